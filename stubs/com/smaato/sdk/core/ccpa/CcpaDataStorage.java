/* Stand-in for com.smaato.sdk.core.ccpa.CcpaDataStorage (not served): stores the CCPA consent */
package com.smaato.sdk.core.ccpa;

public class CcpaDataStorage {
}
