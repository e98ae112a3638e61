/*
 * Plays the video at `path` as a looping preview on a SurfaceView, and only once that surface
 * exists. Surface callbacks and the host's onResume/onPause decide when startPlayer and
 * releasePlayer run. Each start builds a new player, which resumes from mPendingSeekPos if a pause
 * or an error saved a position. A Handler carries a once-a-second tick and the deferred close
 * after an error. The first video size each player reports sets the frame's aspect ratio.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.widget.FrameLayout
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.cyvarel.live.base.biz.widget.AspectRatioFrameLayout
import com.cyvarel.live.base.infra.media.PlayerFactory
import com.cyvarel.live.base.infra.media.player.DataSourceCache
import com.cyvarel.live.base.infra.media.player.ExoMediaPlayer
import com.cyvarel.live.base.infra.media.player.listener.DefaultVideoListener
import com.cyvarel.live.base.infra.media.player.listener.PlayEventListener
import com.cyvarel.live.roomsdk.room.R_2

class PreviewVideoItemView2 @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), SurfaceHolder.Callback {

  /**
   * Handler() binds to the Looper of the thread that builds the view. Because MSG_CLOSE_PLAYER is
   * queued, the release requested from the player's error callback runs later, not inside that
   * callback.
   */
  private val mHandler = object : Handler() {
    override fun handleMessage(msg: Message) {
      when (msg.what) {
        MSG_REFRESH_PLAYBACK_PROGRESS -> refreshPlaybackProgress()
        MSG_CLOSE_PLAYER -> releasePlayer()
      }
    }
  }
  /**
   * Resume position in ms, where 0 means none is pending. Writers set it only while it is 0, so
   * the first saved position is kept until STATE_READY clears it.
   */
  private var mPendingSeekPos: Int = 0
  /**
   * Width and height stay 0 until the current player reports a size. releasePlayer zeroes them so
   * the next player can set the aspect ratio again.
   */
  private var mVideoWidth: Int = 0
  private var mVideoHeight: Int = 0
  private var mPlayer: ExoMediaPlayer? = null
  /**
   * Must be set before the surface is ready, because preparePlayer parses it with Uri.parse.
   */
  var path: String? = null

  init {
    inflate(context, R_2.layout.xlvs_hy_view_preview_video_item, this)
  }

  private var mSurfaceHolder: SurfaceHolder? = null
  private var mSurfacePrepared = false

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // The SurfaceView comes from the layout inflated in init. Registering the callback here leads
    // to surfaceCreated, which starts playback.
    mSurfaceHolder = findViewById<SurfaceView>(R_2.id.video_surface_view).holder
    mSurfaceHolder?.addCallback(this)
  }

  fun onResume() {
    // Before the surface exists this does nothing, and surfaceCreated starts the player later.
    if (mSurfacePrepared) startPlayer()
  }

  fun onPause() {
    mPlayer?.let {
      // Saves the position only if no earlier position is still waiting to be applied.
      if (mPendingSeekPos == 0) {
        mPendingSeekPos = it.currentPosition.toInt()
      }
    }
    releasePlayer()
    // Clears both the progress tick and any queued close message.
    mHandler.removeCallbacksAndMessages(null)
  }

  override fun surfaceDestroyed(holder: SurfaceHolder) {
    mSurfacePrepared = false
    mSurfaceHolder = null
    releasePlayer()
    mHandler.removeMessages(MSG_REFRESH_PLAYBACK_PROGRESS)
  }

  override fun surfaceCreated(holder: SurfaceHolder) {
    // Moves the callback registration from any previous holder to the one passed in, so later
    // callbacks come from the current surface.
    mSurfaceHolder?.removeCallback(this)
    mSurfaceHolder = holder
    mSurfacePrepared = true
    holder.addCallback(this)

    startPlayer()
  }

  override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {

  }

  private fun startPlayer() {
    if (!mSurfacePrepared) return

    // preparePlayer builds only when mPlayer is null, so releasing first makes every start use a
    // new player.
    releasePlayer()

    preparePlayer()

    // Each tick schedules the next one 1000 ms later until onPause or surfaceDestroyed clears it.
    mHandler.removeMessages(MSG_REFRESH_PLAYBACK_PROGRESS)
    refreshPlaybackProgress()
  }

  /**
   * 释放资源
   */
  private fun releasePlayer() {
    mVideoWidth = 0
    mVideoHeight = 0

    mPlayer?.let {
      it.release()
      mPlayer = null
    }
  }

  /**
   * Order matters: attach the listeners, prepare the source, seek to any pending position, attach
   * the surface, then play.
   */
  private fun preparePlayer() {
    if (mPlayer == null) {
      mPlayer = PlayerFactory.create()
      mPlayer?.addPlayerEventListener(object : PlayEventListener() {
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
          when (playbackState) {
            // Looping: on end, seek to 0 and keep playing.
            Player.STATE_ENDED -> {
              if (mPlayer != null) {
                mPlayer!!.seekTo(0)
                mPlayer!!.playWhenReady = true
              }
            }
            Player.STATE_READY -> {
              // Reaching READY means the pending seek has been applied, so it is cleared.
              mPendingSeekPos = 0
            }
          }
        }

        override fun onPlayerError(error: ExoPlaybackException) {
          handleMediaPlayerError()
        }
      })
      mPlayer?.addVideoListener(object : DefaultVideoListener() {
        override fun onVideoSizeChanged(
          width: Int, height: Int,
          unappliedRotationDegrees: Int, pixelWidthHeightRatio: Float
        ) {
          // Only the first report with both dimensions nonzero counts. For example, 1280x720 gives
          // a ratio of 1.78.
          if (mVideoWidth != 0 && mVideoHeight != 0) return

          mVideoWidth = width
          mVideoHeight = height

          findViewById<AspectRatioFrameLayout>(R_2.id.video_frame).setAspectRatio(
            if (mVideoHeight != 0) (mVideoWidth * 1.0f / mVideoHeight) else 1F
          )
        }
      })
      val source = DataSourceCache.getInstance().createMediaSourceSimple(Uri.parse(path))
      mPlayer?.prepare(source)
      if (mPendingSeekPos > 0) {
        mPlayer?.seekTo(mPendingSeekPos.toLong())
      }
      // mSurfaceHolder is non-null here because startPlayer returns early unless surfaceCreated
      // has set mSurfacePrepared.
      mPlayer?.setVideoSurface(mSurfaceHolder!!.surface)
      mPlayer?.playWhenReady = true
    }
  }

  private fun refreshPlaybackProgress() {
    mHandler.sendEmptyMessageDelayed(
      MSG_REFRESH_PLAYBACK_PROGRESS,
      1000
    )
  }

  private fun handleMediaPlayerError(): Boolean {
    // Saves where playback was so the rebuilt player resumes there. The method always returns
    // true.
    if (mPendingSeekPos == 0) {
      mPendingSeekPos = mPlayer!!.currentPosition.toInt()
    }
    mHandler.sendEmptyMessage(MSG_CLOSE_PLAYER)
    return true
  }

  companion object {
    private const val MSG_REFRESH_PLAYBACK_PROGRESS = 1
    private const val MSG_CLOSE_PLAYER = 2
  }
}
