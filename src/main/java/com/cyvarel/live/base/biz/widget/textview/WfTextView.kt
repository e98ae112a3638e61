package com.cyvarel.live.base.biz.widget.textview

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.cyvarel.live.base.infra.util.ui.RtlUtils

/**
 * TextView with dynamic textDirection for views that have RTL content
 */
class WfTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextView(context, attrs) {
    init {
        // Checked only once, at construction; textDirection is not updated if the direction
        // changes later.
        if (RtlUtils.isRtl(context)) {
            textDirection = TEXT_DIRECTION_RTL
        }
    }
}
