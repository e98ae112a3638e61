/*
 * Shows a centred dialog after a VIP level change. The init block logs an exposure event, chooses
 * the title and button by status, renders the tips and icon, then lays the award cells out in one
 * or two rows.
 */
package com.cyvarel.live.base.biz.vip

import android.app.Activity
import android.text.Html
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.biz.widget.bottomSheet.center.BaseCenterViewBindingSheet
import com.cyvarel.live.base.infra.util.ui.getDp
import com.cyvarel.live.roomsdk.base.R_2
import com.cyvarel.live.roomsdk.base.databinding.XlvsSheetVipUpdateBinding
import com.cyvarel.live.roomsdk.bean.vip.VipLevelUpData

class VipUpdateSheet(
    activity: Activity,
    data: VipLevelUpData?
) : BaseCenterViewBindingSheet<XlvsSheetVipUpdateBinding>(activity) {

    /**
     * Binds to the rtContent view inside rootView rather than to rootView itself. The binding is
     * created on its first use in init.
     */
    override val binding: XlvsSheetVipUpdateBinding by lazy {
        XlvsSheetVipUpdateBinding.bind(rootView.findViewById(R_2.id.rtContent))
    }

    override fun getLayoutResId(): Int? {
        return R_2.layout.xlvs_sheet_vip_update
    }

    init {
        if (null == data) {
            dismiss()
        }
        VipManagerProxy.showVipEvent(context, 0, "vip_upgrade")

        binding.ivClose.setOnClickListener {
            dismiss()
        }
        // Status 2 selects the unfreeze wording and a button that only closes the dialog. Any
        // other status, or a null data, gets the congratulations wording and a button that logs a
        // click and opens the VIP centre URL from the config.
        if (null != data && data.status ==2) {
            binding.tvTitle.text = context.getString(R_2.string.VIP_tips_unfreeze)
            binding.tvGo.text = context.getString(R_2.string.xlvs_hy_i_know2)
            binding.tvGo.setOnClickListener {
                dismiss()
            }
        } else {
            binding.tvTitle.text = context.getString(R_2.string.VIP_popup_congratulations)
            binding.tvGo.text = context.getString(R_2.string.VIP_Popup_Button)
            binding.tvGo.setOnClickListener {
                VipManagerProxy.clickVipEvent(context, 0, "vip_upgrade")
                SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(context, ConfigManager.getWebUrlConfigContentJson()?.vip_center, "vip_upgrade")
            }
        }

        // The tips are parsed as HTML, and null tips become an empty string.
        binding.tvHint.text = Html.fromHtml(data?.tips.orEmpty(),
            Html.FROM_HTML_MODE_COMPACT)
        binding.ivIcon.setImagePath(data?.icon)
        // A null award list counts as 0, which keeps the second row hidden.
        val size = data?.pop_pus_show_award?.size?:0;

        val sizeMoreThen3 = size > 3

        binding.llContent2.isVisible = sizeMoreThen3

        // 奖励超过3个时，前3个放第一行，其余放第二行
        data?.pop_pus_show_award?.forEachIndexed { index, item ->
            val view = VipUpdateItemView(context).apply {
                // Each cell has a fixed width of 89dp and wraps its height.
                layoutParams = LinearLayout.LayoutParams(89.getDp(), ViewGroup.LayoutParams.WRAP_CONTENT)
                setData(item)
            }
            if (sizeMoreThen3) {
                if (index < 3) {
                    binding.llContent.addView(view)
                } else {
                    binding.llContent2.addView(view)
                }
            } else {
                binding.llContent.addView(view)
            }
        }
    }
}
