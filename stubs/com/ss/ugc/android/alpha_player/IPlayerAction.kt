package com.ss.ugc.android.alpha_player

import com.ss.ugc.android.alpha_player.model.ScaleType

/**
 * Stand-in for the AlphaPlayer library (served by no registry here): the playback events that a
 * player controller reports to its owner.
 */
interface IPlayerAction {
    /** The video's frame size is known; scaleType is the one chosen for the current orientation. */
    fun onVideoSizeChanged(videoWidth: Int, videoHeight: Int, scaleType: ScaleType)

    /** Playback of a data source has started. */
    fun startAction()

    /** Playback has ended, by completing or by an error. */
    fun endAction()
}
