/*
 * Holds ranked and winning members plus icon, title, duration and animation fields.
 */
package com.cyvarel.live.roomsdk.bean.room.auction

import com.cyvarel.live.roomsdk.bean.acct.MemberJson

/**
 * Only anim_url and the two flags can change after construction.
 */
data class RoomAuctionSuccessJson (
	val member: MemberJson?,//上榜的用户
	val winner: MemberJson?,//中标用户
	val icon: String?,
	val title_name_i18n: String?,
	val duration: Int?,
	var anim_url: String?,
    var played :Boolean=false,//初始值为false,使用后刷新为true
    var playEnd :Boolean=false//判断当前动画是否播放完成
)
