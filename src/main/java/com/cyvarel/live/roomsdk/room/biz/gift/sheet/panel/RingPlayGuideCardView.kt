package com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.roomsdk.bean.ring.RingUserWallItem
import com.cyvarel.live.roomsdk.room.databinding.WfGiftPanelRingPlayCardBinding

/**
 * The ring card above the gift panel when a ring is selected: its picture, level badge, name and
 * meaning on the ring's own background. Tapping the card opens the ring rules; "detail" opens the
 * selected ring's sheet.
 */
class RingPlayGuideCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = WfGiftPanelRingPlayCardBinding.inflate(LayoutInflater.from(context), this, true)

    fun bindRingData(item: RingUserWallItem?) {
        item ?: return
        binding.tvRingPlayTitle.text = item.name
        binding.tvRingPlayDesc.text = item.meaning ?: item.desc
        WfGlide.load(imageView = binding.ivRingPlayIcon, theResUrl = item.ring_static_url)
        WfGlide.load(imageView = binding.ivRingLevel, theResUrl = item.corner_url)
        WfGlide.load(imageView = binding.ivRingPlayCardBg, theResUrl = item.show_bg)
    }

    fun setOnRuleClickListener(listener: () -> Unit) {
        binding.root.setOnClickListener { listener() }
    }

    fun setOnDetailClickListener(listener: () -> Unit) {
        binding.tvRingPlayDetail.setOnClickListener { listener() }
    }
}
