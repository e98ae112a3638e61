/*
 * Renders a view into an ARGB_8888 bitmap, optionally cropped to a rectangle and with chosen views
 * made invisible while drawing. The crop is clamped to the view's bounds and falls back to the
 * whole view when it is missing or empty. The hidden views get their earlier visibility back
 * whether drawing succeeds or fails.
 */
package com.cyvarel.live.app.biz.post.heartmatch.detail.snapshot

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View

class HeartMatchSnapshotCardComposer {
    fun composeSnapshot(
        view: View?,
        cropRect: Rect? = null,
        hiddenViews: List<View> = emptyList(),
    ): Bitmap? {
        val safeView = view ?: return null
        if (safeView.width <= 0 || safeView.height <= 0) return null
        val captureRect = cropRect
            ?.takeIf { it.width() > 0 && it.height() > 0 }
            ?.let { rect ->
                val left = rect.left.coerceIn(0, safeView.width)
                val top = rect.top.coerceIn(0, safeView.height)
                val right = rect.right.coerceIn(0, safeView.width)
                val bottom = rect.bottom.coerceIn(0, safeView.height)
                // For example, a crop of (-10, 5, 50, 40) on a 40x30 view becomes (0, 5, 40, 30).
                // A crop lying wholly outside the view collapses to zero width, so the full view
                // is used.
                Rect(left, top, right, bottom).takeIf { it.width() > 0 && it.height() > 0 }
            }
            ?: Rect(0, 0, safeView.width, safeView.height)
        val previousVisibilities = hiddenViews.map { it to it.visibility }
        previousVisibilities.forEach { (hiddenView, _) ->
            hiddenView.visibility = View.INVISIBLE
        }
        // If allocating or drawing throws, the result is null instead of an exception.
        return runCatching {
            Bitmap.createBitmap(
                captureRect.width(),
                captureRect.height(),
                Bitmap.Config.ARGB_8888,
            ).apply {
                val canvas = Canvas(this)
                // Shifting by the crop's top-left corner puts that corner at the bitmap's origin,
                // so only the cropped area fits the bitmap.
                canvas.translate(-captureRect.left.toFloat(), -captureRect.top.toFloat())
                safeView.draw(canvas)
            }
        }.getOrNull().also {
            previousVisibilities.forEach { (hiddenView, originalVisibility) ->
                hiddenView.visibility = originalVisibility
            }
        }
    }
}
