/*
 * Empty class with no fields or methods, so an instance carries meaning only through its type.
 */
package com.cyvarel.live.roomsdk.room.biz.webview;

public class CloseWindowEvent {
}
