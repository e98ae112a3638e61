/*
 * Fills a fixed row of four prize slots, each with an icon, a label and a count, from a prize
 * list. setData walks the list by position and passes each prize's texts to showName, which places
 * the multiplier sign to suit the reading direction.
 */
package com.cyvarel.live.roomsdk.room.biz.vip

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.roomsdk.bean.vip.VipSignInData
import com.cyvarel.live.roomsdk.room.databinding.XlvsViewVipNewbiePreviewBinding

class VipNewbieGiftPreviewViewGroup : LinearLayout {
    var binding: XlvsViewVipNewbiePreviewBinding? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        binding = XlvsViewVipNewbiePreviewBinding.inflate(LayoutInflater.from(context),this,true)
    }

    /**
     * A null list changes nothing; prizes past index 3 are dropped, and slots the list does not
     * reach keep whatever they showed before.
     */
    fun setData(data: List<VipSignInData.Steps.Pack.Prizes>?) {
        binding?.apply {
            data?.apply {
                forEachIndexed { index, prize ->
                    when (index) {
                        0 -> {
                            ivIcon1.setImagePath(prize.cover)
                            showName(prize, tvContent1, tvCount1)
                        }
                        1 -> {
                            ivIcon2.setImagePath(prize.cover)
                            showName(prize, tvContent2, tvCount2)
                        }
                        2 -> {
                            ivIcon3.setImagePath(prize.cover)
                            showName(prize, tvContent3, tvCount3)
                        }
                        3 -> {
                            ivIcon4.setImagePath(prize.cover)
                            showName(prize, tvContent4, tvCount4)
                        }
                    }
                }
            }
        }
    }

    private fun showName(
        prize: VipSignInData.Steps.Pack.Prizes,
        tvContent: TextView,
        tvCount: TextView
    ) {
        // For prize_type 10 the desc carries the amount, so it goes into the label with the sign
        // and the count slot is cleared.
        if (prize.prize_type == 10) {
            tvContent.text = if (RtlUtils.isRtl()) prize.desc + "x" else "x${prize.desc}"
            tvCount.text = ""
        } else {
            tvContent.text = prize.name.toString()
            // The sign follows the number in right-to-left layouts: a count of 3 reads "3x" there
            // and "x3" otherwise.
            tvCount.text = if (RtlUtils.isRtl()) "${prize.count}x" else "x${prize.count}"
        }
    }
}
