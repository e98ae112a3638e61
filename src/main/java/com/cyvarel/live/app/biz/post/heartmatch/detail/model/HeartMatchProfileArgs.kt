/*
 * Carries the entry card plus optional second and third cards, a target member and gender, as one
 * Serializable argument object. buildProfileCards puts the entry card first and appends
 * buildTailCards, which keeps only cards whose id is present, so the list holds one to three
 * cards. resolveTargetMemberId picks a positive uid from the explicit field or from a numeric
 * entry card id.
 */
package com.cyvarel.live.app.biz.post.heartmatch.detail.model

import java.io.Serializable

data class HeartMatchProfileArgs(
    val entryTopCardId: String,
    val entryTopCardDisplayName: String,
    val entryTopCardCoverUrl: String?,
    val entrySelectedAlbumIndex: Int = 0,
    val secondCardId: String?,
    val secondCardDisplayName: String?,
    val secondCardCoverUrl: String?,
    val thirdCardId: String?,
    val thirdCardDisplayName: String?,
    val thirdCardCoverUrl: String?,
    val targetMemberId: Long? = null,
    val targetGender: Int = 0
) : Serializable {

    /**
     * Order is fixed as entry, second, third; with only thirdCardId set the result is [entry,
     * third], size 2.
     */
    fun buildProfileCards(): List<HeartMatchProfileCardPayload> =
        listOf(
            HeartMatchProfileCardPayload(
                cardId = entryTopCardId,
                displayName = entryTopCardDisplayName,
                coverUrl = entryTopCardCoverUrl
            )
        ) + buildTailCards()

    /**
     * 返回第2、3张卡；缺少 id（secondCardId/thirdCardId 为 null）的卡被跳过，
     * 缺少名称时以空串代替。
     */
    fun buildTailCards(): List<HeartMatchProfileCardPayload> =
        listOfNotNull(
            if (secondCardId != null) {
                HeartMatchProfileCardPayload(
                    cardId = secondCardId,
                    displayName = secondCardDisplayName ?: "",
                    coverUrl = secondCardCoverUrl
                )
            } else null,
            if (thirdCardId != null) {
                HeartMatchProfileCardPayload(
                    cardId = thirdCardId,
                    displayName = thirdCardDisplayName ?: "",
                    coverUrl = thirdCardCoverUrl
                )
            } else null
        )

    /**
     * 解析目标成员 uid：优先使用 targetMemberId，否则尝试把 entryTopCardId
     * 解析为数字；结果须大于 0，否则返回 null。
     */
    fun resolveTargetMemberId(): Long? {
        // A zero or negative targetMemberId counts as absent and falls through to the card id.
        targetMemberId?.takeIf { it > 0 }?.let { return it }
        // For example "123" yields 123, while "abc" or "-5" yields null.
        entryTopCardId.toLongOrNull()?.takeIf { it > 0 }?.let { return it }
        return null
    }
}
