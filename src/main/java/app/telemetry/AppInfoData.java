/*
 * Carries the app's version strings and package name as a fixed JSON payload: toJson starts from
 * the parent's object and adds one key per field.
 */
package app.telemetry;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's version, version code and package name.
 */
public final class AppInfoData extends JsonFrame {
    public final String appVersion;
    public final String versionOverride;
    public final String versionCode;
    public final String packageName;

    public AppInfoData(String appVersion, String versionOverride, String versionCode, String packageName) {
        this.appVersion = appVersion;
        this.versionOverride = versionOverride;
        this.versionCode = versionCode;
        this.packageName = packageName;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        // Each put returns the same JSONObject, so the chain adds all four keys to one object;
        // org.json drops a key whose value is null instead of storing it.
        return super.toJson().put("fl.app.version", appVersion).put("fl.app.version.override", versionOverride)
                .put("fl.app.version.code", versionCode).put("fl.app.package", packageName);
    }
}
