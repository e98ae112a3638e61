/*
 * A FrameLayout base for a room music player panel: it inflates a layout chosen by the subclass,
 * wires the play, next, list and volume controls to the shared RoomMusicHandler, and mirrors
 * playback on the views. The mixing callbacks from MusicModel.OnAudioMixingListener do not touch
 * views directly. Each one posts a message to a main-looper Handler, which then calls
 * syncPlayView, updateViewByPlayState or updateProgressPlayView. The view registers as a listener
 * in onAttachedToWindow. onDetachedFromWindow unregisters it and drops all pending messages and
 * marquee runnables. Subclasses supply the layout, the play-state rendering and the volume-drag
 * hooks, and mFrom decides which analytics events fire.
 */
package com.cyvarel.live.roomsdk.room.biz.music

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.media.MediaUtils
import com.cyvarel.live.base.infra.util.time.TimeUtils
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.agora.MusicModel
import com.cyvarel.live.roomsdk.room.biz.bgmusic.LiveBgMusicActivity
import com.cyvarel.live.roomsdk.room.infra.utils.StringUtil
import com.cyvarel.live.util.log.HyLog

/**
 * from is compared against FROM_BOTTOM_MUSIC and FROM_FLOAT_MUSIC. Any other value gives a player
 * that reports no events and whose volume button does nothing.
 */
abstract class BaseMusicPlayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, from: Int) : FrameLayout(context, attrs), View.OnClickListener, MusicModel.OnAudioMixingListener {
    var mFrom: Int = from

    /**
     * Shared singleton, so every panel drives and reads the same playback state.
     */
    var mMusicHandler: RoomMusicHandler = RoomMusicHandler.getInstance()

    /**
     * Message codes used only by mHandler's callback below.
     */
    val MSG_START_MIXING = 1
    val MSG_PAUSE_MIXING = 2
    val MSG_RESUME_MIXING = 3
    val MSG_STOP_MIXING = 4
    val MSG_MIXING_PROGRESS = 5

    var mHandler: Handler

    init {
        // Start resyncs the whole view, because the track may have changed. Pause, resume and stop
        // only redraw the play state. The callback returns true for every code, unknown ones
        // included.
        mHandler = Handler(Looper.getMainLooper()) {
            when (it.what) {
                MSG_START_MIXING -> {
                    syncPlayView()
                    updateViewByPlayState()
                }
                MSG_PAUSE_MIXING,
                MSG_RESUME_MIXING,
                MSG_STOP_MIXING -> {
                    updateViewByPlayState()
                }
                MSG_MIXING_PROGRESS -> {
                    // A null obj passes through, and updateProgressPlayView then returns early.
                    updateProgressPlayView(it.obj as MusicJson?)
                }
            }
            true
        }

        // Inflation must come before every findViewById below. getResId runs during base
        // construction, before subclass fields are initialized, so its result can't depend on
        // them.
        inflate(context, getResId(), this)

        // The ?. calls skip controls that the subclass layout lacks, so a layout may omit any of
        // them.
        findViewById<AppCompatImageView>(R.id.ivPlayBtn)?.setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.ivZoom)?.setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.ivFloatAlbum)?.setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.ivPlayList)?.setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.ivVolumeBtn)?.setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.ivPlayNext)?.setOnClickListener(this)

        findViewById<SeekBar>(R.id.seekPlay)?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    // Only user drags are stored. The seek happens once, on release, not on every
                    // move.
                    mSeekPlayProgress = progress
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // While this is true, updateProgressPlayView stops moving the thumb, so progress
                // callbacks don't fight the drag.
                isSeekTouching = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                isSeekTouching = false
                // The value is in milliseconds, because syncPlayView sets the bar's max to the
                // duration times 1000.
                mMusicHandler.seekToPosition(mSeekPlayProgress)

                if (mFrom == FROM_BOTTOM_MUSIC) {
                    context.reportEvent("edit", "musicprogress")
                }
            }
        })

        // Enlarge the seek bar's touch area by forwarding touches on its parent to it
        if (findViewById<SeekBar>(R.id.seekPlay)?.parent is ViewGroup) {
            val parentGroup = findViewById<SeekBar>(R.id.seekPlay)?.parent as ViewGroup
            parentGroup.setOnTouchListener(object : View.OnTouchListener {
                // Set on the down event, so the rest of a gesture that began in the band reaches the bar.
                var forwarding = false

                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    if (event != null) {
                        val rect = Rect()
                        findViewById<SeekBar>(R.id.seekPlay)?.getHitRect(rect)
                        // Gestures starting within 20dp above or below the bar, and horizontally
                        // inside it, are rebuilt at a fixed height and handed to the bar. x becomes
                        // bar-local; e.g. hit rect left 40, touch x 140 gives x 100.
                        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                            forwarding = event.y >= rect.top - UIUtil.dpToPx(20f) && event.y <= rect.bottom + UIUtil.dpToPx(20f) && event.x >= rect.left && event.x <= rect.right
                        }
                        if (forwarding) {
                            val y = rect.top + UIUtil.dpToPx(20f)
                            var x = event.x - rect.left

                            // Moves after the down may leave the bar horizontally, so x is clamped
                            // to [0, width]. With width 300, a bar-local x of -15 becomes 0 and
                            // 340 becomes 300.
                            val _event = if (x < 0) {
                                x = 0f
                                MotionEvent.obtain(event.downTime, event.eventTime, event.action, x, y.toFloat(), event.metaState)
                            } else if (x > rect.width()) {
                                x = rect.width().toFloat()
                                MotionEvent.obtain(event.downTime, event.eventTime, event.action, x, y.toFloat(), event.metaState)
                            } else {
                                MotionEvent.obtain(event.downTime, event.eventTime, event.action, x, y.toFloat(), event.metaState)
                            }
                            return findViewById<SeekBar>(R.id.seekPlay)?.onTouchEvent(_event) ?: false
                        } else {
                            // Touches outside the band return false, so the parent's own touch
                            // handling proceeds.
                            return false
                        }
                    }
                    return false
                }
            })
        }

        findViewById<SeekBar>(R.id.seekVolume)?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    // Volume is applied on every user change, unlike the play bar, which seeks
                    // only on release.
                    mMusicHandler.adjustRoomMusicVolume(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                onVolumeSeekStart()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                if (mFrom == FROM_FLOAT_MUSIC) {
                    context.reportEvent("edit", "hang_soundprogress")
                }

                onVolumeSeekEnd()
            }
        })

        // Enlarge the seek bar's touch area by forwarding touches on its parent to it
        if (findViewById<SeekBar>(R.id.seekVolume)?.parent is ViewGroup) {
            // Same forwarding as for the play bar, with the same 20dp band above and below.
            val parentGroup = findViewById<SeekBar>(R.id.seekVolume)?.parent as ViewGroup
            parentGroup.setOnTouchListener(object : View.OnTouchListener {
                // Set on the down event, so the rest of a gesture that began in the band reaches the bar.
                var forwarding = false

                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    if (event != null) {
                        val rect = Rect()
                        findViewById<SeekBar>(R.id.seekVolume)?.getHitRect(rect)
                        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                            forwarding = event.y >= rect.top - UIUtil.dpToPx(20f) && event.y <= rect.bottom + UIUtil.dpToPx(20f) && event.x >= rect.left && event.x <= rect.right
                        }
                        if (forwarding) {
                            val y = rect.top + UIUtil.dpToPx(20f)
                            var x = event.x - rect.left

                            val _event = if (x < 0) {
                                x = 0f
                                MotionEvent.obtain(event.downTime, event.eventTime, event.action, x, y.toFloat(), event.metaState)
                            } else if (x > rect.width()) {
                                x = rect.width().toFloat()
                                MotionEvent.obtain(event.downTime, event.eventTime, event.action, x, y.toFloat(), event.metaState)
                            } else {
                                MotionEvent.obtain(event.downTime, event.eventTime, event.action, x, y.toFloat(), event.metaState)
                            }
                            return findViewById<SeekBar>(R.id.seekVolume)?.onTouchEvent(_event) ?: false
                        } else {
                            return false
                        }
                    }
                    return false
                }
            })
        }
    }


    override fun onClick(v: View?) {
        // The call check applies only to play and next. When interceptMusicForCall returns true,
        // the tap is dropped and no event is reported.
        if (v == findViewById<AppCompatImageView>(R.id.ivPlayBtn) || v == findViewById<AppCompatImageView>(R.id.ivPlayNext)) {
            val interceptForCall = MusicModel.getInstance().interceptMusicForCall()
            if (interceptForCall) {
                return
            }
        }

        if (v === findViewById<AppCompatImageView>(R.id.ivPlayBtn)) {
            // Three-way toggle: PLAYING pauses, PAUSING resumes, and any other state starts the
            // music list through playMusicList.
            if (mMusicHandler.playingState == BaseMusicHandler.MUSIC_STATE_PLAYING) {
                mMusicHandler.playPause()

                if (mFrom == FROM_BOTTOM_MUSIC) {
                    context.reportEvent("click", "music_pause_btn")
                } else if (mFrom == FROM_FLOAT_MUSIC) {
                    context.reportEvent("click", "hang_pause_btn")
                }
            } else if (mMusicHandler.playingState == BaseMusicHandler.MUSIC_STATE_PAUSING) {
                mMusicHandler.playResume()

                if (mFrom == FROM_BOTTOM_MUSIC) {
                    context.reportEvent("click", "music_play_btn")
                } else if (mFrom == FROM_FLOAT_MUSIC) {
                    context.reportEvent("click", "hang_play_btn")
                }
            } else {
                mMusicHandler.playMusicList()

                if (mFrom == FROM_BOTTOM_MUSIC) {
                    context.reportEvent("click", "music_play_btn")
                } else if (mFrom == FROM_FLOAT_MUSIC) {
                    context.reportEvent("click", "hang_play_btn")
                }
            }
        } else if (v === findViewById<AppCompatImageView>(R.id.ivVolumeBtn)) {
            if (mFrom == FROM_BOTTOM_MUSIC) {
                // The volume sheet opens only in bottom mode and needs the view's context to be an
                // Activity.
                VolumeCenterSheet(context as Activity).showOption()

                context.reportEvent("click", "sound_btn")
            }
        } else if (v === findViewById<AppCompatImageView>(R.id.ivPlayList)) {
            // The list opens in every mode, but only float mode reports the click.
            LiveBgMusicActivity.open(context, "music_list")

            if (mFrom == FROM_FLOAT_MUSIC) {
                context.reportEvent("click", "hang_musiclist_btn")
            }
        } else if (v === findViewById<AppCompatImageView>(R.id.ivPlayNext)) {
            mMusicHandler.playNext()

            if (mFrom == FROM_FLOAT_MUSIC) {
                context.reportEvent("click", "hang_next_btn")
            }
        }
    }

    /**
     * Layout resource inflated into this view during construction.
     */
    abstract fun getResId(): Int

    /**
     * Runs on the main thread after start, pause, resume and stop messages, and on attach.
     */
    abstract fun updateViewByPlayState()

    /**
     * Next is dimmed and made unclickable when the list has 0 or 1 tracks, and play only when it
     * has 0. With one track, play stays active and next is dimmed. The rest runs only when a
     * current track exists; otherwise volume, name and duration keep their old values.
     */
    fun syncPlayView() {
        if (MusicModel.getInstance().musicList.size <= 1) {
            findViewById<AppCompatImageView>(R.id.ivPlayNext)?.alpha = 0.5f
            findViewById<AppCompatImageView>(R.id.ivPlayNext)?.isClickable = false
        } else {
            findViewById<AppCompatImageView>(R.id.ivPlayNext)?.alpha = 1f
            findViewById<AppCompatImageView>(R.id.ivPlayNext)?.isClickable = true
        }

        if (MusicModel.getInstance().musicList.size == 0) {
            findViewById<AppCompatImageView>(R.id.ivPlayBtn)?.alpha = 0.5f
            findViewById<AppCompatImageView>(R.id.ivPlayBtn)?.isClickable = false
        } else {
            findViewById<AppCompatImageView>(R.id.ivPlayBtn)?.alpha = 1f
            findViewById<AppCompatImageView>(R.id.ivPlayBtn)?.isClickable = true
        }

        val info = mMusicHandler.currentPlayInfo ?: return

        findViewById<SeekBar>(R.id.seekVolume)?.max = 100
        findViewById<SeekBar>(R.id.seekVolume)?.progress = mMusicHandler.currentVolume
        // Re-applies the stored volume to the handler on each sync, so the mixer matches the bar.
        mMusicHandler.adjustRoomMusicVolume(mMusicHandler.currentVolume)

        findViewById<TextView>(R.id.tvMusicName)?.text = StringUtil.notNull(info.name)
        startMusicNameMarquee()

        // info.time is treated as seconds, since it is multiplied by 1000 for the millisecond bar
        // and text. When it is not positive, the file's duration is read instead. If that throws,
        // time keeps its non-positive value.
        var time: Int = info.time
        if (time <= 0) {
            try {
                time = MediaUtils.getAudioFileDuration(info.fileUrl)
            } catch (e: Exception) {
                HyLog.e(TAG, "getAudioFileDuration failed! err:${e.message}", true)
            }
        }
        findViewById<AppCompatTextView>(R.id.tvDuration)?.text = TimeUtils.getTimeMMSS(time * 1000)
        findViewById<SeekBar>(R.id.seekPlay)?.max = time * 1000

        // Sets the thumb and elapsed text straight away instead of waiting for the next progress
        // callback.
        updateProgressPlayView(info)
    }

    /**
     * progress is in milliseconds and is clamped to the duration only when that duration is known.
     * With time 200 and progress 201500, the bar shows 200000. When time is 0, progress is used
     * unclamped.
     */
    fun updateProgressPlayView(info: MusicJson?) {
        if (info == null || isSeekTouching) {
            return
        }

        var time = info.progress
        if (info.time > 0 && time > info.time * 1000) {
            time = info.time * 1000
        }

        findViewById<SeekBar>(R.id.seekPlay)?.progress = time
        findViewById<AppCompatTextView>(R.id.tvPlayTime)?.text = TimeUtils.getTimeMMSS(time)
        // The view is shown once playback is not idle. Nothing here hides it again.
        if (mMusicHandler.playingState != BaseMusicHandler.MUSIC_STATE_IDLE) {
            visibility = VISIBLE
        }
    }

    abstract fun onVolumeSeekStart()
    abstract fun onVolumeSeekEnd()

    /**
     * Written by the play bar's listener and read by updateProgressPlayView and
     * onStopTrackingTouch.
     */
    var isSeekTouching = false
    var mSeekPlayProgress = 0

    override fun startAudioMixing(pos: Int?) {
        // Ignored when no track is current, so syncPlayView is not posted for nothing.
        if (mMusicHandler.currentPlayInfo == null) {
            return
        }
        mHandler.sendEmptyMessage(MSG_START_MIXING)
    }

    override fun pauseAudioMixing() {
        mHandler.sendEmptyMessage(MSG_PAUSE_MIXING)
    }

    override fun resumeEffects() {
        mHandler.sendEmptyMessage(MSG_RESUME_MIXING)
    }

    override fun stopAudioMixing() {
        mHandler.sendEmptyMessage(MSG_STOP_MIXING)
    }

    override fun onAudioMixingProgress(json: MusicJson) {
        // A pooled Message carries the MusicJson over to the main thread.
        val msg = Message.obtain()
        msg.what = MSG_MIXING_PROGRESS
        msg.obj = json
        mHandler.sendMessage(msg)
    }

    /**
     * Deletions are not reflected by this view.
     */
    override fun deleteMusic(json: MusicJson) {
    }

    var mVisibilityListener: ((Int) -> Unit)? = null

    /**
     * The listener fires only on a real change. Setting VISIBLE while already VISIBLE does not
     * call it.
     */
    override fun setVisibility(visibility: Int) {
        val oldVisibility = getVisibility()
        super.setVisibility(visibility)
        val newVisibility = getVisibility()
        if (oldVisibility != newVisibility) {
            mVisibilityListener?.invoke(newVisibility)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The view is brought up to date before it starts receiving callbacks.
        syncPlayView()
        updateViewByPlayState()

        mMusicHandler.addOnPlayListener(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        mMusicHandler.removeOnPlayListener(this)
        // Passing null clears every pending message and the marquee runnable, so none of them runs
        // against a detached view.
        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Refreshes the enablement, name, volume and duration, for hosts returning to the foreground.
     */
    open fun onResume() {
        syncPlayView()
    }

    /**
     * A TextView marquee scrolls only while the view is selected. Deselecting and reselecting
     * after the delay restarts the scroll, and removing the earlier callback keeps only one
     * pending restart.
     */
    fun startMusicNameMarquee(delay: Long = 1000L) {
        findViewById<TextView>(R.id.tvMusicName)?.isSelected = false
        mHandler.removeCallbacks(marqueeRunnable)
        mHandler.postDelayed(marqueeRunnable, delay)
    }

    /**
     * Stops the scroll and cancels any pending restart.
     */
    fun stopMusicNameMarquee() {
        findViewById<TextView>(R.id.tvMusicName)?.isSelected = false
        mHandler.removeCallbacks(marqueeRunnable)
    }

    /**
     * Declared after init, so it is assigned once construction finishes. It is only posted later,
     * from syncPlayView.
     */
    var marqueeRunnable: Runnable = Runnable {
        findViewById<TextView>(R.id.tvMusicName)?.isSelected = true
    }

    companion object {
        private const val TAG = "BaseMusicPlayView"

        /**
         * Values for mFrom that pick the analytics events and the volume-button behaviour.
         */
        val FROM_BOTTOM_MUSIC = 1
        val FROM_FLOAT_MUSIC = 2
    }
}
