/*
 * The constructor wires the player's prepared, completion, error and size events into the
 * controller and registers it as an observer of the owner's lifecycle. From then on, start hands
 * the player a source, and the render view's surface reaches the player whenever that view creates
 * one. Playback state sits in the active, playing and released flags, which those events and the
 * lifecycle callbacks update.
 */
package com.ss.ugc.android.alpha_player.controller

import android.content.res.Configuration as ResConfiguration
import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.ss.ugc.android.alpha_player.IMonitor
import com.ss.ugc.android.alpha_player.IPlayerAction
import com.ss.ugc.android.alpha_player.model.AlphaVideoViewType
import com.ss.ugc.android.alpha_player.model.Configuration
import com.ss.ugc.android.alpha_player.model.DataSource
import com.ss.ugc.android.alpha_player.model.ScaleType
import com.ss.ugc.android.alpha_player.player.DefaultSystemPlayer
import com.ss.ugc.android.alpha_player.player.IMediaPlayer

/**
 * Stand-in for the AlphaPlayer library (served by no registry here). The library draws each
 * frame's colour half with the other half as its transparency through its own GL renderer; that
 * renderer is not rebuilt: this controller plays the video as it is into a plain SurfaceView or
 * TextureView. Everything else is done: choosing the file and scale type by orientation, looping,
 * reporting start, end, size and errors, and pausing, resuming and releasing with the owner's
 * lifecycle. Runs on the main thread.
 */
class PlayerController private constructor(
    private val configuration: Configuration,
    private val player: IMediaPlayer,
) : IPlayerController, LifecycleEventObserver {

    companion object {
        /** A controller over the given player, or over the platform's MediaPlayer when null. */
        @JvmStatic
        fun get(configuration: Configuration, mediaPlayer: IMediaPlayer? = null): PlayerController =
            PlayerController(configuration, mediaPlayer ?: DefaultSystemPlayer())
    }

    private var playerAction: IPlayerAction? = null
    private var monitor: IMonitor? = null
    private var renderView: View? = null
    private var surface: Surface? = null
    private var scaleType: ScaleType = ScaleType.values()[0]
    private var looping = false
    /** A source was given and has not ended. */
    private var active = false
    private var playing = false
    private var pausedByLifecycle = false
    private var released = false

    init {
        player.initMediaPlayer()
        player.setOnPreparedListener { onPrepared() }
        player.setOnCompletionListener {
            if (!looping) {
                onEnded()
            }
        }
        player.setOnErrorListener { what, extra, desc -> onError(what, extra, desc) }
        player.setOnVideoSizeChangedListener { width, height ->
            playerAction?.onVideoSizeChanged(width, height, scaleType)
        }
        configuration.lifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * The library checks dataSource.isValid() here and, for an invalid source, reports a failure
     * to the monitor and ends without playing. This stub passes any source to the player, so a
     * missing base folder or path shows up only as an exception from setDataSource or a later
     * player error, both routed through onError.
     */
    override fun start(dataSource: DataSource) {
        if (released) return
        val portrait = configuration.context.resources.configuration.orientation !=
            ResConfiguration.ORIENTATION_LANDSCAPE
        scaleType = dataSource.getScaleType(portrait)
        looping = dataSource.isLooping
        playing = false
        active = true
        try {
            player.reset()
            surface?.let { player.setSurface(it) }
            player.setDataSource(dataSource.getPath(portrait))
            player.setLooping(looping)
            player.prepareAsync()
        } catch (e: Exception) {
            onError(0, 0, e.toString())
        }
    }

    override fun pause() {
        if (playing) {
            player.pause()
            playing = false
        }
    }

    override fun attachAlphaView(parentView: ViewGroup) {
        val view = renderView ?: createRenderView(parentView).also { renderView = it }
        if (view.parent === parentView) return
        (view.parent as? ViewGroup)?.removeView(view)
        parentView.addView(view, ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    override fun detachAlphaView(parentView: ViewGroup) {
        renderView?.let { parentView.removeView(it) }
    }

    override fun setPlayerAction(playerAction: IPlayerAction) {
        this.playerAction = playerAction
    }

    override fun setMonitor(monitor: IMonitor) {
        this.monitor = monitor
    }

    override fun getPlayerType(): String = player.getPlayerType()

    override fun release() {
        if (released) return
        released = true
        active = false
        playing = false
        configuration.lifecycleOwner.lifecycle.removeObserver(this)
        player.release()
        // A SurfaceView's surface belongs to its holder; only a TextureView's is ours to free.
        if (renderView is TextureView) {
            surface?.release()
        }
        surface = null
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_PAUSE -> if (playing) {
                pause()
                pausedByLifecycle = true
            }
            Lifecycle.Event.ON_RESUME -> if (pausedByLifecycle && active && !released) {
                pausedByLifecycle = false
                player.start()
                playing = true
            }
            Lifecycle.Event.ON_DESTROY -> release()
            else -> Unit
        }
    }

    private fun onPrepared() {
        if (released || !active) return
        player.start()
        playing = true
        monitor?.monitor(true, player.getPlayerType(), 0, 0, "")
        playerAction?.startAction()
    }

    private fun onError(what: Int, extra: Int, desc: String) {
        monitor?.monitor(false, player.getPlayerType(), what, extra, desc)
        onEnded()
    }

    private fun onEnded() {
        val wasActive = active
        active = false
        playing = false
        if (wasActive) {
            playerAction?.endAction()
        }
    }

    private fun setSurface(newSurface: Surface?) {
        surface = newSurface
        if (newSurface != null && !released) {
            player.setSurface(newSurface)
        }
    }

    private fun createRenderView(parentView: ViewGroup): View {
        val context = parentView.context
        return if (configuration.alphaVideoViewType == AlphaVideoViewType.GL_TEXTURE_VIEW) {
            TextureView(context).apply {
                isOpaque = false
                surfaceTextureListener = object : TextureView.SurfaceTextureListener {
                    override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
                        setSurface(Surface(texture))
                    }

                    override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) = Unit

                    override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
                        surface?.release()
                        surface = null
                        return true
                    }

                    override fun onSurfaceTextureUpdated(texture: SurfaceTexture) = Unit
                }
            }
        } else {
            SurfaceView(context).apply {
                holder.addCallback(object : SurfaceHolder.Callback {
                    override fun surfaceCreated(holder: SurfaceHolder) = setSurface(holder.surface)

                    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) = Unit

                    override fun surfaceDestroyed(holder: SurfaceHolder) {
                        surface = null
                    }
                })
            }
        }
    }
}
