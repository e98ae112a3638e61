/*
 * Shows a welcome-gift tip for one gift in the gift panel, built from the gift's
 * welcome_gift_info: title, content, an optional background image and the gift icon. tryShow is
 * the only entry point. It hides the view when both title and content are blank, and otherwise
 * rebinds every child on each call.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.roomsdk.bean.gift.GiftJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.databinding.WfGiftPanelTipsWelcomeGiftItemBinding

class TipsWelcomeGiftView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding =
        WfGiftPanelTipsWelcomeGiftItemBinding.bind(
            inflate(context, RoomResources.layout.wf_gift_panel_tips_welcome_gift_item, this)
        )

    fun tryShow(giftJson: GiftJson) {
        // With no welcome_gift_info the method returns without touching visibility, so the view
        // keeps whatever state the previous call left.
        val welcomeGift = giftJson.welcome_gift_info ?: run {
            return
        }
        // Blank strings become null here, so the checks below treat blank and missing text alike.
        val title = welcomeGift.title?.takeIf { it.isNotBlank() }
        val content = welcomeGift.content?.takeIf { it.isNotBlank() }
        if (title == null && content == null) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        val bgUrl = welcomeGift.bg_url?.takeIf { it.isNotBlank() }
        // Clearing the old drawable first keeps a previous gift's background from showing while
        // the new one loads or when there is none.
        binding.ivBg.setImageDrawable(null)
        if (bgUrl?.isNotEmpty() == true) {
            binding.ivBg.isVisible = true
            // If loading fails, the callback hides the background image view.
            WfGlide.load(
                binding.ivBg,
                url = bgUrl,
                onLoadFailedCallback = {
                    binding.ivBg.isVisible = false
                },
                scaleType = ImageView.ScaleType.CENTER_CROP
            )
        } else {
            binding.ivBg.isVisible = false
        }
        // When only content is present, the gift's own name fills the title.
        binding.tvTitle.text = title ?: giftJson.name.orEmpty()
        binding.tvContent.text = content.orEmpty()
        // The gift icon uses thumb_url when not blank, else url.
        WfGlide.load(
            binding.ivGiftIcon,
            url = giftJson.thumb_url?.takeIf { it.isNotBlank() } ?: giftJson.url,
            placeholder = RoomResources.drawable.xlvs_hy_ic_live_content_gift_static
        )
    }
}
