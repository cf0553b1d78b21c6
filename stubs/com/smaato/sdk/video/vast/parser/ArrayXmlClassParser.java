/* Stand-in for com.smaato.sdk.video.vast.parser.ArrayXmlClassParser (not served): parses a list of one VAST element */
package com.smaato.sdk.video.vast.parser;

public class ArrayXmlClassParser<T> {
    /** The element's name. */
    public final String b;

    public ArrayXmlClassParser(String elementName) {
        b = elementName;
    }
}
