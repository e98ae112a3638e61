/*
 * Displays one super-chat item. fillData loads the avatar and a fixed room icon, sets the name and
 * message text, and uses the item's bg_url nine-patch from DanmakuBitmapManager as the background.
 * When the manager returns null, it falls back to the bundled drawable. Tapping the background
 * opens a non-cancelable confirm dialog; confirming opens the item's room with source "super_chat"
 * and the item's mid as extra JSON.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.widget.annual

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cyvarel.live.base.biz.widget.NormalAlertDialog
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.ui.setOnSingleClickListener
import com.cyvarel.live.roomsdk.bean.room.annual.SuperChatItem
import com.cyvarel.live.roomsdk.common.biz.pretty.DanmakuBitmapManager
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.room.access.OpenRoomUtils
import com.cyvarel.live.roomsdk.room.databinding.XlvsViewLiveDominatingBinding
import org.json.JSONObject

/**
 * 霸屏消息视图
 */
class DominatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var binding: XlvsViewLiveDominatingBinding

    init {
        // With attachToParent true, the inflated layout becomes a direct child of this
        // FrameLayout.
        binding = XlvsViewLiveDominatingBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun fillData(data: SuperChatItem) {
        WfGlide.load(binding.fivAvatar, url = data.avatar)
        WfGlide.load(binding.ivAnnualDominating, RoomResources.drawable.ic_annual_dominating_room)
        binding.tvUserName.text = data.name
        binding.tvDanmuDominatingScreen.text = data.msg
        // On a null result the bundled xlvs_dominating_bg is shown, so the bubble always has a
        // background.
        val drawable = DanmakuBitmapManager.getInstance().getOrDownloadNineDrawable(context, data.bg_url,null)
        if (drawable != null) {
            binding.bgDominating.setImageDrawable(drawable)
        } else {
            binding.bgDominating.setImageResource(RoomResources.drawable.xlvs_dominating_bg)
        }

        // The click handler captures this call's data, so the dialog and the room jump use the
        // item bound here.
        binding.bgDominating.setOnSingleClickListener {
            NormalAlertDialog.Builder(context)
                .setMessage(RoomResources.string.go_to_other_room)
                .setCancel(RoomResources.string.cancel, null)
                .setCancelable(false)
                .setConfirm(RoomResources.string.confirm) { _ ->
                    OpenRoomUtils.openRoom(context, data.room_id ?: 0, "super_chat", JSONObject().apply {
                        // A null room_id is passed to openRoom as 0, and the mid is sent under the
                        // key super_chat_mid.
                        put("super_chat_mid", data.mid)
                    })
                }.build()?.show()
        }
    }

    fun destroy() {

    }
}
