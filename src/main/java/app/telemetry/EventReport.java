/*
 * Holds one event's report and renders it as JSON. The constructor keeps each value as given,
 * bundleParams prepares a parameter map beforehand, and toJson writes the name, sequence, version,
 * both parameter maps as nested objects, timestamp, duration and background flag. The dryRun flag
 * and sessionId are kept but not written to the JSON.
 */
package app.telemetry;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * One event's report: its name, sequence number, format version, parameters and timing.
 */
public final class EventReport extends JsonFrame {
    public final String name;
    public final int sequence;
    public final int version;
    public final HashMap params;
    public final HashMap systemParams;
    public final boolean background;
    public final boolean dryRun;
    public final long timestamp;
    public final long duration;
    public final long sessionId;

    public EventReport(String name, int sequence, int version, HashMap params, HashMap systemParams, boolean background,
                       boolean dryRun, long timestamp, long duration, long sessionId) {
        this.name = name;
        this.sequence = sequence;
        this.version = version;
        this.params = params;
        this.systemParams = systemParams;
        this.background = background;
        this.dryRun = dryRun;
        this.timestamp = timestamp;
        this.duration = duration;
        this.sessionId = sessionId;
    }

    /** Copies the parameters, sanitised and truncated like event names; a null key or value is flagged. */
    public static HashMap bundleParams(ArrayList flags, Map<String, String> params) {
        HashMap<String, String> bundle = new HashMap<>();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // An entry with a null key or value is skipped and its key, possibly null, is appended
            // to flags, so the caller can see which parameters were dropped.
            if (entry.getKey() == null || entry.getValue() == null) {
                flags.add(entry.getKey());
                continue;
            }
            // Key and value are trimmed and then cut to 255 characters; if two keys become equal
            // after this, the later one in the map's iteration order replaces the earlier.
            bundle.put(VersionUtil.truncate(VersionUtil.sanitize(entry.getKey())), VersionUtil.truncate(VersionUtil.sanitize(entry.getValue())));
        }
        return bundle;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        return super.toJson().put("fl.event.name", name).put("fl.event.id", sequence).put("fl.event.version", version)
                .put("fl.event.params", new JSONObject(params)).put("fl.event.system.params", new JSONObject(systemParams))
                .put("fl.event.timestamp", timestamp).put("fl.event.duration", duration).put("fl.background.enabled", background);
    }
}
