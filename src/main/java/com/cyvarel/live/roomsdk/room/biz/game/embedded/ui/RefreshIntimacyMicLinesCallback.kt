/*
 * Hands a mic-line response to the bar only while no newer request has started. The sequence is
 * checked once on arrival and again when the posted work runs.
 */
package com.cyvarel.live.roomsdk.room.biz.game.embedded.ui

import com.cyvarel.live.roomsdk.bean.intimacy.IntimacyMicLineJson

/**
 * 亲密度麦位连线请求的回调;请求序号已过期时丢弃结果。
 */
internal class RefreshIntimacyMicLinesCallback(
    private val requestSeq: Int,
    private val bar: GameModeMicPreviewBar
) : (IntimacyMicLineJson?) -> Unit {
    override fun invoke(json: IntimacyMicLineJson?) {
        if (requestSeq != bar.intimacyMicLineRequestSeq) return
        val seq = requestSeq
        bar.post {
            // Checked again because a newer request may start between posting and running.
            if (seq != bar.intimacyMicLineRequestSeq) return@post
            bar.renderIntimacyMicLines(json?.mic_effects)
        }
    }
}
