/*
 * Reacts to each child element name inside a companion ad by starting the matching
 * RegistryXmlParser read and pointing its results at shared lists or at the Companion.Builder. The
 * resources list is the common second target for every branch, so one list gathers what those
 * secondary consumers add across all child tags of a companion. Names are compared against
 * literals without regard to case, so a null or unknown name matches no branch and nothing is
 * parsed.
 */
package vast.parser.callbacks;

import app.vast.ParsedValueCollector;
import com.applovin.exoplayer2.a.n_2;
import com.applovin.exoplayer2.a.u_2;
import com.smaato.sdk.core.openmeasurement.b_2;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;

import java.util.ArrayList;
import java.util.List;

public final class CompanionTagConsumer implements Consumer {
    public final RegistryXmlParser parser;
    public final List staticResources;
    public final List htmlResources;
    public final List iframeResources;
    public final List resources;
    public final List clickTrackings;
    public final Companion.Builder companionBuilder;

    /**
     * The argument order differs from the field order: resources comes third and htmlResources
     * fifth, so callers must follow the parameter list.
     */
    public CompanionTagConsumer(final RegistryXmlParser parser, final ArrayList staticResources, final ArrayList resources, final ArrayList iframeResources, final ArrayList htmlResources, final Companion.Builder companionBuilder, final ArrayList clickTrackings) {
        this.parser = parser;
        this.staticResources = staticResources;
        this.resources = resources;
        this.iframeResources = iframeResources;
        this.htmlResources = htmlResources;
        this.companionBuilder = companionBuilder;
        this.clickTrackings = clickTrackings;
    }

    @Override
    public final void accept(final Object o) {
        final String s = (String) o;
        if ("StaticResource".equalsIgnoreCase(s)) {
            // StaticResourceCollector kind 0 casts the result value to StaticResource and uses
            // resources as its error list.
            this.parser.parseClass("StaticResource", new StaticResourceCollector(this.staticResources, this.resources, 0));
        }
        else if ("IFrameResource".equalsIgnoreCase(s)) {
            this.parser.parseString((Consumer<? super String>) new b_2(this.iframeResources, 15), new ParsedValueCollector(this.resources, 19));
        }
        else if ("HTMLResource".equalsIgnoreCase(s)) {
            this.parser.parseString((Consumer<? super String>) new ParsedValueCollector(this.htmlResources, 21), new b_2(this.resources, 16));
        }
        else if ("AltText".equalsIgnoreCase(s)) {
            // CompanionBuilderSetter kind 7 falls into its default branch and calls setAltText.
            // Kind 6 further down calls setCompanionClickThrough.
            this.parser.parseString((Consumer<? super String>) new CompanionBuilderSetter(this.companionBuilder, 7), new ParsedValueCollector(this.resources, 22));
        }
        else if ("AdParameters".equalsIgnoreCase(s)) {
            this.parser.parseClass("AdParameters", new n_2(this.companionBuilder, 18, this.resources));
        }
        else if ("CompanionClickThrough".equalsIgnoreCase(s)) {
            this.parser.parseString((Consumer<? super String>) new CompanionBuilderSetter(this.companionBuilder, 6), new ParsedValueCollector(this.resources, 20));
        }
        else if ("CompanionClickTracking".equalsIgnoreCase(s)) {
            // ParseResultConsumer kind 2 sends each VastBeacon value into clickTrackings and the
            // errors into resources.
            this.parser.parseClass("CompanionClickTracking", new ParseResultConsumer(this.clickTrackings, this.resources, 2));
        }
        else if ("TrackingEvents".equalsIgnoreCase(s)) {
            this.parser.parseClass("TrackingEvents", new u_2(this.companionBuilder, 16, this.resources));
        }
    }
}
