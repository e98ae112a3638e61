/*
 * Event carrying a single nullable text value and nothing else.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.event

class TaskGetEvent(val text: String?)
