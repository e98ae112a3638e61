/*
 * JSData payload holding one url string, null until assigned.
 */
package com.cyvarel.live.app.biz.webview.data;

import com.cyvarel.live.roomsdk.room.biz.webview.data.JSData;

public class JSUrl implements JSData {

    public String url;
}
