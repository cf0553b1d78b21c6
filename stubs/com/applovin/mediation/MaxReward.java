/* Stand-in for AppLovin MAX (not served): an earned reward. */
package com.applovin.mediation;

public class MaxReward {
}
