/* Stand-in for com.smaato.sdk.core.api.SomaApiContext (not served): the request and response of one ad */
package com.smaato.sdk.core.api;

/** The request and response one ad came with. */
public class SomaApiContext {
}
