package com.cyvarel.live.roomsdk.room.infra.widget

import android.content.Context
import android.util.AttributeSet

/**
 * The outlined text of the lucky-gift tips; the same drawing as StrokeTextView, under the name
 * those layouts use.
 */
class StrokeTextView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : StrokeTextView(context, attrs, defStyleAttr)
