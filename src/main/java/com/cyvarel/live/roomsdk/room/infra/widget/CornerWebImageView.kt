/*
 * Wraps a WebImageView in a CardView so the card's corners clip the image. The inner view is added
 * at construction to fill the card, and setImageURI passes only non-null URIs on to it.
 */
package com.cyvarel.live.roomsdk.room.infra.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import com.cyvarel.live.base.biz.widget.WebImageView

class CornerWebImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CardView(context, attrs, defStyleAttr) {
    var webImageView = WebImageView(context).also {
        addView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    fun setImageURI(uriString: String?) {
        uriString?.apply {
            webImageView.setImageURI(this,null,true)
        }
    }
}
