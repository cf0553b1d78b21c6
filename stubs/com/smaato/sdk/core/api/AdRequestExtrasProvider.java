/* Stand-in for com.smaato.sdk.core.api.AdRequestExtrasProvider (not served): adds a module's extras to ad requests */
package com.smaato.sdk.core.api;

public class AdRequestExtrasProvider {
}
