/*
 * Draws text in one of three weight modes, read from the hyFakeBoldText attribute or set from
 * code, and fixes its text direction from RtlUtils when built. Mode 0 uses the default typeface
 * plain. Mode 1 uses the default typeface with the paint's synthetic bold. Mode 2 uses the real
 * bold typeface with synthetic bold off, so the two are never combined.
 */
package com.cyvarel.live.base.biz.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.roomsdk.base.R_2

open class FakeBoldTextView : AppCompatTextView {

    /**
     * This is the last mode applied. Starting at -1 means the first call with 0, 1 or 2 always
     * takes effect, even 0.
     */
    private var fakeBoldText = -1

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)
    constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int) : super(
        context, attr, defStyleAttr
    ) {
        textDirection = if (RtlUtils.isRtl()) {
            TEXT_DIRECTION_RTL
        } else {
            TEXT_DIRECTION_LTR
        }
        attr?.let {
            context.obtainStyledAttributes(
                attr,
                R_2.styleable.FakeBoldTextView
            ).apply {
                setFakeBoldText(
                    getInteger(
                        R_2.styleable.FakeBoldTextView_hyFakeBoldText,
                        0
                    )
                )
                recycle()
            }
        }
    }

    fun setFakeBoldText(type: Int) {
        if (fakeBoldText != type) {
            when (type) {
                0 -> {
                    typeface = Typeface.DEFAULT
                    paint.isFakeBoldText = false
                }
                1 -> {
                    typeface = Typeface.DEFAULT
                    paint.isFakeBoldText = true
                }
                2 -> {
                    paint.isFakeBoldText = false
                    typeface = Typeface.DEFAULT_BOLD
                }
                else -> {
                }
            }
            // Values other than 0 to 2 change nothing on screen, but they are still stored. A
            // later call with the same value is then skipped.
            fakeBoldText = type
        }
    }
}
