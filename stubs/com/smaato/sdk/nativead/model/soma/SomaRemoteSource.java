/* Stand-in for com.smaato.sdk.nativead.model.soma.SomaRemoteSource (not served): the native ad server source */
package com.smaato.sdk.nativead.model.soma;

public class SomaRemoteSource {
}
