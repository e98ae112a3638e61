/*
 * Describes an activity animation with its type, jump link, duration and PagExtInfo.
 */
package com.cyvarel.live.roomsdk.bean.room

import com.cyvarel.live.roomsdk.bean.gift.PagExtInfo

/**
 * auto_close and loop default to false instead of null, so an unset value reads as off.
 */
data class AnimUniversalActivityMsgJson constructor(
        var animation_url: String? = null,
        var animation_type: Int? = null,
        var jump_url: String? = null,
        var duration: Int? = null,
        var auto_close: Boolean = false,
        var loop: Boolean = false,
        var pag_ext_info: PagExtInfo? = null)
