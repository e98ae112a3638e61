/*
 * Room-creation event with optional template id, source and game mode.
 */
package com.cyvarel.live.base.biz.home

class HomePageCreateRoomFromMeetPageEvent(
    val templateId: Int? = null,
    val whereFrom: String? = null,
    val gameMode: HomePageCreateRoomGameMode? = null
)
