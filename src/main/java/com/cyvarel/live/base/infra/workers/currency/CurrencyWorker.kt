/*
 * Switches currency icons, backgrounds and decorations to their cs drawables when
 * ContentRegionHelper.isCsArea() is true. Outside that region each setter leaves the view as it
 * was.
 */
package com.cyvarel.live.base.infra.workers.currency

import android.view.View
import android.widget.ImageView
import com.cyvarel.live.base.infra.util.contentregion.ContentRegionHelper
import com.cyvarel.live.roomsdk.base.R_2

object CurrencyWorker {

    /**
     * There is no else branch. A recycled view switched earlier keeps the cs drawable until
     * something else resets it.
     */
    fun setGoldIcon(iv: ImageView) {
        if (ContentRegionHelper.isCsArea()) {
            iv.setImageResource(R_2.drawable.wf_icon_gold_coin_cs)
        }
    }

    fun setDiamondIcon(iv: ImageView) {
        if (ContentRegionHelper.isCsArea()) {
            iv.setImageResource(R_2.drawable.wf_icon_diamond_cs)
        }
    }

    fun setDiamondBg(iv: View) {
        if (ContentRegionHelper.isCsArea()) {
            iv.setBackgroundResource(R_2.drawable.bg_me_diamond_cs)
        }
    }

    fun setDiamondDecorator(iv: ImageView) {
        if (ContentRegionHelper.isCsArea()) {
            iv.setImageResource(R_2.drawable.ic_me_diamond_decorate_cs)
        }
    }

    fun setGoldDecorator(iv: ImageView) {
        if (ContentRegionHelper.isCsArea()) {
            iv.setImageResource(R_2.drawable.ic_me_gold_decorate_cs)
        }
    }
}
