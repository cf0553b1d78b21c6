/*
 * Collects values or errors into a list the caller owns, with the action picked by the kind set at
 * construction. A kind either appends all elements of a List, adds one ParseError or VastBeacon,
 * or records an Exception under a VAST tag name through VastParseErrors.add; kinds 4 and 17
 * instead add a fixed error for the Extension or InLine tag. The parse consumers in this package
 * hand it a result's error list. IconResourceDispatcher uses kinds 13 to 15 as the failure
 * callbacks of parseString.
 */
package vast.parser.callbacks;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.parser.ParseError;

import java.util.List;

public final class TagParseErrorCollector implements Consumer {
    public final int kind;
    /**
     * Kind 8 adds a VastBeacon, so the list passed with that kind holds beacons rather than
     * errors.
     */
    public final List errors;

    public TagParseErrorCollector(List errors, int kind) {
        this.kind = kind;
        this.errors = errors;
    }

    @Override
    public final void accept(Object obj) {
        // Assigned only by kinds 4 and 17, the two branches that end in break.
        ParseError tagError;
        switch (kind) {
            case 0:
                // A fixed message and the Creative tag name go with the exception to
                // VastParseErrors.add, which writes to the errors list.
                com.applovin.impl.mediation.b.a.VastParseErrors.add("Unable to parse tags in Creative", (Exception) obj, "Creative", errors);
                return;
            case 1:
                errors.addAll((List) obj);
                return;
            case 2:
                errors.addAll((List) obj);
                return;
            case 3:
                errors.add((ParseError) obj);
                return;
            case 4:
                // The argument is ignored, so every failure inside an Extension adds the same
                // error.
                tagError = ParseError.buildFrom("Extension", new Exception("Unable to parse tags in Extension"));
                break;
            case 5:
                errors.addAll((List) obj);
                return;
            case 6:
                com.applovin.impl.mediation.b.a.VastParseErrors.add("Unable to parse IconClicks value", (Exception) obj, "IconClicks", errors);
                return;
            case 7:
                com.applovin.impl.mediation.b.a.VastParseErrors.add("Unable to parse IconClickThrough value", (Exception) obj, "IconClickThrough", errors);
                return;
            case 8:
                // A ParseError passed with kind 8 fails this cast.
                errors.add((VastBeacon) obj);
                return;
            case 9:
                errors.add((ParseError) obj);
                return;
            case 10:
                errors.add((ParseError) obj);
                return;
            case 11:
                errors.add((ParseError) obj);
                return;
            case 12:
                errors.add((ParseError) obj);
                return;
            case 13:
                // Kinds 13 to 15 are the failure callbacks IconResourceDispatcher uses, one per
                // text tag, so each error names the tag whose text could not be read.
                com.applovin.impl.mediation.b.a.VastParseErrors.add("Unable to parse IFrameResource value", (Exception) obj, "IFrameResource", errors);
                return;
            case 14:
                com.applovin.impl.mediation.b.a.VastParseErrors.add("Unable to parse HTMLResource value", (Exception) obj, "HTMLResource", errors);
                return;
            case 15:
                com.applovin.impl.mediation.b.a.VastParseErrors.add("Unable to parse IconViewTracking value", (Exception) obj, "IconViewTracking", errors);
                return;
            case 16:
                errors.addAll((List) obj);
                return;
            case 17:
                // As with kind 4, the argument is not read.
                tagError = ParseError.buildFrom("InLine", new Exception("Unable to parse tags in InLine"));
                break;
            case 18:
                com.applovin.impl.mediation.b.a.VastParseErrors.add("Unable to parse AdTitle value", (Exception) obj, "AdTitle", errors);
                return;
            case 19:
                com.applovin.impl.mediation.b.a.VastParseErrors.add("Unable to parse Error value", (Exception) obj, "Error", errors);
                return;
            case 20:
                errors.addAll((List) obj);
                return;
            case 21:
                errors.addAll((List) obj);
                return;
            case 22:
                errors.addAll((List) obj);
                return;
            case 23:
                errors.addAll((List) obj);
                return;
            case 24:
                errors.addAll((List) obj);
                return;
            case 25:
                // Kind 25 is the collector LinearParseConsumer uses for ad parameter errors.
                errors.addAll((List) obj);
                return;
            case 26:
                errors.add((ParseError) obj);
                return;
            case 27:
                errors.add((ParseError) obj);
                return;
            case 28:
                errors.add((ParseError) obj);
                return;
            default:
                // Kind 28 and above and any negative kind add the argument as a single ParseError.
                errors.add((ParseError) obj);
                return;
        }
        // Runs only after kind 4 or 17.
        errors.add(tagError);
    }
}
