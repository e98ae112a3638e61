/*
 * Pairs an untyped post-list payload with a view type code, 0 for a normal post or 1 for a fans
 * post.
 */
package com.cyvarel.live.app.biz.lovefans.data

data class PostViewData(
    val type: Int,
    val `data`: Any
) {

    companion object {
        const val VIEW_TYPE_NORMAL_POST = 0
        const val VIEW_TYPE_FANS_POST = 1

        fun isNormalPost(type: Int): Boolean {
            return type == VIEW_TYPE_NORMAL_POST
        }

        fun isFansPost(type: Int): Boolean {
            return type == VIEW_TYPE_FANS_POST
        }
    }

}
