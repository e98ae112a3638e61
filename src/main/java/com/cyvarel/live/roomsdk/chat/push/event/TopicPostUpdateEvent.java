/*
 * Empty event class with no data. Only its type conveys anything.
 */
package com.cyvarel.live.roomsdk.chat.push.event;

public class TopicPostUpdateEvent {
}
