/*
 * The page moves through four statuses: idle, recording, recorded and playing. setStatus is the
 * one place that stores the status and swaps the action icon and the visible buttons. Recording
 * goes through one reused VoiceRecorder writing a WAV file in the chat directory, while the tick
 * runnable on the main handler updates the time and ring every 100 ms. Playback goes through
 * ChatVoiceProxy, whose finish and error callbacks return the page to recorded. recordFile and
 * durationMs are shared by record, play and save, and discardRecording, a saved card and onDestroy
 * each delete the file.
 */
package com.cyvarel.live.roomsdk.common.biz.voicecard

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.view.isVisible
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.voicecard.VoiceCardApi
import com.cyvarel.live.base.biz.widget.Loading
import com.cyvarel.live.base.infra.upload.UploadType
import com.cyvarel.live.base.infra.upload.Uploader
import com.cyvarel.live.base.infra.upload.listener.UploadFinishCallback
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.progressSubscribe
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.permission.PermissionProxy
import com.cyvarel.live.base.permission.PermissionProxyListener
import com.cyvarel.live.roomsdk.bean.media.LocalMedia
import com.cyvarel.live.roomsdk.chat.ui.chat.recorder.AudioConfig
import com.cyvarel.live.roomsdk.chat.ui.chat.recorder.AudioPart
import com.cyvarel.live.roomsdk.chat.ui.chat.recorder.ChatVoiceProxy
import com.cyvarel.live.roomsdk.chat.ui.chat.recorder.VoiceRecorder
import com.cyvarel.live.roomsdk.common.biz.R_2
import com.cyvarel.live.roomsdk.common.biz.databinding.ActivityVoiceCardRecordBinding
import com.cyvarel.live.util.log.HyLog
import com.cyvarel.live.util.storage.PathManager
import java.io.File
import rx.schedulers.Schedulers

/**
 * Records the user's voice card: one tap starts recording the text shown, another stops it (a take
 * under MIN_RECORD_DURATION is dropped, MAX_RECORD_DURATION stops it on its own), then the take
 * can be played back, recorded again, or saved. Saving uploads the file and creates the card (in
 * place of the card being re-recorded, if one is given), and the screen finishes with RESULT_OK.
 */
class VoiceCardRecordActivity : BaseActivity() {

    companion object {
        private const val TAG = "VoiceCardRecordActivity"
        private const val STATUS_IDLE = 0
        private const val STATUS_RECORDING = 1
        private const val STATUS_RECORDED = 2
        private const val STATUS_PLAYING = 3

        /** mode is VoiceCardConstants.MODE_NEW or MODE_RE_RECORD. */
        fun start(context: Context, mode: Int, cardId: Long = 0) {
            // A context that is not an activity needs FLAG_ACTIVITY_NEW_TASK to start one.
            val intent = intent(context, mode, cardId)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        /**
         * RESULT_OK is set only after the card is created; any other exit returns the platform
         * default, RESULT_CANCELED.
         */
        fun startForResult(activity: Activity, mode: Int, requestCode: Int, cardId: Long = 0) {
            activity.startActivityForResult(intent(activity, mode, cardId), requestCode)
        }

        private fun intent(context: Context, mode: Int, cardId: Long) =
            Intent(context, VoiceCardRecordActivity::class.java)
                .putExtra(VoiceCardConstants.EXTRA_MODE, mode)
                .putExtra(VoiceCardConstants.EXTRA_VOICE_CARD_ID, cardId)
    }

    private var binding: ActivityVoiceCardRecordBinding? = null
    private val voiceCardApi = VoiceCardApi()
    private val voicePlayProxy = ChatVoiceProxy()
    private val handler = Handler(Looper.getMainLooper())
    private var voiceRecorder: VoiceRecorder? = null
    private var recordFile: File? = null
    private var status = STATUS_IDLE
    /**
     * Taken when recording is requested, so elapsed times include the recorder's startup.
     */
    private var recordStartMs = 0L
    private var durationMs = 0L
    /**
     * The card being replaced, or 0 when the extra is absent.
     */
    private var cardId = 0L

    /** Ticks the elapsed time and the ring while recording, and stops the take at the maximum. */
    private val tick = object : Runnable {
        override fun run() {
            // A tick still queued after the status changed ends here instead of rescheduling.
            if (status != STATUS_RECORDING) return
            val elapsed = System.currentTimeMillis() - recordStartMs
            showTime(elapsed)
            // Once elapsed reaches the maximum, recording stops on its own, and stopRecording caps
            // the saved duration there.
            if (elapsed >= VoiceCardConstants.MAX_RECORD_DURATION_MS) {
                stopRecording()
                return
            }
            handler.postDelayed(this, 100)
        }
    }

    override fun getLayoutResId(): Int {
        return R_2.layout.activity_voice_card_record
    }

    override fun initView() {
        cardId = intent.getLongExtra(VoiceCardConstants.EXTRA_VOICE_CARD_ID, 0L)
        binding = ActivityVoiceCardRecordBinding.bind(findViewById(R_2.id.rootView))
        binding?.titleView?.setLeftClickListener(View.OnClickListener {
            onBackPressedDispatcher.onBackPressed()
        })
        binding?.ivVoiceCardAction?.setOnClickListener { onActionClick() }
        // Re-record drops the take and its file first, then goes through the permission check
        // again.
        binding?.ivVoiceCardReRecord?.setOnClickListener {
            discardRecording()
            checkPermissionAndRecord()
        }
        binding?.ivVoiceCardSave?.setOnClickListener { save() }
        binding?.ivVoiceCardSwitch?.setOnClickListener { loadVoiceText() }
        voicePlayProxy.setOnVoicePlayListener(object : ChatVoiceProxy.OnVoicePlayListener {
            override fun onPlayFinished(audio: AudioPart?) {
                // Only a playback that is still current returns the page to recorded; a finish
                // that arrives after a discard is ignored.
                if (status == STATUS_PLAYING) setStatus(STATUS_RECORDED)
            }

            override fun onPlayerError() {
                if (status == STATUS_PLAYING) setStatus(STATUS_RECORDED)
            }

            override fun onBufferingStart() {
            }

            override fun onBufferingEnd() {
            }
        })
        setStatus(STATUS_IDLE)
        loadVoiceText()
    }

    private fun onActionClick() {
        when (status) {
            STATUS_IDLE -> checkPermissionAndRecord()
            STATUS_RECORDING -> stopRecording()
            STATUS_RECORDED -> {
                val file = recordFile ?: return
                // Stops any earlier playback before playing the file.
                voicePlayProxy.onStop()
                voicePlayProxy.play(AudioPart(file.absolutePath, 0))
                setStatus(STATUS_PLAYING)
            }
            STATUS_PLAYING -> {
                voicePlayProxy.onStop()
                setStatus(STATUS_RECORDED)
            }
        }
    }

    /** Shows a text to read aloud, a new one on each call. */
    private fun loadVoiceText() {
        voiceCardApi.getVoiceText()
            .subscribeOn(Schedulers.io())
            .mainThread()
            .compose(bindUntilEvent())
            .progressSubscribe({ json ->
                val text = json?.optString("text").orEmpty()
                // An empty text keeps what is shown, and errors are only logged, so the old text
                // stays then too.
                if (text.isNotEmpty()) binding?.tvVoiceCardContent?.text = text
            }, onError = { error ->
                HyLog.d(TAG, "getVoiceText error: ${error.message}")
            })
    }

    private fun checkPermissionAndRecord() {
        PermissionProxy.with(this, object : PermissionProxyListener {
            override fun onGranted() {
                startRecording()
            }

            override fun onDenied(permissions: List<String>, isWithOutReason: Boolean) {
                // A denial only shows the tip, and the status stays idle.
                ToastUtil.showShort(R_2.string.xlvs_hy_permission_for_recorder_tip)
            }

            override fun onSettingBack() {
            }
        })
            .title(getString(R_2.string.xlvs_hy_permission_for_recorder_tip))
            .permissions(Manifest.permission.RECORD_AUDIO)
            .needGoSetting(true)
            .start()
    }

    private fun startRecording() {
        voicePlayProxy.onStop()
        // One recorder is created on first use and reused for every take, so its error callback is
        // set once.
        val recorder = voiceRecorder ?: VoiceRecorder(AudioConfig(16000, 1, 2)).apply {
            setErrorCallback { error ->
                handler.post {
                    // A SecurityException means the microphone permission is missing, and it gets
                    // its own message.
                    if (error is SecurityException) {
                        ToastUtil.showShort(R_2.string.xlvs_hy_record_no_permission)
                    } else {
                        ToastUtil.showShort(error.message)
                    }
                    discardRecording()
                }
            }
        }.also { voiceRecorder = it }
        // The time in the name gives each take its own file.
        val file = File(PathManager.getInstance().chatDir(), "voice_card_${System.currentTimeMillis()}.wav")
        recordFile = file
        durationMs = 0L
        recordStartMs = System.currentTimeMillis()
        // Speed 1.0 keeps the recorded rate in the header, and the offset lambda adds nothing to
        // the start time.
        recorder.start(file.absolutePath, 1.0f) { 0 }
        setStatus(STATUS_RECORDING)
        // The tick runs at once, then every 100 ms while recording.
        handler.post(tick)
    }

    private fun stopRecording() {
        handler.removeCallbacks(tick)
        val elapsed = System.currentTimeMillis() - recordStartMs
        // stop waits up to a second for the recorder thread, which writes the header before it
        // ends, so the file is complete by the checks below unless that wait runs out.
        voiceRecorder?.stop(elapsed.toInt())
        val file = recordFile
        // The take is dropped if it is shorter than the minimum, if the file is missing, or if no
        // audio was ever read; only the short case shows a toast.
        if (elapsed < VoiceCardConstants.MIN_RECORD_DURATION_MS || file == null || !file.exists() ||
            voiceRecorder?.hasStarted() != true
        ) {
            if (elapsed < VoiceCardConstants.MIN_RECORD_DURATION_MS) {
                ToastUtil.showShort(R_2.string.xlvs_hy_record_time_too_short)
            }
            discardRecording()
            return
        }
        // A tick can land a little past the maximum, so the saved duration is capped: a stop 100
        // ms late still saves exactly the maximum.
        durationMs = minOf(elapsed, VoiceCardConstants.MAX_RECORD_DURATION_MS)
        showTime(durationMs)
        setStatus(STATUS_RECORDED)
    }

    /** Stops any take or playback and deletes the file, back to the start. */
    private fun discardRecording() {
        handler.removeCallbacks(tick)
        voiceRecorder?.stop(0)
        voicePlayProxy.onStop()
        recordFile?.delete()
        recordFile = null
        durationMs = 0L
        setStatus(STATUS_IDLE)
    }

    /** Uploads the take, then creates the card from the uploaded file. */
    private fun save() {
        val file = recordFile ?: return
        // Saving needs a finished take, so a click while idle or recording does nothing.
        if (status != STATUS_RECORDED && status != STATUS_PLAYING) return
        voicePlayProxy.onStop()
        // Playback stops and the page shows recorded while the upload runs.
        setStatus(STATUS_RECORDED)
        val media = LocalMedia().apply {
            type = 3
            path = file.absolutePath
            duration = durationMs
        }
        // The loading dialog stays up through both the upload and the card creation, and each
        // failure path dismisses it.
        Loading.showLoading(this)
        Uploader(UploadType.chat).upload(arrayListOf(media), UploadType.chat, null, object : UploadFinishCallback {
            override fun onUploadFinished(ids: List<Long>, imgIds: List<Long>, localMedia: ArrayList<LocalMedia>) {
                val url = localMedia.firstOrNull()?.serverUrl
                // An upload that returns no server url counts as failed.
                if (url.isNullOrEmpty()) {
                    Loading.dismiss(this@VoiceCardRecordActivity)
                    ToastUtil.showShort(R_2.string.xlvs_hy_Connection_failed)
                    return
                }
                createCard(url)
            }

            override fun onUploadFailed(tr: Throwable) {
                Loading.dismiss(this@VoiceCardRecordActivity)
                ToastUtil.showShort(tr.message)
            }
        }, false)
    }

    private fun createCard(url: String) {
        voiceCardApi.createCard(url, durationMs, cardId)
            .subscribeOn(Schedulers.io())
            .mainThread()
            .compose(bindUntilEvent())
            .progressSubscribe({
                Loading.dismiss(this)
                // Once the card exists the local take is no longer needed, so it is deleted before
                // the result is set.
                recordFile?.delete()
                recordFile = null
                setResult(Activity.RESULT_OK)
                finish()
            }, onError = { error ->
                Loading.dismiss(this)
                ToastUtil.showShort(error.message)
                HyLog.d(TAG, "createCard error: ${error.message}")
            })
    }

    private fun showTime(elapsedMs: Long) {
        // Shows whole seconds, rounded down, so 2500 ms shows "2s"; the ring fills in proportion
        // to the maximum.
        binding?.tvVoiceCardRecordTime?.text = "${elapsedMs / 1000}s"
        binding?.voiceCardRecordProgress?.setProgressFraction(
            elapsedMs.toFloat() / VoiceCardConstants.MAX_RECORD_DURATION_MS
        )
    }

    private fun setStatus(newStatus: Int) {
        status = newStatus
        // The status is stored even before the binding exists, so later checks still see it.
        val binding = binding ?: return
        binding.ivVoiceCardAction.setImageResource(
            when (newStatus) {
                STATUS_RECORDING -> R_2.drawable.xlvs_hy_ic_record_cancel
                STATUS_RECORDED -> R_2.drawable.xlvs_hy_ic_record_play
                STATUS_PLAYING -> R_2.drawable.xlvs_hy_ic_record_playing
                else -> R_2.drawable.xlvs_hy_ic_record
            }
        )
        // Re-record, save and upload show only while a take exists, that is, in recorded or
        // playing.
        val recorded = newStatus == STATUS_RECORDED || newStatus == STATUS_PLAYING
        binding.ivVoiceCardReRecord.isVisible = recorded
        binding.ivVoiceCardSave.isVisible = recorded
        binding.tvVoiceCardUpload.isVisible = recorded
        binding.tvVoiceCardRecordTime.isVisible = newStatus != STATUS_IDLE
        binding.ivVoiceCardSwitch.isVisible = newStatus == STATUS_IDLE
        if (newStatus == STATUS_IDLE) {
            // Idle shows a full ring.
            binding.voiceCardRecordProgress.setProgressFraction(1f)
        }
    }

    override fun onPause() {
        super.onPause()
        // Leaving the page ends a take: stopRecording keeps it if it is long enough and discards
        // it otherwise. Playback stops as well, and the page stays on recorded.
        if (status == STATUS_RECORDING) stopRecording()
        if (status == STATUS_PLAYING) {
            voicePlayProxy.onStop()
            setStatus(STATUS_RECORDED)
        }
    }

    override fun onDestroy() {
        handler.removeCallbacks(tick)
        // release stops the recorder and drops its callbacks, and a take that was never saved is
        // deleted here.
        voiceRecorder?.release()
        voicePlayProxy.onDetach()
        recordFile?.delete()
        super.onDestroy()
    }
}
