/* Stand-in for com.smaato.sdk.core.api.ImpressionCountingType (not served): how impressions are counted */
package com.smaato.sdk.core.api;

public enum ImpressionCountingType {
    STANDARD, VIEWABLE
}
