/*
 * Styling and view-tree helpers: gradient text and backgrounds from hex color strings, posted or
 * immediate view removal, and snapshotting a view into a bitmap.
 */
package com.cyvarel.live.base.infra.util.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

object ViewUtils {
    /**
     * Color strings go through Color.parseColor uncaught, so a bad entry throws; an empty list
     * leaves the view untouched.
     */
    fun setGradientTextColor(tvSubscriptDesc: TextView, colorList: ArrayList<String>) {
        if (colorList.size == 0) {
            return
        }
        if (colorList.size == 1) {
            val color = colorList[0]
            tvSubscriptDesc.setTextColor(Color.parseColor(color))
            return
        }
        val colors = IntArray(colorList.size)
        for (i in colors.indices) {
            colors[i] = Color.parseColor(colorList[i])
        }
        // Width is estimated as text size times character count, e.g. 40px and 5 chars give a
        // 200px horizontal gradient, clamped beyond that.
        val textWidth: Float = tvSubscriptDesc.paint.textSize * tvSubscriptDesc.text.length
        if (textWidth <= 0) {
            return
        }
        val shader = LinearGradient(
            0f,
            0f,
            textWidth,
            0f,
            colors,
            null,
            Shader.TileMode.CLAMP
        )
        tvSubscriptDesc.paint.shader = shader
        tvSubscriptDesc.invalidate()
    }

    /**
     * 从颜色列表创建渐变背景
     */
    fun createGradientDrawable(
        bgColorList: List<String>,
        radius: Float = 2f,
        orientation: Int = 0
    ): GradientDrawable {
        val size = bgColorList.size
        val colors = IntArray(size) // 渐变色
        for (i in bgColorList.indices) {
            colors[i] = Color.parseColor(bgColorList[i])
        }
        // 0 gives a horizontal gradient; any other value gives a vertical one.
        val orientationG =
            if (orientation == 0) GradientDrawable.Orientation.LEFT_RIGHT else GradientDrawable.Orientation.TOP_BOTTOM
        val gradientDrawable: GradientDrawable
        // Two or more colors make a gradient, one color makes a solid fill, and none uses a fixed
        // default color.
        if (size >= 2) {
            gradientDrawable = GradientDrawable(orientationG, colors)
        } else if (size == 1) {
            gradientDrawable = GradientDrawable()
            gradientDrawable.setColor(colors[0])
        } else {
            gradientDrawable = GradientDrawable()
            gradientDrawable.setColor(Color.parseColor("#8D3FF0"))
        }
        // radius is in dp and is converted with UIUtil.dpToPx before use.
        gradientDrawable.cornerRadius = UIUtil.dpToPx(radius).toFloat()
        return gradientDrawable
    }

    fun postRemoveViewSafe(view: View?) {
        // Posting defers removal to a later message on the view's queue; a null view does nothing.
        view?.post { removeViewSafe(view) }
    }

    fun removeViewSafe(view: View?) {
        // Detached views and non-ViewGroup parents are skipped.
        if (view != null && view.parent != null && view.parent is ViewGroup) {
            val parent = view.parent as ViewGroup
            parent.removeView(view)
        }
    }

    fun postRemoveAllViews(viewGroup: ViewGroup?) {
        viewGroup?.post { viewGroup?.removeAllViews() }
    }

    fun loadBitmapFromView(v: View): Bitmap? {
        val h: Int = v.height
        val w = v.width
        // A zero width or height returns null, for example before layout.
        if (w == 0 || h == 0) {
            return null
        }
        // ARGB_8888 uses 4 bytes per pixel, so a 1080x1920 view takes about 8.3 MB.
        val bitmap: Bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val c = Canvas(bitmap)
        v.draw(c)
        return bitmap
    }
}
