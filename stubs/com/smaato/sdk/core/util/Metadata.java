/* Stand-in for com.smaato.sdk.core.util.Metadata (not served): values passed with a state change */
package com.smaato.sdk.core.util;

/** Values passed along with a state change. */
public class Metadata {
}
