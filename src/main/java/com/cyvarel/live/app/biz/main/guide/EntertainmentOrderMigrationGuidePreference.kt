/*
 * Keeps two persistent one-time flags in the common preference store: one for the migration guide
 * and one for the play-together bubble. Each reads false until its mark method stores true. The
 * writes use apply, so they are queued rather than written before returning.
 */
package com.cyvarel.live.app.biz.main.guide

import com.cyvarel.live.base.biz.background.AppInstances

internal object EntertainmentOrderMigrationGuidePreference {

    private const val KEY_GUIDE_V1_SHOWN = "entertainment_order_migration_guide_v1_shown"
    private const val KEY_PLAY_TOGETHER_BUBBLE_V1_SHOWN = "entertainment_order_play_together_bubble_v1_shown"

    fun hasShown(): Boolean {
        return AppInstances.getCommonPreference()
            .getBoolean(KEY_GUIDE_V1_SHOWN, false)
    }

    fun markShown() {
        AppInstances.getCommonPreference()
            .edit()
            .putBoolean(KEY_GUIDE_V1_SHOWN, true)
            .apply()
    }

    fun hasPlayTogetherBubbleShown(): Boolean {
        return AppInstances.getCommonPreference()
            .getBoolean(KEY_PLAY_TOGETHER_BUBBLE_V1_SHOWN, false)
    }

    fun markPlayTogetherBubbleShown() {
        AppInstances.getCommonPreference()
            .edit()
            .putBoolean(KEY_PLAY_TOGETHER_BUBBLE_V1_SHOWN, true)
            .apply()
    }
}
