/*
 * Holds one received singing status: sender uid, song, position, duration, pitch and scores.
 */
package com.cyvarel.live.roomsdk.room.biz.ktv.agora

data class SingingStatusSyncData(val fromUid: Long, val songCode: Long, var pos: Long, val duration: Long, val pitch: Double, val score: Int, val finalScore: Double)
