/* Stand-in for com.smaato.sdk.core.csm.CsmAdResponseParser (not served): parses mediated ad responses */
package com.smaato.sdk.core.csm;

public class CsmAdResponseParser {
}
