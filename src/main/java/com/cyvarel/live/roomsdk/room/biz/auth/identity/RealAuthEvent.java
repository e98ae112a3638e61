/*
 * An empty class with no fields or methods, so any meaning lies in its type alone.
 */
package com.cyvarel.live.roomsdk.room.biz.auth.identity;

public class RealAuthEvent {
}
