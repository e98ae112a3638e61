/*
 * Shows a deprecated bottom sheet, about 78% of the screen tall, with the current room's profile
 * details taken from RoomInstance. Construction sizes the sheet, wires the close button, fills the
 * profile and logs a popup analytics event. While the sheet is attached, a room-change listener
 * refills the profile each time the room detail updates, and that listener is unregistered on
 * detach.
 */
package com.cyvarel.live.roomsdk.room.biz.room.dialog

import android.app.Activity
import android.view.View
import android.widget.ImageView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseBottomSheet
import com.cyvarel.live.base.infra.analytics.liveEvent
import com.cyvarel.live.base.infra.util.ui.FastClickUtils
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.roomsdk.bean.room.RoomDetailJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomInstance
import com.cyvarel.live.roomsdk.room.biz.room.base.BaseRoomInstance
import com.cyvarel.live.roomsdk.room.biz.view.LiveDetailProfileView

@Deprecated("Replace with RoomInfoDialog")
class RoomInformationSheet(
    activity: Activity
) : BaseBottomSheet(activity) {

    init {
        val mSheetDialog: View? = mSheetDialog
        if (mSheetDialog != null) {
            // Example: a 2000 px screen gives a sheet of 1566 px.
            mSheetDialog.layoutParams.height = (UIUtil.getScreenHeight() * 0.78338f).toInt()
        }
        KaceViewUtils.findViewById(this, RoomResources.id.iv_sheet_close, ImageView::class.java).setOnClickListener {
            // The guard drops clicks that FastClickUtils counts as too fast.
            if (FastClickUtils.isNotFastClick()) {
                dismiss()
            }
        }
        setData(RoomInstance.getInstance().roomDetailJson)
        val param = HashMap<String, Int>()
        // The popup event carries identity 1 when isFangzhu() is true and 0 otherwise.
        if (RoomInstance.getInstance().isFangzhu()) {
            param["identity"] = 1
        } else {
            param["identity"] = 0
        }
        liveEvent(
            context!!,
            "join_live_user",
            "popup",
            param
        )
    }

    override fun getLayoutResId(): Int {
        return RoomResources.layout.xlvs_sheet_live_room_information
    }

    private val onRoomChangedListener: BaseRoomInstance.OnRoomChangedListener = object : BaseRoomInstance.OnRoomChangedListener {
        override fun updateDetail(roomDetailJson: RoomDetailJson) {
            super.updateDetail(roomDetailJson)
            setData(roomDetailJson)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        RoomInstance.getInstance().registerOnChangedListener(onRoomChangedListener)
    }

    override fun onDetachedFromWindow() {
        RoomInstance.getInstance().unregisterOnChangedListener(onRoomChangedListener)
        super.onDetachedFromWindow()
    }

    fun setData(roomDetailJson: RoomDetailJson?) {
        // A null detail leaves the profile view as it is.
        if (roomDetailJson == null) {
            return
        }

        KaceViewUtils.findViewById(this, RoomResources.id.layout_live_detail_profile, LiveDetailProfileView::class.java)
            .updateDetail(roomDetailJson)
    }
}
