/*
 * Home page config: a room-type code (default 0) plus optional floating-ball configs.
 */
package com.cyvarel.live.roomsdk.bean.home

data class HomePageConfigJson(
    val user_room_type: Int = 0,
    val indexBallList: List<HomePageGameFloatingBallConfigJson>? = null
)
