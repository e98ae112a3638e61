/*
 * Request message text for the public screen, with an optional game icon placed over a character
 * range of the text.
 */
package com.cyvarel.live.roomsdk.room.biz.game.embedded.ui

data class EmbeddedGamePublicScreenRequestViewData(
    val text: String,
    val gameIconUrl: String? = null,
    val gameIconStart: Int = -1,
    val gameIconEnd: Int = -1
) {
    /**
     * True only for a non-blank URL and a non-empty range, e.g. start 2 and end 5; the -1 defaults
     * fail it.
     */
    val hasGameIconAnchor: Boolean
        get() = !gameIconUrl.isNullOrBlank() && gameIconStart >= 0 && gameIconEnd > gameIconStart
}
