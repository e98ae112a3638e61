/*
 * Shows a room-service tip for one gift inside the gift panel. tryShow reads the gift's
 * room_service_info and decides whether the view is visible. When there is text to show, it passes
 * trimmed values to bindGiftInfo, which fills the title, count and icon. The title comes from
 * buildServiceTitle as one or two lines with the name in bold. The layout is inflated and bound
 * once at construction, so every tryShow call reuses the same child views.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.roomsdk.bean.gift.GiftJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.databinding.WfGiftPanelTipsRoomServiceItemBinding

class TipsRoomServiceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates the item layout with this view as parent and attaches it, so the binding wraps
     * children already inside this ConstraintLayout.
     */
    private val binding =
        WfGiftPanelTipsRoomServiceItemBinding.bind(
            inflate(context, RoomResources.layout.wf_gift_panel_tips_room_service_item, this)
        )

    fun tryShow(giftJson: GiftJson) {
        val roomService = giftJson.room_service_info
        if (roomService == null) {
            visibility = View.GONE
            return
        }
        // Trimming before the emptiness check means a name or desc made only of spaces counts as
        // missing; null also becomes empty.
        val serviceName = roomService.name?.trim().orEmpty()
        val serviceDesc = roomService.desc?.trim().orEmpty()
        // The tip is hidden only when both texts are empty; either one alone is enough to show it.
        if (serviceName.isEmpty() && serviceDesc.isEmpty()) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        bindGiftInfo(
            giftJson = giftJson,
            serviceName = serviceName,
            serviceDesc = serviceDesc,
            giftCount = roomService.gift_count,
            giftIcon = roomService.gift_icon.orEmpty()
        )
    }

    private fun bindGiftInfo(
        giftJson: GiftJson,
        serviceName: String,
        serviceDesc: String,
        giftCount: Int,
        giftIcon: String
    ) {
        binding.tvTitle.text = buildServiceTitle(serviceName, serviceDesc)
        // A zero or negative count is shown as x1, e.g. 0 gives "x1" and 3 gives "x3".
        binding.tvCount.text = "x${giftCount.coerceAtLeast(1)}"
        // Icon fallback order: the service's gift_icon if not blank, then the gift's thumb_url if
        // not blank, otherwise the gift's url as it is.
        val iconUrl = if (giftIcon.isNotBlank()) {
            giftIcon
        } else {
            giftJson.thumb_url?.takeIf { it.isNotBlank() } ?: giftJson.url
        }
        WfGlide.load(
            binding.ivGiftIcon,
            url = iconUrl,
            placeholder = RoomResources.drawable.xlvs_hy_ic_live_content_gift_static
        )
    }

    private fun buildServiceTitle(serviceName: String, serviceDesc: String): SpannableString {
        // Empty parts are dropped before joining, so a name-only tip has no stray newline; e.g.
        // name "VIP" and desc "Fast" give "VIP\nFast".
        val content = listOf(serviceName, serviceDesc)
            .filter { it.isNotEmpty() }
            .joinToString("\n")
        return SpannableString(content).apply {
            // The bold span covers the first serviceName.length characters, which is exactly the
            // name because the name is always placed first.
            if (serviceName.isNotEmpty()) {
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    serviceName.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
        }
    }
}
