/*
 * Callbacks for the game entry's three buttons, forwarded by the float view.
 */
package com.cyvarel.live.roomsdk.room.biz.family

interface FamilyFloatGameClickListener {
    fun onPlayClick()
    fun onEndClick()
    fun onReturnToGameClick()
}
