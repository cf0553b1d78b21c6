/*
 * Reports the known device identifiers and the tracking flag as JSON, nesting the identifiers in
 * one object keyed by enum constant name.
 */
package app.telemetry;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * The reported identifiers, by kind.
 */
public final class IdentifierState extends JsonFrame {
    public final Map<IdentifierType, String> identifiers;
    public final boolean enabled;

    public IdentifierState(Map<IdentifierType, String> identifiers, boolean enabled) {
        this.identifiers = identifiers;
        this.enabled = enabled;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject ids = new JSONObject();
        for (Map.Entry<IdentifierType, String> entry : identifiers.entrySet()) {
            // Keys are enum names such as AndroidAdvertisingId; an identifier with a null value is
            // left out of the object.
            ids.put(entry.getKey().name(), entry.getValue());
        }
        return super.toJson().put("fl.reported.id", ids).put("fl.ad.tracking", enabled);
    }
}
