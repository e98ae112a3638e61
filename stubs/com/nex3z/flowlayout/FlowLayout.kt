/*
 * Stand-in for nex3z's FlowLayout (no registry serves it): the app's own FlowLayout
 * (base/biz/widget) under the library's name, which lays its children out left to right (right
 * to left in RTL), wrapping to a new row when the next child no longer fits the width.
 */
package com.nex3z.flowlayout

import android.content.Context
import android.util.AttributeSet

open class FlowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : com.cyvarel.live.base.biz.widget.FlowLayout(context, attrs, defStyleAttr)
