package com.ss.ugc.android.alpha_player

/**
 * Stand-in for the AlphaPlayer library (served by no registry here): receives the outcome of each
 * playback attempt.
 *
 * @param result whether the video started
 * @param playType the player's type, e.g. "MediaPlayer"
 * @param what the player's error code, 0 on success
 * @param extra the player's extra error code, 0 on success
 * @param errorInfo the error's description, "" on success
 */
interface IMonitor {
    fun monitor(result: Boolean, playType: String, what: Int, extra: Int, errorInfo: String)
}
