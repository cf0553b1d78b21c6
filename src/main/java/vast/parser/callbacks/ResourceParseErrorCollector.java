/*
 * One Consumer whose action is picked by the kind given at construction; it gathers parsed values
 * or errors into a list the caller owns. By kind it adds one String, appends a whole List, adds
 * one ParseError, or turns an Exception into a tagged error through VastParseErrors.add. Kind 13
 * ignores its argument and adds a fixed Linear error instead. Any kind not listed, such as 29 or a
 * negative one, adds the argument as a ParseError.
 */
package vast.parser.callbacks;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.parser.ParseError;

import java.util.List;

public final class ResourceParseErrorCollector implements Consumer {
    public final int kind;
    /**
     * The list has no element type, so it may hold Strings, ParseErrors or both, depending on
     * which kinds write to it.
     */
    public final List values;

    public ResourceParseErrorCollector(List values, int kind) {
        this.kind = kind;
        this.values = values;
    }

    @Override
    public final void accept(Object param) {
        // Assigned only in case 13, the one branch that leaves the switch with break and reaches
        // the add after it.
        ParseError tagError;
        switch (kind) {
            case 0:
                // Kinds 0 and 4 add the argument as a String, for example one IconViewTracking
                // value from IconResourceDispatcher.
                values.add((String) param);
                return;
            case 1:
                values.addAll((List) param);
                return;
            case 2:
                // Passes the exception, a fixed message and the tag name AdServingId to
                // VastParseErrors.add together with the target list.
                com.applovin.impl.mediation.b.a.VastParseErrors.add("Unable to parse AdServingId value", (Exception) param, "AdServingId", values);
                return;
            case 3:
                com.applovin.impl.mediation.b.a.VastParseErrors.add("Unable to parse Description value", (Exception) param, "Description", values);
                return;
            case 4:
                values.add((String) param);
                return;
            case 5:
                values.addAll((List) param);
                return;
            case 6:
                values.addAll((List) param);
                return;
            case 7:
                values.addAll((List) param);
                return;
            case 8:
                values.addAll((List) param);
                return;
            case 9:
                values.add((ParseError) param);
                return;
            case 10:
                values.add((ParseError) param);
                return;
            case 11:
                com.applovin.impl.mediation.b.a.VastParseErrors.add("Unable to parse URI value", (Exception) param, "uri", values);
                return;
            case 12:
                values.add((ParseError) param);
                return;
            case 13:
                // The argument is never read, so every failure gives the same Linear error and the
                // cause is not kept.
                tagError = ParseError.buildFrom("Linear", new Exception("Unable to parse tags in Linear"));
                break;
            case 14:
                com.applovin.impl.mediation.b.a.VastParseErrors.add("Unable to parse Duration value", (Exception) param, "Duration", values);
                return;
            case 15:
                values.addAll((List) param);
                return;
            case 16:
                values.addAll((List) param);
                return;
            case 17:
                values.addAll((List) param);
                return;
            case 18:
                values.add((ParseError) param);
                return;
            case 19:
                values.add((ParseError) param);
                return;
            case 20:
                values.add((ParseError) param);
                return;
            case 21:
                com.applovin.impl.mediation.b.a.VastParseErrors.add("Unable to parse URL value", (Exception) param, "url", values);
                return;
            case 22:
                values.add((ParseError) param);
                return;
            case 23:
                values.add((ParseError) param);
                return;
            case 24:
                values.add((ParseError) param);
                return;
            case 25:
                values.add((ParseError) param);
                return;
            case 26:
                values.add((ParseError) param);
                return;
            case 27:
                com.applovin.impl.mediation.b.a.VastParseErrors.add("Unable to parse StaticResource uri", (Exception) param, "StaticResource", values);
                return;
            case 28:
                values.add((ParseError) param);
                return;
            default:
                values.add((ParseError) param);
                return;
        }
        // Reached only from kind 13.
        values.add(tagError);
    }
}
