/*
 * Shows one post video as a thumbnail with a duration label, an optional close button and a bottom
 * shade, and plays that video inline on a SurfaceView through an ExoMediaPlayer. Data comes in
 * through setData, which converts LocalMedia into PostVideoJson, or through setPostVideoData; both
 * take the first entry's url as the play path and then fill the thumbnail and duration. play posts
 * a PostMediaPlayEvent and starts a player only if the surface has been created and the path is
 * non-empty. The player is released on stop, on surface destruction, on detach and before every
 * start, and its state callbacks toggle the play icon and thumbnail.
 */
package com.cyvarel.live.app.biz.post.view

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.MediaSource
import com.cyvarel.live.app.R
import com.cyvarel.live.app.biz.post.IPostMediaView
import com.cyvarel.live.app.biz.post.bean.PostVideoJson
import com.cyvarel.live.app.biz.post.event.PostMediaPlayEvent
import com.cyvarel.live.app.databinding.XlvsHyViewItemPostVideoBinding
import com.cyvarel.live.base.infra.media.PlayerFactory
import com.cyvarel.live.base.infra.media.player.DataSourceCache
import com.cyvarel.live.base.infra.media.player.ExoMediaPlayer
import com.cyvarel.live.base.infra.media.player.listener.DefaultVideoListener
import com.cyvarel.live.base.infra.media.player.listener.PlayEventListener
import com.cyvarel.live.base.infra.util.time.TimeUtils
import com.cyvarel.live.base.infra.workers.host.HostCdnHelper
import com.cyvarel.live.roomsdk.bean.media.LocalMedia
import com.cyvarel.live.roomsdk.room.infra.utils.PreviewVideoActivity
import com.cyvarel.live.util.log.HyLog
import org.greenrobot.eventbus.EventBus

class PostVideoItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), IPostMediaView {

    private lateinit var mBinding: XlvsHyViewItemPostVideoBinding
    /**
     * Only the first entry is ever read, for the play path, cover, duration and the
     * click-to-preview url.
     */
    private var mPostVideoJsonList: List<PostVideoJson>? = null
    /**
     * Set only by setData and returned by getData, so setPostVideoData leaves any earlier value
     * here untouched.
     */
    private var mLocalMedias: List<LocalMedia>? = null
    private var mVideoPath: String? = null
    private var mSurfaceHolder: SurfaceHolder? = null
    /**
     * True between surfaceCreated and surfaceDestroyed; startPlayer does nothing while it is
     * false.
     */
    private var mSurfacePrepared = false
    private var mPlayer: ExoMediaPlayer? = null
    /**
     * Zero means no size has been applied yet; releasePlayer resets both so the next player
     * applies its own aspect ratio again.
     */
    private var mVideoWidth = 0
    private var mVideoHeight = 0

    init {
        mBinding = XlvsHyViewItemPostVideoBinding.inflate(LayoutInflater.from(context), this, true)
        // A click opens the full preview for the first url; with an empty list or a null url
        // nothing happens.
        this.setOnClickListener {
            mPostVideoJsonList?.getOrNull(0)?.url?.let {
                PreviewVideoActivity.open(context, it)
            }
        }
        initSurfaceHolder()
    }

    private fun initSurfaceHolder() {
        HyLog.d("PreviewVideoHelper", "initSurfaceHolder()")
        val holder = mBinding.svVideo.holder
        mSurfaceHolder = holder
        holder?.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}
            override fun surfaceCreated(holder: SurfaceHolder) {
                HyLog.d("PreviewVideoHelper", "surfaceCreated()")
                // Swaps the stored holder for the one passed in while keeping this same callback
                // registered on it.
                mSurfaceHolder?.removeCallback(this)
                mSurfaceHolder = holder
                mSurfacePrepared = true
                mSurfaceHolder!!.addCallback(this)
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                HyLog.d("PreviewVideoHelper", "surfaceDestroyed()")
                // The player is released here because the surface it draws into is gone.
                mSurfacePrepared = false
                mSurfaceHolder = null
                releasePlayer()
            }
        })
    }

    private fun startPlayer(isSilence: Boolean = false) {
        // The surface check comes first, then any running player is released, and only then is the
        // path checked, so a call with an empty path still stops earlier playback.
        if (!mSurfacePrepared) return
        releasePlayer()
        if (mVideoPath.isNullOrEmpty()) return
        preparePlayer(isSilence)
    }

    fun releasePlayer() {
        mVideoWidth = 0
        mVideoHeight = 0
        mPlayer?.release()
        mPlayer = null
    }

    private fun preparePlayer(isSilence: Boolean = false) {
        // A new player is built only when none exists; startPlayer has just released the old one,
        // so each start gets a fresh player.
        if (mPlayer == null) {
            mPlayer = PlayerFactory.create()
            mPlayer?.addPlayerEventListener(object : PlayEventListener() {
                override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                    HyLog.d("PreviewVideoHelper", "playbackState[$playbackState]")
                    when (playbackState) {
                        Player.STATE_ENDED -> {
                            // Seeking to 0 with playWhenReady still true makes the video loop.
                            mPlayer?.seekTo(0)
                            mPlayer?.playWhenReady = true
                        }
                        Player.STATE_READY -> {
                            mBinding.ivPlay.visibility = View.GONE
                            mBinding.wivVideoThumb.visibility = View.GONE
                        }
                        Player.STATE_BUFFERING -> {}
                        // In the idle state the play icon and thumbnail are shown again over the
                        // surface.
                        Player.STATE_IDLE -> {
                            mBinding.ivPlay.visibility = View.VISIBLE
                            mBinding.ivPlay.setImageResource(R.drawable.xlvs_hy_view_video_play_nor)
                            mBinding.wivVideoThumb.visibility = View.VISIBLE
                        }
                    }
                }

                override fun onPlayerError(error: ExoPlaybackException) {
                    HyLog.e("PreviewVideoHelper", "onPlayerError url[$mVideoPath]")
                    handleMediaPlayerError()
                }
            })
            mPlayer?.addVideoListener(object : DefaultVideoListener() {
                override fun onVideoSizeChanged(width: Int, height: Int, unappliedRotationDegrees: Int, pixelWidthHeightRatio: Float) {
                    // Only the first report with both sides non-zero is applied; for example,
                    // 1280x720 gives a ratio of 1280/720, about 1.78, and a height of 0 falls back
                    // to 1.
                    if (mVideoWidth == 0 || mVideoHeight == 0) {
                        mVideoHeight = height
                        mVideoWidth = width
                        val videoAspectRatio = if (height == 0) 1F else width * 1F / height
                        mBinding.videoFrame.apply {
                            setAspectRatio(videoAspectRatio)
                        }
                    }
                }

            })
            mPlayer?.setOnPlayListener { current, duration ->
                HyLog.e("PreviewVideoHelper", "setOnPlayListener current[$current] duration[$duration]")
            }
            val source: MediaSource = DataSourceCache.getInstance().createMediaSourceSimple(Uri.parse(mVideoPath))
            mPlayer?.prepare(source)
            if (isSilence) {
                // Silent playback sets the volume to zero; otherwise the player's default volume
                // is kept.
                mPlayer?.volume = 0.0f
            }
            mBinding.svVideo.setZOrderOnTop(true)
            mBinding.svVideo.setZOrderMediaOverlay(true)
            // Uses the surface from the holder that surfaceCreated stored.
            mPlayer?.setVideoSurface(mSurfaceHolder!!.surface)
            mPlayer?.playWhenReady = true
        }
    }

    /**
     * Always returns true; it restores the play icon and thumbnail but does not release the
     * player.
     */
    fun handleMediaPlayerError(): Boolean {
        mBinding.ivPlay.visibility = VISIBLE
        mBinding.wivVideoThumb.visibility = VISIBLE
        return true
    }

    /**
     * In edit mode the close button calls closeClicker, which may be null; leaving edit mode only
     * hides the button.
     */
    fun setEditMode(isEdit: Boolean, closeClicker: (() -> Unit)? = null) {
        if (isEdit) {
            mBinding.ivClose.visibility = View.VISIBLE
            mBinding.ivClose.setOnClickListener {
                closeClicker?.invoke()
            }
        } else {
            mBinding.ivClose.visibility = View.GONE
        }
    }

    fun setData(medias: List<LocalMedia>?) {
        // Each LocalMedia maps path to url and videoThumbUrl to cover; null medias gives an empty
        // list, which leaves the path empty and triggers the error visuals.
        val list = arrayListOf<PostVideoJson>()
        medias?.forEach {
            list.add(PostVideoJson(it.path, it.videoThumbUrl, it.duration, it.width, it.height))
        }
        mPostVideoJsonList = list
        mLocalMedias = medias
        initVideoPath()
        setViews()
    }

    private fun initVideoPath() {
        // The first entry's url becomes the play path; an empty list or a null url shows the play
        // icon and thumbnail.
        mVideoPath = mPostVideoJsonList?.getOrNull(0)?.url
        if (mVideoPath.isNullOrEmpty()) {
            handleMediaPlayerError()
        }
    }

    fun setPostVideoData(list: List<PostVideoJson>?) {
        mPostVideoJsonList = list
        initVideoPath()
        setViews()
    }

    override fun getData(): List<LocalMedia>? {
        return mLocalMedias
    }

    private fun setViews() {
        // A missing duration counts as 0, and the value is converted to Int for the MM:SS text.
        mBinding.tvTime.text = TimeUtils.getTimeMMSS((mPostVideoJsonList?.getOrNull(0)?.duration ?: 0).toInt())
        val cover = mPostVideoJsonList?.getOrNull(0)?.cover
        // Without a cover, Glide decodes frame 0 of the video url, after HostCdnHelper adjusts it,
        // as the thumbnail; otherwise the cover url loads through the thumbnail view's own
        // builder.
        if (cover.isNullOrEmpty()) {
            Glide.with(this.context)
                .asBitmap()
                .apply(RequestOptions().frame(0).centerCrop())
                .load(HostCdnHelper.tryAdjustUrlIfNeed(mPostVideoJsonList?.getOrNull(0)?.url))
                .error(R.drawable.xlvs_hy_pic_news_default)
                .transform(CenterCrop())
                .into(mBinding.wivVideoThumb)
        } else {
            mBinding.wivVideoThumb.builder
                .setImageUrl(mPostVideoJsonList?.getOrNull(0)?.cover)
                .setActualImageScaleType(ImageView.ScaleType.CENTER_CROP)
                .setErrorPlaceHolder(R.drawable.xlvs_hy_pic_news_default)
                .build()
        }
    }

    fun setDurationVisibility(visibility: Int) {
        mBinding.tvTime.visibility = visibility
    }

    /**
     * Leaving the window always releases the player.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stop()
    }

    fun play(isSilence: Boolean = false) {
        // The event is posted on every call, even when startPlayer then returns early because the
        // surface or path is not ready.
        EventBus.getDefault().post(PostMediaPlayEvent())
        startPlayer(isSilence)
    }

    fun stop() {
        releasePlayer()
    }

    fun getPlayerCurrentPosition(): Long {
        // The position is reported only while the player is playing; when paused or with no player
        // the result is 0.
        return if (mPlayer?.isPlaying == true) {
            mPlayer!!.currentPosition
        } else {
            0L
        }
    }

    fun setBottomCoverVisibility(visibility: Int) {
        mBinding.vBottomDarkCover.visibility = visibility
    }
}
