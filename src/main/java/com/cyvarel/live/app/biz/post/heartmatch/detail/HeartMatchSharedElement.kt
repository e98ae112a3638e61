/*
 * Builds a shared-element transition name from a fixed prefix and the card id's hashCode.
 */
package com.cyvarel.live.app.biz.post.heartmatch.detail

private const val HEART_MATCH_SHARED_ELEMENT_PREFIX = "heart_match_card_cover_"

fun buildHeartMatchSharedElementName(cardId: String): String {
    return "$HEART_MATCH_SHARED_ELEMENT_PREFIX${cardId.hashCode()}"
}
