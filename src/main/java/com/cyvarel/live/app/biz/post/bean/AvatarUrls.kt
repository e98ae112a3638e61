package com.cyvarel.live.app.biz.post.bean

/**
 * Both variants are nullable with no default, so either may be absent.
 */
data class AvatarUrls(
    var aspect_low: AspectLow?,
    var origin: Origin?
)
