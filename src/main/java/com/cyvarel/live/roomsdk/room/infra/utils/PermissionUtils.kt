/*
 * Checks and requests runtime permissions in three independent ways: opening and starting a real
 * microphone recording, comparing the two storage grant states, and passing a coarse location
 * request to PermissionProxy. The functions share no state and can be called in any order.
 */
package com.cyvarel.live.roomsdk.room.infra.utils

import android.Manifest
import android.content.Context
import android.app.Activity
import android.content.pm.PackageManager
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder

import androidx.core.content.ContextCompat

import com.cyvarel.live.base.permission.PermissionProxy
import com.cyvarel.live.base.permission.PermissionProxyListener
import com.cyvarel.live.roomsdk.room.RoomResources

object PermissionUtils {
    @JvmStatic
    fun hasRecordPermission(): Boolean {
        // A negative error code from getMinBufferSize for an unsupported format makes the
        // constructor throw, which is caught below as a denial.
        val bufferSize = AudioRecord.getMinBufferSize(16000,AudioFormat.CHANNEL_IN_MONO,AudioFormat.ENCODING_PCM_16BIT)
        val audioRecord = try {
            AudioRecord(MediaRecorder.AudioSource.MIC,16000,AudioFormat.CHANNEL_IN_MONO,AudioFormat.ENCODING_PCM_16BIT,bufferSize)
        }catch (e:IllegalArgumentException){
            return false
        }
        // A record that failed to initialize throws here. The exception is only logged, so the
        // state check below returns false.
        try {
            audioRecord.startRecording()
        }catch (e:IllegalStateException){
            e.printStackTrace()
        }
        val recordState = audioRecord.recordingState
        if (recordState != AudioRecord.RECORDSTATE_RECORDING) {
            audioRecord.release()
            return false
        }
        // The microphone is stopped and released on success too, so a later recorder can open it.
        audioRecord.stop()
        audioRecord.release()
        return true
    }

    /**
     * true--读写
     *
     * false -- 未读写
     */
    @JvmStatic
    fun isReadAndWrite(context: Context?): Boolean {
        // Each flag is true when its permission is missing, so the result is true only if both are
        // granted. A null context throws at the non-null assertion.
        val hasWrite = ContextCompat.checkSelfPermission(context!!, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
        val hasRead = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
        return !hasWrite && !hasRead
    }


    fun showLocation(activity: Activity) {
        // The request starts only when coarse location is not yet granted. The callbacks are
        // empty, so the caller never hears the outcome.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            PermissionProxy.with(activity, object : PermissionProxyListener {
                override fun onGranted() {
                }

                override fun onDenied(permissions: List<String>, cancel: Boolean) {

                }

                override fun onSettingBack() {

                }
            })
                .title(activity.getString(RoomResources.string.xlvs_hy_permission_read_phone_state))
                .permissions(Manifest.permission.ACCESS_COARSE_LOCATION)
                .needGoSetting(false)
                .start()
        }
    }
}
