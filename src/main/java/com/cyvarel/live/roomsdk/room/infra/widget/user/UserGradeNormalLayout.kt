/*
 * Fills a four-item grade row with a member's wealth level, charm level, noble status and VIP
 * card. setGradeData is the entry point and calls the four private setters in that order. Each
 * setter shows its item, loads an icon and text, and sets a click that opens a page. The noble and
 * VIP items are hidden outright when ContentRegionHelper rules them out for the region. Both also
 * show a "new" label until their entrance has been clicked, tracked by persisted flags.
 */
package com.cyvarel.live.roomsdk.room.infra.widget.user

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.biz.utils.DspUtils
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.infra.util.contentregion.ContentRegionHelper
import com.cyvarel.live.base.infra.util.img.load
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.acct.VipInfo
import com.cyvarel.live.roomsdk.bean.noble.NobleInfo
import com.cyvarel.live.roomsdk.bean.room.LiveMedalJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.noble.entrance.NobleEntranceHelper
import com.cyvarel.live.roomsdk.room.biz.vip.VipManager
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyLayoutUserGradeNormalBinding
import kotlinx.coroutines.launch

class UserGradeNormalLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attributeSet, defStyleAttr) {

    /**
     * Inflating with this as the parent attaches the layout's views to this LinearLayout as soon
     * as it is constructed.
     */
    private val binding = XlvsHyLayoutUserGradeNormalBinding.bind(LayoutInflater.from(context).inflate(RoomResources.layout.xlvs_hy_layout_user_grade_normal, this))

    /**
     * Returns the VIP item even when setVipData has set it to GONE.
     */
    fun getVipView(): FilletConstraintLayout {
        return binding.userGradeItem4
    }


    /**
     * A null member changes nothing, so every item keeps whatever it showed before.
     */
    fun setGradeData(member: MemberJson?) {
        member?.let {
            setWealthData(it.wealth_level, from = "other_profile")
            setCharmData(it.charm_level, from = "other_profile")
            setNobelData(it.live_privilege?.noble_info,  from = "other_profile")
            setVipData(it.vip_info, from = "other_profile")
        }
    }

    /**
     * A null levelInfo returns early and leaves item 1's text, visibility and click listener as
     * they were.
     */
    private fun setWealthData(levelInfo: LiveMedalJson?, from: String = "other_profile") {
        if (levelInfo == null) {
            return
        }
        binding.apply {
            ivWealthIcon.load(url = levelInfo.icon)
            // A level counts as lit only with a non-empty name and a positive id. For example, id
            // 5 shows "Lv.5" in grey_100, while id 0 shows the not-lit string in grey_60.
            if (levelInfo.level_name.isNullOrEmpty() || levelInfo.id == null || levelInfo.id!! <= 0) {
                tvWealth.text = context.resources.getString(RoomResources.string.xlvs_hy_not_lit)
                tvWealth.setTextColor(context.resources.getColor(RoomResources.color.xlvs_font_grey_60))
            } else {
                tvWealth.text = "Lv." + levelInfo.id
                tvWealth.setTextColor(context.resources.getColor(RoomResources.color.xlvs_font_grey_100))
            }
            userGradeItem1.visibility = VISIBLE
            userGradeItem1.setOnClickListener {
                // The URL is read from ConfigManager when the item is clicked, not when it is
                // bound, and may be null.
                SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(context, ConfigManager.webUrlConfigContentJson?.level_wealth, from)
            }
        }
    }

    private fun setCharmData(levelInfo: LiveMedalJson?, from: String = "other_profile") {
        if (levelInfo == null) {
            return
        }
        binding.apply {
            ivCharmIcon.load(url = levelInfo.icon)
            if (levelInfo.level_name.isNullOrEmpty() || levelInfo.id == null || levelInfo.id!! <= 0) {
                tvCharm.text = context.resources.getString(RoomResources.string.xlvs_hy_not_lit)
                tvCharm.setTextColor(context.resources.getColor(RoomResources.color.xlvs_font_grey_60))
            } else {
                // Unlike wealth, charm shows level_name instead of the id.
                tvCharm.text = levelInfo.level_name
                tvCharm.setTextColor(context.resources.getColor(RoomResources.color.xlvs_font_grey_100))
            }
            userGradeItem2.visibility = VISIBLE
            userGradeItem2.setOnClickListener {
                SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(context, ConfigManager.webUrlConfigContentJson?.level_charm, from)
            }
        }
    }

    private fun setNobelData(noble: NobleInfo?, from: String = "other_profile") {
        // Visibility is decided before the null check, so a region that allows nobles shows item 3
        // even for a null noble, with its earlier content.
        if (ContentRegionHelper.shouldShowNoble()) {
            binding.userGradeItem3.visibility = VISIBLE
        } else {
            binding.userGradeItem3.visibility = GONE
            return
        }
        if (noble == null) {
            return
        }
        binding.apply {
            ivNobleIcon.load(url = noble.noble_static_icon)
            // Text and colour are chosen separately, so a named noble whose noble_id is 0 still
            // shows its name, but in grey_60.
            if (noble.noble_name.isNullOrEmpty()) {
                tvNoble.text = context.resources.getString(RoomResources.string.xlvs_hy_nonactivated)
            } else {
                tvNoble.text = noble.noble_name
            }
            if (noble.noble_id <= 0) {
                tvNoble.setTextColor(context.resources.getColor(RoomResources.color.xlvs_font_grey_60))
            } else {
                tvNoble.setTextColor(context.resources.getColor(RoomResources.color.xlvs_font_grey_100))
            }

            val nobleEntranceHelper = NobleEntranceHelper()
            val baseActivity = context as? BaseActivity
            // Show the "new" label until the noble entrance has been clicked once
            baseActivity?.lifecycleScope?.launch {
                nobleEntranceHelper.getNobleMeFragmentNewLabelHasBeenClickedPf(context)
                    .collect {
                        if (it) {
                            tvNobleNew.visibility = GONE
                        } else {
                            tvNobleNew.visibility = VISIBLE
                        }
                    }
            }
            binding.userGradeItem3.visibility = VISIBLE
            userGradeItem3.setOnClickListener {
                // Opens the noble page first, then saves the clicked flag in a coroutine, so the
                // label follows whatever the flag flow next emits.
                nobleEntranceHelper.openNobleUrl(context, noble, from = from)
                val baseActivity = context as? BaseActivity
                baseActivity?.lifecycleScope?.launch {
                    nobleEntranceHelper.saveNobleMeFragmentNewLabelHasBeenClickedPf(context)
                }

            }


        }
    }

    /**
     * A null vipInfo still shows item 4, with a null icon URL and null text.
     */
    private fun setVipData(vipInfo: VipInfo?, from: String = "other_profile") {
        if (ContentRegionHelper.shouldShowVipCard()) {
            binding.userGradeItem4.visibility = VISIBLE
        } else {
            binding.userGradeItem4.visibility = GONE
            return
        }
        // The "new" label stays visible until the VIP entrance has been clicked
        ActivityInstanceUtils.getCurrentActivity()?.let {
            if (!DspUtils.getBoolean(it, "vip_new_tag")) {
                binding.tvVipNew.visibility = VISIBLE

            } else {
                binding.tvVipNew.visibility = GONE
            }
        }

        binding.apply {
            userGradeItem4.visibility = VISIBLE
            ivVipIcon.load(url = vipInfo?.picture_url)
            tvVip.text = vipInfo?.name
            userGradeItem4.setOnClickListener {
                // Always passes "me_tab" as the source, whatever from holds.
                SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(context, ConfigManager.webUrlConfigContentJson?.vip_center, "me_tab")
                ActivityInstanceUtils.getCurrentActivity()?.let {
                    VipManager.clickVipEvent(it, 0, "me_tab")
                    // Saving the flag does not hide tvVipNew at once; the label is only hidden on
                    // the next setVipData call.
                    DspUtils.saveBoolean(it, "vip_new_tag", true)
                }

            }
        }
    }
}
