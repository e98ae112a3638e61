/*
 * Supplies the screen center of player uid in the embedded game, but only while owner is non-null
 * and is the activity's current embedded game view model instance; otherwise it returns null.
 */
package com.cyvarel.live.roomsdk.room.biz.room

import android.graphics.PointF
import com.cyvarel.live.roomsdk.game.sud.QuickStartGameViewModel
import kotlin.jvm.internal.Lambda

internal class BaseLiveRoomActivityEmbeddedGamePlayerScreenCenterProvider1(
    private val owner: QuickStartGameViewModel?,
    private val activity: BaseLiveRoomActivity,
    private val uid: Long
) : Lambda<PointF?>(0), () -> PointF? {
    override fun invoke(): PointF? {
        return if (owner != null && owner === activity.embeddedGameViewModel) {
            activity.getEmbeddedGamePlayerScreenCenter(uid)
        } else null
    }
}
