/*
 * Plays the default notification sound and fires a single vibration. A null context, or a missing
 * vibrator service or hardware, returns without acting.
 */
package com.cyvarel.live.util.android

import android.content.Context
import android.media.RingtoneManager
import android.os.VibrationEffect
import android.os.Vibrator
import com.cyvarel.live.util.log.HyLog

/**
 * Sound and vibration for incoming notices.
 */
object CommentUtil {

    private const val TAG = "CommentUtil"

    /** Plays the system's notification sound once. */
    @JvmStatic
    fun sendSystemNotifySound(context: Context?) {
        context ?: return
        try {
            val uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            // Uses the application context so the ringtone holds no reference to an activity
            // passed in. getRingtone can return null, hence the safe call.
            RingtoneManager.getRingtone(context.applicationContext, uri)?.play()
        } catch (e: Exception) {
            // Failures are logged instead of thrown to the caller.
            HyLog.e(TAG, "notify sound failed [${e.message}]")
        }
    }

    /** Vibrates once for the given milliseconds. */
    @JvmStatic
    fun setVibrate(context: Context?, milliseconds: Long) {
        val vibrator = context?.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
        if (!vibrator.hasVibrator()) return
        // createOneShot needs a positive duration.
        vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE))
    }
}
