/*
 * A ConstraintLayout badge for an auction relationship title, showing an icon, a name with a
 * duration, and a gradient background. The binding is inflated into this view when it is built,
 * and init starts hasl with autoStart. setData always makes the badge visible. It then fills the
 * badge from a RoomAuctionTitleJson, or shows a placeholder when given null.
 */
package com.cyvarel.live.roomsdk.room.biz.mic.auction

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvarel.live.base.infra.util.img.load
import com.cyvarel.live.base.infra.util.ui.ColorUtil
import com.cyvarel.live.base.infra.util.ui.parseBackgroundColors
import com.cyvarel.live.roomsdk.bean.room.auction.RoomAuctionTitleJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.databinding.ViewAuctionRelationShipBinding

class AuctionRelationShipView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * This two-argument inflate adds the layout's children directly into this view rather than
     * returning a separate root.
     */
    var binding = ViewAuctionRelationShipBinding.inflate(LayoutInflater.from(context), this);

    init {
        binding.hasl.autoStart()
    }

    fun setData(data: RoomAuctionTitleJson?) {
        // The badge is made visible before the null check, because the null branch draws a
        // placeholder and does not hide the badge.
        visibility = View.VISIBLE
        data?.run {
            // parseBackgroundColors turns background_color into the color array for the rounded
            // gradient background.
            binding.relationShipBackground.filletViewModel.colors = parseBackgroundColors(background_color)

            binding.ivRelationShipIcon.load(url = icon)

            // Both values are given to title_days through string templates, so a null name or
            // duration shows as the text "null".
            binding.tvRelationShipName.text = context.getString(RoomResources.string.title_days, "$name", "$duration")
            binding.tvRelationShipName.setTextColor(context.resources.getColor(RoomResources.color.xlvs_font_white_100))
        } ?: kotlin.run {
            // The placeholder uses a default icon, relationship text in 60% white and two fixed
            // pink colors.
            binding.ivRelationShipIcon.setImageResource(RoomResources.drawable.xlvs_ic_auction_relation_ship_default)
            binding.tvRelationShipName.text = context.getString(RoomResources.string.pat_relationship)
            binding.tvRelationShipName.setTextColor(context.resources.getColor(RoomResources.color.xlvs_font_white_60))
            binding.relationShipBackground.filletViewModel.colors = intArrayOf(ColorUtil.parseColor("#FF77CD"), ColorUtil.parseColor("#FF55A2"))
        }
    }

}
