/*
 * Sweeps a light band across the text. Each onDraw advances an offset by a step and wraps it once
 * it passes the view width. It then sets a transparent-white-transparent linear gradient over the
 * band as the text paint's shader and schedules the next frame. setNick supplies the text, step
 * and band width, while the view width comes from onSizeChanged or the first draw. In RTL layouts
 * the band runs from the right.
 */
package com.cyvarel.live.base.biz.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.base.R_2

open class SweepLightTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FakeBoldTextView(context, attrs, defStyle) {

    var invalidateDelayedMilliseconds = 20L

    private var kTranslateDxNew = 0
    private var realfakeBoldText = 0

    var mTranslate = 0
    private var sweepWidth = 0f
    private var sweepWidthNew = 0f
    private var mViewWidth = 0

    fun setNick(nick: String?, sweepWidth: Float, kTranslateDx: Int = UIUtil.dpToPx(5f)) {
        setText(nick ?: "")
        kTranslateDx.also {
            this.kTranslateDx = it
        }
        sweepWidth.also {
            setSweepWidth(it)
        }

        invalidate()
    }

    private var kTranslateDx = 0


    val live_white_0 by lazyFast { ContextCompat.getColor(context, R_2.color.xlvs_white_alpha_0) }
    val live_white_80 by lazyFast { ContextCompat.getColor(context, R_2.color.xlvs_white_alpha_80) }

    val colors by lazyFast {
        intArrayOf(live_white_0, live_white_80, live_white_0)
    }

    private fun setMViewWidth(mViewWidth: Int) {
        this.mViewWidth = mViewWidth
        initSweepWidth()
    }

    private fun setSweepWidth(sweepWidth: Float) {
        this.sweepWidth = sweepWidth
        initSweepWidth()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // setMViewWidth resets the step to kTranslateDx, so the cap below must follow it; for
        // example, a 200 px view caps the step at 4 px.
        setMViewWidth(w)
        // At least 1 px, so a view narrower than 50 px still moves the band.
        kTranslateDxNew = if (kTranslateDx > (mViewWidth / 50)) (mViewWidth / 50).coerceAtLeast(1) else kTranslateDx
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (mViewWidth == 0) {
            setMViewWidth(width)
        }

        mTranslate += kTranslateDxNew
        if (mTranslate > mViewWidth) {
            // Restarts half a band width before the left edge, so the band slides in rather than
            // appearing whole.
            mTranslate = (-sweepWidthNew / 2).toInt()
        }

        val p0 = if (RtlUtils.isRtl()) {
            (mViewWidth - mTranslate).toFloat()
        } else {
            mTranslate.toFloat()
        }

        val p1 = if (RtlUtils.isRtl()) {
            (mViewWidth - mTranslate - sweepWidthNew)
        } else {
            (mTranslate + sweepWidthNew)
        }

        val shader = LinearGradient(
            p0, 0f, p1,
            0f,
            colors,
            null, Shader.TileMode.CLAMP
        )
        paint.setShader(shader)
        postInvalidateDelayed(invalidateDelayedMilliseconds)
    }


    fun initSweepWidth() {

        // Views narrower than five band widths scale the band by width/(5 × band), with a floor of
        // 0.3, and divide the 20 ms frame delay by the same factor. For example, a 100 px view
        // with a 40 px band gets scale 0.5, a 20 px band and 40 ms between frames.
        if (mViewWidth > 0 && mViewWidth < sweepWidth * 5) {
            var sweepScaleNew = mViewWidth / (sweepWidth * 5)
            if (sweepScaleNew < 0.3f) sweepScaleNew = 0.3f
            kTranslateDxNew = kTranslateDx
            invalidateDelayedMilliseconds = (20f / sweepScaleNew).toLong()
            sweepWidthNew = sweepWidth * sweepScaleNew
        } else {
            kTranslateDxNew = kTranslateDx
            invalidateDelayedMilliseconds = 20L
            sweepWidthNew = sweepWidth
        }
    }
}
