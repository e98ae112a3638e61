package com.cyvarel.live.roomsdk.room.biz.view

/**
 * Reposts the same instance until updateEmbeddedGameCountdownView returns false, then stops.
 */
internal class EmbeddedGameCountdownRunnable(
    private val view: BaseLiveContentView
) : Runnable {

    override fun run() {
        // Re-post every second while the countdown view still needs updating
        if (view.updateEmbeddedGameCountdownView()) {
            view.weakHandler.postDelayed(this, 1000L)
        }
    }
}
