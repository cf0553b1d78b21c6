/* Stand-in for com.smaato.sdk.core.config.ConfigurationRepository (not served): the SDK configuration store */
package com.smaato.sdk.core.config;

public class ConfigurationRepository {
}
