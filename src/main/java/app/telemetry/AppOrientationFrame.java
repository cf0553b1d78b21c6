/*
 * Frame that carries an OrientationFrame payload and always reports the APP_ORIENTATION type.
 */
package app.telemetry;

public final class AppOrientationFrame extends BaseFrame {
    public static int instanceCount;

    public AppOrientationFrame(OrientationFrame orientationFrame) {
        super(orientationFrame);
    }

    @Override
    public final FrameType getType() {
        return FrameType.APP_ORIENTATION;
    }
}
