/*
 * Local voice card model that stores its state as a numeric status, built by VoiceCardItem from
 * server data; the flags below compare that status with the three companion codes.
 */
package com.cyvarel.live.roomsdk.bean.setting

import java.io.Serializable

/**
 * 语音名片数据（本地使用的数据结构）
 */
data class VoiceCardInfo(
    val id: Long = 0,
    val audioUrl: String = "",
    val durationMs: Long = 0,
    val status: Int = 0, // 0=无, 1=审核中, 2=审核通过
    val createTime: Long = 0
) : Serializable {
    val isReviewing: Boolean get() = status == STATUS_REVIEWING
    val isApproved: Boolean get() = status == STATUS_APPROVED
    /**
     * True for reviewing, approved, or any other code except 0.
     */
    fun hasVoiceCard(): Boolean = status != STATUS_NONE

    companion object {
        const val STATUS_NONE = 0
        const val STATUS_REVIEWING = 1
        const val STATUS_APPROVED = 2
    }
}
