/*
 * Custom layout that renders a family nameplate: rank, level and tail icons plus name text over a
 * two-colour rounded gradient. Inflation is lazy, because requireBinding creates the binding the
 * first time setData gets non-null data, so a view that only ever receives null stays empty. In
 * right-to-left layouts the tail icon is mirrored and the gradient colours are swapped.
 */
package com.cyvarel.live.base.biz.family

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.cyvarel.live.base.infra.util.ui.ColorUtil
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.base.infra.util.ui.dp
import com.cyvarel.live.roomsdk.base.databinding.XlvsViewFamilyLabelBinding
import com.cyvarel.live.roomsdk.bean.family.FamilyLabel

class FamilyLabelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    private var binding: XlvsViewFamilyLabelBinding? = null

    private fun requireBinding(): XlvsViewFamilyLabelBinding {
        (binding)?.let {
            return it
        } ?: run {
            binding = XlvsViewFamilyLabelBinding.inflate(
                LayoutInflater.from(context),
                this,
                true
            )
        }

        with((binding!!)) {
            if (RtlUtils.isRtl()) {
                ivTail.rotationY = 180f
            }
        }

        return binding!!
    }

    fun setData(data: FamilyLabel?) {
        // The layout is only inflated once there is something to show
        val binding = binding ?: (data?.let { requireBinding() } ?: return)
        // Hidden when rank_icon is null or empty. After an earlier inflation, a null data resets
        // the whole label: rank and tail hide, and the colours fall back to a white background and
        // black text.
        binding.ivRank.isGone = (data?.rank_icon?.length ?: 0) == 0
        if (binding.ivRank.isVisible) {
            binding.ivRank.setImagePath(data?.rank_icon)
        }
        binding.ivLevel.setImagePath(data?.level_icon)

        // Unlike rank, a non-null but empty tail_icon still leaves the tail visible.
        if (data?.tail_icon == null) {
            binding.ivTail.isGone = true
        } else {
            binding.ivTail.isVisible = true
            binding.ivTail.setImagePath(data.tail_icon)
        }

        binding.tvContent.background =
            GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                if (RtlUtils.isRtl()) {
                    // Each missing index falls back to white. For example, a one-element bg_colour
                    // of red gives red to white in LTR and white to red in RTL.
                    intArrayOf(
                        ColorUtil.parseColor(data?.bg_colour?.getOrNull(1) ?: "#ffffff"),
                        ColorUtil.parseColor(data?.bg_colour?.getOrNull(0) ?: "#ffffff")
                    )
                } else {
                    intArrayOf(
                        ColorUtil.parseColor(data?.bg_colour?.getOrNull(0) ?: "#ffffff"),
                        ColorUtil.parseColor(data?.bg_colour?.getOrNull(1) ?: "#ffffff")
                    )
                }
            ).apply {
                // Uses a 14dp corner radius and a half-dp translucent white border.
                this.cornerRadius = 14.dp.toFloat()
                this.setStroke(0.5.dp, ColorUtil.parseColor("#99ffffff"))
            }

        binding.tvContent.setTextColor(ColorUtil.parseColor(data?.title_colour ?: "#000000"))
        binding.tvContent.text = data?.nameplate
    }
}
