/*
 * Pairs an immutable integer status with the song it applies to.
 */
package com.cyvarel.live.roomsdk.room.biz.ktv.event

import com.cyvarel.live.roomsdk.bean.ktv.KtvSong

class KtvStatusChangeEvent(val status: Int, val ktvSong: KtvSong)
