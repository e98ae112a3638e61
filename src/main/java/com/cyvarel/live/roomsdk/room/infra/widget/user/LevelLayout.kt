/*
 * Draws a rounded level badge that shows "LV" plus the number and colours it with a two-colour
 * pair chosen by level band. The constructor sets a 4dp corner radius once, and each setData call
 * rewrites both text and colours.
 */
package com.cyvarel.live.roomsdk.room.infra.widget.user

import android.content.Context
import android.util.AttributeSet

import com.cyvarel.live.base.biz.widget.fillet.FilletLabelTextView
import com.cyvarel.live.base.infra.util.ui.ColorUtil
import com.cyvarel.live.base.infra.util.ui.UIUtil

class LevelLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FilletLabelTextView(context, attrs, defStyle) {

    /**
     * Each pair is passed whole to filletViewModel.setColors. lv0 covers levels 0–5, lv6 covers
     * 6–15, lv16 covers 16–29 and lv30 covers 30 and up.
     */
    private val lv0Colors = intArrayOf(ColorUtil.parseColor("#9934FF"), ColorUtil.parseColor("#A386FF"))
    private val lv6Colors = intArrayOf(ColorUtil.parseColor("#008EFF"), ColorUtil.parseColor("#75E0FF"))
    private val lv16Colors = intArrayOf(ColorUtil.parseColor("#FF00DC"), ColorUtil.parseColor("#FF80EE"))
    private val lv30Colors = intArrayOf(ColorUtil.parseColor("#FF2E62"), ColorUtil.parseColor("#FF7A9B"))

    init {
        filletViewModel.radius = UIUtil.dpToPxF(4f)
        isSelected = true
    }

    fun setData(level: Int) {
        text = "LV$level"
        // The ranges are half-open, so 6 lands in the lv6 band. A negative level matches no
        // branch: the text becomes, for example, "LV-2", but the colours from the previous call
        // stay.
        when (level) {
            in 0..<6 -> {
                filletViewModel.setColors(lv0Colors)
            }

            in 6..<16 -> {
                filletViewModel.setColors(lv6Colors)
            }

            in 16..<30 -> {
                filletViewModel.setColors(lv16Colors)
            }

            in 30..Int.MAX_VALUE -> {
                filletViewModel.setColors(lv30Colors)
            }

        }
    }


}
