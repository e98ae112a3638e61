/*
 * Display fields for an embedded game card on the public screen.
 */
package com.cyvarel.live.roomsdk.room.biz.game.embedded.ui

data class EmbeddedGamePublicScreenCardViewData(
    val title: String,
    val actionText: String,
    val iconUrl: String?,
    val gameId: String?,
    val gameName: String?
)
