/*
 * Mutable data class; id defaults to 0 and from to null, but extras must be supplied.
 */
package com.cyvarel.live.base.biz.event

import com.cyvarel.live.api.bridging.userdetail.UserDetailExtras

data class OpenUserDetailEvent(
    var id: Long? = 0,
    var from: String? = null,
    var extras: UserDetailExtras
)
