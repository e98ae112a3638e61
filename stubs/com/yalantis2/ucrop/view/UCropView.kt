/*
 * Stand-in for the uCrop fork's UCropView (no registry serves the fork). The code only holds it as
 * a layout field, so it is a plain FrameLayout container.
 */
package com.yalantis2.ucrop.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class UCropView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr)
