/*
 * Frame wrapping a JSON payload whose reported type comes from an integer index fixed at
 * construction.
 */
package app.telemetry;

public final class DeviceStateFrame extends BaseFrame {
    public final int typeIndex;

    public DeviceStateFrame(JsonFrame jsonFrame, int typeIndex) {
        super(jsonFrame);
        this.typeIndex = typeIndex;
    }

    @Override
    public final FrameType getType() {
        // Indexes 0 to 7 map to fixed types; for example, 3 gives FRAME_COUNTER. Any other value,
        // negatives included, yields REPORTED_ID.
        switch (this.typeIndex) {
            case 0:
                return FrameType.APP_STATE;
            case 1:
                return FrameType.CCPA_OPTOUT;
            case 2:
                return FrameType.CONSENT;
            case 3:
                return FrameType.FRAME_COUNTER;
            case 4:
                return FrameType.LAUNCH_OPTIONS;
            case 5:
                return FrameType.LOCATION;
            case 6:
                return FrameType.NOTIFICATION;
            case 7:
                return FrameType.ORIGIN_ATTRIBUTE;
            default:
                return FrameType.REPORTED_ID;
        }
    }
}
