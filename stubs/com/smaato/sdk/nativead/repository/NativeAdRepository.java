/* Stand-in for com.smaato.sdk.nativead.repository.NativeAdRepository (not served): the native ad repository */
package com.smaato.sdk.nativead.repository;

public class NativeAdRepository {
}
