/*
 * Shows a dialog that collects a member mid and a choice from two permission checkboxes, then
 * hands both to an OnConfirmListener. The constructor inflates the layout, wires the close and
 * confirm buttons, and sets the title and description text. Type 1 selects the normal-host
 * strings, and any other type selects the host strings. show then sizes and centres the window and
 * focuses the input field.
 */
package com.cyvarel.live.roomsdk.room.infra.room_host_mgr

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.cyvarel.live.base.biz.widget.AnimDialog
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.roomsdk.room.RoomResources

//添加房管弹窗
class HostMgrAddDialog(
    context: Context,
    type: Int,
    onConfirmListener: OnConfirmListener,
    resource: Int = RoomResources.layout.xlvs_dialog_add_host_manager,
) {
    private val alertDialog = AnimDialog(context)
    private var contentView: View =
        LayoutInflater.from(context).inflate(resource, null)

    private val cbRoomMgr = contentView.findViewById<CheckBox>(RoomResources.id.cb_room_mgr)
    private val cbUnionMgr = contentView.findViewById<CheckBox>(RoomResources.id.cb_union_mgr)

    init {
        alertDialog.setContentView(contentView)
        contentView.findViewById<View>(RoomResources.id.iv_close).setOnClickListener {
            dismiss()
        }

        contentView.findViewById<View>(RoomResources.id.ok).setOnClickListener {
            // The input is trimmed, so text made only of whitespace counts as empty; the toast
            // shows and the dialog stays open.
            val content = contentView?.findViewById<EditText>(RoomResources.id.edit_input)?.text?.toString()?.trim()
            if (content.isNullOrEmpty()) {
                ToastUtil.showLong(RoomResources.string.xlvs_hy_toast_input_illegal_mid)
            } else {
                // When neither box is checked, a toast asks for a permission and the dialog stays
                // open.
                if (!cbRoomMgr.isChecked && !cbUnionMgr.isChecked) {
                    ToastUtil.showLong(context.getString(RoomResources.string.xlvs_one_ermission_to_presenter))
                    return@setOnClickListener
                }
                // Both boxes give code 3, the room box alone gives 1 and the union box alone gives
                // 2; because of the return above, one of these branches always runs before
                // dismiss.
                if (cbRoomMgr.isChecked && cbUnionMgr.isChecked) {
                    onConfirmListener.onConfirm(content, 3)
                } else if (cbRoomMgr.isChecked) {
                    onConfirmListener.onConfirm(content, 1)
                } else if (cbUnionMgr.isChecked) {
                    onConfirmListener.onConfirm(content, 2)
                }
                dismiss()
            }
        }

        val title = contentView.findViewById<TextView>(RoomResources.id.dialog_title)
        title.text = context.getString(if (type == 1) RoomResources.string.xlvs_hy_add_normal_host else RoomResources.string.xlvs_hy_add_host)

        contentView.findViewById<TextView>(RoomResources.id.tv_room_mgr).text = context.getString(
            if (type == 1) RoomResources.string.xlvs_hy_room_normal_host_permission_desc
            else RoomResources.string.xlvs_hy_room_host_permission_desc
        )
    }

    fun show(): Any = try {
        // Dismissing first means a repeated call restarts the dialog rather than acting on one
        // that is already showing.
        if (alertDialog.isShowing) alertDialog.dismiss()
        alertDialog.show()

        val lp = alertDialog.window?.attributes
        // Width is 78.667% of the screen width; on a 1080-pixel screen this gives 849 pixels after
        // truncation.
        lp?.width = (UIUtil.getScreenWidth() * 0.78667f).toInt()
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        lp?.gravity = Gravity.CENTER
        alertDialog.window?.attributes = lp

        alertDialog.findViewById<EditText>(RoomResources.id.edit_input).requestFocus()
    } catch (e: Exception) {
        e.printStackTrace()
    }

    fun dismiss() {
        alertDialog.dismiss()
    }

    interface OnConfirmListener {
        fun onConfirm(mid: String, permission: Int)
    }

}
