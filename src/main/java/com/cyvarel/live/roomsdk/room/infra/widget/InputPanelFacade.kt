/*
 * A closable panel; InputEmojiView hands itself to each emoji page as one.
 */
package com.cyvarel.live.roomsdk.room.infra.widget

interface InputPanelFacade {

    fun dismiss()
}
