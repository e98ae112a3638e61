package com.ss.ugc.android.alpha_player.player

import android.media.MediaPlayer
import android.view.Surface

/**
 * Stand-in for the AlphaPlayer library (served by no registry here): the player over the
 * platform's MediaPlayer.
 */
class DefaultSystemPlayer : AbsPlayer() {

    /** The platform player; its volume and duration may be read and set directly. */
    val mediaPlayer = MediaPlayer()

    override fun initMediaPlayer() {
        mediaPlayer.setOnPreparedListener { preparedListener?.onPrepared() }
        mediaPlayer.setOnCompletionListener { completionListener?.onCompletion() }
        mediaPlayer.setOnErrorListener { _, what, extra ->
            errorListener?.onError(what, extra, "MediaPlayer error what=$what extra=$extra")
            true
        }
        mediaPlayer.setOnVideoSizeChangedListener { _, width, height ->
            videoSizeChangedListener?.onVideoSizeChanged(width, height)
        }
    }

    override fun setSurface(surface: Surface) = mediaPlayer.setSurface(surface)

    override fun setDataSource(dataPath: String) = mediaPlayer.setDataSource(dataPath)

    override fun setLooping(looping: Boolean) {
        mediaPlayer.isLooping = looping
    }

    override fun prepareAsync() = mediaPlayer.prepareAsync()

    override fun start() = mediaPlayer.start()

    override fun pause() = mediaPlayer.pause()

    override fun reset() = mediaPlayer.reset()

    override fun release() = mediaPlayer.release()

    override fun getPlayerType(): String = "MediaPlayer"
}
