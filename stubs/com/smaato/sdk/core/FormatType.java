/* Stand-in for com.smaato.sdk.core.FormatType (not served): an ad's format */
package com.smaato.sdk.core;

public enum FormatType {
    DISPLAY, VIDEO
}
