/*
 * Server voice card entry with all fields nullable; toVoiceCardInfo converts it to the local
 * VoiceCardInfo, replacing each null with 0 or an empty string.
 */
package com.cyvarel.live.roomsdk.bean.setting

/**
 * 语音名片服务器响应中的单个语音名片信息
 */
data class VoiceCardItem(
    val id: Long?,
    val mid: Long?,
    val voice_url: String?,
    val duration: Long?,        // 本地协议使用毫秒
    val status: String?,        // offline, review, reject, pass
    val created_at: Long?
) {

    /**
     * 转换为 VoiceCardInfo（本地使用）
     */
    fun toVoiceCardInfo(): VoiceCardInfo {
        return VoiceCardInfo(
            id = id ?: 0L,
            audioUrl = voice_url ?: "",
            durationMs = duration ?: 0L,
            status = when (status) {
                // Only pass and review map to a known state; offline, reject, null or any other
                // text become STATUS_NONE, so hasVoiceCard() returns false for them.
                STATUS_PASS -> VoiceCardInfo.STATUS_APPROVED
                STATUS_REVIEW -> VoiceCardInfo.STATUS_REVIEWING
                else -> VoiceCardInfo.STATUS_NONE
            },
            createTime = created_at ?: 0L
        )
    }

    companion object {
        const val STATUS_OFFLINE = "offline"
        const val STATUS_REVIEW = "review"
        const val STATUS_REJECT = "reject"
        const val STATUS_PASS = "pass"
    }
}
