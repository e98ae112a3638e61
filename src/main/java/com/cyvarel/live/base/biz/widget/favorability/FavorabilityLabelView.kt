/*
 * Shows a level badge in one of two layouts chosen by style, with a separate background and an
 * icon when the level is frozen.
 */
package com.cyvarel.live.base.biz.widget.favorability

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.cyvarel.live.roomsdk.base.R_2
import com.cyvarel.live.roomsdk.base.databinding.XlvsViewFavorabilityLabelBinding

class FavorabilityLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    var binding: XlvsViewFavorabilityLabelBinding? = null

    companion object {
        const val STYLE_1 = 1
        const val STYLE_2 = 2
    }

    init {
        // The inflated layout is attached to this view, and the binding is created from its
        // ll_content child, so the style containers are looked up under that node.
        binding = XlvsViewFavorabilityLabelBinding.bind(
            inflate(context, R_2.layout.xlvs_view_favorability_label, this).findViewById(R_2.id.ll_content)
        )
    }

    fun setData(isFreeze: Boolean?, level: Int?, style: Int) {
        // Both containers are hidden first so that switching style never leaves the other one
        // visible; a style other than STYLE_1 or STYLE_2 leaves both hidden.
        binding?.llContentStyle1?.visibility = GONE
        binding?.llContentStyle2?.visibility = GONE
        when (style) {
            STYLE_1 -> {
                // The container copies this view's own visibility, so it only appears if the label
                // itself is visible at call time.
                binding?.llContentStyle1?.visibility = visibility
                if (isFreeze == true) {
                    binding?.ivIconStyle1?.visibility = VISIBLE
                    binding?.llContentStyle1?.setBackgroundResource(R_2.drawable.bg_favorability_label_freeze)
                } else {
                    binding?.ivIconStyle1?.visibility = GONE
                    binding?.llContentStyle1?.setBackgroundResource(R_2.drawable.bg_favorability_label)
                }
                // A null level is shown as "LV. 0".
                binding?.tvLevelStyle1?.text = "LV. ${level ?: 0}"
            }
            STYLE_2 -> {
                binding?.llContentStyle2?.visibility = visibility
                if (isFreeze == true) {
                    binding?.ivIconStyle2?.visibility = VISIBLE
                    binding?.llContentStyle2?.setBackgroundResource(R_2.drawable.bg_favorability_label_freeze)
                } else {
                    binding?.ivIconStyle2?.visibility = GONE
                    binding?.llContentStyle2?.setBackgroundResource(R_2.drawable.bg_favorability_label)
                }
                binding?.tvLevelStyle2?.text = "LV. ${level ?: 0}"
            }
        }
    }
}
