/*
 * Draws a full-size translucent overlay with a rounded hole and a yellow border around
 * highlightRect. The inflated guide content is laid out as children on top of it.
 * MeUserInfoGuideHelper adds this view to the content view, then sets the rect, the content
 * position, the image and the confirm listener.
 */
package com.cyvarel.live.app.biz.me.guide

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cyvarel.live.app.R
import com.cyvarel.live.app.databinding.WfMeUserInfoGuideBinding
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.ui.UIUtil

/**
 * User Info Guide Overlay View
 * Displays with highlighted target view and guide content
 */
class MeUserInfoGuideView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: WfMeUserInfoGuideBinding =
        WfMeUserInfoGuideBinding.inflate(LayoutInflater.from(context), this, true)

    private var highlightRect: RectF = RectF()
    private var cornerRadius: Float = UIUtil.dpToPxF(200f)
    private var borderWidth: Float = UIUtil.dpToPxF(4f)

    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0x80000000.toInt() // 50% transparent black
        style = Paint.Style.FILL
    }

    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // CLEAR erases pixels already drawn in this view's layer, which cuts the hole through the
        // dark fill.
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.getColor(R.color.color_fffc62)
        style = Paint.Style.STROKE
        strokeWidth = borderWidth
    }

    init {
        // A FrameLayout skips onDraw by default. Without this call, neither the overlay nor the
        // hole would be drawn.
        setWillNotDraw(false)
        // The software layer gives the view its own offscreen buffer. CLEAR then removes only the
        // overlay's pixels and leaves what lies below visible through the hole.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    /**
     * Set the highlighted rectangle position and size
     */
    fun setHighlightRect(rect: RectF, radius: Float = cornerRadius) {
        this.highlightRect = rect
        this.cornerRadius = radius
        invalidate()
    }

    /**
     * Set guide content position below the highlighted area
     */
    fun setGuideContentPosition(x: Float, y: Float) {
        binding.layoutGuideContent.apply {
            this.x = x
            this.y = y
        }
    }

    fun setGuideRes() {
        WfGlide.load(binding.ivVoiceCardGuideSound, R.drawable.wf_ic_guide_sound)
    }

    /**
     * Set confirm button click listener
     */
    fun setConfirmListener(listener: () -> Unit) {
        // The button and the container both call the same listener, so the helper's dismissal runs
        // for either tap.
        binding.ftvGuideButton.setOnClickListener {
            listener()
        }
        binding.layoutGuideContainer.setOnClickListener {
            listener()
        }
    }

    /**
     * onDraw runs before the children are drawn, so the guide content appears above the dark
     * overlay.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Draw background overlay
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), bgPaint)

        // Draw highlighted area (hole in overlay)
        if (!highlightRect.isEmpty) {
            // Runs only for a non-empty rect. The stroke is centred on the hole's edge, so half of
            // the 4dp border falls inside the cleared area.
            canvas.drawRoundRect(highlightRect, cornerRadius, cornerRadius, clearPaint)
            canvas.drawRoundRect(highlightRect, cornerRadius, cornerRadius, borderPaint)
        }
    }
}
