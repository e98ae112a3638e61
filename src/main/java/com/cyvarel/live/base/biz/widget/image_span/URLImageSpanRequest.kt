package com.cyvarel.live.base.biz.widget.image_span

import android.graphics.drawable.Drawable
import android.text.style.DynamicDrawableSpan
import android.widget.TextView
import java.lang.ref.WeakReference

/**
 * One image of a text: the URL to load, the span that stands in the TextView's text until it
 * arrives, the size to load it at and the drawables to show meanwhile or on failure. The view is
 * held weakly so a pending load does not keep it.
 */
class URLImageSpanRequest(
    val url: String?,
    view: TextView?,
    val span: Any?,
    val desiredWidth: Int,
    val desiredHeight: Int,
    val placeholderDrawable: Drawable? = null,
    val errorPlaceholder: Drawable? = null,
    val verticalAlignment: Int = DynamicDrawableSpan.ALIGN_BOTTOM,
) {
    private val viewRef = WeakReference(view)

    val view: TextView?
        get() = viewRef.get()
}
