/*
 * Reacts to each child tag name found while an Icon element is parsed, and starts the matching
 * sub-parse on the shared RegistryXmlParser. Results go into the list given for each resource kind
 * at construction, and failures go into the common errors list. Tag names are matched without
 * regard to case. A name that is not listed falls through every branch, so nothing is parsed or
 * recorded for it.
 */
package vast.parser.callbacks;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;

import java.util.ArrayList;
import java.util.List;

public final class IconResourceDispatcher implements Consumer {
    /**
     * The lists belong to the caller, which reads them after parsing to build the Icon; this class
     * only hands them to collectors.
     */
    public final RegistryXmlParser parser;
    public final List staticResources;
    public final List errors;
    public final List iFrameResources;
    public final List htmlResources;
    public final List iconViewTrackings;
    public final Icon.Builder builder;

    public IconResourceDispatcher(RegistryXmlParser parser, ArrayList staticResources, ArrayList errors, ArrayList iFrameResources, ArrayList htmlResources, ArrayList iconViewTrackings, Icon.Builder builder) {
        this.parser = parser;
        this.staticResources = staticResources;
        this.errors = errors;
        this.iFrameResources = iFrameResources;
        this.htmlResources = htmlResources;
        this.iconViewTrackings = iconViewTrackings;
        this.builder = builder;
    }

    @Override
    public final void accept(Object value) {
        boolean isStaticResource = ((String) value).equalsIgnoreCase("StaticResource");

        if (isStaticResource) {

            // StaticResourceCollector kind 1 is given both the result list and the errors list,
            // and the tag is parsed as a whole element rather than as plain text.
            Consumer staticCollector = new StaticResourceCollector(staticResources, errors, 1);
            parser.parseClass("StaticResource", staticCollector);
        } else if (((String) value).equalsIgnoreCase("IFrameResource")) {
            final Consumer iFrameCollector = new com.smaato.sdk.core.openmeasurement.b_2(this.iFrameResources, 28);

            Consumer<Exception> iFrameErrorCollector = new TagParseErrorCollector(errors, 13);
            // On success the tag text goes to the first consumer; on failure the exception goes to
            // TagParseErrorCollector kind 13, which records it under the IFrameResource tag name.
            parser.parseString(iFrameCollector, iFrameErrorCollector);
        } else if (((String) value).equalsIgnoreCase("HTMLResource")) {
            final Consumer htmlCollector = new com.smaato.sdk.core.openmeasurement.b_2(this.htmlResources, 29);

            Consumer<Exception> htmlErrorCollector = new TagParseErrorCollector(errors, 14);
            parser.parseString(htmlCollector, htmlErrorCollector);
        } else if (((String) value).equalsIgnoreCase("IconViewTracking")) {
            // ResourceParseErrorCollector kind 0 adds the String as it is, so each tracking tag
            // adds one entry, duplicates included.
            final Consumer trackingCollector = new ResourceParseErrorCollector(this.iconViewTrackings, 0);

            Consumer<Exception> trackingErrorCollector = new TagParseErrorCollector(errors, 15);
            parser.parseString(trackingCollector, trackingErrorCollector);
        } else if (((String) value).equalsIgnoreCase("IconClicks")) {
            final String tagName = "IconClicks";

            // Clicks are parsed as a nested element, and the consumer gets the builder and the
            // errors list, unlike the text-only tags above.
            final com.applovin.exoplayer2.a.u_2 clicksConsumer = new com.applovin.exoplayer2.a.u_2(this.builder, 18, errors);
            parser.parseClass(tagName, clicksConsumer);
        }
    }
}
