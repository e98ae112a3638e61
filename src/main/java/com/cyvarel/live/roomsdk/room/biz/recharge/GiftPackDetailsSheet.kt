/*
 * Shows a centered sheet with three prize tiles from one gift pack and a detail area for the tile
 * the user picks. setData loads the three covers and selects the first tile. Tapping a tile calls
 * select, which restyles the tiles and fills the detail views from mData. The action button then
 * opens the selected prize's jump target.
 */
package com.cyvarel.live.roomsdk.room.biz.recharge

import android.app.Activity
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.widget.bottomSheet.center.BaseCenterViewBindingSheet
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.bean.recharge.NewBieGiftPackJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.databinding.XlvsSheetGiftPackDetailsBinding

class GiftPackDetailsSheet(activity: Activity) : BaseCenterViewBindingSheet<XlvsSheetGiftPackDetailsBinding>(activity) {

    /**
     * Pack last accepted by setData. Until then it is null, and select fills the detail views from
     * a null prize.
     */
    var mData: NewBieGiftPackJson.Steps.Pack? = null
    var select: Int = 0
    override fun getLayoutResId(): Int {
        return R.layout.xlvs_sheet_gift_pack_details
    }
    
    /**
     * The init block reads binding first, so rootView must already contain rtContent when the
     * constructor runs.
     */
    private val bindingDelegate = lazyFast { 
        XlvsSheetGiftPackDetailsBinding.bind(
            rootView.findViewById(
            R.id.rtContent
        )) 
    }
    override val binding: XlvsSheetGiftPackDetailsBinding
        get() = bindingDelegate.value

    init {
        binding.apply { 
            ivClose.setOnClickListener {
                dismiss()
            }
            clThingLeft.setOnClickListener { 
                select(0)
            }
            clThingCenter.setOnClickListener {
                select(1)
            }
            clThingRight.setOnClickListener {
                select(2)
            }
            
        }
    }
    fun setData(data: NewBieGiftPackJson.Steps.Pack?) {
        val prizes = data?.prizes
        // Fewer than three prizes closes the sheet and leaves mData unchanged, because each of the
        // three tiles needs a prize.
        if (prizes.isNullOrEmpty() || prizes.size < 3) {
            this.dismiss()
            return
        }
        mData = data
        binding.apply { 
            ivThingLeft.setImagePath(prizes[0]?.cover)
            ivThingCenter.setImagePath(prizes[1]?.cover)
            ivThingRight.setImagePath(prizes[2]?.cover)
            select(0)
        }
    }

    private fun select(pos: Int) {
        select = pos
        binding.apply {
            clThingLeft.setBackgroundResource(
                if (pos == 0) R.drawable.xlvs_bg_gift_pack_select else R.drawable.xlvs_bg_gift_pack_unselect
            )
            clThingCenter.setBackgroundResource(
                if (pos == 1) R.drawable.xlvs_bg_gift_pack_select else R.drawable.xlvs_bg_gift_pack_unselect
            )
            clThingRight.setBackgroundResource(
                if (pos == 2) R.drawable.xlvs_bg_gift_pack_select else R.drawable.xlvs_bg_gift_pack_unselect
            )

            val pack = mData?.prizes?.get(pos)
            ivContent.setImagePath(pack?.cover)

            tvName.text = pack?.name

            // effective_time is read as seconds. Below 86400 it shows whole hours, otherwise whole
            // days, and the shown value is never below 1. For example, 7200 gives 2 h, 1800 gives
            // 0 and so 1 h, and 200000 gives 2 days.
            val time = pack?.effective_time ?: 0L
            if (time < 24 * 60 * 60) {
                tvTime.text = context.getString(R.string.xlvs_valid_for_n_h, ((time / 3600).takeIf { it > 1 } ?: 1L).toString())
            } else {
                tvTime.text = context.getString(R.string.xlvs_valid_for_n_day, ((time / (24 * 60 * 60)).takeIf { it > 1 } ?: 1L).toString())
            }
            tvExplanation.text = pack?.desc

            // The listener is set again on every select, so the click opens the prize selected at
            // that moment. The sheet is dismissed before navigating.
            clAction?.setOnClickListener {
                dismiss()
                SchemeUtilsProxy.getInstance().openActivityByUrl(context, pack?.jump_dep)
            }
        }
        
    }
}
