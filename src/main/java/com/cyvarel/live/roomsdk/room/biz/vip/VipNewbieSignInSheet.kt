/*
 * Shows a non-cancelable centered sheet for newbie VIP sign-in. It fills a gift strip from the
 * steps and the points reward and previews the prizes of the current step; tapping a gift moves
 * the preview to that day. Claiming dismisses the sheet and passes the current step's pack, plus
 * the additional pack when done_total is 6, to VipManager.vipSignIn. Closing dismisses the sheet
 * and calls VipManager.vipSignInDismiss.
 */
package com.cyvarel.live.roomsdk.room.biz.vip

import android.app.Activity
import com.cyvarel.live.base.biz.widget.bottomSheet.center.BaseCenterViewBindingSheet
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.roomsdk.bean.vip.VipSignInData
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.recharge.GiftPackManager
import com.cyvarel.live.roomsdk.room.databinding.XlvsSheetVipNewbieSigninBinding

class VipNewbieSignInSheet(
    activity: Activity,
    val data: VipSignInData?
) : BaseCenterViewBindingSheet<XlvsSheetVipNewbieSigninBinding>(activity) {
    override fun getLayoutResId(): Int? {
        return R.layout.xlvs_sheet_vip_newbie_signin
    }

    /**
     * Created on first access, which is the init block below, by binding the rtContent view found
     * in rootView.
     */
    override val binding: XlvsSheetVipNewbieSigninBinding by lazy {
        XlvsSheetVipNewbieSigninBinding.bind(
            rootView.findViewById(R.id.rtContent)
        )
    }


    init {
        this.setCancelable(false)
        binding.giftGroup.onClickItemListener = object :
            VipNewbieSignInGiftViewGroup.OnClickItemListener {
            override fun onItemClick(position: Int, prizes: List<VipSignInData.Steps.Pack.Prizes>?) {
                // The listener's position is zero-based, while the preview title shows a one-based
                // day, so position 2 shows day 3.
                updateGiftPreview(position + 1, prizes)
            }
        }
        binding.tvSignin.text = context.getString(
            R.string.playcard_tips_sign7d,
            (data?.points_reward ?: 0).toString()
        )

        // The strip gets curr_step or 0 when it is absent, while the preview below falls back to
        // 1.
        binding.giftGroup.setData(data?.steps, data?.points_reward,  data?.curr_step ?: 0)

        //初始化预览窗口
        val currStep = data?.curr_step ?: 1
        // curr_step is one-based, so step 1 reads steps[0]. A null steps list gives the preview
        // null prizes.
        updateGiftPreview(
            currStep,
            data?.steps?.get(currStep - 1)?.pack?.prizes
        )
        // A null data counts as not received, so the button starts active.
        setReceiveBtnStatus(getIsReceivedPrize())
        binding.tvReceive.setOnClickListener {
            dismiss()

            // The additional pack is sent only when done_total is exactly 6. The last two
            // arguments are 0 here, while the regular sheet passes 1 and done_total.
            VipManager.vipSignIn(
                data?.steps?.get(currStep - 1)?.pack,
                (if (data?.done_total == 6) data.additional_pack else null),
                0,
                0
            )
        }
        binding.ivClose.setOnClickListener {
            dismiss()
            VipManager.vipSignInDismiss()
        }

        // Both reports run when the sheet is constructed, before showOption is called.
        reportEvent(binding.ivClose.context, "newcomer", "gift_package_user_v1")
        GiftPackManager.uploadEvent(
            1,
            3,
            VipManager.lastFrom,
            "show",
            null
        )

    }

    /**
     * Only true selects the disabled background and the received label; null and false both give
     * the active button.
     */
    private fun setReceiveBtnStatus(haveReceivedPrize: Boolean?) {
        binding.tvReceive.setBackgroundResource(
            if (haveReceivedPrize == true)
                R.drawable.xlvs_bg_vip_newbie_btn_disable
            else R.drawable.xlvs_bg_vip_newbie_btn
        )
        binding.tvReceive.text = context.getString(
            if (haveReceivedPrize == true)
                R.string.xlvs_hy_has_received
            else R.string.task_Button_reward
        )
    }

    private fun updateGiftPreview(day: Int, pack: List<VipSignInData.Steps.Pack.Prizes>?) {
        binding.tvDay.text = context.getString(
            R.string.Sign_in_title_reward, day.toString()
        )
        binding.previewGroup.setData(pack)
    }

    /**
     * Returns false when data is null.
     */
    fun getIsReceivedPrize(): Boolean = data != null && data.haveReceivedPrize()
}
