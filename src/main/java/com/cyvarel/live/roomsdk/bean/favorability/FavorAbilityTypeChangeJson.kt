package com.cyvarel.live.roomsdk.bean.favorability

/**
 * 当亲密度等级变更的时候启用
 */
data class FavorAbilityTypeChangeJson (
    val bubble_notify: BubbleNotify,
    val box_notify: BoxNotify
)
