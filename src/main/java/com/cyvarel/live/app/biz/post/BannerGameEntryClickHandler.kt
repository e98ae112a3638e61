/*
 * Resolves a clicked game-entry banner to its quick-entry item by matching ids. It relies on
 * bannerItems and items sharing the same order, then forwards the item to the fragment with
 * position 3.
 */
package com.cyvarel.live.app.biz.post

import com.cyvarel.live.app.biz.post.bean.GameEntryBannerItem
import com.cyvarel.live.roomsdk.bean.home.QuickTemplateItemSubV2

/**
 * 游戏入口横幅点击：按 id 找到对应的快捷入口并处理
 * @param bannerItems 横幅数据
 * @param items 与横幅按下标对应的快捷入口数据
 */
internal class BannerGameEntryClickHandler(private val bannerItems: List<GameEntryBannerItem>,
                                  private val items: List<QuickTemplateItemSubV2>,
                                  private val fragment: PlayTogetherFragment) : Function1<GameEntryBannerItem, Unit> {

    override fun invoke(clickedItem: GameEntryBannerItem) {
        val itemIndex = bannerItems.indexOfFirst { it.id == clickedItem.id }
        // A missing id yields index -1, and a shorter items list yields an out-of-range index;
        // getOrNull returns null in both cases, so the click is dropped. With duplicate ids the
        // first match wins.
        val item = items.getOrNull(itemIndex) ?: return
        fragment.handleBannerQuickEntryClick(item, 3)
    }
}
