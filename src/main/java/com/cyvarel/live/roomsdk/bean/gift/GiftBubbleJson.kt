/*
 * Resolves what a gift bubble shows from a parsed payload. Each display method prefers the
 * welcome-gift tip and its first gift, then top-level fields, then fixed defaults, and treats
 * blank text and non-positive numbers as absent. Nothing is cached, so every call rescans bubbles.
 */
package com.cyvarel.live.roomsdk.bean.gift

import androidx.annotation.Keep

@Keep
data class GiftBubbleJson(
    val show_bubble: Boolean = false,
    val title: String? = null,
    val sub_title: String? = null,
    val subtitle: String? = null,
    val icon_url: String? = null,
    val gift_id: Long? = null,
    val tab_id: Int? = null,
    val target_mid: Long? = null,
    val count: Int? = null,
    val duration_ms: Long? = null,
    val bubbles: List<GiftBubbleItemJson>? = null
) {
    companion object {
        /**
         * Type value that marks a welcome-gift entry in bubbles.
         */
        private const val GIFT_BUBBLE_TYPE_WELCOME_GIFT = 1
    }

    // Prefers a welcome-gift bubble; falls back to any bubble carrying a tip.
    private fun welcomeGiftTip(): GiftBubbleWelcomeGiftTipJson? {
        bubbles
            ?.firstOrNull { it.type == GIFT_BUBBLE_TYPE_WELCOME_GIFT && it.welcome_gift_tip != null }
            ?.welcome_gift_tip
            ?.let { return it }
        // Returns null when bubbles is null, empty or carries no tip.
        return bubbles?.firstOrNull { it.welcome_gift_tip != null }?.welcome_gift_tip
    }

    private fun welcomeGift(): GiftBubbleGiftJson? {
        // Only the tip's first gift is used, and an empty gifts list yields null.
        return welcomeGiftTip()?.gifts?.firstOrNull()
    }

    fun shouldShowBubble(): Boolean {
        // A found tip forces the bubble on even when show_bubble is false.
        return show_bubble || welcomeGiftTip() != null
    }

    fun displayTitle(): String {
        // For example, a blank tip title and a blank title with count 3 give the fixed text plus "
        // x3".
        return welcomeGiftTip()?.title?.takeIf { it.isNotBlank() }
            ?: title?.takeIf { it.isNotBlank() }
            ?: displayCount()?.takeIf { it > 0 }?.let { "背包有礼物 x$it" }
            ?: "背包有礼物"
    }

    fun displaySubtitle(): String {
        // Both sub_title and subtitle spellings are accepted, with sub_title checked first.
        return welcomeGiftTip()?.content?.takeIf { it.isNotBlank() }
            ?: sub_title?.takeIf { it.isNotBlank() }
            ?: subtitle?.takeIf { it.isNotBlank() }
            ?: "送出和 TA 互动吧"
    }

    fun displayIconUrl(): String? {
        val gift = welcomeGift()
        // Returns null only when all three URLs are missing or blank.
        return gift?.thumb_url?.takeIf { it.isNotBlank() }
            ?: gift?.url?.takeIf { it.isNotBlank() }
            ?: icon_url?.takeIf { it.isNotBlank() }
    }

    fun displayGiftId(): Long? {
        return welcomeGift()?.gift_id?.takeIf { it > 0L }
            ?: gift_id?.takeIf { it > 0L }
    }

    fun displayTabId(): Int? {
        return tab_id?.takeIf { it > 0 }
    }

    fun displayTargetMid(defaultTargetMid: Long): Long {
        // The caller's default applies when target_mid is null, zero or negative.
        return target_mid?.takeIf { it > 0L } ?: defaultTargetMid
    }

    private fun displayCount(): Int? {
        // The welcome gift's remain_cnt overrides count, and the result feeds displayTitle's
        // suffix.
        return welcomeGift()?.remain_cnt?.takeIf { it > 0 } ?: count?.takeIf { it > 0 }
    }
}
