/*
 * Shows a user nickname by stacking the layout's gradient-capable UserGradeTextView, a
 * SweepLightTextView overlay and a mask image, and keeps their text settings in step. XML
 * attributes are read once in init after inflation, and the size, line and padding properties
 * forward each change to both text views. setNickV2, or its ProfileJson wrapper setNick, first
 * calls release, then feeds the colors to the grade view. It shows the overlay only for style 2
 * and swaps in the mask when blur is requested. A callback passed to doOnNextNickDraw fires after
 * the next dispatchDraw, so it must be registered after setNickV2, which clears any pending one.
 */
package com.cyvarel.live.base.biz.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.roomsdk.base.R_2
import com.cyvarel.live.roomsdk.bean.acct.NickColorJson
import com.cyvarel.live.roomsdk.bean.acct.ProfileJson

/**
 * 用户昵称控件
 */
class UserGradeTextLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var valueAnimator: ValueAnimator? = null
    private val nextNickDrawCallback = OneShotDrawCallback()

    /**
     * Values of zero or less are stored but not pushed down, so the inner views keep whatever line
     * limit they already had.
     */
    var maxLines: Int = 0
        set(value) {
            field = value
            if (value > 0) {
                findViewById<UserGradeTextView>(R_2.id.userGradeTextView).maxLines = value
                findViewById<SweepLightTextView>(R_2.id.sweepLightTextView).maxLines = value
            }
        }
    /**
     * Same rule as maxLines: a width of 0, the attribute default, leaves the inner views' max
     * width untouched.
     */
    var maxWidth: Int = 0
        set(value) {
            field = value
            if (value > 0) {
                findViewById<UserGradeTextView>(R_2.id.userGradeTextView).maxWidth = value
                findViewById<SweepLightTextView>(R_2.id.sweepLightTextView).maxWidth = value
            }
        }
    /**
     * Always forwarded in raw pixels; setNickV2 also derives the sweep-light sizes from this
     * value.
     */
    var textSize: Float = 0f
        set(value) {
            field = value
            findViewById<UserGradeTextView>(R_2.id.userGradeTextView).setTextSize(TypedValue.COMPLEX_UNIT_PX, value)
            findViewById<SweepLightTextView>(R_2.id.sweepLightTextView).setTextSize(TypedValue.COMPLEX_UNIT_PX, value)
        }

    var includeFontPadding: Boolean = false
        set(value) {
            field = value
            findViewById<UserGradeTextView>(R_2.id.userGradeTextView).includeFontPadding = value
            findViewById<SweepLightTextView>(R_2.id.sweepLightTextView).includeFontPadding = value
        }

    /**
     * Inflation must come first, because initAttrs goes through the property setters, which look
     * up the inflated children by id.
     */
    init {
        LayoutInflater.from(context).inflate(R_2.layout.xlvs_layout_user_grade_text, this)
        if (RtlUtils.isRtl()) {
            this.layoutDirection = LAYOUT_DIRECTION_RTL
        }
        initAttrs(attrs)
    }

    fun initAttrs(
        attributeSet: AttributeSet?
    ) {
        if (attributeSet != null) {
            val typedArray =
                context.obtainStyledAttributes(attributeSet, R_2.styleable.UserGradeTextLayout)
            // When the attribute is absent, the grade view's current size is written back, so both
            // children still end up with the same size.
            textSize = typedArray.getDimension(R_2.styleable.UserGradeTextLayout_userGradeTextSize, findViewById<UserGradeTextView>(R_2.id.userGradeTextView).textSize)
            val maxLinesL = typedArray.getInteger(R_2.styleable.UserGradeTextLayout_userMaxLines, 0)
            val maxWidthL =
                typedArray.getDimensionPixelSize(R_2.styleable.UserGradeTextLayout_userMaxWidth, 0)
            val includeFontPaddingL = typedArray.getBoolean(R_2.styleable.UserGradeTextLayout_userIncludeFontPadding, true)
            typedArray.recycle()
            if (maxLinesL > 0) {
                maxLines = maxLinesL
            }
            includeFontPadding = includeFontPaddingL
            maxWidth = maxWidthL

            // FakeBoldTextView 的属性
            val typedArray2 =
                context.obtainStyledAttributes(attributeSet, R_2.styleable.FakeBoldTextView)
            val hyFakeBoldText =
                typedArray2.getInteger(R_2.styleable.FakeBoldTextView_hyFakeBoldText, 0)
            // Only stored here; the grade view applies it on each setNick call.
            findViewById<UserGradeTextView>(R_2.id.userGradeTextView).realFakeBoldText = hyFakeBoldText
            typedArray2.recycle()
        }
    }

    fun setNickV2(
        nick: String?,
        nckColors: NickColorJson?,
        defaultColorId: Int,
        showBlur: Boolean = false
    ) {
        // Releasing first drops any callback queued by doOnNextNickDraw before this call.
        release()
        // A mismatched position list is discarded on the caller's object: for example, 2 locs for
        // 3 colors becomes null locs, so the gradient spreads the colors evenly. When nckColors is
        // null, nothing happens.
        if (nckColors?.locs?.size != nckColors?.colors?.size && nckColors != null) {
            nckColors.locs = null
        }
        findViewById<UserGradeTextView>(R_2.id.userGradeTextView).setNick(
            nick,
            nckColors,
            defaultColorId,
        )
        // Only style 2 gets the overlay. It receives twice the text size and a truncated quarter
        // of it, so 42px gives 84f and 10.
        if (nckColors?.style == 2) {
            findViewById<SweepLightTextView>(R_2.id.sweepLightTextView).visibility = View.VISIBLE
            findViewById<SweepLightTextView>(R_2.id.sweepLightTextView).setNick(
                nick,
                textSize * 2,
                (textSize / 4).toInt()
            )
        } else {
            findViewById<SweepLightTextView>(R_2.id.sweepLightTextView).visibility = View.GONE
        }
        // INVISIBLE rather than GONE keeps the nickname's space, so the mask sits where the text
        // would be. More than one color picks the pink mask; one or none picks the gray one.
        if (showBlur) {
            findViewById<UserGradeTextView>(R_2.id.userGradeTextView).visibility = View.INVISIBLE
            findViewById<ImageView>(R_2.id.ivMask).visibility = View.VISIBLE
            if ((nckColors?.colors?.size ?: 0) > 1) {
                findViewById<ImageView>(R_2.id.ivMask).setBackgroundResource(R_2.drawable.xlvs_hy_visited_mask_pink)
            } else {
                findViewById<ImageView>(R_2.id.ivMask).setBackgroundResource(R_2.drawable.xlvs_hy_visited_mask_gray)
            }
        } else {
            findViewById<ImageView>(R_2.id.ivMask).visibility = View.GONE
            findViewById<UserGradeTextView>(R_2.id.userGradeTextView).visibility = View.VISIBLE
        }
    }

    fun setNick(
        nick: String?,
        profile: ProfileJson?,
        defaultColorId: Int,
        showBlur: Boolean = false
    ) {
        setNickV2(nick, profile?.nck_colors, defaultColorId, showBlur)
    }

    fun doOnNextNickDraw(callback: () -> Unit) {
        nextNickDrawCallback.set(callback)
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // Runs after all children have drawn, so the callback sees the nickname already rendered.
        nextNickDrawCallback.dispatchAfterDraw()
    }

    override fun onDetachedFromWindow() {
        release()
        super.onDetachedFromWindow()
    }

    fun release() {
        valueAnimator?.apply {
            removeAllListeners()
            removeAllUpdateListeners()
            cancel()
        }
        valueAnimator = null
        nextNickDrawCallback.clear()
    }
}
