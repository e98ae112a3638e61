/*
 * Empty marker class with no fields; only its type carries meaning.
 */
package com.cyvarel.live.roomsdk.bean.acct.event;

public class LogoutEvent {
}
