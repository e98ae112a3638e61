/*
 * Sends the local singer's song code, position, duration, pitch and scores to the room as a JSON
 * map over the RTC engine's data stream. The cmd field tags the message so receivers can tell what
 * it is.
 */
package com.cyvarel.live.roomsdk.room.biz.ktv.agora

import com.cyvarel.live.roomsdk.room.biz.agora.LiveVoiceModel
import com.cyvarel.live.util.log.HyLog
import org.json.JSONObject

object KtvAgoraRtcMsg {
    const val TAG = "KtvAgoraRtcMsg"

    const val CMD_SYNC_SING_STATUS       = "syncSingStatus"

    fun sendSyncSingStatus(
        songCode: Long?, pos: Long, duration: Long, pitch: Double, score: Int, finalScore: Double
    ) {
        val map = HashMap<String, Any?>()
        map["cmd"] = CMD_SYNC_SING_STATUS
        map["songCode"] = songCode
        map["pos"] = pos
        map["duration"] = duration
        map["pitch"] = pitch
        map["score"] = score
        map["finalScore"] = finalScore

        val ret = sendStreamMessage(map)
        // ret is -1 when no stream or payload was available and null when no engine exists.
        HyLog.d(TAG, "sendSyncSingStatus() sendStreamMessage() ret=$ret")
    }

    private fun sendStreamMessage(dataMap: HashMap<String, Any?>): Int? {
        // Without a stream id nothing is sent and -1 is returned; otherwise the engine's own
        // result, or null with no engine, goes back.
        val streamId = LiveVoiceModel.instance.getStreamId()?: return -1
        val data = JSONObject(dataMap).toString()?.toByteArray()?: return -1
        val ret = LiveVoiceModel.instance.rtcEngine()?.sendStreamMessage(streamId, data)
        return ret
    }
}
