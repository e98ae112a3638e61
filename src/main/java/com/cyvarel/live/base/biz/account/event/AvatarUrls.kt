/*
 * Avatar URL groups: an optional aspect_low list and origin, both null by default.
 */
package com.cyvarel.live.base.biz.account.event

data class AvatarUrls(
    val aspect_low: AspectLow? = null,
    val origin: Origin? = null
)
