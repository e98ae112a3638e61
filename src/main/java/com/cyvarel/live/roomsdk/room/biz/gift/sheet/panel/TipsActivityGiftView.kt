package com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.roomsdk.bean.gift.GiftJson
import com.cyvarel.live.roomsdk.room.databinding.WfGiftPanelTipsActivityContentBinding

/**
 * The activity banner above the gift panel for a gift that takes part in an activity: the gift's
 * activity_banner_url, and a tap opens its activity_page_url.
 */
class TipsActivityGiftView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = WfGiftPanelTipsActivityContentBinding.inflate(LayoutInflater.from(context), this)
    private var pageUrl: String? = null

    init {
        binding.ivActivityGiftBanner.setOnClickListener {
            val url = pageUrl
            if (!url.isNullOrBlank()) {
                SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(context, url)
            }
        }
    }

    /** Shows gift's activity banner; tabId is the gift panel tab it is shown for. */
    fun bind(gift: GiftJson, tabId: Int) {
        pageUrl = gift.activity_page_url
        WfGlide.load(imageView = binding.ivActivityGiftBanner, theResUrl = gift.activity_banner_url)
        visibility = VISIBLE
    }

    /** Hides the banner and forgets its page, so a tap can no longer open it. */
    fun clear() {
        pageUrl = null
        WfGlide.clear(context, binding.ivActivityGiftBanner)
        visibility = GONE
    }
}
