package com.cyvarel.live.roomsdk.room.biz.floatingview

/**
 * Told when a floating magnet view is tapped or closed by the user.
 */
interface MagnetViewListener {
    fun onRemove(magnetView: FloatingMagnetView?)

    fun onClick(magnetView: FloatingMagnetView?)
}
