/* Stand-in for com.smaato.sdk.core.resourceloader.HexEncoder (not served): hex-encodes bytes */
package com.smaato.sdk.core.resourceloader;

public class HexEncoder {
}
