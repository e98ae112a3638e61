/*
 * Renders an auction relation badge made of an avatar image, a colored background and a line of
 * text with the nickname highlighted. The layout is inflated into this view once, in init. setData
 * fills every part from one AuctionLabel, so calling it again replaces what an earlier call set.
 */
package com.cyvarel.live.base.biz.auction

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvarel.live.base.infra.language.LanguageHelper
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.ui.highlightTextByColor
import com.cyvarel.live.base.infra.util.ui.orDefault
import com.cyvarel.live.base.infra.util.ui.parseBackgroundColors
import com.cyvarel.live.base.infra.util.ui.parseJsonToMap
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.roomsdk.base.R_2
import com.cyvarel.live.roomsdk.base.databinding.WfAuctionLabelBinding
import com.cyvarel.live.roomsdk.bean.room.auction.AuctionLabel

class AuctionRelationLabelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var binding: WfAuctionLabelBinding? = null

    init {
        inflate(context, R_2.layout.wf_auction_label,this)
        binding = WfAuctionLabelBinding.bind(findViewById(R_2.id.clRelationBadgeRoot))
        binding?.haslRelationDisplay?.autoStart()
    }

    fun setData( data: AuctionLabel){
        binding?.fivUserAvatar?.let { WfGlide.load(it, url = data.icon) }
        binding?.fltvRelationBadgeBg?.filletViewModel?.setColors(parseBackgroundColors(data.bg_color))

        // The second format argument joins show_guest and the name_i18n entry for the current
        // country language, each read as empty when missing. For example, show_guest "VIP " and an
        // entry "Angel" give "VIP Angel".
        val str = R_2.string.nickname_angel.toLocalString(data.nickname,data.customer_prefix?.show_guest.orEmpty()+(data.name_i18n?.let {
            it.parseJsonToMap()
        }?.get(LanguageHelper.getInstance().getCountryLanguage(context))).orEmpty())
        // A null nickname_highlight falls back to #FFFC3B. The chosen string goes through
        // Color.parseColor, which throws on a malformed color.
        binding?.tvRelationText?.text = highlightTextByColor(str, listOf(data.nickname.orEmpty()), Color.parseColor(data.nickname_highlight?.orDefault("#FFFC3B") ?: "#FFFC3B"))
    }
}
