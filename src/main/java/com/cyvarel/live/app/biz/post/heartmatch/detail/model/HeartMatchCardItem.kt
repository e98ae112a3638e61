/*
 * Holds one card's data, defaulting to an empty recommendation; type says whether it is a member
 * profile recommendation or a terminal fallback card, and the two flags below are read from that
 * type.
 */
package com.cyvarel.live.app.biz.post.heartmatch.detail.model

import com.cyvarel.live.roomsdk.bean.acct.TagCategory
import com.cyvarel.live.roomsdk.bean.chat.popups.AvatarUrls
import com.cyvarel.live.roomsdk.bean.setting.VoiceCardInfo

data class HeartMatchCardItem(
    val cardId: String,
    val type: HeartMatchCardType = HeartMatchCardType.RECOMMENDATION,
    val displayName: String = "",
    val coverUrl: String = "",
    val memberId: Long = 0L,
    val gender: Int? = null,
    val age: Int? = null,
    val constellation: String? = null,
    val profileTags: List<TagCategory> = emptyList(),
    val albumPhotos: List<AvatarUrls> = emptyList(),
    val voiceCardInfo: VoiceCardInfo? = null,
    val roomId: Long = 0L,
    val terminalReason: HeartMatchTerminalReason? = null,
) {
    /**
     * Computed on every read rather than stored, so a copy() that changes type changes both flags;
     * with two enum values, exactly one flag is true.
     */
    val isRecommendationCard: Boolean
        get() = type == HeartMatchCardType.RECOMMENDATION

    val isTerminalFallbackCard: Boolean
        get() = type == HeartMatchCardType.TERMINAL_FALLBACK
}
