/*
 * Pairs an integer code with its text as a JSON payload; toJson appends both to the parent's
 * object under the custom keys.
 */
package app.telemetry;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A custom frame: a code and its text.
 */
public final class CustomEventFrame extends JsonFrame {
    public final int code;
    public final String text;

    public CustomEventFrame(int code, String text) {
        this.code = code;
        this.text = text;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        return super.toJson().put("fl.custom.code", code).put("fl.custom.text", text);
    }
}
