/*
 * Holds the room's page mode for the whole process and tells animation layers where to place
 * danmu, the entry guideline, gift tracks and gift trajectory targets. Outside GAME mode, each
 * resolver returns the caller's normal value, false or null. In GAME mode it substitutes fixed
 * positions or asks the registered provider. Callers change the state through the update, reset
 * and clear methods. The fields are @Volatile, so a write on one thread is seen by reads on
 * others.
 */
package com.cyvarel.live.roomsdk.room.biz.game.embedded.ui

import android.content.Context
import android.view.View
import com.cyvarel.live.roomsdk.room.biz.room.base.UserLocation
import com.xl.basic.coreutils.android.DimensionUtil
import java.lang.ref.WeakReference

object EmbeddedGameAnimPositionPolicy {
    /**
     * This dp value is converted to pixels on every call, using the context passed in.
     */
    private const val GAME_GLOBAL_DANMU_TOP_DP = 135f
    /**
     * A fraction of the parent's height, used as the guideline percent in GAME mode.
     */
    private const val GAME_ORDINARY_ENTER_TOP_PERCENT = 0.68472904f

    @Volatile
    private var currentPageMode: RoomPageMode = RoomPageMode.NORMAL

    @Volatile
    private var giftTrajectoryTargetProviderRef: WeakReference<GiftTrajectoryTargetProvider>? = null

    fun updateRoomPageMode(pageMode: RoomPageMode) {
        currentPageMode = pageMode
    }

    fun resetRoomPageMode() {
        currentPageMode = RoomPageMode.NORMAL
    }

    fun updateGiftTrajectoryTargetProvider(provider: GiftTrajectoryTargetProvider) {
        giftTrajectoryTargetProviderRef = WeakReference(provider)
    }

    /**
     * The identity check keeps a newer registration in place. If A registers, then B registers,
     * and then A clears, B stays.
     */
    fun clearGiftTrajectoryTargetProvider(provider: GiftTrajectoryTargetProvider) {
        if (giftTrajectoryTargetProviderRef?.get() === provider) {
            giftTrajectoryTargetProviderRef = null
        }
    }

    fun resolveGlobalDanmuY(context: Context, normalY: Int): Int {
        return resolveGameDanmuY(context, normalY)
    }

    fun resolveRoomDanmuY(context: Context, normalY: Int): Int {
        return resolveGameDanmuY(context, normalY)
    }

    /**
     * Global and room danmu get the same y in GAME mode, and normalY is ignored there.
     */
    private fun resolveGameDanmuY(context: Context, normalY: Int): Int {
        if (currentPageMode != RoomPageMode.GAME) {
            return normalY
        }
        return DimensionUtil.dip2px(context, GAME_GLOBAL_DANMU_TOP_DP)
    }

    fun resolveOrdinaryEnterGuidelinePercent(normalPercent: Float): Float {
        if (currentPageMode != RoomPageMode.GAME) {
            return normalPercent
        }
        return GAME_ORDINARY_ENTER_TOP_PERCENT
    }

    fun shouldUseSingleGiftTrack(): Boolean {
        return currentPageMode == RoomPageMode.GAME
    }

    fun resolveGiftTrajectoryTargetLocation(receiverUserId: Long, coordinateRoot: View): UserLocation? {
        // A receiver id of zero or less returns null. So does a provider that was never registered
        // or has been collected.
        if (currentPageMode != RoomPageMode.GAME || receiverUserId <= 0L) {
            return null
        }
        return giftTrajectoryTargetProviderRef?.get()
            ?.resolveGiftTrajectoryTargetLocation(receiverUserId, coordinateRoot)
    }

    interface GiftTrajectoryTargetProvider {
        fun resolveGiftTrajectoryTargetLocation(receiverUserId: Long, coordinateRoot: View): UserLocation?
    }
}
