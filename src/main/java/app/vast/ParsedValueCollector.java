/*
 * Collects values from VAST parse callbacks into one shared list. The kind, fixed at construction,
 * decides whether each value is appended as it is, merged as a whole list, or passed with a
 * message and element name to VastParseErrors.add together with the list. The sink is a raw List,
 * so it can end up holding ParseError, Companion and String elements, and whatever those list
 * values and VastParseErrors.add put in.
 */
package app.vast;

import com.applovin.impl.mediation.b.a.VastParseErrors;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.parser.ParseError;

import java.util.List;

public final class ParsedValueCollector implements Consumer {
    /**
     * Chosen once per instance, so every accept call on that instance takes the same branch.
     */
    public final int kind;
    /**
     * This list is shared with the caller and receives every result, so callers read it after
     * parsing.
     */
    public final List sink;

    public ParsedValueCollector(List sink, int kind) {
        this.kind = kind;
        this.sink = sink;
    }

    @Override
    public final void accept(Object value) {
        // Kinds 0, 7 and 23 to 25 copy a whole List. Kinds 2, 6, 9, 10, 13, 19, 20 and 22 pass an
        // Exception with a message and tag to VastParseErrors.w. Kinds 11, 12 and 21 add the value itself. All
        // other kinds add a ParseError.
        switch (this.kind) {
            case 0:
                // A null value makes addAll throw before the list changes.
                sink.addAll((List) value);
                return;
            case 1:
                // Each cast runs before add, so a value of the wrong type throws
                // ClassCastException and leaves the sink unchanged.
                sink.add((ParseError) value);
                return;
            case 2:
                // For example, kind 2 with exception ex calls VastParseErrors.add("Unable to parse
                // AdParameters body", ex, "AdParameters", sink).
                VastParseErrors.add("Unable to parse AdParameters body", (Exception) value, "AdParameters", sink);
                return;
            case 3:
                sink.add((ParseError) value);
                return;
            case 4:
                sink.add((ParseError) value);
                return;
            case 5:
                sink.add((ParseError) value);
                return;
            case 6:
                VastParseErrors.add("Unable to parse tags in Ad", (Exception) value, "Ad", sink);
                return;
            case 7:
                sink.addAll((List) value);
                return;
            case 8:
                sink.add((ParseError) value);
                return;
            case 9:
                VastParseErrors.add("Unable to parse AdServer name value", (Exception) value, "AdSystem", sink);
                return;
            case 10:
                VastParseErrors.add("Unable to parse Advertiser name value", (Exception) value, "Advertiser", sink);
                return;
            case 11:
                // This is the only branch without a cast, so any object, null included, is stored.
                sink.add(value);
                return;
            case 12:
                // Kinds 12 and 21 add a Companion and a String, not parse errors.
                sink.add((Companion) value);
                return;
            case 13:
                VastParseErrors.add("Unable to parse tags in Companion", (Exception) value, "Companion", sink);
                return;
            case 14:
                sink.add((ParseError) value);
                return;
            case 15:
                sink.add((ParseError) value);
                return;
            case 16:
                sink.add((ParseError) value);
                return;
            case 17:
                sink.add((ParseError) value);
                return;
            case 18:
                sink.add((ParseError) value);
                return;
            case 19:
                VastParseErrors.add("Unable to parse IFrameResource", (Exception) value, "IFrameResource", sink);
                return;
            case 20:
                VastParseErrors.add("Unable to parse CompanionClickThrough", (Exception) value, "CompanionClickThrough", sink);
                return;
            case 21:
                sink.add((String) value);
                return;
            case 22:
                VastParseErrors.add("Unable to parse AltText", (Exception) value, "AltText", sink);
                return;
            case 23:
                sink.addAll((List) value);
                return;
            case 24:
                sink.addAll((List) value);
                return;
            case 25:
                sink.addAll((List) value);
                return;
            case 26:
                sink.add((ParseError) value);
                return;
            case 27:
                sink.add((ParseError) value);
                return;
            case 28:
                sink.add((ParseError) value);
                return;
            default:
                // Negative kinds and kinds above 28 land here, and they act the same as kinds 26
                // to 28.
                sink.add((ParseError) value);
                return;
        }
    }
}
