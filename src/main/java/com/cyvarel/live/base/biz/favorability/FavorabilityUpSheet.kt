/*
 * Shows a centered sheet, which the user cannot cancel, announcing a favorability level change
 * carried by a BoxNotify. All setup runs in init: it fills two avatars, picks up or down styling
 * by notify_type, sets the relation label, and wires the go button to open the feeling_relation
 * URL from config and then dismiss. The close button only dismisses. Because binding is resolved
 * lazily from rootView, the base sheet must already have inflated the layout from getLayoutResId
 * when init first touches binding.
 */
package com.cyvarel.live.base.biz.favorability

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import com.cyvarel.live.api.bridging.router.SchemeOpenUrlExtras
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.biz.widget.bottomSheet.center.BaseCenterViewBindingSheet
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.infra.util.ui.letGone
import com.cyvarel.live.base.infra.util.ui.letVisible
import com.cyvarel.live.roomsdk.base.R_2
import com.cyvarel.live.roomsdk.base.databinding.XlvsHySheetFavorabilityUpBinding
import com.cyvarel.live.roomsdk.bean.favorability.BoxNotify

class FavorabilityUpSheet(activity: Activity, val data: BoxNotify?): BaseCenterViewBindingSheet<XlvsHySheetFavorabilityUpBinding>(activity)  {

    /**
     * The first access binds to the existing rtContent view inside rootView instead of inflating a
     * new one, and later accesses reuse that binding.
     */
    private val bindingLazy = lazyFast {
        XlvsHySheetFavorabilityUpBinding.bind(rootView.findViewById(R_2.id.rtContent))
    }

    init {
        setCancelable(false)

        // Avatars are set only when there are at least two members, with index 0 on the left and
        // index 1 on the right. With fewer, the headers keep their layout defaults.
        if (data?.members != null && data.members!!.size > 1) {
            binding.ivHeaderLeft.setImagePath(data.members?.get(0)?.avatar_urls?.lowResolution)
            binding.ivHeaderRight.setImagePath(data.members?.get(1)?.avatar_urls?.lowResolution)
        }

        // The icon is made visible first, so only the final else branch hides it. That branch
        // covers any notify_type other than 1 or 2, including null data.
        binding.ivLevel.visibility = View.VISIBLE
        if (data?.notify_type == 1) {
            binding.ivLevel.setImageResource(R_2.drawable.xlvs_ic_level_up)
            binding.tvRelation.setBackgroundResource(R_2.drawable.bg_favorability_label)
            binding.tvTitle.text = context.getString(R_2.string.xlvs_upgraded_favorability_title)
            binding.tvHint.text = context.getString(R_2.string.xlvs_upgraded_favorability_hint, data.level_name)
            binding.go.text = context.getString(R_2.string.xlvs_goto_check)
            showLevelUpAmin()
        } else if (data?.notify_type == 2) {
            binding.ivLevel.setImageResource(R_2.drawable.xlvs_ic_level_down)
            binding.tvRelation.setBackgroundResource(R_2.drawable.bg_favorability_label_down)
            binding.tvTitle.text = context.getString(R_2.string.xlvs_decreased_favorability_title)
            // The decrease hint needs the name of members[1], so with fewer than two members
            // tvHint keeps its layout text.
            if (data.members != null && data.members!!.size > 1) {
                binding.tvHint.text = context.getString(R_2.string.xlvs_decreased_favorability_hint,
                    data.members?.get(1)?.name, "LV.${data.old_level}", "LV.${data.level ?: 0}")
            }
            binding.go.text = context.getString(R_2.string.xlvs_hy_noble_noble_list_bottom_guide_upgrade_now)
        } else {
            binding.ivLevel.visibility = View.GONE
        }

        // With null data this shows " LV.0", because both fields fall back to their defaults.
        binding.tvRelation.text = "${data?.level_name ?: ""} LV.${data?.level ?: 0}"

        binding.go.setOnClickListener {
            val map = HashMap<String, Any>()
            // guest_id is sent only when a second member exists. Otherwise the URL opens with an
            // empty extras map.
            if (data?.members != null && data.members!!.size > 1) {
                map["guest_id"] = data.members?.get(1)?.id!!
            }

            SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(context, ConfigManager.getWebUrlConfigContentJson()?.feeling_relation,
                extras = SchemeOpenUrlExtras(extMap = map))
            dismiss()
        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    override val binding: XlvsHySheetFavorabilityUpBinding
        get() = bindingLazy.value

    private fun showLevelUpAmin() {
        // Posting to the main looper runs the animation as a later message, after the constructor
        // has finished.
        Handler(Looper.getMainLooper()).post {
            binding.ivFrame.letVisible()
            // The frame plays once (loopCount 1). It is hidden again both on end and on load
            // failure, so it never stays visible over the content.
            WfGlide.load(binding.ivFrame, theResId = R_2.drawable.xlvs_ic_favor_level_up_amin,
                onAnimationEndCallback = {
                    binding.ivFrame.letGone()
                },
                onLoadFailedCallback = {
                    binding.ivFrame.letGone()
                },
                loopCount = 1,
                scaleType = ImageView.ScaleType.FIT_XY)
        }
    }

    override fun getLayoutResId(): Int? {
        return R_2.layout.xlvs_hy_sheet_favorability_up
    }
}
