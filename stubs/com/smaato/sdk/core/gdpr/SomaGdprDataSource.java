/* Stand-in for com.smaato.sdk.core.gdpr.SomaGdprDataSource (not served): gives the GDPR consent */
package com.smaato.sdk.core.gdpr;

public class SomaGdprDataSource {
}
