/*
 * Stand-in for SVGAPlayer's SVGAImageView (no registry serves SVGAPlayer; an animation renderer is
 * not rebuilt). A plain ImageView that plays nothing: each play, begun by setting a callback,
 * reports its first step and its end on the next frame, so whatever waits for the animation goes
 * on. stopAnimation(true) clears the image.
 */
package com.opensource.svgaplayer

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

open class SVGAImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    var loops: Int = 0

    var callback: SVGACallback? = null
        set(value) {
            field = value
            value ?: return
            post {
                if (callback === value) {
                    value.onStep(0, 0.0)
                    value.onFinished()
                }
            }
        }

    fun stopAnimation(clear: Boolean) {
        if (clear) setImageDrawable(null)
    }
}
