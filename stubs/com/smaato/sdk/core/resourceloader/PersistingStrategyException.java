/* Stand-in for com.smaato.sdk.core.resourceloader.PersistingStrategyException (not served): a failure to read a stored resource */
package com.smaato.sdk.core.resourceloader;

public class PersistingStrategyException extends Exception {
}
