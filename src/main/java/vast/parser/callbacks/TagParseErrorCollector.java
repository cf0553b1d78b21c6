package vast.parser.callbacks;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.parser.ParseError;

import java.util.List;

/**
 * Each kind either appends ready-made errors or wraps an exception into a parse error named after
 * its tag; the kind number must match what the caller passes, or the cast in accept fails.
 */
public final class TagParseErrorCollector implements Consumer {
    public final int kind;
    public final List errors;

    public TagParseErrorCollector(List errors, int kind) {
        this.kind = kind;
        this.errors = errors;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        List list = this.errors;
        ParseError tagError;
        switch (i) {
            case 0:
                // Exception-taking kinds report a per-tag message; the tag name passed along
                // identifies where parsing failed.
                com.applovin.impl.mediation.b.a.c_2.w("Unable to parse tags in Creative", (Exception) obj, "Creative", list);
                return;
            case 1:
                list.addAll((List) obj);
                return;
            case 2:
                list.addAll((List) obj);
                return;
            case 3:
                list.add((ParseError) obj);
                return;
            // The incoming object is ignored here; a fixed "Extension" error is added after the
            // switch.
            case 4:
                tagError = ParseError.buildFrom("Extension", new Exception("Unable to parse tags in Extension"));
                break;
            case 5:
                list.addAll((List) obj);
                return;
            case 6:
                com.applovin.impl.mediation.b.a.c_2.w("Unable to parse IconClicks value", (Exception) obj, "IconClicks", list);
                return;
            case 7:
                com.applovin.impl.mediation.b.a.c_2.w("Unable to parse IconClickThrough value", (Exception) obj, "IconClickThrough", list);
                return;
            // This kind adds a VastBeacon rather than an error, so the list given for it must be a
            // beacon list.
            case 8:
                list.add((VastBeacon) obj);
                return;
            case 9:
                list.add((ParseError) obj);
                return;
            case 10:
                list.add((ParseError) obj);
                return;
            case 11:
                list.add((ParseError) obj);
                return;
            case 12:
                list.add((ParseError) obj);
                return;
            case 13:
                com.applovin.impl.mediation.b.a.c_2.w("Unable to parse IFrameResource value", (Exception) obj, "IFrameResource", list);
                return;
            case 14:
                com.applovin.impl.mediation.b.a.c_2.w("Unable to parse HTMLResource value", (Exception) obj, "HTMLResource", list);
                return;
            case 15:
                com.applovin.impl.mediation.b.a.c_2.w("Unable to parse IconViewTracking value", (Exception) obj, "IconViewTracking", list);
                return;
            case 16:
                list.addAll((List) obj);
                return;
            // As with Extension, the input is ignored and a fixed InLine error is recorded.
            case 17:
                tagError = ParseError.buildFrom("InLine", new Exception("Unable to parse tags in InLine"));
                break;
            case 18:
                com.applovin.impl.mediation.b.a.c_2.w("Unable to parse AdTitle value", (Exception) obj, "AdTitle", list);
                return;
            case 19:
                com.applovin.impl.mediation.b.a.c_2.w("Unable to parse Error value", (Exception) obj, "Error", list);
                return;
            case 20:
                list.addAll((List) obj);
                return;
            case 21:
                list.addAll((List) obj);
                return;
            case 22:
                list.addAll((List) obj);
                return;
            case 23:
                list.addAll((List) obj);
                return;
            case 24:
                list.addAll((List) obj);
                return;
            case 25:
                list.addAll((List) obj);
                return;
            case 26:
                list.add((ParseError) obj);
                return;
            case 27:
                list.add((ParseError) obj);
                return;
            case 28:
                list.add((ParseError) obj);
                return;
            // Any kind above 28 is treated as a single ParseError.
            default:
                list.add((ParseError) obj);
                return;
        }
        // Reached only from the two cases that break instead of returning.
        list.add(tagError);
    }
}
