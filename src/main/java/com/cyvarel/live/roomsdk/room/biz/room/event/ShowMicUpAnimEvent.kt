/*
 * Pairs an integer micPos with a non-null MicUpAnimJson value; both are read-only.
 */
package com.cyvarel.live.roomsdk.room.biz.room.event

import com.cyvarel.live.roomsdk.bean.room.MicUpAnimJson

class ShowMicUpAnimEvent(val micPos: Int, val micUpAnimJson: MicUpAnimJson)
