/* Stand-in for AlienAds (not served): the AppLovin custom-event banner adapter, named only as a class. */
package com.aliendroid.alienads.config;

public class AppLovinCustomEventBanner {
}
