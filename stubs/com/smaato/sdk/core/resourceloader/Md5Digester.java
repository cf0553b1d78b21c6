/* Stand-in for com.smaato.sdk.core.resourceloader.Md5Digester (not served): makes MD5 digests */
package com.smaato.sdk.core.resourceloader;

public class Md5Digester {
}
