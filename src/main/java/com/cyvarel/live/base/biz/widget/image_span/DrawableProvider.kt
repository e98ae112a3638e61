/*
 * Contract for turning a span request into a drawable to display.
 */
package com.cyvarel.live.base.biz.widget.image_span

import android.graphics.drawable.Drawable

interface DrawableProvider {
    fun get(request: URLImageSpanRequest): Drawable
}
