/*
 * Callback run when a nickname has been drawn. It reports the room IM list event only if
 * allowRoomImList is set and the chat tab event only if allowChatTab is set, so it may report
 * both, one or neither.
 */
package com.cyvarel.live.im.biz.conversation.ui

import com.cyvarel.live.base.infra.report.VolcReport

internal class RecordNicknameReadyLambda(
    private val allowRoomImList: Boolean,
    private val fromWhere: String,
    private val vhClsName: String,
    private val allowChatTab: Boolean
) : Function0<Unit> {
    override fun invoke() {
        if (allowRoomImList) {
            VolcReport.recordRoomImListFirstFrameNicknameDrawn(fromWhere, vhClsName)
        }
        if (allowChatTab) {
            VolcReport.recordChatTabImListNicknameDrawn(fromWhere, vhClsName)
        }
    }
}
