/* Stand-in for com.smaato.sdk.core.util.Whatever (not served): the value of a result that carries none */
package com.smaato.sdk.core.util;

public enum Whatever { INSTANCE }
