/*
 * JSON payload that adds the app orientation to the fields produced by JsonFrame.toJson.
 */
package app.telemetry;

import org.json.JSONException;
import org.json.JSONObject;

public final class OrientationFrame extends JsonFrame {
    public final int orientation;

    public OrientationFrame(int orientation) {
        // Negative values are clamped, so -1 is stored as 0.
        this.orientation = orientation < 0 ? 0 : orientation;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        json.put("fl.app.orientation", this.orientation);

        return json;
    }
}
