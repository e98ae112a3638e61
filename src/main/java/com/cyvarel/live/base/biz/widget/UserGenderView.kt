/*
 * Shows a compact badge with a gender icon, age and constellation, built with view binding.
 * Construction snapshots the inflated layout's default sizes, paddings and text sizes, so each
 * size setter falls back to the XML default when given null or an out-of-range value. Each setter
 * returns early when the target already matches, so no layout params or padding are reassigned.
 * setData decides overall visibility, the background, which children show and all text colours
 * from the gender code. Call it before setAgeTextColorRes, because it overwrites the age colour.
 */
package com.cyvarel.live.base.biz.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.roomsdk.base.R_2
import com.cyvarel.live.roomsdk.base.databinding.XlvsViewUserGenderBinding

class UserGenderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val binding = XlvsViewUserGenderBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Captured once from the inflated XML before any setter can change them; they are never
     * reassigned here.
     */
    private var defaultContentHeightPx = binding.llContent.layoutParams.height
    private var defaultContentPaddingStartPx = binding.llContent.paddingStart
    private var defaultContentPaddingEndPx = binding.llContent.paddingEnd
    private var defaultGenderIconWidthPx = binding.ivGender.layoutParams.width
    private var defaultGenderIconHeightPx = binding.ivGender.layoutParams.height
    /**
     * TextView.textSize is in pixels, so the text-size defaults are stored and restored in px.
     */
    private var defaultAgeTextSizePx = binding.tvAge.textSize
    private var defaultConstellationTextSizePx = binding.tvConstellation.textSize

    init {
        // The layout direction is set explicitly from RtlUtils once, at construction, so the row
        // mirrors in RTL locales.
        if (RtlUtils.isRtl()) {
            this.layoutDirection = LAYOUT_DIRECTION_RTL
        } else {
            this.layoutDirection = LAYOUT_DIRECTION_LTR
        }
    }

    fun setContentHeightPx(contentHeightPx: Int?) {
        // Null, 0 or negative values restore the XML height; for example 40 gives 40px.
        val targetHeightPx = contentHeightPx?.takeIf { it > 0 } ?: defaultContentHeightPx
        // Reassigning layoutParams requests a layout, so an unchanged height returns first.
        val layoutParams = binding.llContent.layoutParams ?: return
        if (layoutParams.height == targetHeightPx) {
            return
        }
        layoutParams.height = targetHeightPx
        binding.llContent.layoutParams = layoutParams
    }

    fun setContentHorizontalPaddingPx(horizontalPaddingPx: Int?) {
        // Unlike the height, 0 is accepted here so that padding can be removed; one value is used
        // for both start and end, and null or negative restores each side's own default.
        val targetStartPaddingPx = horizontalPaddingPx?.takeIf { it >= 0 } ?: defaultContentPaddingStartPx
        val targetEndPaddingPx = horizontalPaddingPx?.takeIf { it >= 0 } ?: defaultContentPaddingEndPx
        if (binding.llContent.paddingStart == targetStartPaddingPx &&
            binding.llContent.paddingEnd == targetEndPaddingPx
        ) {
            return
        }
        // The relative form keeps the start and end sides correct in RTL, and top and bottom are
        // reused unchanged.
        binding.llContent.setPaddingRelative(
            targetStartPaddingPx,
            binding.llContent.paddingTop,
            targetEndPaddingPx,
            binding.llContent.paddingBottom,
        )
    }

    /**
     * Height defaults to the width, so (48) gives a 48x48 icon; an explicit (48, null) sends the
     * height to the XML default.
     */
    fun setGenderIconSizePx(iconWidthPx: Int?, iconHeightPx: Int? = iconWidthPx) {
        val targetWidthPx = iconWidthPx?.takeIf { it > 0 } ?: defaultGenderIconWidthPx
        val targetHeightPx = iconHeightPx?.takeIf { it > 0 } ?: defaultGenderIconHeightPx
        val layoutParams = binding.ivGender.layoutParams ?: return
        if (layoutParams.width == targetWidthPx && layoutParams.height == targetHeightPx) {
            return
        }
        layoutParams.width = targetWidthPx
        layoutParams.height = targetHeightPx
        binding.ivGender.layoutParams = layoutParams
    }

    fun setTextSizeSp(textSizeSp: Float?) {
        // Converted with the display's scaled density; for example 12sp at scale 3.0 gives 36px.
        // Null or non-positive values restore each view's own default.
        val ageTextSizePx = textSizeSp
            ?.takeIf { it > 0f }
            ?.let { TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, it, resources.displayMetrics) }
            ?: defaultAgeTextSizePx
        val constellationTextSizePx = textSizeSp
            ?.takeIf { it > 0f }
            ?.let { TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, it, resources.displayMetrics) }
            ?: defaultConstellationTextSizePx
        // An exact float compare on px values; a mismatch is reapplied in px to avoid a second sp
        // conversion.
        if (binding.tvAge.textSize != ageTextSizePx) {
            binding.tvAge.setTextSize(TypedValue.COMPLEX_UNIT_PX, ageTextSizePx)
        }
        if (binding.tvConstellation.textSize != constellationTextSizePx) {
            binding.tvConstellation.setTextSize(TypedValue.COMPLEX_UNIT_PX, constellationTextSizePx)
        }
    }

    fun setAgeTextColorRes(textColorRes: Int?) {
        // Null leaves the colour as it is.
        if (textColorRes == null) {
            return
        }
        binding.tvAge.setTextColor(context.resources.getColor(textColorRes))
    }

    fun setData(gender: Int?, age: Int?, constellation: String? = null, @ColorRes defaultConstellationColor: Int? = null, bgRes: Int? = null) {
        // The badge shows if any one field is usable: gender 1 or 2, age above 0, or a non-empty
        // constellation. INVISIBLE keeps the space reserved, and the early return leaves the
        // children as the last call set them.
        if (gender == 1 || gender == 2 || (age ?: 0) > 0 || !constellation.isNullOrEmpty()) {
            this.visibility = VISIBLE
        } else {
            this.visibility = INVISIBLE
            return
        }

        // 默认圆角是 6dp
        binding.llContent.setBackgroundResource(bgRes ?: R_2.drawable.wf_corner6_background2)

        if (constellation.isNullOrEmpty()) {
            binding.tvConstellation.visibility = View.GONE
        } else {
            binding.tvConstellation.visibility = View.VISIBLE
            binding.tvConstellation.text = constellation
        }
        // Null or non-positive age hides the age text; otherwise it shows the number, for example
        // 25 gives "25".
        if ((age ?: 0) <= 0) {
            binding.tvAge.visibility = View.GONE
        } else {
            binding.tvAge.visibility = View.VISIBLE
            binding.tvAge.text = age.toString()
        }

        // Gender 1 uses the girl icon and colour, 2 the boy icon and colour; any other value,
        // including null, shows the unknown icon with defaultConstellationColor, or grey if that
        // is null.
        if (gender == 1) {
            binding.ivGender.visibility = View.VISIBLE
            binding.ivGender.setImageResource(R_2.drawable.xlvs_ic_gender_girl_new)
            binding.tvConstellation.setTextColor(context.resources.getColor(R_2.color.xlvs_auxiliary_gender_girl))
            binding.tvAge.setTextColor(context.resources.getColor(R_2.color.xlvs_auxiliary_gender_girl))
        } else if (gender == 2) {
            binding.ivGender.visibility = View.VISIBLE
            binding.ivGender.setImageResource(R_2.drawable.xlvs_ic_gender_boy_new)
            binding.tvConstellation.setTextColor(context.resources.getColor(R_2.color.xlvs_auxiliary_gender_boy))
            binding.tvAge.setTextColor(context.resources.getColor(R_2.color.xlvs_auxiliary_gender_boy))
        } else {
            binding.ivGender.visibility = View.VISIBLE
            binding.ivGender.setImageResource(R_2.drawable.wf_mini_card_gender_unknown)
            if (defaultConstellationColor != null) {
                binding.tvConstellation.setTextColor(context.resources.getColor(defaultConstellationColor))
                binding.tvAge.setTextColor(context.resources.getColor(defaultConstellationColor))
            } else {
                binding.tvConstellation.setTextColor(context.resources.getColor(R_2.color.xlvs_font_grey_100))
                binding.tvAge.setTextColor(context.resources.getColor(R_2.color.xlvs_font_grey_100))
            }
        }
    }
}
