/*
 * Reads and writes one boolean in the common preferences, under the key prefix plus the current
 * user id. When no user id is available (id <= 0), reads return false (not muted) and writes are
 * dropped.
 */
package com.cyvarel.live.app.biz.post.heartmatch

import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.base.biz.background.AppInstances

/**
 * Per-user mute preference for Heart Match audio.
 */
object HeartMatchAutoPlayPreference {

    private const val KEY_AUDIO_MUTED_PREFIX = "heart_match_audio_muted_"

    fun isAudioMuted(): Boolean {
        val currentUserId = AccountManager.instance.currentUserId
        if (currentUserId <= 0) {
            return false
        }
        val key = buildPreferenceKey(currentUserId)
        return AppInstances.getCommonPreference().getBoolean(key, false)
    }

    fun saveAudioMuted(isMuted: Boolean) {
        val currentUserId = AccountManager.instance.currentUserId
        if (currentUserId <= 0) {
            return
        }
        val key = buildPreferenceKey(currentUserId)
        // `apply` writes asynchronously, but later reads through the same preferences already see
        // the new value.
        AppInstances.getCommonPreference().edit().putBoolean(key, isMuted).apply()
    }

    private fun buildPreferenceKey(currentUserId: Long): String {
        return "$KEY_AUDIO_MUTED_PREFIX$currentUserId"
    }
}
