/*
 * Turns an AppCompat text view right-to-left when the context reports RTL; otherwise the inherited
 * text direction is left unchanged.
 */
package com.cyvarel.live.base.biz.widget.textview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.cyvarel.live.base.infra.util.ui.RtlUtils

/**
 * AppCompatTextView with dynamic textDirection for views that have RTL content
 */
class WfAppCompatTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {
    init {
        // Checked once at construction; nothing in this class checks the direction again later.
        if (RtlUtils.isRtl(context)) {
            textDirection = TEXT_DIRECTION_RTL
        }
    }
}
