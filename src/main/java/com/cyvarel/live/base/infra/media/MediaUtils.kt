/*
 * Wraps two device helpers: reading an audio file's length by preparing a throwaway MediaPlayer,
 * and firing a single vibration pulse through the Vibrator system service.
 */
package com.cyvarel.live.base.infra.media

import android.app.Activity
import android.media.MediaPlayer
import android.os.VibrationEffect
import android.os.Vibrator

import java.io.IOException

object MediaUtils {
    /**
     * Returns the length in milliseconds that MediaPlayer reports, or 0 for an empty path or an
     * IOException; the player is stopped, reset and released whatever happens.
     */
    fun getAudioFileDuration(filePath: String): Int {
        var ret = 0
        if (filePath.isEmpty()) {
            return ret
        }
        val mediaPlayer = MediaPlayer()
        try {
            mediaPlayer.reset()
            mediaPlayer.setDataSource(filePath)
            mediaPlayer.prepare()
            ret = mediaPlayer.duration
        } catch (e: IOException) {
        } finally {
            try {
                // stop throws IllegalStateException when the player never reached a stoppable
                // state, so it is guarded to let reset and release still run.
                mediaPlayer.stop()
            } catch (e: IllegalStateException) {
            }
            mediaPlayer.reset()
            mediaPlayer.release()
        }
        return ret
    }

    fun vibrate(activity: Activity, milliseconds: Long = 100) {
        val vib = activity.getSystemService(Activity.VIBRATOR_SERVICE) as Vibrator
        vib.vibrate(VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE))
    }
}
