/*
 * Draws a full-screen dim layer with a pill-shaped hole over a target rectangle, then strokes an
 * outline around that hole. The dim and the cut-out are drawn into one offscreen layer so that
 * clearing removes only the dim. The outline is drawn after that layer is restored. Until
 * updateTargetRect is called, the whole view is dimmed.
 */
package com.cyvarel.live.app.biz.main.guide

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.cyvarel.live.app.R
import com.cyvarel.live.base.infra.util.ui.getDp

internal class EntertainmentOrderMigrationGuideMaskView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private companion object {
        const val OUTLINE_WIDTH_DP = 4
    }

    private val dimPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.wf_base_dim_color)
    }

    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    private val outlinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.wf_F8CCFF)
        style = Paint.Style.STROKE
        strokeWidth = OUTLINE_WIDTH_DP.getDp().toFloat()
    }

    private var targetRect: RectF? = null

    init {
        // Software rendering is set for this view, which the layer-and-CLEAR drawing in onDraw
        // works with.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    fun updateTargetRect(rect: RectF) {
        // The rect is copied, so later changes to the caller's object do not move the hole.
        targetRect = RectF(rect)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // CLEAR inside this saved layer erases only the dim pixels, so after restore the content
        // beneath the view shows through the hole.
        val layerCount = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), dimPaint)

        targetRect?.let { rect ->
            val corner = rect.height() / 2f
            canvas.drawRoundRect(rect, corner, corner, clearPaint)
        }

        canvas.restoreToCount(layerCount)

        targetRect?.let { rect ->
            val strokeInset = outlinePaint.strokeWidth / 2f
            // Insetting by half the stroke keeps the whole stroke inside the hole. For example, a
            // 12px stroke is inset 6px on each side, so its outer edge meets the cut-out edge.
            val outlineRect = RectF(rect).apply { inset(strokeInset, strokeInset) }
            val corner = outlineRect.height() / 2f
            canvas.drawRoundRect(outlineRect, corner, corner, outlinePaint)
        }
    }
}
