/*
 * Event object whose only payload is the tab index it was built with.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.event

class MainUpdateTabAndFinshEvent(val tab: Int)
