/* Stand-in for com.smaato.sdk.core.violationreporter.AdQualityViolationReporter (not served): reports ad quality violations */
package com.smaato.sdk.core.violationreporter;

public class AdQualityViolationReporter {
}
