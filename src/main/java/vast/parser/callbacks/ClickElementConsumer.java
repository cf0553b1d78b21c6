/*
 * Routes each child element name met inside a VAST click or viewability block to the matching
 * RegistryXmlParser call, and gives each nested parse the lists it should fill. The constructor
 * used fixes the mode: the builder constructor sets kind 0 for the VideoClicks children
 * ClickThrough, ClickTracking and CustomClick, and the list constructor sets kind 1 for Viewable,
 * NotViewable and ViewUndetermined. Names are matched without regard to case. Any other name is
 * ignored, so an unknown tag adds nothing.
 */
package vast.parser.callbacks;

import com.applovin.exoplayer2.a.n_2;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.VideoClicks;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;

import java.util.ArrayList;
import java.util.List;

public final class ClickElementConsumer implements Consumer {
    // 0 handles VideoClicks child tags, 1 handles ViewableImpression child tags
    public final int kind;
    public final RegistryXmlParser parser;
    /**
     * Holds the VideoClicks.Builder in kind 0 and the ViewUndetermined value list in kind 1.
     * accept casts it to the type its kind expects.
     */
    public final Object target;
    public final List clickThroughs;
    public final List clickTrackings;
    public final List customClicks;

    /**
     * Sets kind 0. clickThroughs goes to the ClickThrough parse, and it is also the error list for
     * the ClickTracking and CustomClick parses, so it collects their errors too.
     */
    public ClickElementConsumer(final RegistryXmlParser parser, final VideoClicks.Builder target, final ArrayList clickThroughs, final ArrayList clickTrackings, final ArrayList customClicks) {
        this.kind = 0;
        this.parser = parser;
        this.target = target;
        this.clickThroughs = clickThroughs;
        this.clickTrackings = clickTrackings;
        this.customClicks = customClicks;
    }

    @Override
    public final void accept(final Object o) {
        final String s = (String) o;
        switch (this.kind) {
            case 0: {
                final VideoClicks.Builder builder = (VideoClicks.Builder) this.target;
                // Kind 0 calls equalsIgnoreCase on the name itself, so a null name throws
                // NullPointerException here. Kind 1 calls it on the literal, which returns false
                // for null.
                if (s.equalsIgnoreCase("ClickThrough")) {
                    this.parser.parseClass("ClickThrough", new n_2(builder, 20, this.clickThroughs));
                }
                else if (s.equalsIgnoreCase("ClickTracking")) {
                    this.parser.parseClass("ClickTracking", new ParseResultConsumer(this.clickTrackings, this.clickThroughs, 5));
                }
                else if (s.equalsIgnoreCase("CustomClick")) {
                    this.parser.parseClass("CustomClick", new StaticResourceCollector(this.customClicks, this.clickThroughs, 7));
                }
                return;
            }
            default: {
                // In kind 1, clickThroughs, customClicks and target receive the Viewable,
                // NotViewable and ViewUndetermined values in that order. clickTrackings is the
                // second list for all three.
                if ("Viewable".equalsIgnoreCase(s)) {
                    this.parser.parseString((Consumer<? super String>) new ParseErrorListAppender(this.clickThroughs, 13), new ParseErrorListAdder(this.clickTrackings, 12));
                }
                else if ("NotViewable".equalsIgnoreCase(s)) {
                    this.parser.parseString((Consumer<? super String>) new ParseErrorListAppender(this.customClicks, 14), new ParseErrorListAdder(this.clickTrackings, 13));
                }
                else if ("ViewUndetermined".equalsIgnoreCase(s)) {
                    this.parser.parseString((Consumer<? super String>) new ParseErrorListAppender((List) this.target, 15), new ParseErrorListAdder(this.clickTrackings, 14));
                }
                return;
            }
        }
    }

    /**
     * Sets kind 1. target is stored as a List and cast back to one for ViewUndetermined.
     */
    public ClickElementConsumer(final RegistryXmlParser parser, final ArrayList clickThroughs, final ArrayList clickTrackings, final ArrayList customClicks, final ArrayList target) {
        this.kind = 1;
        this.parser = parser;
        this.clickThroughs = clickThroughs;
        this.clickTrackings = clickTrackings;
        this.customClicks = customClicks;
        this.target = target;
    }
}
