/*
 * Pairs an AspectLow URL list with an Origin for one avatar.
 */
package com.cyvarel.live.app.biz.post.bean

import com.cyvarel.live.base.biz.account.event.Origin

data class AvatarUrls(
    var aspect_low: AspectLow?,
    var origin: Origin?
)
