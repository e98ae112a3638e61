/*
 * Shows one wealth or charm level entry of the me tab header, picked by the type string passed to
 * setData. setData hands the member's matching LiveMedalJson to a private setter. That setter
 * fills the icon and a level caption, or a grey no-data caption, and installs a click that opens
 * the level page URL from ConfigManager and reports the click with the type. A null medal or an
 * unknown type changes nothing, so the view keeps what it showed before.
 */
package com.cyvarel.live.app.biz.me.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.app.R
import com.cyvarel.live.app.biz.main.helper.TabMeReport
import com.cyvarel.live.app.databinding.XlvsViewTabMeTopInfoItemBinding
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.room.LiveMedalJson

class TabMeTopInfoItemView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
):ConstraintLayout(context, attrs) {

  private val binding:XlvsViewTabMeTopInfoItemBinding
  companion object{
    public const val TYPE_WEALTH = "wealth"
    public const val TYPE_CHARM = "charm"
  }
  init {
    binding = XlvsViewTabMeTopInfoItemBinding.inflate(LayoutInflater.from(context),this, true)
  }

  fun setData(memberData: MemberJson?, type: String?) {
    if (type == TYPE_WEALTH) {
      setWealthData(memberData?.wealth_level)
    } else if (type == TYPE_CHARM) {
      setCharmData(memberData?.charm_level)
    }
  }

  /**
   * setData never passes from, so the opened page always receives "other_profile" as its source.
   */
  private fun setWealthData(wealthLevel: LiveMedalJson?, from: String= "other_profile") {
    wealthLevel ?: return

    binding.ivIcon.setImagePath(wealthLevel.icon)
    // A blank level_name, or an id that is null or not positive, counts as no data; otherwise id 5
    // is shown as "Lv.5" inside the tab_me_wealth_level string.
    if (wealthLevel.level_name.isNullOrEmpty() || wealthLevel.id == null || wealthLevel.id!! <= 0) {
      binding.tvContent.text = context.resources.getString(R.string.lv_no_data)
      binding.tvContent.setTextColor(context.resources.getColor(R.color.uishow_9c9d9d))
    } else {
      binding.tvContent.text = context.getString(R.string.tab_me_wealth_level, "Lv.${wealthLevel.id}")
      binding.tvContent.setTextColor(context.resources.getColor(R.color.pico_color_wh_default))
    }

    setOnClickListener {
      // The URL is read from the config when the click happens, so a config that loads after
      // binding is still used.
      val localPath = ConfigManager.webUrlConfigContentJson?.level_wealth
      SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(context, localPath, from)
      TabMeReport.clickMyTabPageShow(context, TYPE_WEALTH)
    }
  }

  private fun setCharmData(charmLevel: LiveMedalJson?, from: String= "other_profile") {
    charmLevel ?: return

    WfGlide.load(binding.ivIcon, url = charmLevel.icon)
    if (charmLevel.level_name.isNullOrEmpty() || charmLevel.id == null || charmLevel.id!! <= 0) {
      binding.tvContent.text = context.resources.getString(R.string.lv_no_data)
      binding.tvContent.setTextColor(context.resources.getColor(R.color.uishow_9c9d9d))
    } else {
      // Unlike wealth, the charm caption uses level_name rather than the numeric id, though id
      // still decides the no-data case.
      binding.tvContent.text = context.getString(R.string.tab_me_charm_level, charmLevel.level_name.toString())
      binding.tvContent.setTextColor(context.resources.getColor(R.color.pico_color_wh_default))
    }

    setOnClickListener {
      val localPath = ConfigManager.webUrlConfigContentJson?.level_charm
      SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(context, localPath, from)
      TabMeReport.clickMyTabPageShow(context, TYPE_CHARM)
    }
  }
}
