/*
 * Empty class with no state; it conveys meaning only by its type.
 */
package com.cyvarel.live.roomsdk.room.biz.webview;

public class WebSheetDismissEvent {
}
