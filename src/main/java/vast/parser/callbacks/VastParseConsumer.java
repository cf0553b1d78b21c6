/*
 * Handles the child element names met while VAST XML is parsed, and sends each to the shared
 * RegistryXmlParser together with collectors for results and errors. Each constructor fixes a
 * kind: 0 parses an element class for an array parser, 1 handles IconClicks children, and 2
 * handles Error and Ad children. The lists are shared by reference with the caller, which sees
 * whatever the collectors add. Element names that are not recognised return without calling the
 * parser.
 */
package vast.parser.callbacks;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.IconClicks;
import com.smaato.sdk.video.vast.parser.ArrayXmlClassParser;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class VastParseConsumer implements Consumer {
    // Selects how accept() handles the XML element name it receives.
    public final int kind;
    /**
     * This is shared with the caller, and each branch asks it to parse the current element's
     * content.
     */
    public final RegistryXmlParser parser;
    public final List adList;
    public final List errorList;
    /**
     * Its type depends on kind: an array parser for kind 0, an IconClicks builder for kind 1, and
     * the list that receives Ad results for kind 2.
     */
    public final Object target;

    /**
     * Kind 1. The builder given here receives the click-through value parsed from an
     * IconClickThrough child.
     */
    public VastParseConsumer(RegistryXmlParser registryXmlParser, IconClicks.Builder builder, ArrayList adList, ArrayList errorList) {
        this.kind = 1;
        this.parser = registryXmlParser;
        this.target = builder;
        this.adList = adList;
        this.errorList = errorList;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        // The field names don't match their use in every branch. Kind 1 passes errorList as the
        // first ParseResultConsumer list, and kind 2 collects Ad results into target.
        switch (this.kind) {
            case 0:
                ArrayXmlClassParser arrayXmlClassParser = (ArrayXmlClassParser) target;
                String str = (String) obj;
                // getClass() throws NullPointerException here if target is null, so the failure
                // happens before any parsing starts.
                arrayXmlClassParser.getClass();
                // A new collector is built for each accepted element, and it shares both caller
                // lists.
                ParseResultConsumer resultCollector = new ParseResultConsumer(adList, errorList, 0);
                parser.parseClass(arrayXmlClassParser.b, resultCollector);
                return;
            case 1:
                IconClicks.Builder builder = (IconClicks.Builder) target;
                String iconClicksChild = (String) obj;
                // Names are matched ignoring case, so iconclicktracking is handled the same way as
                // IconClickTracking.
                if (iconClicksChild.equalsIgnoreCase("IconClickThrough")) {
                    // This fails fast with NullPointerException if no builder was supplied, before
                    // the parser is called.
                    Objects.requireNonNull(builder);
                    // Errors from the click-through text are collected into adList by the tag
                    // error collector.
                    parser.parseString(new com.smaato.sdk.banner.widget.BannerActionConsumer(builder, 27), new TagParseErrorCollector(adList, 7));
                    return;
                } else if (iconClicksChild.equalsIgnoreCase("IconClickTracking")) {
                    parser.parseClass("IconClickTracking", new ParseResultConsumer(errorList, adList, 3));
                    return;
                } else {
                    return;
                }
            default:
                List ads = (List) target;
                String vastChild = (String) obj;
                // The match ignores case, and any child other than Error or Ad returns without
                // calling the parser.
                if (vastChild.equalsIgnoreCase("Error")) {
                    parser.parseString(new StringCollector(adList, 1), new ParseErrorRecorder(errorList, 7));
                    return;
                } else if (vastChild.equalsIgnoreCase("Ad")) {
                    parser.parseClass("Ad", new ParseResultConsumer(ads, errorList, 4));
                    return;
                } else {
                    return;
                }
        }
    }

    /**
     * Kind 0. Target must be an ArrayXmlClassParser, and each accepted name leads to exactly one
     * parseClass call on the shared parser.
     */
    public VastParseConsumer(ArrayXmlClassParser arrayXmlClassParser, RegistryXmlParser registryXmlParser, ArrayList adList, ArrayList errorList) {
        this.kind = 0;
        this.target = arrayXmlClassParser;
        this.parser = registryXmlParser;
        this.adList = adList;
        this.errorList = errorList;
    }

    /**
     * kind 2: collects Error strings into adList and parsed Ad objects into ads.
     */
    public VastParseConsumer(RegistryXmlParser registryXmlParser, ArrayList adList, ArrayList errorList, ArrayList target) {
        this.kind = 2;
        this.parser = registryXmlParser;
        this.adList = adList;
        this.errorList = errorList;
        this.target = target;
    }
}
