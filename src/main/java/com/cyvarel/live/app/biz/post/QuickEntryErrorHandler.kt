/*
 * Handles quick-entry failures in one of two modes, chosen by the constructor used. In
 * template-load mode (holding quickView), the fragment switches to its error state only if no
 * quick-entry data was loaded before, and both tab track managers mark entry data as not ready. In
 * click mode (holding position and item), positions 1 to 3 record an entry-click track event, and
 * the throwable is then shown as a toast.
 */
package com.cyvarel.live.app.biz.post

import android.view.View
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.bean.home.QuickTemplateItemSubV2

/**
 * QuickEntry 失败处理器: for a clicked entry (position and item) it tracks the click and toasts the
 * error; for the template load (quickView) it shows the error state.
 */
internal class QuickEntryErrorHandler private constructor(
    private val fragment: PlayTogetherFragment,
    private val position: Int,
    private val item: QuickTemplateItemSubV2?,
    private val quickView: View?,
) : (Throwable) -> Unit {

    constructor(position: Int, item: QuickTemplateItemSubV2, fragment: PlayTogetherFragment) :
        this(fragment, position, item, null)

    /**
     * QuickEntry 模板加载失败处理器
     */
    constructor(fragment: PlayTogetherFragment, quickView: View) : this(fragment, -1, null, quickView)

    override fun invoke(it: Throwable) {
        // A non-null quickView marks template-load mode; that path returns early and never tracks
        // or toasts.
        if (quickView != null) {
            // Content already loaded stays on screen, so a failed refresh after a successful load
            // changes nothing.
            if (!fragment.hasQuickEntryData) {
                fragment.bindLeadingEntryBanner(quickView, null)
                fragment.showQuickEntryError()
                fragment.tabTrackManagerPlayTogetherMeet?.setEntryDataReady(false)
                fragment.tabTrackManagerPlayTogetherParty?.setEntryDataReady(false)
            }
            return
        }
        // 入口位置映射为埋点渠道
        val trackChannel = when (position) {
            1 -> 0
            2 -> 1
            3 -> 2
            else -> -1
        }
        if (trackChannel >= 0) {
            // 游戏入口使用固定策略 id
            val strategyId = if (trackChannel == 2) {
                1003
            } else {
                item?.strategy_id
            }
            fragment.getCurrentPlayTogetherTrackManager()?.trackEntryClick(channelType = trackChannel, strategyId = strategyId, redirectUrl = null)
        }
        ToastUtil.showShort(it)
    }
}
