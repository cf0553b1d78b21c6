/* Stand-in for com.smaato.sdk.video.vast.tracking.macro.PlayerState (not served): the player state for error macros */
package com.smaato.sdk.video.vast.tracking.macro;

public class PlayerState {
    public final int errorCode;

    private PlayerState(int errorCode) {
        this.errorCode = errorCode;
    }

    public static class Builder {
        private int errorCode;

        public Builder setErrorCode(int code) {
            errorCode = code;
            return this;
        }

        public PlayerState build() {
            return new PlayerState(errorCode);
        }
    }
}
