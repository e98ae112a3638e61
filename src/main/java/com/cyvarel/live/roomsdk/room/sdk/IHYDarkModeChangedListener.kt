/*
 * Callback interface that receives the new dark-mode state as a boolean.
 */
package com.cyvarel.live.roomsdk.room.sdk

interface IHYDarkModeChangedListener {
    fun onDarkModeChanged(isDarkMode: Boolean)
}
