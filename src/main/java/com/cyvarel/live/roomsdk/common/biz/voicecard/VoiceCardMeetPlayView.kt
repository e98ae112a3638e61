/*
 * Reuses the IM voice card view unchanged and only makes its report source settable. reportFrom
 * returns a stored value that starts as "meet_module", and setReportFrom falls back to that value
 * for null, empty or blank input, so "  " gives "meet_module".
 */
package com.cyvarel.live.roomsdk.common.biz.voicecard

import android.content.Context
import android.util.AttributeSet

/**
 * Meet 场景用的语音贺卡播放视图
 * 支持自定义上报来源
 */
class VoiceCardMeetPlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : VoiceCardIMPlayView(context, attrs) {

    /**
     * 上报来源，支持动态设置
     */
    private var reportFromValue: String = DEFAULT_REPORT_FROM

    override val reportFrom: String
        get() = reportFromValue

    /**
     * 设置上报来源
     * @param from 上报来源，为空或空白时使用默认值
     */
    fun setReportFrom(from: String?) {
        reportFromValue = from?.takeIf { it.isNotBlank() } ?: DEFAULT_REPORT_FROM
    }

    companion object {
        private const val DEFAULT_REPORT_FROM = "meet_module"
    }
}
