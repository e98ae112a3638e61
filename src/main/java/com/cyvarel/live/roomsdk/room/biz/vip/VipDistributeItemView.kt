/*
 * A single prize tile for the VIP distribution sheet. It inflates its binding into itself, shows a
 * prize's cover and localized count, and swaps its background between a normal and a selected
 * drawable.
 */
package com.cyvarel.live.roomsdk.room.biz.vip

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvarel.live.base.infra.language.LanguageHelper
import com.cyvarel.live.roomsdk.bean.vip.VipSignInData
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.databinding.XlvsViewVipDistributeItemBinding

class VipDistributeItemView : ConstraintLayout {
    var binding: XlvsViewVipDistributeItemBinding? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = XlvsViewVipDistributeItemBinding.inflate(LayoutInflater.from(context), this, true)
        setBackgroundResource(R.drawable.xlvs_bg_vip_distribute_item)
    }


    /**
     * The count shown is VipManager.getProjectCount of the prize combined with the optional
     * extData, formatted by LanguageHelper; both constructors set binding, so the let body runs.
     */
    fun setData(data: VipSignInData.Steps.Pack.Prizes, extData: VipSignInData.Steps.Pack.Prizes? = null) {
        binding?.let {
            it.ivContent.setImagePath(data.cover)
            it.tvNum.text = LanguageHelper.getInstance().getLanguageCount(VipManager.getProjectCount(data, extData))
        }
    }

    /**
     * Changes only the background; the caller keeps track of which tile is selected.
     */
    fun setSelect(isSelect: Boolean) {
        setBackgroundResource(if (isSelect) R.drawable.xlvs_bg_vip_distribute_item_select else R.drawable.xlvs_bg_vip_distribute_item)
    }
}
