package com.ss.ugc.android.alpha_player.player

import android.content.Context

/**
 * Stand-in for the AlphaPlayer library (served by no registry here): base of the media players,
 * keeping the listeners that a player calls as its playback goes on.
 */
abstract class AbsPlayer(protected val context: Context? = null) : IMediaPlayer {
    protected var preparedListener: IMediaPlayer.OnPreparedListener? = null
    protected var completionListener: IMediaPlayer.OnCompletionListener? = null
    protected var errorListener: IMediaPlayer.OnErrorListener? = null
    protected var videoSizeChangedListener: IMediaPlayer.OnVideoSizeChangedListener? = null

    override fun setOnPreparedListener(listener: IMediaPlayer.OnPreparedListener?) {
        preparedListener = listener
    }

    override fun setOnCompletionListener(listener: IMediaPlayer.OnCompletionListener?) {
        completionListener = listener
    }

    override fun setOnErrorListener(listener: IMediaPlayer.OnErrorListener?) {
        errorListener = listener
    }

    override fun setOnVideoSizeChangedListener(listener: IMediaPlayer.OnVideoSizeChangedListener?) {
        videoSizeChangedListener = listener
    }
}
