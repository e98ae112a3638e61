/*
 * Applies loaded quick-entry templates to the fragment's quickView while the fragment is added and
 * has a context. The boolean returned by bindQuickEntryTemplates picks between the content state
 * and the empty state. On success it sets hasQuickEntryData, which QuickEntryErrorHandler checks
 * to keep existing content after a later failure, and it flags entry data as ready on both tab
 * track managers.
 */
package com.cyvarel.live.app.biz.post

import android.view.View

import com.cyvarel.live.roomsdk.bean.home.QuickTemplateV2

internal class QuickEntryTemplatesHandler(private val fragment: PlayTogetherFragment,
                                 private val quickView: View) : Function1<QuickTemplateV2?, Unit> {

    override fun invoke(p1: QuickTemplateV2?) {
        if (fragment.isAdded && fragment.context != null) {
            val templates = p1?.modules
            // A null response or null modules is bound as an empty list, so the binder's return
            // value alone decides the branch.
            if (fragment.bindQuickEntryTemplates(quickView, templates ?: emptyList())) {
                fragment.hasQuickEntryData = true
                fragment.hideQuickEntryEmpty()
                fragment.tabTrackManagerPlayTogetherMeet?.setEntryDataReady(true)
                fragment.tabTrackManagerPlayTogetherParty?.setEntryDataReady(true)
                // After a user pull-to-refresh, exposure records are reset with a forced upload
                // instead of updating the exposure state.
                if (!fragment.isUserPullRefreshForPlayTogether) {
                    fragment.updatePlayTogetherExposureState(true)
                } else {
                    fragment.tabTrackManagerPlayTogetherMeet?.resetAllExposure(forceUploadOnce = true)
                    fragment.tabTrackManagerPlayTogetherParty?.resetAllExposure(forceUploadOnce = true)
                }
            } else {
                fragment.hasQuickEntryData = false
                fragment.showQuickEntryEmpty()
                fragment.tabTrackManagerPlayTogetherMeet?.setEntryDataReady(false)
                fragment.tabTrackManagerPlayTogetherParty?.setEntryDataReady(false)
            }
        }
    }
}
