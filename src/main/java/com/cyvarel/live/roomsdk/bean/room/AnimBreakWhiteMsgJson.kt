/*
 * Carries an optional animation URL, title and list of BreakWhiteUserInfo entries.
 */
package com.cyvarel.live.roomsdk.bean.room

data class AnimBreakWhiteMsgJson constructor(
        var animation_url: String? = null,
        val title: String? = null,
        var user_infos: List<BreakWhiteUserInfo>? = null)
