/*
 * Shows a bottom sheet in which ChatRecordLayout records voice through a ChatVoiceProxy. When
 * recording stops, the file is checked for existence and length, then uploaded with SoundUploader.
 * Each outcome is reported to the registered callback as a JSON string whose status is 0 for
 * success, 1 for upload failure, 2 for cancel and 3 for dismiss. Call registerCallback and
 * setMaxDuration before showOption, because the limit is passed to the layout only there.
 */
package com.cyvarel.live.roomsdk.room.biz.audio

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import com.cyvarel.live.base.biz.widget.RippleBackground
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseBottomSheet
import com.cyvarel.live.base.infra.util.sound.SoundUploader
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.chat.ui.chat.api.OnRecordListener
import com.cyvarel.live.roomsdk.chat.ui.chat.recorder.ChatVoiceProxy
import com.cyvarel.live.roomsdk.chat.ui.chat.view.ChatRecordLayout
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.util.log.HyLog
import org.json.JSONException
import org.json.JSONObject
import java.io.File

class RecordAudioSheet(val activity: Activity) : BaseBottomSheet(activity) {

    companion object {
        const val TAG = "RecordAudioSheet"
    }

    private var callback: RecordAudioSheetCallback? = null
    private val chatVoiceProxy = ChatVoiceProxy()
    /**
     * Milliseconds, 60 s by default.
     */
    private var maxDuration = 60 * 1000

    override fun getLayoutResId(): Int? = R.layout.xlvs_sheet_record_audio

    /**
     * Replaces any earlier callback; passing null stops all reporting.
     */
    fun registerCallback(function: RecordAudioSheetCallback?) {
        this.callback = function
    }

    fun setMaxDuration(maxDuration: Int) {
        this.maxDuration = maxDuration
    }

    /**
     * Binds the record layout to the start button and the shared proxy, then switches the hint
     * text and ripple as recording starts, stops or is cancelled.
     */
    override fun showOption(): Boolean {
        this.findViewById<View>(R.id.recordActionLayout).visibility = View.VISIBLE
        this.findViewById<View>(R.id.dim_view).setOnClickListener {
            this.dismiss()
        }

        this.findViewById<ChatRecordLayout>(R.id.recordStatusLayout).updateMaxDuration(maxDuration)
        this.findViewById<ChatRecordLayout>(R.id.recordStatusLayout).registerVoiceControl(this.findViewById<View>(R.id.recordActionLayout).findViewById(R.id.start_voice))
        this.findViewById<ChatRecordLayout>(R.id.recordStatusLayout).bindChatVoiceProxy(this.chatVoiceProxy)

        val voiceNotifyMsg = this.findViewById<View>(R.id.recordActionLayout).findViewById<View>(R.id.voice_notify_msg)
        val voiceTouchNotify = this.findViewById<View>(R.id.recordActionLayout).findViewById<View>(R.id.voice_touch_notify)
        val rippleBackground = this.findViewById<View>(R.id.recordActionLayout).findViewById<RippleBackground>(R.id.ripple_background)

        this.findViewById<ChatRecordLayout>(R.id.recordStatusLayout).setOnOnRecordListener(object : OnRecordListener {
            // An empty path resets the UI but reports nothing.
            override fun stop(filePath: String?, duration: Int) {
                voiceNotifyMsg?.visibility = View.INVISIBLE
                voiceTouchNotify?.visibility = View.VISIBLE
                rippleBackground?.stopRippleAnimation()
                if (!TextUtils.isEmpty(filePath)) {
                    preVoiceFile(File(filePath!!), duration)
                }
            }

            override fun cancel() {
                voiceNotifyMsg.visibility = View.INVISIBLE
                voiceTouchNotify.visibility = View.VISIBLE
                rippleBackground.stopRippleAnimation()
                onCallback(status = 2)
            }

            override fun start() {
                voiceNotifyMsg?.visibility = View.VISIBLE
                voiceTouchNotify?.visibility = View.INVISIBLE
                rippleBackground?.startRippleAnimation()
            }
        })

        return super.showOption()
    }

    /**
     * Example: a duration of 800 deletes the file, shows the too-short toast and reports nothing,
     * while 1500 goes on to upload.
     */
    internal fun preVoiceFile(file: File, duration: Int) {
        if (!file.exists()) {
            // Posted to the main looper so the toast is shown on the UI thread, whichever thread
            // calls this.
            Handler(Looper.getMainLooper()).post { ToastUtil.showShort("error") }
            return
        }
        if (duration < 1000)
        {
            file.delete()
            Handler(Looper.getMainLooper()).post { ToastUtil.showShort(this.resources.getString(com.cyvarel.live.roomsdk.chat.R.string.xlvs_hy_too_short)) }
            return
        }
        val voice = JSONObject()
        try {
            voice.put("path", file.absolutePath)
            voice.put("duration", duration)
            voice.put("fmt", "wav")
            voice.put("name", file.name)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // Format and path are read back from the JSON just built, so the upload gets "wav" and the
        // absolute path.
        val fmt = voice.optString("fmt")
        val path = voice.optString("path")
        SoundUploader(path, fmt, "chat") { isSuccess, soundUri, errorMsg ->
            if (!isSuccess) {
                ToastUtil.showShort(errorMsg)
                // An upload failure is reported as status 1 and the sheet stays open.
                onCallback(status = 1)
                return@SoundUploader
            }
            try {
                voice.put("uri", soundUri)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            voice.remove("name")
            HyLog.e(TAG, "Upload success, soundUri[$soundUri]")
            // A success reports the remote uri, the duration and the local path with status 0.
            // Closing the sheet then reports status 3 through dismiss.
            onCallback(soundUri, 0, duration, path)
            this@RecordAudioSheet.dismiss()
        }.upload()
    }

    /**
     * Every report has the same keys. With a null uri, JSONObject.put drops the "uri" key, so only
     * success results carry it.
     */
    private fun onCallback(uri: String? = null, status: Int, duration: Int = 0, localPath: String = "") {
        val voice = JSONObject()
        voice.put("uri", uri)
        voice.put("duration", duration)
        voice.put("path", localPath)
        voice.put("status", status)
        voice.put("fmt", "wav")
        voice.put("url", "")
        callback?.callback(voice.toString())
    }

    /**
     * Each dismissal, from the dim view, after a successful upload or by the caller, sends status
     * 3 before the sheet closes.
     */
    override fun dismiss() {
        onCallback(status = 3)
        super.dismiss()
    }

    /**
     * Receives the JSON result string built by onCallback.
     */
    interface RecordAudioSheetCallback {
        fun callback(result: String?)
    }

}
