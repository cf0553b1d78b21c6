/* Stand-in for com.smaato.sdk.core.repository.MultipleAdLoadersRegistry (not served): the registry of a module's ad loaders */
package com.smaato.sdk.core.repository;

import com.smaato.sdk.core.config.ConfigurationRepository;
import com.smaato.sdk.core.log.Logger;

/** Holds the configuration it reads loader settings from. */
public class MultipleAdLoadersRegistry implements AdLoadersRegistry {
    public final ConfigurationRepository configurationRepository;
    public final Logger logger;

    public MultipleAdLoadersRegistry(ConfigurationRepository configurationRepository, Logger logger) {
        this.configurationRepository = configurationRepository;
        this.logger = logger;
    }
}
