/*
 * Holds one public string constant, the value "_page_refer".
 */
package com.cyvarel.live.base.wb.webview;

public class RequestExtras {
    public static final String PageRefer = "_page_refer";
}
