/* Stand-in for AppLovin MAX (not served): events of a banner view. */
package com.applovin.mediation;

public interface MaxAdViewAdListener extends MaxAdListener {
}
