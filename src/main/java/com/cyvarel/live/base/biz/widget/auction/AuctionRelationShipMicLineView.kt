/*
 * A ConstraintLayout that inflates its binding into itself, loads an image from a path into
 * ivContent, and places itself inside a given parent. show first takes the view out of that
 * parent, so calling it again never adds the view twice. It then sets the size to w×h, adds the
 * view, and positions it with translation instead of layout.
 */
package com.cyvarel.live.base.biz.widget.auction

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout

import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.roomsdk.base.databinding.XlvsViewAuctionRelationShipMicLineBinding

class AuctionRelationShipMicLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding: XlvsViewAuctionRelationShipMicLineBinding =
        XlvsViewAuctionRelationShipMicLineBinding.inflate(LayoutInflater.from(context), this)

    fun setData(path: String) {
        binding.ivContent.let {
            WfGlide.load(it, url = path)
        }
    }

    fun show(viewGroup: ViewGroup, x: Int, y: Int, w: Int, h: Int) {
        remove(viewGroup)
        // These are plain ViewGroup.LayoutParams, so margins or rules specific to the parent are
        // not set.
        layoutParams = ViewGroup.LayoutParams(w, h)
        viewGroup.addView(this)
        translationX = x.toFloat()
        // The given y is reduced by the current activity's status bar height; for example, y=300
        // with a 72px status bar gives translationY 228.
        translationY =
            y.toFloat() - UIUtil.getStatusBarHeight(ActivityInstanceUtils.getCurrentActivity())
    }

    /**
     * removeView does nothing if this view is not a child. Any exception is printed and swallowed,
     * so show always goes on to add the view.
     */
    fun remove(viewGroup: ViewGroup) = try {
        viewGroup.removeView(this)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
