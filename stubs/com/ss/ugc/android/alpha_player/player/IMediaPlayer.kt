package com.ss.ugc.android.alpha_player.player

import android.view.Surface

/**
 * Stand-in for the AlphaPlayer library (served by no registry here): the media player that a
 * player controller drives. Calls come on the main thread; listeners are called there too.
 */
interface IMediaPlayer {
    fun initMediaPlayer()
    fun setSurface(surface: Surface)
    fun setDataSource(dataPath: String)
    fun setLooping(looping: Boolean)
    fun prepareAsync()
    fun start()
    fun pause()
    fun reset()
    fun release()

    /** A name for the kind of player, as the monitor reports it. */
    fun getPlayerType(): String

    fun setOnPreparedListener(listener: OnPreparedListener?)
    fun setOnCompletionListener(listener: OnCompletionListener?)
    fun setOnErrorListener(listener: OnErrorListener?)
    fun setOnVideoSizeChangedListener(listener: OnVideoSizeChangedListener?)

    fun interface OnPreparedListener {
        fun onPrepared()
    }

    fun interface OnCompletionListener {
        fun onCompletion()
    }

    fun interface OnErrorListener {
        fun onError(what: Int, extra: Int, desc: String)
    }

    fun interface OnVideoSizeChangedListener {
        fun onVideoSizeChanged(width: Int, height: Int)
    }
}
