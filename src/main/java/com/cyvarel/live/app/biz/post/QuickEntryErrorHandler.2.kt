package com.cyvarel.live.app.biz.post

import android.view.View

/**
 * QuickEntry 模板加载失败处理器
 */
internal class QuickEntryErrorHandler(
    private val fragment: PlayTogetherFragment,
    private val quickView: View
) : (Throwable) -> Unit {

    override fun invoke(t: Throwable) {
        // Errors after entry data has loaded are ignored, so a failed reload never clears the
        // entries already shown.
        if (!fragment.hasQuickEntryData) {
            fragment.bindLeadingEntryBanner(quickView, null)
            fragment.showQuickEntryError()
            fragment.tabTrackManagerPlayTogetherMeet?.setEntryDataReady(false)
            fragment.tabTrackManagerPlayTogetherParty?.setEntryDataReady(false)
        }
    }
}
