/*
 * Renders the annual-recharge entry card of the me tab from an AnnualBenefitsEntranceJson. The
 * item binding is inflated once in init. Each fillData call pushes the entry's background colors,
 * icons, texts and a row of star images into that binding, then rebinds the click to open jump_url
 * through the scheme router. The view can be filled again: stars are rebuilt from scratch, while a
 * field skipped for a given entry keeps whatever an earlier call set.
 */
package com.cyvarel.live.app.biz.me.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.app.databinding.XlvsViewTabMeAnnualRechargeItemBinding
import com.cyvarel.live.base.biz.widget.fillet.base.FilletViewLineModel
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.ui.ColorUtil
import com.cyvarel.live.roomsdk.bean.room.AnnualBenefitsEntranceJson
import com.xl.basic.coreutils.android.DimensionUtil

class TabMeAnnualRechargeView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
):ConstraintLayout(context, attrs) {

  /**
   * Each star is a square of 16dp, converted to pixels once per view and used for both width and
   * height in fillStars.
   */
  private val starSize = DimensionUtil.dip2px(16f)

  private var binding:XlvsViewTabMeAnnualRechargeItemBinding? = null

  init {
    binding = XlvsViewTabMeAnnualRechargeItemBinding.inflate(LayoutInflater.from(context),this, true)
  }

  fun fillData(data:AnnualBenefitsEntranceJson) {
    // A null or empty bg_color becomes null, so the layout keeps its current colors; otherwise
    // each parsed color such as 0xFF123456 becomes 0x30123456.
    data.bg_color?.ifEmpty {
      null
    }?.let { colors ->
      // keep the RGB of each color, force a fixed alpha
      binding?.fccLayout?.filletViewModel?.colors = colors.map { (ColorUtil.parseColor(it) and 0xffffff) or 0x30000000 }.toIntArray()
    }

    binding?.ivPlayIcon?.let { WfGlide.load(it, url = data.icon) }

    binding?.tvTitle?.text = data.name
    fillStars(data)

    binding?.tvSubtitle?.text = data.desc

    // Only levels 1 and 2 set a gradient on the subtitle; any other level leaves the gradient from
    // an earlier call in place.
    when(data.cur_level) {
      1 -> {
        "#9D4D1E,#522909".split(",").toTypedArray().apply {
          binding?.tvSubtitle?.filletViewModel?.setGradientTextColors(ArrayList(listOf(*this)), FilletViewLineModel.GradientOrientation.HORIZONTAL)
        }
      }
      2 -> {
        "#981BDF,#431895".split(",").toTypedArray().apply {
          binding?.tvSubtitle?.filletViewModel?.setGradientTextColors(ArrayList(listOf(*this)), FilletViewLineModel.GradientOrientation.HORIZONTAL)
        }
      }

    }

    binding?.ivRightIcon?.let { WfGlide.load(it, url = data.bg_url) }

    setOnClickListener {
      SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(
        context,
        data.jump_url,
        "me_tab"
      )
    }
  }

  private fun fillStars(data:AnnualBenefitsEntranceJson) {
    binding?.llStarts?.apply {
      // Clearing first keeps stars from piling up when fillData runs again. With star_num 3 and an
      // icon set, three images are added; a missing icon or a count of zero or less hides the row.
      removeAllViews()
      val iconUrl = data.one_star_icon
      val num = data.star_num?: 0
      val show = !iconUrl.isNullOrEmpty() && num > 0
      visibility = if (show) View.VISIBLE else View.GONE
      if(show) {
        for (i in 0 until num) {
          val imageView = ImageView(context).apply {
            scaleType = ImageView.ScaleType.FIT_CENTER
          }
          val layoutParams = LinearLayout.LayoutParams(starSize, starSize)
          addView(imageView, layoutParams)
          WfGlide.load(imageView, url = iconUrl)
        }
      }
    }
  }


}
