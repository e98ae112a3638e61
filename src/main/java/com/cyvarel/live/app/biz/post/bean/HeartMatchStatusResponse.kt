/*
 * Nullable-field reply bundling a target-user flag, swipe status and card settings.
 */
package com.cyvarel.live.app.biz.post.bean

data class HeartMatchStatusResponse(
    val is_target_user: Boolean? = null,
    val swipe_info: HeartMatchSwipeStatus? = null,
    val card_config: HeartMatchCardConfig? = null
)
