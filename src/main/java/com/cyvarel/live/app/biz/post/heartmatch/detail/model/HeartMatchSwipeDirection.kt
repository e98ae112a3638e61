/*
 * Lists the two swipe outcomes, Like and Dislike, as a Serializable enum.
 */
package com.cyvarel.live.app.biz.post.heartmatch.detail.model

import java.io.Serializable

enum class HeartMatchSwipeDirection : Serializable {
    Like,
    Dislike
}
