/*
 * Payload holding one public name string, typed as JSData.
 */
package com.cyvarel.live.roomsdk.room.biz.webview.data;

/**
 * 检测接口
 */
public class JSCheck implements JSData {
    public String name;
}
