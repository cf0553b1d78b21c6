/*
 * Tests the small callback objects used while parsing VAST XML. Setters write one builder field
 * chosen by an int kind. Consumers move a child ParseResult's value onto a parent builder and
 * append its errors to a shared list. Dispatchers parse an element by tag name, and collectors
 * route values and errors into lists. Each test builds an object directly, calls accept, and
 * checks builder fields or lists. Some tests put a lambda into parser.parsers under a tag name, so
 * the child result is fixed rather than parsed.
 */
package vast.parser.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.smaato.sdk.video.vast.model.Ad;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.IconClicks;
import com.smaato.sdk.video.vast.model.InLine;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.model.VideoClicks;
import com.smaato.sdk.video.vast.model.AdSystem;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.vast.ParsedValueCollector;

@RunWith(RobolectricTestRunner.class)
public class VastParsingCallbacksTest {
    /**
     * One shared error instance, so the expected error lists can be written as List.of(E1) and
     * compared with what the callbacks appended.
     */
    private static final ParseError E1 = ParseError.buildFrom("x", new Exception());

    /** A parser positioned on the start tag of the given element. */
    private static RegistryXmlParser parserOn(String xml) throws Exception {
        XmlPullParser pull = XmlPullParserFactory.newInstance().newPullParser();
        pull.setInput(new StringReader(xml));
        // Moves the pull parser from the document start onto the root element's start tag, which
        // is where the callbacks expect the wrapped parser to be.
        pull.nextTag();
        return new RegistryXmlParser(pull);
    }

    @Test
    public void settersSetTheirBuilderFieldByKind() {
        Ad.Builder ad = new Ad.Builder();
        // The kind selects the field: 0 sets id, 1 sets sequence, 2 sets conditionalAd and 9 sets
        // adType, as the asserts below check.
        new AdSetter(ad, 0).accept("id-1");
        new AdSetter(ad, 1).accept(3);
        new AdSetter(ad, 2).accept(true);
        new AdSetter(ad, 9).accept("wrapper");
        assertEquals("id-1", ad.id);
        assertEquals(Integer.valueOf(3), ad.sequence);
        assertEquals(Boolean.TRUE, ad.conditionalAd);
        assertEquals("wrapper", ad.adType);

        Companion.Builder companion = new Companion.Builder();
        // Kind 2 on a companion builder writes width, and kind 5 of the extra setter writes
        // trackingEvents.
        new CompanionBuilderSetter(companion, 2).accept(1.5f);
        new CompanionExtraBuilderSetter(companion, 5).accept(Collections.emptyList());
        assertEquals(Float.valueOf(1.5f), companion.width);
        assertEquals(Collections.emptyList(), companion.trackingEvents);
    }

    @Test(expected = ClassCastException.class)
    public void setterRefusesAValueOfAnotherType() {
        // Kind 2 expects a Float, so a String fails on a cast instead of being converted.
        new CompanionBuilderSetter(new Companion.Builder(), 2).accept("1");
    }

    @Test
    public void childResultReachesTheParentBuilderAndItsErrorsTheList() {
        Linear.Builder linear = new Linear.Builder();
        List<Object> errors = new ArrayList<>();
        VideoClicks clicks = new VideoClicks();
        // Kind 1 puts the VideoClicks value on the linear builder and appends the result's error
        // list to errors.
        new LinearParseConsumer(linear, errors, 1).accept(new ParseResult<>(clicks, List.of(E1)));
        assertEquals(clicks, linear.videoClicks);
        assertEquals(List.of(E1), errors);

        InLine.Builder inLine = new InLine.Builder();
        // Creatives are set first so the kind 1 call below can show that a null value clears the
        // field. A null error list adds nothing, so errors stays at the one E1 from above.
        inLine.setCreatives(new ArrayList());
        new InLineParseConsumer(inLine, errors, 2).accept(new ParseResult<>(null, null));
        assertNull(inLine.advertiser);
        new InLineParseConsumer(inLine, errors, 1).accept(new ParseResult<>(null, null));
        assertNull(inLine.creatives);
        assertEquals(1, errors.size());
    }

    @Test
    public void tagDispatcherParsesKnownTagsIgnoringCaseAndSkipsUnknownOnes() throws Exception {
        ArrayList<Object> trackings = new ArrayList<>();
        ArrayList<Object> errors = new ArrayList<>();
        Icon.Builder icon = new Icon.Builder();
        RegistryXmlParser parser = parserOn("<IconViewTracking> http://t/1 </IconViewTracking>");
        IconResourceDispatcher dispatcher = new IconResourceDispatcher(parser, new ArrayList(), errors, new ArrayList(), new ArrayList(), trackings, icon);
        dispatcher.accept("Foo");
        dispatcher.accept("iconviewtracking");
        assertEquals(List.of("http://t/1"), trackings);

        IconClicks clicks = new IconClicks();
        // Replacing the IconClicks entry makes the dispatcher take its result from this lambda,
        // which shows it looks up child parsers in this map by tag.
        parser.parsers.put("IconClicks", p -> new ParseResult<>(clicks, List.of(E1)));
        dispatcher.accept("IconClicks");
        assertEquals(clicks, icon.iconClicks);
        assertEquals(List.of(E1), errors);

        Companion.Builder companion = new Companion.Builder();
        ArrayList<Object> resources = new ArrayList<>();
        // The companion dispatcher stores AltText text directly on the builder rather than in any
        // of the lists.
        new CompanionTagConsumer(parserOn("<AltText>Buy now</AltText>"), new ArrayList(), resources, new ArrayList(), new ArrayList(), companion, new ArrayList())
                .accept("AltText");
        assertEquals("Buy now", companion.altText);
    }

    @Test
    public void collectorsRouteValuesAndErrorsByKind() {
        List<Object> values = new ArrayList<>();
        List<Object> errors = new ArrayList<>();
        // Kind 4 forwards only the errors; the null value is not added to values.
        new ParseResultConsumer(values, errors, 4).accept(new ParseResult<>(null, List.of(E1)));
        assertTrue(values.isEmpty());
        assertEquals(List.of(E1), errors);
        // Kind 0 also appends errors, bringing the total to 2.
        new ParseResultConsumer(values, errors, 0).accept(new ParseResult<>(null, List.of(E1)));
        assertTrue(values.isEmpty());
        assertEquals(2, errors.size());

        // Kind 4 adds every element of the result's list value, so values becomes a, b.
        new StaticResourceCollector(values, errors, 4).accept(new ParseResult<>(List.of("a", "b"), null));
        assertEquals(List.of("a", "b"), values);
        // Kind 6 given a null result adds nothing, and values stays at 2.
        new StaticResourceCollector(values, errors, 6).accept(null);
        assertEquals(2, values.size());
    }

    @Test
    public void listSinksAddValuesOrTurnFailuresIntoParseErrors() {
        List<Object> list = new ArrayList<>();
        // Whatever the value is, kind 4 turns it into a ParseError tagged Extension.
        new TagParseErrorCollector(list, 4).accept("ignored");
        assertEquals("Extension", ((ParseError) list.get(0)).tag);
        // Kind 11 turns the exception into a ParseError tagged uri, placed after the first entry.
        new ResourceParseErrorCollector(list, 11).accept(new Exception("bad"));
        assertEquals("uri", ((ParseError) list.get(1)).tag);
        // Appends the value unchanged as the third entry of the same list.
        new ParsedValueCollector(list, 11).accept("s");
        assertEquals("s", list.get(2));
    }

    @Test
    public void rootAndIconDispatchersParseTheirKnownElements() throws Exception {
        ArrayList<Object> urls = new ArrayList<>();
        ArrayList<Object> errors = new ArrayList<>();
        ArrayList<Object> ads = new ArrayList<>();
        // The tag name matches regardless of case; the Error text is trimmed and collected as a
        // URL.
        new VastParseConsumer(parserOn("<Error> http://e/1 </Error>"), urls, errors, ads).accept("error");
        RegistryXmlParser adParser = parserOn("<Ad/>");
        Ad ad = new Ad();
        adParser.parsers.put("Ad", p -> new ParseResult<>(ad, List.of()));
        new VastParseConsumer(adParser, urls, errors, ads).accept("Ad");
        // Extensions is consumed without adding to urls, errors or ads.
        new VastParseConsumer(adParser, urls, errors, ads).accept("Extensions");
        // An Error element with a child element instead of text gives one error and no URL, so the
        // totals end at 1 URL, 1 ad and 1 error.
        RegistryXmlParser broken = parserOn("<Error><x/></Error>");
        new VastParseConsumer(broken, urls, errors, ads).accept("Error");
        assertEquals(List.of("http://e/1"), urls);
        assertEquals(List.of(ad), ads);
        assertEquals(1, errors.size());

        IconClicks.Builder clicks = new IconClicks.Builder();
        // Built with an IconClicks builder as its second argument, the same consumer type sets
        // iconClickThrough from the element text.
        new VastParseConsumer(parserOn("<IconClickThrough>http://c</IconClickThrough>"), clicks, new ArrayList(), new ArrayList()).accept("IconClickThrough");
        assertEquals("http://c", clicks.iconClickThrough);
    }

    @Test
    public void wrapperResultsReachTheBuilderAndTheirErrorsTheList() {
        Wrapper.Builder wrapper = new Wrapper.Builder();
        List<Object> errors = new ArrayList<>();
        AdSystem system = new AdSystem();
        // Kind 0 sets adSystem and kind 1 sets adVerifications. The third call has a null value,
        // leaves adVerifications at v, and adds only its error, so errors ends with two E1.
        new WrapperAdSystemConsumer(wrapper, errors, 0).accept(new ParseResult<>(system, List.of(E1)));
        new WrapperAdSystemConsumer(wrapper, errors, 1).accept(new ParseResult<>(List.of("v"), null));
        new WrapperAdSystemConsumer(wrapper, errors, 1).accept(new ParseResult<>(null, List.of(E1)));
        assertEquals(system, wrapper.adSystem);
        assertEquals(List.of("v"), wrapper.adVerifications);
        assertEquals(List.of(E1, E1), errors);
    }
}
