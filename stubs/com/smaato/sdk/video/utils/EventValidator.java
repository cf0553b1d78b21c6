/* Stand-in for com.smaato.sdk.video.utils.EventValidator (not served): checks that a player event is allowed */
package com.smaato.sdk.video.utils;

public interface EventValidator {
}
