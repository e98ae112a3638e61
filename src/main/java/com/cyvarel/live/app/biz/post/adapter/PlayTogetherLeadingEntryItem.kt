/*
 * Sealed set of banner entry kinds, each wrapping a QuickTemplateItemSubV2; the banner adapter
 * picks the card to show by case.
 */
package com.cyvarel.live.app.biz.post.adapter

import com.cyvarel.live.roomsdk.bean.home.QuickTemplateItemSubV2

sealed interface PlayTogetherLeadingEntryItem {
    data class BusinessHall(
        val data: QuickTemplateItemSubV2
    ) : PlayTogetherLeadingEntryItem

    data class EntertainmentOrder(
        val data: QuickTemplateItemSubV2
    ) : PlayTogetherLeadingEntryItem
}
