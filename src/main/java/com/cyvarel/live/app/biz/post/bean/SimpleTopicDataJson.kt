/*
 * Wraps an optional SimpleTopicJson under detail, without Parcelable support.
 */
package com.cyvarel.live.app.biz.post.bean

data class SimpleTopicDataJson(
    var detail: SimpleTopicJson? = null
)
