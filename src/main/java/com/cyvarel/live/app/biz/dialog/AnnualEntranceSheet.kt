/*
 * Shows a queued bottom sheet that fills a banner and up to four benefit slots from an
 * AnnualBenefitsEntranceJson, then opens its jump_url when the play button is tapped. setData must
 * run after rootView exists, because every view is reached through the lazily bound binding.
 */
package com.cyvarel.live.app.biz.dialog

import android.annotation.SuppressLint
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.app.R
import com.cyvarel.live.app.databinding.XlvsSheetAnnualEntranceBinding
import com.cyvarel.live.base.biz.widget.bottomSheet.queue.QueuedSheet
import com.cyvarel.live.base.infra.util.img.load
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.infra.util.ui.setOnSingleClickListener
import com.cyvarel.live.roomsdk.bean.room.AnnualBenefitsEntranceJson

class AnnualEntranceSheet : QueuedSheet<XlvsSheetAnnualEntranceBinding>() {

    override fun getPriority(): Int = 750

    override val binding by lazyFast { XlvsSheetAnnualEntranceBinding.bind (rootView.findViewById(R.id.layout_sheet_dialog)) }

    override fun getLayoutResId(): Int? = R.layout.xlvs_sheet_annual_entrance

    @SuppressLint("SetTextI18n")
    fun setData(data: AnnualBenefitsEntranceJson) {
        // The empty listener makes the container clickable, so taps on the sheet body are consumed
        // there and do not reach views behind it.
        binding.layoutSheetDialog.setOnClickListener {  }
        binding.ivBanner.load(url = data.pop_info?.banner_url)
        // Only indexes 0 to 3 fill a slot, and any further rights are ignored. With two rights,
        // slots 3 and 4 keep their layout defaults. A null pop_info or rights list skips all
        // slots.
        data.pop_info?.rights?.forEachIndexed { index, it ->
            when (index) {
                0 -> {
                    binding.ivIcon1.load(url = it.right_icon)
                    binding.tvDesc1.text = it.right_name
                }
                1 -> {
                    binding.ivIcon2.load(url = it.right_icon)
                    binding.tvDesc2.text = it.right_name
                }
                2 -> {
                    binding.ivIcon3.load(url = it.right_icon)
                    binding.tvDesc3.text = it.right_name
                }
                3 -> {
                    binding.ivIcon4.load(url = it.right_icon)
                    binding.tvDesc4.text = it.right_name
                }
                else -> {
                }
            }
        }

        // The click opens the scheme first and then dismisses the sheet, so the target page is
        // requested before the sheet closes.
        binding.ivPlayBtn.setOnSingleClickListener{
            SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(context, data.jump_url)
            dismiss()
        }
    }
}
