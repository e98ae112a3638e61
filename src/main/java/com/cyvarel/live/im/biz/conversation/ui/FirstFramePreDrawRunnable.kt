/*
 * Runnable that reports the room IM list first-frame pre-draw event for the given source and
 * holder class, then sets the adapter's firstFrameCandidateHolderHash to 0.
 */
package com.cyvarel.live.im.biz.conversation.ui

import android.view.View
import com.cyvarel.live.base.infra.report.VolcReport

class FirstFramePreDrawRunnable(
    private val root: View,
    private val fromWhere: String,
    private val vhClsName: String,
    private val adapter: ConvAdapter
) : Runnable {
    override fun run() {
        VolcReport.recordRoomImListFirstFrameHolderPreDraw(fromWhere, vhClsName)
        adapter.firstFrameCandidateHolderHash = 0
    }
}
