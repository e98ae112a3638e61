/*
 * A FrameLayout that records a voice clip of up to 90 seconds, plays it back and posts it as a
 * media update event. One integer status drives the view: the main button's click handler picks
 * the next step from the current status, and setStatus redraws buttons, icons and the progress
 * ring to match. Recording runs from a permission check to startRecord, which starts the recorder
 * and a self-reposting one-second runnable that counts `time`. Stopping, by tap or at the limit,
 * copies time into duration, stops the recorder and converts the WAV to AAC off the main thread.
 * Playback uses voicePlayProxy, with a CountDownHelper showing the remaining seconds.
 */
package com.cyvarel.live.app.biz.post.view

import android.Manifest
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.solvevio.media.FFmpeg
import com.cyvarel.live.app.R
import com.cyvarel.live.app.biz.post.event.PostCreateMediaUpdateEvent
import com.cyvarel.live.app.databinding.XlvsHyPostVoiceRecordViewBinding
import com.cyvarel.live.base.biz.widget.Loading
import com.cyvarel.live.base.infra.util.file.FileUtil
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.permission.PermissionProxy
import com.cyvarel.live.base.permission.PermissionProxyListener
import com.cyvarel.live.roomsdk.bean.media.LocalMedia
import com.cyvarel.live.roomsdk.chat.ui.chat.api.OnRecordListener
import com.cyvarel.live.roomsdk.chat.ui.chat.recorder.AudioConfig
import com.cyvarel.live.roomsdk.chat.ui.chat.recorder.AudioPart
import com.cyvarel.live.roomsdk.chat.ui.chat.recorder.ChatVoiceProxy
import com.cyvarel.live.roomsdk.chat.ui.chat.recorder.VoiceRecorder
import com.cyvarel.live.roomsdk.room.biz.pk.util.CountDownHelper
import com.cyvarel.live.roomsdk.room.biz.pk.util.ICountDownChanged
import com.cyvarel.live.util.log.HyLog
import com.cyvarel.live.util.storage.PathManager
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class PostVoiceRecordView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {


    companion object {
        private const val TAG = "PostVoiceRecordView"
        /**
         * These values are held in mStatus and passed to setStatus. RECORDED and PLAYING are
         * reached only after a recording has been stopped by stopRecordBySuccess.
         */
        const val STATUS_IDLE = 0
        const val STATUS_RECORDING = 1
        const val STATUS_RECORDED = 2
        const val STATUS_PLAYING = 3
        /**
         * Both limits are in seconds, because the runnable adds one to time per 1000 ms tick.
         * MAX_DURATION ends recording automatically and is also the progress ring's maximum. A
         * stop tap before MIN_DURATION discards the clip.
         */
        private const val MAX_DURATION = 90
        private const val MIN_DURATION = 3
    }

    /**
     * Plays back this view's own recording. mChatVoiceProxy is set from outside and is only
     * stopped when a new recording starts.
     */
    private var voicePlayProxy = ChatVoiceProxy()

    /**
     * Holds the WAV path while recording, and after conversion the AAC path, or the WAV path if no
     * AAC was produced. It is null after cancelRecord or a conversion error. Playback and the Done
     * button read it.
     */
    private var mAudioPartFile: File? = null

    /**
     * Seconds copied from time when a recording stops successfully. It is used for the playback
     * countdown, the posted media and the time label.
     */
    var duration = 0

    private var isStop = false
    /**
     * Seconds elapsed in the current recording. The runnable increments it, and cancel() sets it
     * back to zero.
     */
    private var time = 0

    private var mStatus = 0

    private var mVoiceRecorder: VoiceRecorder? = null

    private val mCountDownHelper: CountDownHelper by lazyFast {
        CountDownHelper()
    }

    private val mCountDownCallBack: CountDownCallBack by lazyFast {
        CountDownCallBack()
    }

    lateinit var mBinding: XlvsHyPostVoiceRecordViewBinding

    private var onOnRecordListener: OnRecordListener? = null

    var mChatVoiceProxy: ChatVoiceProxy? = null

    private lateinit var countDownRunnable: Runnable

    init {
        mBinding = XlvsHyPostVoiceRecordViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        initView()
        // Each run adds one to time, updates the label and ring, then reposts itself 1000 ms
        // later. On the 90th tick it finishes the recording as a stop tap would and returns before
        // reposting. For example, the first tick shows "1s" and ends nothing.
        countDownRunnable = object : Runnable {
            override fun run() {
                time++
                mBinding.tvTime.text = "${time}s"
                mBinding.circleProgressView.setValue(time.toFloat())
                if (time >= MAX_DURATION) {
                    removeCallbacks(this)
                    stopRecordBySuccess()
                    isStop = true
                    setStatus(STATUS_RECORDED)
                    return
                }
                postDelayed(this, 1000)
            }
        }
    }


    private fun initView() {
        mBinding.apply {
            fclReRecord.setOnClickListener {
                checkRecordPermissionAndStart()
                setStatus(STATUS_RECORDING)
            }
            fclRecordStatus.setOnClickListener {
                // Chooses the next status from the current one: idle starts recording, recording
                // stops or discards, recorded plays, and playing stops playback. The chosen status
                // is then drawn by setStatus below.
                when (mStatus) {
                    STATUS_IDLE -> {
                        mCountDownHelper.release()
                        mStatus = STATUS_RECORDING
                        checkRecordPermissionAndStart()
                    }
                    STATUS_RECORDING -> {
                        // For example, a tap at 2 seconds deletes the partial file, returns to
                        // idle and shows the too-short toast. A tap at 3 or more keeps the clip.
                        if (time < MIN_DURATION) {
                            cancelRecord()
                            mStatus = STATUS_IDLE
                            ToastUtil.showShort(context.getString(R.string.xlvs_hy_record_time_too_short))
                        } else {
                            mStatus = STATUS_RECORDED
                            stopRecordBySuccess()
                        }
                    }
                    STATUS_RECORDED -> {
                        if (mAudioPartFile != null){
                            val audioPart =  AudioPart(mAudioPartFile!!.absolutePath,0)
                            voicePlayProxy.onStop()
                            voicePlayProxy.play(audioPart)
                            mCountDownHelper.release()
                            // The countdown length is duration plus one, so a 10-second clip
                            // counts down from 11.
                            mCountDownHelper.setData(duration + 1.toLong(), mCountDownCallBack)
                            mStatus = STATUS_PLAYING
                        }
                    }
                    STATUS_PLAYING -> {
                        voicePlayProxy.onStop()
                        mStatus = STATUS_RECORDED
                    }
                }
                // In the RECORDED branch with no file, mStatus is unchanged, so the recorded
                // layout is simply redrawn.
                setStatus(mStatus)
            }
            fclRecordDone.setOnClickListener {
                // Posts a one-item LocalMedia list carrying the current path and duration. Nothing
                // is posted when there is no file.
                mAudioPartFile?.let {
                    if (!it.absolutePath.isNullOrEmpty()){
                        val list = ArrayList<LocalMedia>()
                        val media = LocalMedia()
                        media.type = 3
                        media.path = mAudioPartFile?.absolutePath
                        media.duration = duration.toLong()
                        list.add(media)
                        EventBus.getDefault().post(PostCreateMediaUpdateEvent(list))
                    }
                }
            }
            circleProgressView.setMaxValue(MAX_DURATION.toFloat())
            // Playback end returns to RECORDED only if the view is still playing. A finish that
            // arrives after the user stopped playback or started re-recording therefore leaves the
            // new status alone.
            voicePlayProxy.setOnVoicePlayListener(object : ChatVoiceProxy.OnVoicePlayListener{
                override fun onPlayFinished(audio: AudioPart?) {
                    if (mStatus == STATUS_PLAYING){
                        setStatus(STATUS_RECORDED)
                    }
                }

                override fun onPlayerError() {
                }

                override fun onBufferingStart() {
                }

                override fun onBufferingEnd() {
                }

            })

        }
        setStatus(STATUS_IDLE)
    }

    /**
     * Stores the status first, then sets every control's visibility and text for it. The RECORDED
     * and PLAYING branches also reset the ring to 0.
     */
    private fun setStatus(status: Int) {
        mStatus = status
        when (status) {
            STATUS_IDLE -> {
                mBinding.apply {
                    mCountDownHelper.release()
                    fclReRecord.isVisible = false
                    tvReRecord.isVisible = false
                    fclRecordDone.isVisible = false
                    tvRecordDone.isVisible = false

                    ivRecordStatus.isVisible = true
                    lottiePlaying.isVisible = false
                    tvTime.isVisible = false

                    lottiePlaying.cancelAnimation()

                    ivRecordStatus.setImageResource(R.drawable.xlvs_hy_ic_record)
                    tvRecordStatus.text = context.getString(R.string.xlvs_hy_start_record)

                    circleProgressView.isVisible = false
                }
            }
            STATUS_RECORDING -> {
                mBinding.apply {
                    mCountDownHelper.release()
                    fclReRecord.isVisible = false
                    tvReRecord.isVisible = false
                    fclRecordDone.isVisible = false
                    tvRecordDone.isVisible = false

                    ivRecordStatus.isVisible = true
                    lottiePlaying.isVisible = false
                    tvTime.isVisible = true

                    lottiePlaying.cancelAnimation()

                    ivRecordStatus.setImageResource(R.drawable.xlvs_hy_ic_record_cancel)
                    tvRecordStatus.text = context.getString(R.string.xlvs_hy_complete_record)

                    circleProgressView.isVisible = true

                }
            }
            STATUS_RECORDED -> {
                mBinding.apply {
                    mCountDownHelper.release()
                    fclReRecord.isVisible = true
                    fclRecordDone.isVisible = true
                    tvReRecord.isVisible = true
                    tvRecordDone.isVisible = true

                    ivRecordStatus.isVisible = true
                    lottiePlaying.isVisible = false
                    lottiePlaying.cancelAnimation()

                    tvTime.isVisible = true

                    ivRecordStatus.setImageResource(R.drawable.xlvs_hy_ic_record_play)
                    tvRecordStatus.text = context.getString(R.string.xlvs_hy_anchor_play)

                    circleProgressView.isVisible = true
                    circleProgressView.setValue(0f)
                }
            }
            STATUS_PLAYING -> {
                // The playback countdown keeps running here, so the helper is not released.
                mBinding.apply {
                    fclReRecord.isVisible = true
                    fclRecordDone.isVisible = true


                    ivRecordStatus.isVisible = false
                    lottiePlaying.isVisible = true
                    lottiePlaying.playAnimation()
                    tvReRecord.isVisible = true
                    tvRecordDone.isVisible = true

                    tvTime.isVisible = true

                    ivRecordStatus.setImageResource(R.drawable.xlvs_hy_ic_record_playing)
                    tvRecordStatus.text = context.getString(R.string.xlvs_hy_stop_play)

                    circleProgressView.isVisible = true
                    circleProgressView.setValue(0f)
                }
            }
            else -> {
            }
        }
    }

    /**
     * The prompt is shown from the current activity. Only a grant starts recording. A denial only
     * shows a toast, so the status the caller already set stays as it is.
     */
    private fun checkRecordPermissionAndStart() {
        PermissionProxy.with(ActivityInstanceUtils.getCurrentActivity(),
            object : PermissionProxyListener {
                override fun onGranted() {
                    startRecord()
                }

                override fun onDenied(permissions: List<String>, cancel: Boolean) {
                    ToastUtil.showShort(R.string.xlvs_hy_permission_for_recorder_tip)
                }

                override fun onSettingBack() {
                }
            })
            .title(resources.getString(R.string.xlvs_hy_permission_for_recorder_tip))
            .permissions(Manifest.permission.RECORD_AUDIO)
            .needGoSetting(true)
            .start()
    }

    /**
     * Resets the counters, builds the recorder on first use and reuses it afterwards, stops any
     * playback, restarts the one-second tick, and records into a new file.
     */
    private fun startRecord() {
        isStop = false
        duration = 0
        time = 0
        if (mVoiceRecorder == null) {

            mVoiceRecorder = VoiceRecorder(AudioConfig(16000, 1, 2)).apply {
                // On a recorder error, the toast is followed by cancelRecord, which stops ticking
                // and deletes the partial file. The status is not changed here.
                this.setErrorCallback {
                    if (it is SecurityException) {
                        ToastUtil.showShort(context.getString(R.string.xlvs_hy_record_no_permission))
                    } else {
                        ToastUtil.showShort(it.message)
                    }
                    cancelRecord()
                }
                this.setOnVolumeObtain(object : VoiceRecorder.OnVolumeObtain{
                    override fun onVolumeObtain(db: Int) {
                    }

                    override fun getVolumeStartTime(currentTimeMillis: Long) {
                    }

                })
            }
        }
        if (mChatVoiceProxy != null) {
            mChatVoiceProxy?.onStop()
        }
        voicePlayProxy.onStop()
        // Removing pending callbacks before posting keeps a single runnable alive. Without this,
        // two chains would each add one to time every second.
        removeCallbacks(countDownRunnable)
        mBinding.apply {
            tvTime.text = "${time}s"
            circleProgressView.setValue(time.toFloat())
        }
        postDelayed(countDownRunnable, 1000)
        onOnRecordListener?.start()

        // The name comes from the current time in milliseconds, so each recording gets a new file
        // in the chat directory.
        mAudioPartFile =
            File(PathManager.getInstance().chatDir(), "${System.currentTimeMillis()}.wav")
        // Stops any earlier session before starting on the new path.
        mVoiceRecorder?.stop(0)
        mVoiceRecorder?.start(mAudioPartFile?.absolutePath, 1.0f) { 0 }
    }


    /**
     * Stops ticking and the recorder, deletes the partial file, clears the reference and notifies
     * the listener's cancel.
     */
    private fun cancelRecord() {
        cancel()
        mVoiceRecorder?.stop(0)
        if (mAudioPartFile != null) {
            if (mAudioPartFile?.exists() == true) {
                mAudioPartFile?.delete()
            }
            mAudioPartFile = null
        }
        onOnRecordListener?.cancel()
    }

    /**
     * Stops the tick and zeroes time without touching the recorder or the file.
     */
    fun cancel() {
        time = 0
        removeCallbacks(countDownRunnable)
    }

    private fun stopRecordBySuccess() {
        removeCallbacks(countDownRunnable)
        // duration must be copied before cancel() zeroes time. Otherwise every clip would get a
        // duration of 0.
        duration = time
        cancel()

        // A recorder that reports it never started only produces a log entry, with no conversion.
        // A null recorder gives null rather than false, so the code goes on.
        if (mVoiceRecorder?.hasStarted() == false) {
            HyLog.e(TAG, "error")
            return
        }

        stopRecord()

        if (mAudioPartFile == null || !FileUtil.exists(mAudioPartFile?.absolutePath)) {
            return
        }

        // The listener gets the WAV path and duration before conversion begins.
        onOnRecordListener?.stop(mAudioPartFile?.absolutePath, duration)
        convertVoice(mAudioPartFile!!.absolutePath)
    }


    /**
     * Builds a JSON object with "fmt" and "path" on the IO scheduler and handles it on the main
     * thread. A loading dialog stays up until either the success or the error callback runs.
     */
    private fun convertVoice(filePath: String) {
        val originFile = File(filePath)
        Loading.showLoading(context)
        Observable.unsafeCreate<JSONObject> { subscriber ->
            val jo = JSONObject()
            val convertFile =
                File(PathManager.getInstance().chatDir(), originFile.name + ".aac")
            // A leftover AAC of the same name is deleted, so the exists() check after conversion
            // reflects only this run.
            if (convertFile.exists()) {
                convertFile.delete()
            }
            val path = originFile.absolutePath
            val originF = File(path)
            if (!originF.exists()) {
                // A missing source is only logged. Conversion is still tried, and the code then
                // falls through to the WAV branch.
                HyLog.e(TAG, "文件不存在")
            }
            FFmpeg.wavToAac(path, convertFile.absolutePath)
            if (convertFile.exists()) {
                try {
                    jo.put("fmt", "aac")
                    jo.put("path", convertFile.absolutePath)
                    subscriber.onNext(jo)
                } catch (e: JSONException) {
                    e.printStackTrace()
                    subscriber.onError(e)
                }
            } else {
                // Conversion failed: keep the original WAV and hand it on.
                try {
                    jo.put("fmt", "wav")
                    jo.put("path", path)
                    subscriber.onNext(jo)
                } catch (e: JSONException) {
                    e.printStackTrace()
                    subscriber.onError(e)
                }
                return@unsafeCreate
            }
            // The original WAV is deleted only after an AAC file exists.
            if (originF.exists()) {
                originF.delete()
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Loading.dismiss(context)
                // From here on, playback and the Done button use the converted path.
                mAudioPartFile = File(it?.optString("path"))
            }, {
                // On error the file reference is dropped and the view returns to idle.
                Loading.dismiss(context)
                ToastUtil.showShort(it)
                mAudioPartFile = null
                setStatus(STATUS_IDLE)
            })
    }


    private fun stopRecord() {
        mVoiceRecorder?.stop(0)
    }

    fun setOnOnRecordListener(onOnRecordListener: OnRecordListener?) {
        this.onOnRecordListener = onOnRecordListener
    }

    /**
     * On detach the view stops recording, playback and the tick, and drops the listener.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopRecord()
        voicePlayProxy.onStop()
        removeCallbacks(countDownRunnable)
        onOnRecordListener = null
    }

    /**
     * Shows the remaining playback seconds. When the value reaches 0 or below, or the helper is
     * released, the label shows the full clip duration instead.
     */
    inner class CountDownCallBack : ICountDownChanged {

        override fun onCountDownChanged(value: Long) {
            if (value <= 0) {
                mBinding.tvTime?.text = duration.toString() + "s"
            } else {
                mBinding.tvTime?.text = value.toString() + "s"
            }

        }

        override fun onRelease() {
            mBinding.tvTime?.text = duration.toString() + "s"

        }

    }
}
