/*
 * Callbacks for resuming, pausing and destroying a running game.
 */
package com.cyvarel.live.roomsdk.game

interface GameLifecycle {
    fun onResume()
    fun onPause()
    fun onDestroy()
}
