/*
 * Data class pairing a nullable SendMusicianResult with an isMySelf flag; equality compares both
 * fields.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.event

import com.cyvarel.live.roomsdk.bean.gift.SendMusicianResult

data class SendMusicianAnimEvent(var result: SendMusicianResult?, var isMySelf: Boolean)
