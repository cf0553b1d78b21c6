package app.telemetry;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A frame's JSON payload; subclasses add their keys to the object this returns.
 */
public class JsonFrame {
    public JSONObject toJson() throws JSONException {
        // A new object on every call, so subclasses can chain put calls on it.
        return new JSONObject();
    }
}
