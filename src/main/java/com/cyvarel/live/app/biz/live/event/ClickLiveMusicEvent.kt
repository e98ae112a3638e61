/*
 * Pairs a nullable music entry with a mutable selection flag.
 */
package com.cyvarel.live.app.biz.live.event

import com.cyvarel.live.roomsdk.room.biz.music.MusicJson

class ClickLiveMusicEvent( // 是否选中
    var isSelect: Boolean,
    val musicJson: MusicJson?
)
