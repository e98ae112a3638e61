/*
 * Renders one mic-line effect inside a ConstraintLayout and places it over a parent at given
 * coordinates. setData always clears the earlier state first. It then picks between a plain
 * picture and an auction-pair look, which adds a localized name and two line images. show() and
 * remove() attach and detach the view.
 */
package com.cyvarel.live.base.biz.widget.intimacy

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.cyvarel.live.base.infra.language.LanguageHelper
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.base.infra.util.ui.parseJsonToMap
import com.cyvarel.live.roomsdk.base.databinding.XlvsViewIntimacyMicLineBinding
import com.cyvarel.live.roomsdk.bean.intimacy.IntimacyMicLineJson

class IntimacyMicLineView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
  private val binding =
    XlvsViewIntimacyMicLineBinding.inflate(LayoutInflater.from(context), this, true)

  /**
   * Null or any effect_type other than 2 goes to renderDefault, so a missing effect still clears
   * the old state and loads a null URL.
   */
  fun setData(micEffect: IntimacyMicLineJson.MicEffect?) {
    resetViewState()
    if (micEffect?.effect_type != EFFECT_TYPE_AUCTION_PAIR) {
      renderDefault(micEffect)
    } else {
      renderAuctionPair(micEffect)
    }
  }

  /**
   * Called before either render path, so a name or mirrored line from an earlier auction-pair
   * render does not stay on screen after a default render.
   */
  private fun resetViewState() {
    binding.tvIntimacyName.isVisible = false
    binding.tvIntimacyName.text = null
    binding.ivLineRight.rotationY = 0F
    WfGlide.clear(context, binding.ivContent)
  }

  private fun renderAuctionPair(micEffect: IntimacyMicLineJson.MicEffect) {
    val auctionPairEffect = micEffect.auction_pair_effect

    WfGlide.load(binding.ivContent, url = auctionPairEffect?.line_icon)

    // name_i18n is parsed as a JSON map keyed by the current country language; a missing field or
    // key gives null, which hides the name below.
    val name = auctionPairEffect?.name_i18n?.parseJsonToMap()
      ?.get(LanguageHelper.getInstance().getCountryLanguage(context))

    binding.tvIntimacyName.text = name
    binding.tvIntimacyName.isVisible = !TextUtils.isEmpty(name)
    binding.tvIntimacyName.setStokeColor(
      Color.parseColor(
        auctionPairEffect?.line_color
          ?: DEFAULT_STROKE_COLOR
      )
    )

    WfGlide.load(binding.ivLineLeft, url = auctionPairEffect?.dress_line)
    WfGlide.load(binding.ivLineRight, url = auctionPairEffect?.dress_line)
    // The right line reuses the left image, mirrored horizontally
    binding.ivLineRight.rotationY = 180F
  }

  private fun renderDefault(micEffect: IntimacyMicLineJson.MicEffect?) {
    WfGlide.load(binding.ivContent, url = micEffect?.effect_picture)
  }

  /**
   * Removing from viewGroup first means repeated calls with the same parent move the view instead
   * of adding it twice; layout params are replaced with w×h.
   */
  fun show(viewGroup: ViewGroup, x: Int, y: Int, w: Int, h: Int) {
    remove(viewGroup)
    layoutParams = ViewGroup.LayoutParams(w, h)
    viewGroup.addView(this)
    translationX = x.toFloat()
    // The status bar height is subtracted: y=300 with a 24px bar gives translationY 276.
    translationY = y.toFloat() - UIUtil.getStatusBarHeight(ActivityInstanceUtils.getCurrentActivity())
  }

  /**
   * Any exception from removeView is caught and only printed, so callers never see a failure here.
   */
  fun remove(viewGroup: ViewGroup) {
    try {
      viewGroup.removeView(this)
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  companion object {
    private const val DEFAULT_STROKE_COLOR = "#BD3AFF"
    private const val EFFECT_TYPE_AUCTION_PAIR = 2
  }
}
