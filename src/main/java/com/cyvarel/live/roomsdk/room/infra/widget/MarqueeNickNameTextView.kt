/*
 * A nickname text view that always reports itself as focused and ignores focus losses.
 * Focus-driven TextView behavior, such as marquee scrolling, therefore keeps running after the
 * view or its window loses focus.
 */
package com.cyvarel.live.roomsdk.room.infra.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import com.cyvarel.live.base.biz.widget.UserGradeTextView

class MarqueeNickNameTextView : UserGradeTextView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet? = null) : this(
        context,
        attrs,
        0
    )

    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(
        context,
        attrs,
        defStyle
    )

    /**
     * Only focus gains reach super. A loss is dropped, so the view never leaves its focused state.
     */
    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        if(focused){
            super.onFocusChanged(focused, direction, previouslyFocusedRect)
        }
    }

    override fun onWindowFocusChanged(focused: Boolean) {
        if(focused){
            super.onWindowFocusChanged(focused)
        }
    }

    override fun isFocused(): Boolean {
        return true
    }
}
