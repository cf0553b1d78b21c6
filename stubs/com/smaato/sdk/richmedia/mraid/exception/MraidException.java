/* Stand-in for com.smaato.sdk.richmedia.mraid.exception.MraidException (not served): an MRAID failure */
package com.smaato.sdk.richmedia.mraid.exception;

public class MraidException extends Exception {
    public MraidException(String message) {
        super(message);
    }
}
