/*
 * Wraps a nullable list of URL strings under the aspect_low key.
 */
package com.cyvarel.live.app.biz.post.bean

data class AspectLow(var urls: List<String>?)
