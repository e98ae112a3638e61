/*
 * Handles taps on an empty seat. create chooses a host or normal subclass from the current user's
 * role, subclasses implement onClick, and upMic holds the shared rules for taking a seat.
 */
package com.cyvarel.live.roomsdk.room.biz.mic

import android.app.Activity

import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseSelectBottomSheet
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.room.MicJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.room.RoomHeartManager
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomInstance
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData

abstract class ClickEmptyMicBaseHandler {

    abstract fun onClick(activity: Activity, micJson: MicJson)

    var micJson: MicJson? = null

    protected fun newOptionItem(activity: Activity, stringId: Int): BaseSelectBottomSheet.OptionItem {
        return BaseSelectBottomSheet.OptionItem(activity.getString(stringId), stringId)
    }

    /**
     * Tries to seat the current user at micJson.pos. A blocked seat, or the host seat (1000) for a
     * non-host, stops with a toast. A user already seated and not leaving is moved with
     * liveChangeMic. Otherwise a forced up-mic request is sent, and the room detail is refreshed
     * in its callback.
     */
    protected fun upMic(activity: Activity, micJson: MicJson?) {
        if (micJson == null) {
            return
        }

        if (micJson.is_blocked == true) {
            ToastUtil.showShort(R.string.xlvs_hy_Seat_locked_by_owner)
            return
        }
        if (micJson.pos == 1000 && !RoomInstance.getInstance().isHostV2()) {
            ToastUtil.showShort(R.string.xlvs_hy_Sorry_you_don_have_permission)
            return
        }

        val currentUserId = AccountManager.getInstance().currentUserId
        if (RoomData.isInMic(currentUserId)) {
            val mic = RoomData.getMic(currentUserId)
            if (mic?.is_leave == false) {
                RoomHeartManager.getInstance().liveChangeMic(activity, micJson.pos)
                return
            }
        }

        RoomHeartManager.getInstance().liveForceUpMic(activity, micJson.pos, "force") {
            RoomHeartManager.getInstance().refreshDetail()
        }
    }

    companion object {
        /**
         * Either host check selects the host handler; the seat view is passed to the handler's
         * constructor.
         */
        fun create(micView: BaseMicrophoneView): ClickEmptyMicBaseHandler {
            return if (RoomData.isHostV2() || RoomData.isNormalHost()) {
                ClickEmptyMicHostHandler(micView)
            } else {
                ClickEmptyMicNormalHandler(micView)
            }
        }
    }
}
