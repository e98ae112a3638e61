package com.cyvarel.live.roomsdk.room.infra.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view (loaded through Glide by its callers) that tells [onDetachedListener] when it
 * leaves the window, so a holder can finish an animation that the view can no longer show.
 */
class GlideImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    var onDetachedListener: (() -> Unit)? = null

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        onDetachedListener?.invoke()
    }
}
