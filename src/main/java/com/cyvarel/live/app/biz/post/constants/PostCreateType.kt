/*
 * Holds two compile-time Int codes for post creation, 0 and 1.
 */
package com.cyvarel.live.app.biz.post.constants

object PostCreateType {
    const val TYPE_NORMAL = 0
    const val TYPE_FANS = 1
}
