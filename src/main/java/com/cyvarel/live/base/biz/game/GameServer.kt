/*
 * Holds the request paths for the room game endpoints as compile-time string constants, so
 * GameService can use them directly as Retrofit annotation arguments. All of them are relative
 * paths, and most sit under one room-system prefix.
 */
package com.cyvarel.live.base.biz.game

object GameServer {


	// 游戏登陆
	const val LOGIN = "/room_system/app/game/login"

	// 游戏详情
	const val DETAIL = "/room_system/app/game/get_detail"

	// 房间发起游戏
	const val SET_ROOM_CALL_UP = "/room_system/app/game/set_room_call_up"

	// 快速匹配
	const val QUICK_START = "/room_system/app/game/quick_start"

	// 准备
	const val READY_SET = "/room_system/app/game/ready_set"

	// 查看邀请
	const val INVITE_USERS = "/room_system/app/game/invite_users"

	// 取消匹配
	const val ABORT = "/room_system/app/game/abort"

	// 房主发起设置
	const val SET_RULE = "/room_system/app/game/set_rule"

	// 游戏列表
	const val GAME_LIST = "/casual_game/app/fairy_game/game_list"

	// 游戏列表(新)
	const val GAME_ENTRY_LIST = "/activity_center/app/game_entry/v1/game_list"

}
