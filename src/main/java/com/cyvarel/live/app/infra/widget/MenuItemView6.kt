/*
 * Builds a slimmer menu row from a different fixed layout, handling only the left side: title
 * text, title color, status badge and left image, all read from the MenuItemView styled
 * attributes. The constructor inflates the layout first and then feeds each attribute through the
 * public setters. Those setters look up their children by id on every call. The title is found as
 * a FakeBoldTextView and the badge as a FilletTextView, so the layout must provide those types
 * under these ids.
 */
package com.cyvarel.live.app.infra.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.cyvarel.live.app.R
import com.cyvarel.live.app.R_2
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView

class MenuItemView6 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var rightColorStateList: ColorStateList? = null

    init {
        val array = context.obtainStyledAttributes(attrs, R_2.styleable.MenuItemView)
        // Inflation comes before every setter call, because the setters resolve their children by
        // id.
        inflateView(context, 2131558696)

        val tLeftText = array.getString(3)
        setLeftText(tLeftText)
        val tLeftStatusText = array.getString(7)
        setLeftStatusText(tLeftStatusText)

        // The left image is changed only when an actual drawable id replaces the -1 default.
        val leftImageSrc = array.getResourceId(2, -1)
        if (-1 != leftImageSrc) {
            setleftImage(leftImageSrc)
        }

        // Applied whenever the attribute exists, including a color whose value equals the -1
        // default, because presence is checked with hasValue.
        val tLeftTextColor = array.getColor(4, -1)
        if (array.hasValue(4)) {
            setLeftTextColor(tLeftTextColor)
        }

        array.recycle()
    }

    private fun inflateView(context: Context, res: Int) {
        inflate(context, res, this)
    }

    fun setLeftText(text: String?) {
        findViewById<FakeBoldTextView>(R.id.mLeftText).text = text
    }

    fun setLeftText(@StringRes resId: Int) {
        findViewById<FakeBoldTextView>(R.id.mLeftText).setText(resId)
    }

    fun setLeftTextColor(textColor: Int) {
        findViewById<FakeBoldTextView>(R.id.mLeftText).setTextColor(textColor)
    }

    /**
     * Only a non-null, non-empty string shows the badge. Otherwise it is set to GONE and leaves no
     * gap.
     */
    fun setLeftStatusText(text: String?) {
        if (text != null && text.isNotEmpty()) {
            findViewById<FilletTextView>(R.id.tvStatus).apply {
                visibility = View.VISIBLE
                this.text = text
            }
        } else findViewById<FilletTextView>(R.id.tvStatus).visibility = View.GONE
    }

    /**
     * Shows the image before setting its drawable. Nothing here hides it afterwards.
     */
    fun setleftImage(@DrawableRes res: Int) {
        findViewById<ImageView>(R.id.mLeftImage).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.mLeftImage).setImageResource(res)
    }
}
