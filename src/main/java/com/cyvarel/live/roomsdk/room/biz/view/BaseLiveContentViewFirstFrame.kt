/*
 * Draws microphone seats in two stages. While the upgrade is not yet done, non-null mic data is
 * stored and drawn in a light form with nickname/avatar-only entry mode on, and a runnable on the
 * main thread draws the full data one second later. Room detail that arrives in that window joins
 * the stored data and restarts the delay. After the runnable sets
 * hasCompletedMicFirstFrameUpgrade, every call goes straight to the base class, and detaching
 * drops any pending run and its data.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import com.cyvarel.live.roomsdk.bean.room.RoomDetailJson
import com.cyvarel.live.roomsdk.bean.room.RoomJson
import com.cyvarel.live.roomsdk.bean.room.RoomMic
import com.cyvarel.live.roomsdk.room.biz.mic.BaseMicrophoneParentView
import kotlin.LazyThreadSafetyMode

class BaseLiveContentViewFirstFrame @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : BaseLiveContentView(context, attrs) {

    /**
     * Created on first use and bound to the main looper, so the delayed upgrade always runs on the
     * UI thread.
     */
    private val micUpgradeHandler by lazy(LazyThreadSafetyMode.NONE) {
        Handler(Looper.getMainLooper())
    }
    private var pendingFullMicRoomInfo: RoomMic? = null
    private var pendingFullRoomInfo: RoomJson? = null
    private var pendingRoomDetailJson: RoomDetailJson? = null
    private var hasCompletedMicFirstFrameUpgrade = false

    private val micFullUpgradeRunnable = Runnable {
        // When isExit is true, the pending data stays and the flag stays unset.
        if (isExit) return@Runnable

        val fullMicRoomInfo = pendingFullMicRoomInfo
        val fullRoomInfo = pendingFullRoomInfo
        val roomDetailJson = pendingRoomDetailJson
        if (fullMicRoomInfo == null) return@Runnable

        (microphone as? BaseMicrophoneParentView)?.apply {
            disableEnterNickAvatarOnlyForFirstFrame()
        }
        renderMicContainerData(fullMicRoomInfo, fullRoomInfo)
        applySelfMicState()
        // Calls the base directly because this class's onMicDataApplied override drops calls until
        // the flag below is true.
        super.onMicDataApplied(fullMicRoomInfo, fullRoomInfo)
        applyMicRoomDetailEnhancements(roomDetailJson)
        (microphone as? BaseMicrophoneParentView)?.consumeDeferredExtraRenderForEnterFirstFrame()
        clearPendingMicFullUpgradeState()
        hasCompletedMicFirstFrameUpgrade = true
    }

    override fun setMicData(micRoomInfo: RoomMic?, roomInfo: RoomJson?) {
        if (!hasCompletedMicFirstFrameUpgrade && micRoomInfo != null) {
            pendingFullMicRoomInfo = micRoomInfo
            pendingFullRoomInfo = roomInfo
            updateMicDataState(micRoomInfo, roomInfo)
            (microphone as? BaseMicrophoneParentView)?.apply {
                enableEnterNickAvatarOnlyForFirstFrame()
            }
            renderMicContainerData(buildLightRoomMic(micRoomInfo), roomInfo)
            applySelfMicState()
            // Every call before the upgrade replaces the stored data and restarts the one-second
            // delay.
            scheduleMicFullUpgrade()
            return
        }
        // Reached for null mic data or after the upgrade. The scheduled upgrade is dropped so it
        // cannot later overwrite this render.
        cancelPendingMicFullUpgrade()
        clearPendingMicFullUpgradeState()
        (microphone as? BaseMicrophoneParentView)?.disableEnterNickAvatarOnlyForFirstFrame()
        super.setMicData(micRoomInfo, roomInfo)
    }

    override fun onMicDataApplied(micRoomInfo: RoomMic?, roomInfo: RoomJson?) {
        // Holds back the base callback during the light stage. The runnable delivers it later with
        // the full data.
        if (hasCompletedMicFirstFrameUpgrade) {
            super.onMicDataApplied(micRoomInfo, roomInfo)
        }
    }

    override fun onRoomDetailMicEnhancements(roomDetailJson: RoomDetailJson?) {
        // Example: setMicData at 0 ms and room detail at 400 ms move the full upgrade to 1400 ms,
        // and that run then applies the detail.
        if (!hasCompletedMicFirstFrameUpgrade && pendingFullMicRoomInfo != null) {
            pendingRoomDetailJson = roomDetailJson
            scheduleMicFullUpgrade()
            return
        }
        super.onRoomDetailMicEnhancements(roomDetailJson)
    }

    override fun onDetachedFromWindow() {
        cancelPendingMicFullUpgrade()
        clearPendingMicFullUpgradeState()
        (microphone as? BaseMicrophoneParentView)?.apply {
            disableEnterNickAvatarOnlyForFirstFrame()
        }
        super.onDetachedFromWindow()
    }

    private fun scheduleMicFullUpgrade() {
        cancelPendingMicFullUpgrade()
        micUpgradeHandler.postDelayed(micFullUpgradeRunnable, MIC_FULL_UPGRADE_DELAY_MS)
    }

    private fun cancelPendingMicFullUpgrade() {
        micUpgradeHandler.removeCallbacks(micFullUpgradeRunnable)
    }

    private fun clearPendingMicFullUpgradeState() {
        pendingFullMicRoomInfo = null
        pendingFullRoomInfo = null
        pendingRoomDetailJson = null
    }

    companion object {
        private const val MIC_FULL_UPGRADE_DELAY_MS = 1000L
    }
}
