/* Stand-in for com.smaato.sdk.core.configcheck.ExpectedManifestEntries (not served): the manifest entries the SDK needs */
package com.smaato.sdk.core.configcheck;

public class ExpectedManifestEntries {
}
