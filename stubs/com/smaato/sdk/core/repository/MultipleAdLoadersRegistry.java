/* Stand-in for com.smaato.sdk.core.repository.MultipleAdLoadersRegistry (not served): the registry of a module's ad loaders */
package com.smaato.sdk.core.repository;

public class MultipleAdLoadersRegistry implements AdLoadersRegistry {
}
