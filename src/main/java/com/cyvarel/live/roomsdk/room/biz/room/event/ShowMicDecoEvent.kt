/*
 * Pairs an integer micPos with a non-null MicDeco value; both are read-only.
 */
package com.cyvarel.live.roomsdk.room.biz.room.event

import com.cyvarel.live.roomsdk.bean.props.MicDeco

class ShowMicDecoEvent(val micPos: Int, val micDeco: MicDeco)
