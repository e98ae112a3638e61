/*
 * Wraps one nullable text value as a plain data holder.
 */
package com.cyvarel.live.app.biz.post.bean

data class RandomAudioTextJson(
    var text: String? = null
)
