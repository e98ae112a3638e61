/*
 * Builds a non-cancelable dialog that recommends up to two rooms. The constructor inflates the
 * layout, styles both room cards the same way and wires the dismiss listeners. show() then sizes
 * the window and fills the cards from rooms. Only at that point does the confirm button get its
 * room-opening listener. showCancelBtn decides whether a cancel button or a close icon is offered.
 */
package com.cyvarel.live.roomsdk.room.biz.home.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cyvarel.live.base.biz.widget.AnimDialog
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.roomsdk.bean.room.RoomJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.room.access.OpenRoomUtils
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyDialogQuickRoomRecommendBinding

/**
 *基础房间的Dialog
 */
open class BaseRoomRecommendDialog(
    var mContext: Context,
    var title: String?,
    var rooms: ArrayList<RoomJson>,
    btnText: String,
    var from: String,
    showCancelBtn: Boolean = false,
) : AnimDialog(mContext) {

    var binding: XlvsHyDialogQuickRoomRecommendBinding

    init {

        val inflate =
            LayoutInflater.from(mContext).inflate(RoomResources.layout.xlvs_hy_dialog_quick_room_recommend, null)
        binding = XlvsHyDialogQuickRoomRecommendBinding.bind(inflate)

        binding.tvTitle.text = title
        setContentView(inflate)
        // Back press and outside taps do not close it, so within this class it closes only through
        // the close icon, the cancel button, a card tap or confirm.
        setCancelable(false)
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.roomCardView1.let {
            it.setLabelTextSize(8.8f)
            it.setAnimLiveSize(7.3f, 8.8f)
            it.setAnimLiveMarginStart(4.98f)
            it.setMemberCountTextSize(10f)
            it.setRoomTitleTextSize(12f)
            it.setLabelTextHeight(16f)
            it.setLabelTextMargin(4f,4f)
            it.setLabelTextPadding(14.5f,2.3f,4.7f,1.6f)
            it.setRoomTitleGravityCenter()
            it.setOnCardClickListener {
                dismiss()
            }
        }
        binding.roomCardView2.let {
            it.setLabelTextSize(8.8f)
            it.setAnimLiveSize(7.3f, 8.8f)
            it.setAnimLiveMarginStart(4.98f)
            it.setMemberCountTextSize(10f)
            it.setRoomTitleTextSize(12f)
            it.setLabelTextHeight(16f)
            it.setLabelTextMargin(4f,4f)
            it.setLabelTextPadding(14.5f,2.3f,4.7f,1.6f)
            it.setRoomTitleGravityCenter()
            it.setOnCardClickListener {
                dismiss()
            }
        }
        binding.dialogCancel.setOnClickListener {
            dismiss()
        }
        binding.dialogConfirm.text = btnText

        // Exactly one of the cancel button and the close icon is visible, so besides confirm there
        // is always one control that dismisses.
        if (showCancelBtn) {
            binding.run {
                dialogCancel.visibility = View.VISIBLE
                ivClose.visibility = View.GONE
            }
        } else {
            binding.run {
                dialogCancel.visibility = View.GONE
                ivClose.visibility = View.VISIBLE
            }
        }
    }

    override fun show() {
        // Any exception here is swallowed. If it happens before renderRoomCardView, the cards stay
        // unfilled and confirm has no listener.
        try {
            super.show()
            val attributes = window?.attributes
            attributes?.apply {
                // Width is about 78.7% of the screen, e.g. 1080 px gives 849 after truncation;
                // height wraps the content.
                width = (0.78667f * UIUtil.getScreenWidth()).toInt()
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                gravity = Gravity.CENTER
            }
            window?.attributes = attributes
            // Cards are rendered after super.show(), so each show rebuilds them from the current
            // rooms list.
            renderRoomCardView()
        } catch (err: Exception) {
        }
    }

    private fun renderRoomCardView() {
        var roomCount = rooms.size
        // With three or more rooms, only rooms[0] and rooms[1] are shown or can be opened. With
        // none, both cards keep their layout visibility.
        if (roomCount > 0) {
            binding.roomCardView1.run {
                visibility = View.VISIBLE
                renderData(rooms[0])
            }
        }
        if (roomCount > 1) {
            binding.roomCardView2.run {
                visibility = View.VISIBLE
                renderData(rooms[1])
            }
        }

        // roomCount is fixed when the dialog is shown. One room opens that room, and two or more
        // rooms open either of the first two at random with equal chance. No rooms only dismisses.
        binding.dialogConfirm.setOnClickListener {
            if (roomCount == 1) {
                OpenRoomUtils.openRoom(mContext, rooms[0].room_id, from)
            } else if (roomCount >= 2) {
                val i = (0..1).random()
                OpenRoomUtils.openRoom(mContext, rooms[i].room_id, from)
            }
            dismiss()
        }
    }
}
