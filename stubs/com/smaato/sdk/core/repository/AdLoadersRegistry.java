/* Stand-in for com.smaato.sdk.core.repository.AdLoadersRegistry (not served): the registry of a module's ad loaders */
package com.smaato.sdk.core.repository;

public interface AdLoadersRegistry {
}
