/*
 * Callbacks for game load progress as an integer, and for when loading finishes.
 */
package com.cyvarel.live.roomsdk.game

interface OnGameLoadListener {
    fun onProgress(progress: Int)
    fun onLoadFinish()
}
