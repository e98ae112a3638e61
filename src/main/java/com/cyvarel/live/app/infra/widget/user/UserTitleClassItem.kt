/*
 * Fills one profile medal row (background, icon, name, title and optional level badge) from a
 * wealth level, a charm level or noble info. The row stays invisible after inflation until one
 * setter runs and makes it visible. Tapping the background opens a web URL from ConfigManager
 * through SchemeUtilsProxy with source "my_profile"; the noble variant adds a tab query derived
 * from the noble id.
 */
package com.cyvarel.live.app.infra.widget.user

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.app.R
import com.cyvarel.live.app.databinding.ItemTitleClassBinding
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.roomsdk.bean.noble.NobleInfo
import com.cyvarel.live.roomsdk.bean.room.LiveMedalJson

/**
 * @title 带勋章或等级名称图片
 */
class UserTitleClassItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Bound to this view itself, since inflating into a root returns that root.
     */
    var binding: ItemTitleClassBinding

    init {
        val view = ConstraintLayout.inflate(
            context,
            R.layout.item_title_class,
            this
        )
        // Hides the whole item until a setter shows it.
        view.visibility = View.INVISIBLE
        binding = ItemTitleClassBinding.bind(view)
    }

    /**
     * The level must be non-null: its id is force-unwrapped, so a null argument throws.
     */
    fun setWealthData(wealthLevel: LiveMedalJson?) {
        binding.root.visibility = VISIBLE
        // With no background URL the previously loaded image is kept rather than cleared.
        if (!TextUtils.isEmpty(wealthLevel?.profile_bg_icon)) {
            WfGlide.load(binding.ivMedalBg, url = wealthLevel?.profile_bg_icon)
        }
        // A positive id is shown as the badge number, for example id 7 shows "7"; zero or below
        // hides the badge and blanks its text.
        if (wealthLevel?.id!! > 0) {
            binding.tvMedalClass.visibility = View.VISIBLE
            binding.tvMedalClass.text = wealthLevel.id.toString()
        } else {
            binding.tvMedalClass.visibility = View.GONE
            binding.tvMedalClass.text = ""
        }
        // A non-empty colour Color.parseColor cannot read, unlike "#RRGGBB", falls back to the
        // same default.
        if (wealthLevel.level_id_colour == null || wealthLevel.level_id_colour!!.isEmpty()) {
            binding.tvMedalClass.setStokeColor(ContextCompat.getColor(context, R.color.title_class_b))
        } else {
            binding.tvMedalClass.setStokeColor(runCatching { Color.parseColor(wealthLevel.level_id_colour) }.getOrDefault(ContextCompat.getColor(context, R.color.title_class_b)))
        }

        WfGlide.load(binding.ivMedalIcon, url = wealthLevel.icon)
        binding.tvMedalName.text = wealthLevel.level_name
        binding.tvMedalTitle.text = resources.getString(R.string.profile_medal_wealth_title)
        // The URL is read at click time, so config loaded after binding is still used.
        binding.ivMedalBg.setOnClickListener {
            val levelItemUrl: String? = ConfigManager.webUrlConfigContentJson?.level_wealth
            SchemeUtilsProxy.getInstance()
                .openActivityBySchemeUrl(context, levelItemUrl, "my_profile")
        }
    }

    fun setCharmData(charmLevel: LiveMedalJson?) {
        binding.root.visibility = VISIBLE
        // Same rules as the wealth row: a non-null level is required, and a positive id shows the
        // badge.
        if (charmLevel?.id!! > 0) {
            binding.tvMedalClass.visibility = View.VISIBLE
            binding.tvMedalClass.text = charmLevel.id.toString()
        } else {
            binding.tvMedalClass.visibility = View.GONE
            binding.tvMedalClass.text = ""
        }
        // An empty colour uses the default stroke; an unparsable one falls back to it through
        // runCatching.
        if (charmLevel.level_id_colour == null || charmLevel.level_id_colour!!.isEmpty()) {
            binding.tvMedalClass.setStokeColor(ContextCompat.getColor(context, R.color.title_class_b))
        } else {
            binding.tvMedalClass.setStokeColor(
                runCatching { Color.parseColor(charmLevel.level_id_colour) }.getOrDefault(ContextCompat.getColor(context, R.color.title_class_b))
            )
        }
        if (!TextUtils.isEmpty(charmLevel.profile_bg_icon)) {
            WfGlide.load(binding.ivMedalBg, url = charmLevel.profile_bg_icon)
        }
        WfGlide.load(binding.ivMedalIcon, url = charmLevel.icon)
        binding.tvMedalName.text = charmLevel.level_name
        binding.tvMedalTitle.text = resources.getString(R.string.profile_medal_charm_title)
        binding.ivMedalBg.setOnClickListener {
            val levelItemUrl: String? = ConfigManager.webUrlConfigContentJson?.level_charm
            SchemeUtilsProxy.getInstance()
                .openActivityBySchemeUrl(context, levelItemUrl, "my_profile")
        }
    }

    /**
     * 贵族等级
     */
    fun setNobelData(nobleInfo: NobleInfo?) {
        // Unlike the other setters this one leaves the badge untouched, and a null argument does
        // not throw until the background is tapped.
        binding.root.visibility = View.VISIBLE
        if (!TextUtils.isEmpty(nobleInfo?.noble_profile_bg_url)) {
            WfGlide.load(binding.ivMedalBg, url = nobleInfo?.noble_profile_bg_url)
        }
        WfGlide.load(binding.ivMedalIcon, url = nobleInfo?.noble_static_icon)
        binding.tvMedalName.text = nobleInfo?.noble_name
        binding.tvMedalTitle.text = resources.getString(R.string.profile_medal_noble_title)
        binding.ivMedalBg.setOnClickListener {
            val levelItemUrl: String? = ConfigManager.webUrlConfigContentJson?.level_nobility
            val nobleId = nobleInfo?.noble_id!!
            // tab index is the noble id minus one
            val tab = if (nobleId > 0) "?tab=" + (nobleId - 1) else "?tab=0"
            SchemeUtilsProxy.getInstance()
                .openActivityBySchemeUrl(
                    context,
                    "${levelItemUrl}${tab}",
                    "my_profile"
                )
        }
    }
}
