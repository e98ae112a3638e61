/*
 * Display data for one honor banner page; showNewTag defaults to false, so the tag stays hidden
 * unless set.
 */
package com.cyvarel.live.roomsdk.room.biz.room.sheet.helper

data class HonorGiftRingBannerItem(
    val type: Int,
    val title: String,
    val progress: String,
    val backgroundRes: Int,
    val titleColor: Int,
    val progressColor: Int,
    val images: List<HonorBannerImageSource>,
    val showNewTag: Boolean = false
)
