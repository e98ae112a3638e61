/*
 * Shows a centered, non-cancelable sheet announcing a VIP sign-in integral reward. On construction
 * it logs a show event, wires a close button, and wires a go button that logs a click, opens the
 * VIP card page by scheme URL and dismisses. It then fills the icon, title and reward line from
 * the passed packs. The reward line joins the first prize of data and the first prize of extStep
 * through VipManager.getProjectCount.
 */
package com.cyvarel.live.roomsdk.room.biz.vip

import android.app.Activity
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.biz.widget.bottomSheet.center.BaseCenterViewBindingSheet
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.roomsdk.bean.vip.VipSignInData
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.databinding.XlvsSheetVipIntgralDistributeBinding

class VipIntegralDistributeSheet(
    activity: Activity,
    var data: VipSignInData.Steps.Pack?,
    var extStep: VipSignInData.Steps.Pack?,
    var continuous: Int,
) : BaseCenterViewBindingSheet<XlvsSheetVipIntgralDistributeBinding>(
    activity
) {

    /**
     * The init block reads binding first, which binds the rtContent view found under rootView, so
     * the layout from getLayoutResId has to be in rootView by then.
     */
    override val binding: XlvsSheetVipIntgralDistributeBinding by lazy {
        XlvsSheetVipIntgralDistributeBinding.bind(rootView.findViewById(RoomResources.id.rtContent))
    }

    init {
        // With cancel turned off, the sheet is closed through ivClose or tvGo.
        setCancelable(false)
        VipManager.showVipEvent(context, 1, "sign_in_common")
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.tvGo.setOnClickListener {
            VipManager.clickVipEvent(context, 1, "sign_in_common")
            SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(
                context, ConfigManager.webUrlConfigContentJson?.vip_card, "check_in_common"
            )
            dismiss()
        }
        // A streak of exactly 7 gets the big integral icon and any other value gets the regular
        // one; the title text is the same either way.
        if (continuous == 7) {
            binding.ivIcon?.setImageResource(RoomResources.drawable.xlvs_ic_integral_big)
            binding.tvTitle.text = context.getString(RoomResources.string.playcard_status_rewardissued)
        } else {
            binding.ivIcon?.setImageResource(RoomResources.drawable.xlvs_ic_integral)
            binding.tvTitle.text = context.getString(RoomResources.string.playcard_status_rewardissued)
        }
        // This runs only when data has a prize list. In RTL the text is label, count, "+";
        // otherwise it is "+", count, label.
        data?.prizes?.get(0)?.let {
            binding.tvName.text = if (RtlUtils.isRtl()) {
                context.getString(RoomResources.string.playcard_Title_AdvancedRewards24) + VipManager.getProjectCount(
                    it,
                    extStep?.prizes?.getOrNull(0)
                ) + "+"
            } else {
                "+" + VipManager.getProjectCount(
                    it,
                    extStep?.prizes?.getOrNull(0)
                ) + context.getString(RoomResources.string.playcard_Title_AdvancedRewards24)
            }
        }
    }

    override fun getLayoutResId(): Int? {
        return RoomResources.layout.xlvs_sheet_vip_intgral_distribute
    }

}
