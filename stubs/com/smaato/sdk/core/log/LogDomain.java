/* Stand-in for com.smaato.sdk.core.log.LogDomain (not served): the areas the SDK logs for */
package com.smaato.sdk.core.log;

public enum LogDomain { AD, CORE, RESOURCE_LOADER }
