/* Stand-in for com.smaato.sdk.core.gdpr.IabCmpV2DataStorage (not served): stores the IAB consent */
package com.smaato.sdk.core.gdpr;

public class IabCmpV2DataStorage {
}
