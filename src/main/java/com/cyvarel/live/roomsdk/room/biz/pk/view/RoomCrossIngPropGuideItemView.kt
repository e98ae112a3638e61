/*
 * Renders one prop-usage guide entry from a status item: its icon, its annotation text, and a tap
 * that opens the item's jump_url scheme. A null item still goes through the same calls with null
 * values, and the tap then does nothing.
 */
package com.cyvarel.live.roomsdk.room.biz.pk.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.roomsdk.bean.pk.RoomCrossPkStatusItemJson
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyViewItemRoomCrossPkIngPropGuideBinding

/**
 * desc：道具使用引导Item
 */
class RoomCrossIngPropGuideItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null): FrameLayout(context, attrs) {

    private val binding = XlvsHyViewItemRoomCrossPkIngPropGuideBinding.
    inflate(LayoutInflater.from(context), this, true)

    private var mData: RoomCrossPkStatusItemJson? = null

    init {
        initView()
    }

    private fun initView() {
    }

    fun setData(item: RoomCrossPkStatusItemJson?) {
        mData = item
        binding.wivPropIcon.builder.setImageUrl(item?.icon).build()
        binding.tvPropDesc.text = item?.annotation

        // The listener is replaced on every setData call. It captures the item from that call, not
        // mData, and ignores a null or empty URL.
        binding.root.setOnClickListener {
            val url = item?.jump_url
            if (!url.isNullOrEmpty()) {
                SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(context, url)
            }
        }
    }
}
