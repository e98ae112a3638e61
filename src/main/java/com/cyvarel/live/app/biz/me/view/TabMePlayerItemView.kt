/*
 * Binds one Me-tab entry from either a member record chosen by type or an annual-benefits record.
 * Each call sets the shared text and icon views and replaces the click listener. setData reads
 * noble, VIP or family fields from the member, while setAnnualRechargeData also fills the name
 * view. Clicks resolve a url from the record or from ConfigManager at click time and open it
 * through SchemeUtilsProxy with source "me_tab". Only the three typed clicks also send a
 * TabMeReport event.
 */
package com.cyvarel.live.app.biz.me.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.app.biz.main.helper.TabMeReport
import com.cyvarel.live.app.databinding.XlvsViewTabMePlayerItemBinding
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.acct.getNobelInfo
import com.cyvarel.live.roomsdk.bean.room.AnnualBenefitsEntranceJson
import com.cyvarel.live.roomsdk.room.biz.noble.entrance.NobleEntranceHelper

/**
 * One entry of the Me tab's play bar (noble, VIP, family, annual recharge): the member's current
 * level or family with its icon; a click opens the matching page.
 */
class TabMePlayerItemView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

  /**
   * Inflated with this view as parent and attached at once, so the layout's children sit directly
   * under this ConstraintLayout.
   */
  private val binding: XlvsViewTabMePlayerItemBinding =
    XlvsViewTabMePlayerItemBinding.inflate(LayoutInflater.from(context), this, true)

  companion object {
    // setData compares the type string against these constants exactly, so a caller must pass the
    // same values.
    const val TYPE_NOBLE = "nobel"
    const val TYPE_VIP = "vip"
    const val TYPE_FAMILY = "family"
  }

  /**
   * Any other type is ignored.
   */
  fun setData(memberData: MemberJson?, type: String?) {
    when (type) {
      TYPE_NOBLE -> {
        val noble = memberData.getNobelInfo()
        binding.tvContent.text = noble?.noble_name.orEmpty()
        WfGlide.load(binding.ivIcon, url = noble?.noble_icon)
        setOnClickListener {
          NobleEntranceHelper().openNobleUrl(context, noble, "me_tab")
          TabMeReport.clickMyTabPageShow(context, TYPE_NOBLE)
        }
      }
      TYPE_VIP -> {
        // A null member leaves empty text and a null icon url here, yet the click listener is
        // still set.
        val vip = memberData?.vip_info
        binding.tvContent.text = vip?.name.orEmpty()
        WfGlide.load(binding.ivIcon, url = vip?.icon)
        setOnClickListener {
          // The url is read from config when tapped, not when bound, so a config that loads later
          // is still used.
          openUrl(ConfigManager.webUrlConfigContentJson?.vip_center)
          TabMeReport.clickMyTabPageShow(context, TYPE_VIP)
        }
      }
      TYPE_FAMILY -> {
        val family = memberData?.family_info
        binding.tvContent.text = family?.nick.orEmpty()
        WfGlide.load(binding.ivIcon, url = family?.cover)
        setOnClickListener {
          // Without a family the square is opened, to find one.
          val config = ConfigManager.webUrlConfigContentJson
          openUrl(if (family != null) config?.family else config?.family_square)
          TabMeReport.clickMyTabPageShow(context, TYPE_FAMILY)
        }
      }
    }
  }

  fun setAnnualRechargeData(data: AnnualBenefitsEntranceJson) {
    binding.tvName.text = data.name
    binding.tvContent.text = data.desc
    WfGlide.load(binding.ivIcon, url = data.icon)
    setOnClickListener { openUrl(data.jump_url) }
  }

  /** Without a configured url nothing opens. */
  private fun openUrl(url: String?) {
    url ?: return
    SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(context, url, "me_tab")
  }
}
