/*
 * Common base for frames that records its creation time on two clocks, holds the JSON payload it
 * serializes, and exposes a reportable flag that is always true.
 */
package app.telemetry;

import android.os.SystemClock;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseFrame implements Frame {
    public final long    timestamp;
    /**
     * Milliseconds since boot from SystemClock, which wall-clock changes do not affect, unlike
     * timestamp.
     */
    public final long    elapsedRealtime;
    public final boolean reportable;

    @Override
    public final long getTimestamp() { 
        return timestamp; 
    }
    
    @Override
    public final long getElapsedRealtime() { 
        return elapsedRealtime; 
    }
    
    public final JsonFrame parent;
    
    @Override
    public final String toJsonString() {
        // A JSONException is printed and turned into an empty string, so callers get "" rather
        // than an exception.
        JSONObject json;
        try {
            json = parent.toJson();
            return json.toString();
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }
    
    @Override
    public final JsonFrame getParent() {
        return parent;
    }
    
    
    public BaseFrame(JsonFrame parent) {
        timestamp = System.currentTimeMillis();
        elapsedRealtime = SystemClock.elapsedRealtime();
        
        this.parent = parent;
        
        reportable = true;
    }

    // high bit always set, low bit marks a frame that is not reportable
    @Override
    public final byte getFlags() {
        // Since reportable is always true, this returns 0x80, which as a byte is -128.
        return (byte) ((!reportable ? 1 : 0) | 0x80);
    }
    
    @Override
    public final boolean isReportable() {
        return reportable;
    }
}
