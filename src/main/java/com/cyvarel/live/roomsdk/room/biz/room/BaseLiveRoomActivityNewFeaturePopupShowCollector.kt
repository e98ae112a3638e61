/*
 * Shows the duration gift popup when the first-popup flag emits false. The popup lets touches pass
 * through, has no shadow, and is anchored below the floating duration gift view. After 15 seconds
 * it is dismissed and the flag is saved as true; a true emission does nothing.
 */
package com.cyvarel.live.roomsdk.room.biz.room

import androidx.lifecycle.lifecycleScope
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.cyvarel.live.roomsdk.room.biz.room.privateroom.DurationGiftOnlinePopup
import com.cyvarel.live.roomsdk.room.biz.room.privateroom.PrivateRoomHelper
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

internal class BaseLiveRoomActivityNewFeaturePopupShowCollector(
    private val activity: BaseLiveRoomActivity,
    private val privateRoomHelper: PrivateRoomHelper
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (!value) {
            // If the live content or the floating view is missing, the popup is skipped and the
            // flag save is skipped too, so the flag stays false.
            val baseLiveContent = activity.baseLiveContent ?: return
            val view = baseLiveContent.ensureDurationGiftFloatingView() ?: return
            val popup = XPopup.Builder(activity)
                .isTouchThrough(true)
                .isDestroyOnDismiss(true)
                .hasShadowBg(false)
                .atView(view)
                .popupPosition(PopupPosition.Bottom)
                .asCustom(
                    DurationGiftOnlinePopup(
                        activity,
                        BaseLiveRoomActivityNewFeaturePopup
                    )
                )
            popup.show()
            // Hide the popup after 15 seconds and remember that it has been shown
            activity.weakHandler.postDelayed({
                popup.dismiss()
                // Saving is a suspend call, so it is launched in the activity's lifecycle scope
                // from the plain handler callback.
                activity.lifecycleScope.launch {
                    BaseLiveRoomActivityNewFeaturePopupMarkShown(privateRoomHelper, activity)()
                }
            }, 15000L)
        }
    }
}
