/*
 * Game choice: required game id, optional mgId and entry source.
 */
package com.cyvarel.live.base.biz.home

data class HomePageCreateRoomGameMode(
    val gameId: String,

    val mgId: String? = null,

    val enterFrom: String? = null
)
