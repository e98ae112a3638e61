/*
 * A data class with one mutable flag, which defaults to false.
 */
package com.cyvarel.live.app.biz.post.event

data class PostMenuIconChangeEvent(
    var showRefresh: Boolean = false
)
