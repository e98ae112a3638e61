/*
 * Paints a nickname in a default color, a single custom color or a horizontal gradient, and for
 * style 3 scrolls that gradient continuously. setNick resolves the colors and either sets a plain
 * text color or builds the gradient shader, and onSizeChanged rebuilds it once the real width is
 * known. For style 3, onDraw shifts the gradient's matrix on each frame and schedules the next
 * frame 50 ms later. initWidth scales the step size whenever the width changes.
 */
package com.cyvarel.live.base.biz.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Shader
import android.util.AttributeSet

import com.cyvarel.live.base.infra.util.ui.ColorUtil
import com.cyvarel.live.base.infra.util.ui.getDp
import com.cyvarel.live.base.infra.util.ui.getToLocalColor
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.roomsdk.bean.acct.NickColorJson
import com.cyvarel.live.roomsdk.bean.acct.ProfileJson

open class UserGradeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FakeBoldTextView(context, attrs, defStyleAttr) {
    private var mNickColor: NickColorJson? = null
    var colors: IntArray? = null
    private var mLinearGradient: LinearGradient? = null
    /**
     * Assigned in onSizeChanged; the setter recomputes the scroll step for the new width.
     */
    private var mViewWidth = 0
        set(value) {
            field = value
            initWidth()
        }
    private var mTranslate = 0
    private var mMatrix = Matrix()
    private val invalidateDelayedMilliseconds = 50L
    private var kTranslateDx = getDp(5)

    private var animator: ValueAnimator? = null

    var realFakeBoldText: Int = 0

    public fun setNick(
        nick: String?,
        nckColors: NickColorJson?,
        defaultColorId: Int,
    ) {
        this.setText(nick ?: "")
        val colorLocal = defaultColorId.getToLocalColor()
        mNickColor = nckColors
        mLinearGradient = null
        colors = null
        // With no usable colors, the shader is cleared so a gradient from an earlier nickname does
        // not linger over the plain color.
        if (nckColors == null || (nckColors.colors == null) || nckColors.colors!!.isEmpty()) {
            paint.shader = null
            setTextColor(colorLocal)
            setFakeBoldText(realFakeBoldText)
            return
        }

        // One color is drawn as a solid text color, so no shader is built.
        if (mNickColor?.colors != null && mNickColor!!.colors!!.size == 1) {
            setFakeBoldText(realFakeBoldText)
            paint.shader = null
            setTextColor(ColorUtil.parseColor(mNickColor!!.colors!![0], colorLocal))
        } else {
            setFakeBoldText(realFakeBoldText)
            colors = IntArray(mNickColor?.colors?.size ?: 0).also {
                mNickColor?.colors?.forEachIndexed { index, c ->
                    it[index] = ColorUtil.parseColor(c, colorLocal)
                }
            }
            // 霓虹样式在绘制时才创建渐变
            if (nckColors.style != 3) {
                initLinearGradient()
            }
            invalidate()
        }
    }

    public fun setNickV2(
        nick: String?,
        profile: ProfileJson?,
        defaultColorId: Int,
    ) {
        setNick(nick, profile?.nck_colors, defaultColorId)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mViewWidth = w
        initLinearGradient()
    }

    private fun initLinearGradient() {
        if (colors?.isNotEmpty() != true)
            return
        // Style 3 repeats the gradient, so the shifted pattern keeps filling the text instead of
        // clamping to the edge colors.
        val titleStyle = if (mNickColor?.style == 3) {
            Shader.TileMode.REPEAT
        } else {
            Shader.TileMode.CLAMP
        }
        // The gradient spans x from 0 to the current width. Before layout that width is 0, which
        // is why onSizeChanged calls this again.
        mLinearGradient = LinearGradient(
            0f,
            0f,
            width.toFloat(),
            0f,
            colors!!,
            mNickColor?.locs?.toFloatArray(),
            titleStyle,
        )
        paint.shader = mLinearGradient
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        when (mNickColor?.style) {
            3 -> {
                neonLight()
            }
        }
    }

    private fun neonLight() {
        // Built lazily here because setNick skips it for style 3.
        if (mLinearGradient == null) initLinearGradient()

        // With width 300 and step 15, the offset climbs 15, 30 … 300, then 315 wraps to 15. In RTL
        // the position is mirrored as 300 minus the offset, so the motion runs the other way.
        mTranslate += kTranslateDx
        if (mTranslate > mViewWidth) {
            mTranslate -= mViewWidth
        }
        val position = if (RtlUtils.isRtl()) {
            mViewWidth - mTranslate.toFloat()
        } else {
            mTranslate.toFloat()
        }
        mMatrix.setTranslate(position, 0f)
        mLinearGradient?.setLocalMatrix(mMatrix)
        // Each draw schedules the next, so the loop runs for as long as the view keeps drawing
        // with style 3.
        postInvalidateDelayed(invalidateDelayedMilliseconds)
    }

    open fun stopAni() {
        animator?.let {
            it.cancel()
            animator = null
        }
    }

    // 控件比十个字宽度窄时按比例减小平移步长，最小为 0.3 倍
    private fun initWidth() {
        // With textSize 40px and getDp(5) returning 15, the threshold is 400. A width of 200 gives
        // ratio 0.5 and step 7, while a width of 80 gives 0.2, raised to 0.3, and step 4.
        kTranslateDx = if (mViewWidth > 0 && mViewWidth < textSize * 10) {
            var skxFloat = mViewWidth / (textSize * 10)
            if (skxFloat < 0.3f) skxFloat = 0.3f
            (getDp(5) * skxFloat).toInt()
        } else {
            getDp(5)
        }
    }

    open fun release() {
        stopAni()
    }

    override fun onDetachedFromWindow() {
        release()
        super.onDetachedFromWindow()
    }
}
