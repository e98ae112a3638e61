/*
 * Payload holding one public url string, typed as JSData.
 */
package com.cyvarel.live.roomsdk.room.biz.webview.data;

/**
 * 跳转
 */
public class JSScheme implements JSData {
    public String url;
}
