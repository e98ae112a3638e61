/*
 * Holds a message's member, localized name and show URL maps, type, sound and avatar placement.
 * show_effect_avatar, avatar_location and svga_avatar_key have no defaults, so callers must pass
 * them, though null is allowed.
 */
package com.cyvarel.live.roomsdk.bean.props

import com.cyvarel.live.roomsdk.bean.acct.AvatarLocationJson
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.other.LanguageJson

data class GuizuMsgJson(
    var member: MemberJson? = null,
    var name_map: LanguageJson? = null,
    var show_url: String? = null,
    var show_url_map: LanguageJson? = null,
    var type: Int? = null,
    var sound: String? = null, //入场音效
    var show_effect_avatar: Boolean?,// 是否单独展示头像
    var avatar_location: AvatarLocationJson?,//如果单独展示,那就展示在位置avatar_location
    var svga_avatar_key: String?,// 播放特效的时候头像key
    var bg_url: String? = null,
)
