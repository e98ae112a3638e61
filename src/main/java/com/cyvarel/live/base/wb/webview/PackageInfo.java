/*
 * Declares an empty class with no fields or methods.
 */
package com.cyvarel.live.base.wb.webview;

public class PackageInfo {
}
