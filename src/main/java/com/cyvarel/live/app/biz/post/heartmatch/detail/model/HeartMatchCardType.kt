/*
 * The two card kinds; HeartMatchCardItem defaults to RECOMMENDATION.
 */
package com.cyvarel.live.app.biz.post.heartmatch.detail.model

enum class HeartMatchCardType {
    RECOMMENDATION,
    TERMINAL_FALLBACK,
}
