package com.cyvarel.live.roomsdk.bean.favorability

/**
 * 粉丝团好友上线提醒
 */
data class WfFriendOnlineJson(var title: String?, var content: String?, var image_url: String?, var jump_url: String?, var type: String?)
