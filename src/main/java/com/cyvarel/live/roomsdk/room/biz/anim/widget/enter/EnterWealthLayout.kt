/*
 * Shows a wealth-level entry banner. The layout inflates its own views at construction, and
 * setWealthLevel then fills the icon, level name, background and stroked level id from a
 * LiveMedalJson. The background is a nine-patch drawable from DanmakuBitmapManager, with a bundled
 * resource used when none is returned. The level text's stroke colour falls back to the main
 * colour when the colour string is missing or can't be parsed.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.widget.enter

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.cyvarel.live.base.biz.widget.StrokeTextView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletImageView
import com.cyvarel.live.roomsdk.bean.room.LiveMedalJson
import com.cyvarel.live.roomsdk.common.biz.pretty.DanmakuBitmapManager
import com.cyvarel.live.roomsdk.room.R

class EnterWealthLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    init {
        inflate(context, R.layout.xlvs_hy_layout_enter_wealth, this)
    }

    /**
     * Null is accepted: the name becomes empty, the id text becomes null, and both fallbacks
     * apply.
     */
    fun setWealthLevel(wealthLevel: LiveMedalJson? = null) {
        findViewById<WebImageView>(R.id.iv_icon).setImageURI(wealthLevel?.icon)
        findViewById<TextView>(R.id.tv_name).text = wealthLevel?.level_name ?: ""
        val drawable = DanmakuBitmapManager.getInstance().getOrDownloadNineDrawable(context, wealthLevel?.entry_effects_bg_icon,
            findViewById<FilletImageView>(R.id.iv_bg))
        // When the manager returns no drawable, the bundled background is shown instead.
        if (drawable != null) {
            findViewById<FilletImageView>(R.id.iv_bg).setImageDrawable(drawable)
            val drawableAgain = DanmakuBitmapManager.getInstance().getOrDownloadNineDrawable(context, wealthLevel?.entry_effects_bg_icon,
                findViewById<FilletImageView>(R.id.iv_bg))
            findViewById<FilletImageView>(R.id.iv_bg).setImageDrawable(drawableAgain)
        } else {
            findViewById<FilletImageView>(R.id.iv_bg).setImageResource(R.drawable.xlvs_hy_live_global_danmu_bg)
        }
        val levelIdColour = wealthLevel?.level_id_colour
        // Color.parseColor throws IllegalArgumentException on strings it cannot parse. Empty,
        // missing or unparsable colours use the main colour instead.
        if (wealthLevel == null || levelIdColour.isNullOrEmpty()) {
            findViewById<StrokeTextView>(R.id.tv_level).setStokeColor(resources.getColor(R.color.xlvs_main_normal))
        } else {
            val strokeColour = try {
                Color.parseColor(levelIdColour)
            } catch (e: IllegalArgumentException) {
                resources.getColor(R.color.xlvs_main_normal)
            }
            findViewById<StrokeTextView>(R.id.tv_level).setStokeColor(strokeColour)
        }
        // A null id sets null text, which the TextView shows as empty.
        findViewById<StrokeTextView>(R.id.tv_level).text = wealthLevel?.id?.toString()
    }
}
