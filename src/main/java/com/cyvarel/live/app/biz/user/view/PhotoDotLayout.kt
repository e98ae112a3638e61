/*
 * Displays an avatar image with an active marker that is visible only while the view is selected.
 * Selecting reloads the stored avatar and toggles the marker, and assigning avatar loads the new
 * image and applies the same marker rule, so either call order ends with a matching image and
 * marker.
 */
package com.cyvarel.live.app.biz.user.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.cyvarel.live.app.R
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView

class PhotoDotLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_photo_dot, this)
    }

    /**
     * Reloads the image from the last avatar assigned, which is null until the setter has run.
     */
    override fun setSelected(selected: Boolean){
        super.setSelected(selected)

        findViewById<WebImageView>(R.id.wiv_gift_icon).setImageURI(avatar)
        if(isSelected) {
            findViewById<FilletTextView>(R.id.tag_active).visibility = View.VISIBLE
        } else {
            findViewById<FilletTextView>(R.id.tag_active).visibility = View.GONE
        }
    }

    /**
     * The initializer writes the backing field directly, so the setter's image load does not run
     * at construction.
     */
    var avatar: String? = null
        set(value) {
            findViewById<WebImageView>(R.id.wiv_gift_icon).setImageURI(value)
            if (isSelected) {
                findViewById<FilletTextView>(R.id.tag_active).visibility = View.VISIBLE
            } else {
                findViewById<FilletTextView>(R.id.tag_active).visibility = View.GONE
            }
            field = value
        }

}
