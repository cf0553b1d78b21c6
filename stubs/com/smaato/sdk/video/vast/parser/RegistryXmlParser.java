/* Stand-in for com.smaato.sdk.video.vast.parser.RegistryXmlParser (not served): the registry-based VAST parser */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

import org.xmlpull.v1.XmlPullParser;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Parses VAST from an XmlPullParser: a string is the current element's text; a class is parsed by
 * the parser registered for its name, and an unregistered name gives a ParseResult with one error.
 */
public class RegistryXmlParser {
    public interface ClassParser {
        ParseResult<?> parse(RegistryXmlParser parser);
    }

    public final XmlPullParser xml;
    public final Map<String, ClassParser> parsers = new HashMap<>();

    public RegistryXmlParser(XmlPullParser xml) {
        this.xml = xml;
    }

    public RegistryXmlParser parseString(Consumer<? super String> value, Consumer<? super Exception> error) {
        try {
            value.accept(xml.nextText().trim());
        } catch (Exception e) {
            error.accept(e);
        }
        return this;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public RegistryXmlParser parseClass(String name, Consumer consumer) {
        ClassParser parser = parsers.get(name);
        consumer.accept(parser != null ? parser.parse(this)
                : new ParseResult<>(null, Collections.singletonList(ParseError.buildFrom(name, new Exception("No parser for " + name)))));
        return this;
    }
}
