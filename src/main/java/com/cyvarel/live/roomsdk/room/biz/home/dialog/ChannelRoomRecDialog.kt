/*
 * A centered sheet that recommends one room. It binds its layout to itself and fills the title
 * with the host's name, or the room title when there is no member. It styles and renders a room
 * card, and opens the room with the source "channel" when the button is tapped, while the close
 * icon dismisses it.
 */
package com.cyvarel.live.roomsdk.room.biz.home.dialog

import android.app.Activity
import android.view.View
import com.cyvarel.live.base.biz.widget.bottomSheet.center.BaseCenterSheet
import com.cyvarel.live.roomsdk.bean.room.RoomJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.room.access.OpenRoomUtils
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyDialogChannelRoomRecBinding

class ChannelRoomRecDialog(activity: Activity, recRoomJson: RoomJson) :
    BaseCenterSheet(activity),
    View.OnClickListener {

    private var recRoomJson: RoomJson = recRoomJson
    /**
     * This is declared before the init block, so it is already bound when init runs, because
     * Kotlin runs property initializers and init blocks in source order.
     */
    val binding = XlvsHyDialogChannelRoomRecBinding.bind(this)

    init {
        // Title shows the host's name, falling back to the room title
        binding.tvTitle.text = context.getString(
            RoomResources.string.xlvs_hy_channel_new_user_rec_room_dialog_title,
            recRoomJson.member?.name ?: recRoomJson.title
        )

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        val roomCardView1 = binding.roomCardView1
        roomCardView1.setLabelTextSize(8.8f)
        roomCardView1.setAnimLiveSize(7.3f, 8.8f)
        roomCardView1.setAnimLiveMarginStart(4.98f)
        roomCardView1.setMemberCountTextSize(10f)
        roomCardView1.setRoomTitleTextSize(12f)
        roomCardView1.setLabelTextHeight(16f)
        roomCardView1.setLabelTextMargin(4f, 4f)
        roomCardView1.setLabelTextPadding(14.5f, 2.3f, 4.7f, 1.6f)
        roomCardView1.setRoomTitleGravityCenter()
        roomCardView1.renderData(recRoomJson)

        binding.tvRandomQuickRoom.apply {
            text =
                context.getString(RoomResources.string.xlvs_hy_channel_new_user_rec_room_dialog_btn_text)
            setOnClickListener {
                // Inside init, recRoomJson is the constructor parameter captured by this lambda,
                // so later changes to the property do not change which room opens.
                OpenRoomUtils.openRoom(mActivity, recRoomJson.room_id, "channel")
            }
        }
    }

    /**
     * The base sheet inflates this layout, which the binding above is bound to.
     */
    override fun getLayoutResId(): Int? {
        return RoomResources.layout.xlvs_hy_dialog_channel_room_rec
    }

    override fun onClick(v: View?) {
    }
}
