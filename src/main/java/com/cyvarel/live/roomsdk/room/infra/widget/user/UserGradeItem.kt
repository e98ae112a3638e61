/*
 * Fills one card of a grade row with a wealth medal, a charm medal or noble info, and picks light
 * or dark images and text colour from a flag. Each set*Data call reads isDarkStyle only while
 * drawing, so setIsDarkStyle must come first to affect that call. Every setter returns early on
 * null input. Otherwise it makes the card visible and binds a click that reads a web URL from
 * ConfigManager and opens it with the caller's from tag.
 */
package com.cyvarel.live.roomsdk.room.infra.widget.user

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.roomsdk.bean.noble.NobleInfo
import com.cyvarel.live.roomsdk.bean.room.LiveMedalJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyItemUserGradeBinding

class UserGradeItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    companion object {
        const val WEALTH = 0    // 氪金
        const val CHARM = 1     // 魅力
        const val NOBLE = 2     // 贵族
    }

    // 是暗色风格
    private var isDarkStyle = false
    /**
     * Computed once at construction. The wealth and charm setters force the medal icon to this
     * width.
     */
    private val dp30: Int = UIUtil.dpToPx(30f)

    /**
     * Inflates the item layout with this view as parent. The binding is public, so callers can
     * reach the child views directly.
     */
    var binding: XlvsHyItemUserGradeBinding =
        XlvsHyItemUserGradeBinding.bind(inflate(context, R.layout.xlvs_hy_item_user_grade, this))

    fun setIsDarkStyle(isDark: Boolean) {
        isDarkStyle = isDark
    }

    /**
     * A null medal returns early and leaves the card as it was. id must be non-null, and a value
     * of 0 or less hides the level badge. A non-empty level_id_colour that Color.parseColor
     * cannot read, unlike "#RRGGBB", falls back to the main colour.
     */
    fun setWealthData(wealthLevel: LiveMedalJson?, from: String? = "other_profile") {
        wealthLevel ?: return
        binding.apply {
            if (wealthLevel.id!! > 0) {
                tvMedalClass.isVisible = true
                val level = wealthLevel.id
                tvMedalClass.text = level.toString()
            } else {
                tvMedalClass.isGone = true
                tvMedalClass.text = ""
            }
            if (wealthLevel.level_id_colour.isNullOrEmpty()) {
                tvMedalClass.setStokeColor(context.resources.getColor(R.color.xlvs_main_normal))
            } else {
                tvMedalClass.setStokeColor(runCatching { Color.parseColor(wealthLevel.level_id_colour) }.getOrDefault(context.resources.getColor(R.color.xlvs_main_normal)))
            }


            (ivMedalIcon.layoutParams as ConstraintLayout.LayoutParams).width = dp30
            // The icon is loaded after the width is set, so the new size applies to the loaded
            // image.
            WfGlide.load(ivMedalIcon, url = wealthLevel.icon)
            if (wealthLevel.level_name.isNullOrEmpty()) {
                tvMedal.text = context.resources.getString(R.string.xlvs_hy_wealth_grade)
            } else {
                tvMedal.text = wealthLevel.level_name
            }
            // Three things change together here: the tab image, the root gradient and the medal
            // text colour. All three must stay paired when adding a style.
            if (isDarkStyle) {
                ivBgTab.setImageResource(R.drawable.xlvs_hy_bg_card_wealth_dark)
                root.setBackgroundResource(R.drawable.xlvs_hy_bg_gradient_treasure_dark)
                tvMedal.setTextColor(context.resources.getColor(R.color.xlvs_font_white_100))
            } else {
                ivBgTab.setImageResource(R.drawable.xlvs_hy_bg_card_wealth)
                root.setBackgroundResource(R.drawable.xlvs_hy_bg_gradient_treasure_light)
                tvMedal.setTextColor(context.resources.getColor(R.color.xlvs_font_grey_100))
            }
            root.isVisible = true
            // The URL is looked up when the card is tapped, not when it is bound, so a config that
            // loads later is still used.
            root.setOnClickListener {
                val uri = ConfigManager.webUrlConfigContentJson?.level_wealth
                SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(context, uri, from)
            }
        }
    }

    /**
     * Same steps as setWealthData, using charm images, the charm fallback name and the level_charm
     * URL. The id and level_id_colour rules match as well.
     */
    fun setCharmData(charmLevel: LiveMedalJson?, from: String? = "other_profile") {
        charmLevel ?: return
        binding.apply {
            if (charmLevel.id!! > 0) {
                tvMedalClass.isVisible = true
                val level = charmLevel.id
                tvMedalClass.text = level.toString()
            } else {
                tvMedalClass.isGone = true
                tvMedalClass.text = ""
            }
            if (charmLevel.level_id_colour.isNullOrEmpty()) {
                tvMedalClass.setStokeColor(context.resources.getColor(R.color.xlvs_main_normal))
            } else {
                tvMedalClass.setStokeColor(runCatching { Color.parseColor(charmLevel.level_id_colour) }.getOrDefault(context.resources.getColor(R.color.xlvs_main_normal)))
            }


            (ivMedalIcon.layoutParams as ConstraintLayout.LayoutParams).width = dp30
            WfGlide.load(ivMedalIcon, url = charmLevel.icon)
            if (charmLevel.level_name.isNullOrEmpty()) {
                tvMedal.text = context.resources.getString(R.string.xlvs_hy_charm_grade)
            } else {
                tvMedal.text = charmLevel.level_name
            }
            if (isDarkStyle) {
                ivBgTab.setImageResource(R.drawable.xlvs_hy_bg_card_charm_dark)
                root.setBackgroundResource(R.drawable.xlvs_hy_bg_gradient_charm_dark)
                tvMedal.setTextColor(context.resources.getColor(R.color.xlvs_font_white_100))
            } else {
                ivBgTab.setImageResource(R.drawable.xlvs_hy_bg_card_charm)
                root.setBackgroundResource(R.drawable.xlvs_hy_bg_gradient_charm_light)
                tvMedal.setTextColor(context.resources.getColor(R.color.xlvs_font_grey_100))
            }
            root.isVisible = true
            root.setOnClickListener {
                val uri = ConfigManager.webUrlConfigContentJson?.level_charm
                SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(context, uri, from)
            }
        }
    }

    /**
     * Never touches tvMedalClass or the icon width. On a card that was earlier used for wealth or
     * charm, the badge and the 30dp width stay as that call left them.
     */
    fun setNobelData(nobleInfo: NobleInfo?, from: String? = "other_profile") {
        nobleInfo ?: return
        binding.apply {
            ivBgTab.setImageResource(R.drawable.xlvs_hy_bg_card_nobility_dark)
            WfGlide.load(ivMedalIcon, url = nobleInfo.noble_static_icon)
            if (nobleInfo.noble_name.isNullOrEmpty()) {
                tvMedal.text = context.resources.getString(R.string.xlvs_hy_nobility_privilege)
            } else {
                tvMedal.text = nobleInfo.noble_name
            }
            // The style branch below sets the tab image and root background again, so the final
            // look depends only on isDarkStyle.
            root.setBackgroundResource(R.drawable.xlvs_hy_bg_gradient_nobility_dark)

            if (isDarkStyle) {
                ivBgTab.setImageResource(R.drawable.xlvs_hy_bg_card_nobility_dark)
                root.setBackgroundResource(R.drawable.xlvs_hy_bg_gradient_nobility_dark)
                tvMedal.setTextColor(context.resources.getColor(R.color.xlvs_font_white_100))
            } else {
                ivBgTab.setImageResource(R.drawable.xlvs_hy_bg_card_nobility)
                root.setBackgroundResource(R.drawable.xlvs_hy_bg_gradient_nobility_light)
                tvMedal.setTextColor(context.resources.getColor(R.color.xlvs_font_grey_100))
            }

            root.isVisible = true
            root.setOnClickListener {
                val uri = ConfigManager.webUrlConfigContentJson?.level_nobility
                // The tab is zero-based. For example, noble_id 3 gives "?tab=2", and a noble_id of
                // 0 or less gives "?tab=0".
                val nobleId = if (nobleInfo.noble_id > 0) {
                    val tab = nobleInfo.noble_id - 1
                    "?tab=$tab"
                } else {
                    "?tab=0"
                }
                SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(context, uri + nobleId, from)
            }
        }
    }
}
