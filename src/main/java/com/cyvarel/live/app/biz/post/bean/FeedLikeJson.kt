/*
 * Holds a like result; play_animation defaults to false, the other fields to null.
 */
package com.cyvarel.live.app.biz.post.bean

import androidx.annotation.Keep

@Keep
data class FeedLikeJson(
        var status : Int ? = null,
        var like_cnt : Int ? = null,
        var play_animation : Boolean = false,
        var animation : String ? = null
)
