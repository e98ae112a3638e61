/*
 * Turns a fillet text view right-to-left when the context reports RTL; otherwise the direction
 * inherited from the parent class is left unchanged.
 */
package com.cyvarel.live.base.biz.widget.textview

import android.content.Context
import android.util.AttributeSet
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.infra.util.ui.RtlUtils

/**
 * FilletTextView with dynamic textDirection for views that have RTL content
 */
class WfFilletTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FilletTextView(context, attrs) {
    init {
        // Evaluated once, when the view is built; nothing in this class re-checks the setting.
        if (RtlUtils.isRtl(context)) {
            textDirection = TEXT_DIRECTION_RTL
        }
    }
}
