/*
 * Shows a non-cancelable centered sheet for regular VIP sign-in, built on the seven-day gift grid
 * plus the additional pack. The grid gets the extra pack first, then the steps, the current step
 * and a continuous flag. Claiming dismisses the sheet and calls VipManager.vipSignIn with the
 * current step's pack, the additional pack when done_total is 6, then 1 and done_total. Closing
 * dismisses the sheet and calls VipManager.vipSignInDismiss.
 */
package com.cyvarel.live.roomsdk.room.biz.vip

import android.app.Activity
import com.cyvarel.live.base.biz.widget.bottomSheet.center.BaseCenterViewBindingSheet
import com.cyvarel.live.roomsdk.bean.vip.VipSignInData
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.databinding.XlvsSheetVipSigninBinding

class VipSignInSheet(
    val activity: Activity,
    val data: VipSignInData?
) : BaseCenterViewBindingSheet<XlvsSheetVipSigninBinding>(activity) {
    override fun getLayoutResId(): Int? {
        return R.layout.xlvs_sheet_vip_signin
    }

    override val binding: XlvsSheetVipSigninBinding by lazy {
        XlvsSheetVipSigninBinding.bind(
            rootView.findViewById(R.id.rtContent)
        )
    }

    init {
        setCancelable(false)

        // Continuous only when done_total is exactly 6; null data is never continuous. This flag
        // controls the ivAdd marker in the grid.
        val isContinuous = data != null && data.done_total == 6
        binding.run {
            vgContent.setExtData(data?.additional_pack, data?.done_total ?: 0)
            vgContent.setData(data?.steps, data?.curr_step ?: 0, isContinuous)
            setReceiveBtnStatus(getIsReceivedPrize())
            tvReceive.setOnClickListener {
                dismiss()
                // Converts the one-based curr_step to an index at click time. A null data or
                // curr_step gives 0, the first step.
                val currStep = (data?.curr_step ?: 1) - 1
                VipManager.vipSignIn(
                    data?.steps?.get(currStep)?.pack,
                    (if (data?.done_total == 6) data.additional_pack else null),
                    1,
                    data?.done_total ?: 0
                )
            }
            ivClose.setOnClickListener {
                dismiss()
                VipManager.vipSignInDismiss()
            }
        }
    }

    /**
     * Only true gives the disabled look; null and false keep the button active.
     */
    private fun setReceiveBtnStatus(haveReceivedPrize: Boolean?) {
        binding.tvReceive.setBackgroundResource(
            if (haveReceivedPrize == true) R.drawable.xlvs_bg_vip_newbie_btn_disable
            else R.drawable.xlvs_bg_vip_newbie_btn
        )
        binding.tvReceive.text = context.getString(
            if (haveReceivedPrize == true) R.string.xlvs_hy_has_received
            else R.string.task_Button_reward
        )
    }

    /**
     * False whenever data is null.
     */
    fun getIsReceivedPrize(): Boolean {
        return data != null && data.haveReceivedPrize()
    }
}
