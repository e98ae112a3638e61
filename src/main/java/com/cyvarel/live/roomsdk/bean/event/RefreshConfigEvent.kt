/*
 * An empty class with no fields or members, so its type alone is the information it carries.
 */
package com.cyvarel.live.roomsdk.bean.event

class RefreshConfigEvent
