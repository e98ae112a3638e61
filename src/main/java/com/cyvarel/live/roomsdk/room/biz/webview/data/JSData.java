/*
 * Shared payload type; its two constants are fixed JSON replies carrying ret 1 or -1.
 */
package com.cyvarel.live.roomsdk.room.biz.webview.data;

public interface JSData {
    String SUCCESS = "{\"ret\":1}";
    String FAILURE = "{\"ret\":-1}";
}
