/*
 * Wraps an AnimDialog holding a two-checkbox permission form, with one room box and one union box.
 * show presets the boxes from a member's current permission and sizes the window. The OK button
 * turns the checked pair into one permission code for OnConfirmListener. The close icon and a
 * successful confirm both dismiss the dialog, while confirming with no box checked shows a toast
 * and keeps it open.
 */
package com.cyvarel.live.roomsdk.room.infra.room_host_mgr

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import com.cyvarel.live.base.biz.widget.AnimDialog
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.room.RoomResources

/**
 * 房主权限管理
 */
class HostMgrUpdatePermissionDialog(
    context: Context,
    onConfirmListener: OnConfirmListener,
    resource: Int = RoomResources.layout.xlvs_dialog_live_room_host_permission_mgr
) {
    private val alertDialog: AnimDialog = AnimDialog(context)
    /**
     * Declaration order matters: contentView must be inflated before the two checkbox fields below
     * look up their views in it.
     */
    private var contentView: View = LayoutInflater.from(context).inflate(resource, null)
    private val cbRoomMgr = contentView.findViewById<CheckBox>(RoomResources.id.cb_room_mgr)
    private val cbUnionMgr = contentView.findViewById<CheckBox>(RoomResources.id.cb_union_mgr)

    init {
        alertDialog.setContentView(contentView)
        contentView.findViewById<View>(RoomResources.id.iv_close)
            .setOnClickListener { dismiss() }
        contentView.findViewById<View>(RoomResources.id.ok)
            .setOnClickListener {
                if (!cbRoomMgr.isChecked && !cbUnionMgr.isChecked) {
                    ToastUtil.showLong(context.getString(RoomResources.string.xlvs_one_ermission_to_presenter))
                    return@setOnClickListener
                }
                // Both boxes checked gives 3 (PERMISSION_ALL), room only gives 1, and union only
                // gives 2. The listener runs before dismiss.
                if (cbRoomMgr.isChecked && cbUnionMgr.isChecked) {
                    onConfirmListener.onConfirm(RoomHostConstant.PERMISSION_ALL)
                } else if (cbRoomMgr.isChecked) {
                    onConfirmListener.onConfirm(RoomHostConstant.PERMISSION_ROOM)
                } else if (cbUnionMgr.isChecked) {
                    onConfirmListener.onConfirm(RoomHostConstant.PERMISSION_UNION)
                }
                dismiss()
            }
    }

    fun show(member: MemberJson) {
        try {
            // A dialog that is already showing is dismissed and shown again, and the boxes are
            // preset on every call, so unconfirmed changes from a previous showing are discarded.
            if (alertDialog.isShowing) {
                alertDialog.dismiss()
            }
            alertDialog.show()
            val window = alertDialog.window
            val layoutParams = window?. attributes
            // The width is 78.667% of the screen width, truncated, so 1080 px gives 849. The
            // height wraps the content, and a null window leaves the attributes unchanged.
            layoutParams?.width = (UIUtil.getScreenWidth() * 0.78667f).toInt()
            layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
            alertDialog.window?.attributes = layoutParams
            // The room box starts checked unless member.permission is UNION only. The union box
            // follows member.permission, and unknown values leave it unchecked.
            cbRoomMgr.isChecked = true
            when(member.permission) {
                RoomHostConstant.PERMISSION_ROOM -> {cbUnionMgr.isChecked = false}
                RoomHostConstant.PERMISSION_UNION -> {cbRoomMgr.isChecked = false; cbUnionMgr.isChecked = true}
                RoomHostConstant.PERMISSION_ALL -> {cbUnionMgr.isChecked = true}
                else -> {cbUnionMgr.isChecked = false}
            }

        } catch (e: Exception) {
            // Any exception while showing or presetting is only printed, so the dialog may be left
            // partly set up.
            e.printStackTrace()
        }
    }

    fun dismiss() {
        alertDialog.dismiss()
    }

    /**
     * onConfirm receives only 1, 2 or 3 from RoomHostConstant, because OK with no box checked
     * never reaches the listener.
     */
    interface OnConfirmListener {
        /**
         * 这个接口主要是用来回调点击确认时的回调
         */
        fun onConfirm(permission : Int)
    }

}
