package com.cyvarel.live.app.biz.post

import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.bean.home.QuickTemplateItemSubV2

internal class QuickEntryErrorHandler(private val position: Int,
                             private val item: QuickTemplateItemSubV2,
                             private val fragment: PlayTogetherFragment) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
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
                item.strategy_id
            }
            fragment.getCurrentPlayTogetherTrackManager()?.trackEntryClick(channelType = trackChannel, strategyId = strategyId, redirectUrl = null)
        }
        // The throwable itself is passed to the toast.
        ToastUtil.showShort(it)
    }
}
