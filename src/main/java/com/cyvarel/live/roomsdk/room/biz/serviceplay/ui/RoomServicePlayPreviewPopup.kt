/*
 * A dropdown popup that shows a preview text and a "check" action under an anchor view.
 * Construction inflates the layout, fills in the text and points the action's arrow the right way
 * for the layout direction. show() places the popup 8dp below the anchor. Tapping the action
 * closes the popup and then runs the caller's callback.
 */
package com.cyvarel.live.roomsdk.room.biz.serviceplay.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.roomsdk.room.RoomResources

class RoomServicePlayPreviewPopup(
    context: Context,
    private val previewText: String,
    private val onViewClick: () -> Unit,
) : PopupWindow(context) {

    init {
        contentView = LayoutInflater.from(context).inflate(RoomResources.layout.wf_popup_room_service_play_preview, null, false)
        width = UIUtil.dpToPx(282f)
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Outside taps dismiss the popup; the transparent background drawable set below is what
        // lets the window receive those outside touches.
        isOutsideTouchable = true
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        contentView.findViewById<TextView>(RoomResources.id.tv_service_play_preview_desc).text = previewText
        contentView.findViewById<TextView>(RoomResources.id.tv_service_play_preview_view).apply {
            text = context.getString(RoomResources.string.xlvs_check)
            // Arrow goes in the end slot, and the image itself is swapped so it points left in RTL
            // layouts and right otherwise.
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                if (RtlUtils.isRtl()) RoomResources.drawable.xlvs_hy_ic_arrow_left_white else RoomResources.drawable.xlvs_hy_ic_arrow_right_white,
                0
            )
            // Dismisses first, so the callback runs with the popup already closed.
            setOnClickListener {
                dismiss()
                onViewClick()
            }
        }
    }

    /**
     * Returns whether the popup ended up showing; any exception from showAsDropDown becomes false.
     */
    fun show(anchor: View): Boolean {
        // An open popup is closed first, so calling show again re-anchors it rather than stacking
        // a second window.
        if (isShowing) dismiss()
        return runCatching {
            showAsDropDown(anchor, 0, UIUtil.dpToPx(8f))
            isShowing
        }.getOrElse { false }
    }
}
