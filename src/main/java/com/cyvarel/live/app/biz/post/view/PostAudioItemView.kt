/*
 * Shows one post audio clip whose first entry is played or stopped on tap, with a lottie
 * animation, a play icon and a seconds label. Data arrives either from local media via setData or
 * from post JSON via setPostAudioData. Both fill mPostAudioJsonList, and only its first entry is
 * used. play hands the clip to ChatVoiceProxy and starts CountDownHelper, whose ticks reach
 * PostAudioItemViewCountDownCallBack to rewrite the label. stop, a finished playback and detaching
 * return the view to idle.
 */
package com.cyvarel.live.app.biz.post.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.cyvarel.live.app.R
import com.cyvarel.live.app.biz.post.IPostMediaView
import com.cyvarel.live.app.biz.post.bean.PostAudioJson
import com.cyvarel.live.app.biz.post.event.PostMediaPlayEvent
import com.cyvarel.live.app.databinding.XlvsHyViewItemPostAudioBinding
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.bean.media.LocalMedia
import com.cyvarel.live.roomsdk.chat.ui.chat.recorder.AudioPart
import com.cyvarel.live.roomsdk.chat.ui.chat.recorder.ChatVoiceProxy
import com.cyvarel.live.roomsdk.room.biz.pk.util.CountDownHelper

import org.greenrobot.eventbus.EventBus

class PostAudioItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), IPostMediaView {

    /**
     * This is public so the countdown callback can write the time label.
     */
    var mBinding: XlvsHyViewItemPostAudioBinding

    // NetAudio播放
    private val voicePlayProxy = ChatVoiceProxy()

    private val mCountDownHelper by lazyFast { CountDownHelper() }
    private val mCountDownCallBack by lazyFast { PostAudioItemViewCountDownCallBack(this) }
    /**
     * This holds the playing state. The tap handler, play and stop all branch on it, and only
     * setStatus changes it.
     */
    private var mIsPlaying = false
    internal var mPostAudioJsonList: List<PostAudioJson>? = null
    private var mLocalMedias: List<LocalMedia>? = null

    init {
        mBinding = XlvsHyViewItemPostAudioBinding.inflate(LayoutInflater.from(context), this, true)

        mBinding.root.setOnClickListener {
            if (!mIsPlaying) {
                play()
            } else stop()
        }
        voicePlayProxy.setOnVoicePlayListener(object : ChatVoiceProxy.OnVoicePlayListener {
            override fun onPlayerError() {
            }

            override fun onPlayFinished(audio: AudioPart?) {
                setStatus(false)
            }

            override fun onBufferingStart() {

            }

            override fun onBufferingEnd() {
            }
        })
    }

    private fun setStatus(isPlaying: Boolean) {
        mIsPlaying = isPlaying
        if (isPlaying) {
            mBinding.lottiePlaying.playAnimation()
            mBinding.ivPlay.setImageResource(R.mipmap.xlvs_hy_ic_audio_play)
        } else {
            mBinding.lottiePlaying.pauseAnimation()
            mBinding.lottiePlaying.cancelAnimation()
            mBinding.ivPlay.setImageResource(R.mipmap.xlvs_hy_ic_audio_pause)
        }
    }

    fun stop() {
        if (mIsPlaying) {
            voicePlayProxy.onStop()
            mCountDownHelper.release()
            setStatus(false)
        }
    }

    fun play() {
        if (mIsPlaying) return
        // Playback needs a first entry with a non-empty url. Otherwise the call returns and the
        // state stays idle.
        if (mPostAudioJsonList.isNullOrEmpty() || mPostAudioJsonList?.getOrNull(0)?.url.isNullOrEmpty()) return
        // The event goes to the default EventBus before this clip starts, so subscribers hear of
        // the new playback first.
        EventBus.getDefault().post(PostMediaPlayEvent())
        val audioPart = AudioPart(
            mPostAudioJsonList?.getOrNull(0)?.url,
            0L
        )
        voicePlayProxy.onStop()
        voicePlayProxy.play(audioPart)
        if ((mPostAudioJsonList?.getOrNull(0)?.duration ?: 0L) > 0L) {
            mCountDownHelper.release()
            // The countdown starts only for a positive duration and gets one extra second, e.g. a
            // 10 s clip sets 11. A zero duration leaves the label at its static value.
            mCountDownHelper.setData((mPostAudioJsonList?.getOrNull(0)?.duration ?: 0L) + 1L, mCountDownCallBack)
        }
        setStatus(true)
    }

    fun setData(medias: List<LocalMedia>?) {
        val arrayList = ArrayList<PostAudioJson>()
        medias?.forEach {
            // Each local media's path and duration become a PostAudioJson. The originals are kept
            // only for getData, which setPostAudioData leaves untouched.
            arrayList.add(PostAudioJson(it.path,it.duration))
        }

        mPostAudioJsonList = arrayList

        mLocalMedias = medias
        setAudioInfo()
    }

    fun setPostAudioData(list: List<PostAudioJson>?) {
        mPostAudioJsonList = list
        setAudioInfo()
    }

    private fun setAudioInfo() {
        // For example, a first duration of 15 shows "15s", and a null or empty list shows "0s".
        mBinding.tvTime.text = "${mPostAudioJsonList?.getOrNull(0)?.duration ?: 0L}s"
    }

    override fun getData(): List<LocalMedia>? {
        return mLocalMedias
    }

    /**
     * A null closeClicker still shows the close icon, but its click does nothing.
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


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stopping here ends playback and releases the countdown when the view leaves the window
        // while playing.
        stop()
    }
}
