/*
 * Integer codes for how a page opens, passed as the browser type to BrowserUtils.openBrowser.
 */
package com.cyvarel.live.roomsdk.room.sdk.internal.web;

public interface XLVSBrowserType {
	// 内部WebView
	int BROWSER_INNER = 1;
	// WebDialog
	int BROWSER_WEB_DIALOG = 2;
	// 系统浏览器
	int BROWSER_SYSTEM = 3;
}
