package com.cyvarel.live.roomsdk.bean.gift

/**
 * 闪送礼物列表 json
 * */data class ChatQuickGiftJson(
	val gift_info_list: List<QuickGiftInfo>
)
