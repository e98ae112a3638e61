/*
 * Builds a settings-style menu row by inflating a fixed layout into this FrameLayout and filling
 * its left text, status badge, description, right text and hint, two images and two text colors
 * from the MenuItemView styled attributes. The constructor pushes each attribute through the same
 * public setters that callers use later, so rows set up in XML and rows set up in code behave the
 * same. Each setter looks up its child by id on every call and does not keep a reference, so the
 * layout must be inflated before any setter runs. Getters hand out the right image, a web image
 * view and a second right image so callers can configure them directly.
 */
package com.cyvarel.live.app.infra.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView

import com.cyvarel.live.app.R
import com.cyvarel.live.app.R_2
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.RtlImageView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.room.infra.utils.StringUtil

class MenuItemView4 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Holds the last color list given to the right text. Both right-color setters overwrite it,
     * and the constructor's final assignment can set it back to null when the attribute holds no
     * color.
     */
    private var rightColorStateList: ColorStateList? = null

    init {
        // The attributes are obtained before inflation but read only after it, and the array is
        // recycled at the end of init once reading is done.
        val array = context.obtainStyledAttributes(attrs, R_2.styleable.MenuItemView)
        // Inflation must come before the setters below. Each setter resolves its child by id, so
        // it would find nothing before the layout exists.
        inflateView(context, 2131558695)

        // A missing string attribute comes back as null. The left and description texts then show
        // nothing, and the status badge is hidden.
        val tLeftText = array.getString(3)
        setLeftText(tLeftText)
        val tLeftStatusText = array.getString(7)
        setLeftStatusText(tLeftStatusText)
        val tLeftDescText = array.getString(5)
        setLeftDescText(tLeftDescText)
        val tRightText = array.getString(9)
        setRightText(tRightText)
        val rightTextHint = array.getString(12)
        setRightTextHint(rightTextHint)


        // -1 marks an absent drawable, so an image keeps the visibility the layout gives it unless
        // a resource was supplied. The image setters only ever make views visible.
        val leftImageSrc = array.getResourceId(2, -1)
        if (-1 != leftImageSrc) {
            setleftImage(leftImageSrc)
        }

        val rightImageSrc = array.getResourceId(8, -1)
        if (-1 != rightImageSrc) {
            setRightImage(rightImageSrc)
        }

        // The left color is applied whenever the attribute is present. For the right color -1 is
        // the absent marker, so it is applied only when the attribute yields some other value.
        val tLeftTextColor = array.getColor(4, -1)
        if (array.hasValue(4)) {
            setLeftTextColor(tLeftTextColor)
        }

        // When the attribute is a plain color, both this int path and the color-list path below
        // apply it. The later assignment is the one the field ends up holding.
        val tRightTextColor = array.getColor(10, -1)
        if (-1 != tRightTextColor) {
            setRightTextColor(tRightTextColor)
        }

        rightColorStateList = array.getColorStateList(10)
        rightColorStateList?.let {
            setRightTextColor(it)
        }

        array.recycle()
    }

    private fun inflateView(context: Context, res: Int) {
        inflate(context, res, this)
    }

    fun setLeftText(text: String?) {
        findViewById<TextView>(R.id.mLeftText).text = text
    }

    fun setLeftText(@StringRes resId: Int) {
        findViewById<TextView>(R.id.mLeftText).setText(resId)
    }

    fun setLeftTextColor(textColor: Int) {
        findViewById<TextView>(R.id.mLeftText).setTextColor(textColor)
    }

    /**
     * The badge appears only for a non-null, non-empty string. Anything else sets it to GONE, so
     * it takes no space in the row.
     */
    fun setLeftStatusText(text: String?) {
        if (text != null && text.isNotEmpty()) {
            findViewById<FakeBoldTextView>(R.id.tvStatus).apply {
                visibility = View.VISIBLE
                this.text = text
            }
        } else findViewById<FakeBoldTextView>(R.id.tvStatus).visibility = View.GONE
    }

    fun setLeftDescText(text: String?) {
        findViewById<TextView>(R.id.mLeftDesc).text = text
    }

    fun setLeftDescText(@StringRes resId: Int) {
        findViewById<TextView>(R.id.mLeftDesc).setText(resId)
    }

    /**
     * Unlike the left setters, the right text passes through StringUtil.notNull before it reaches
     * the view.
     */
    fun setRightText(text: String?) {
        findViewById<TextView>(R.id.mRightText).text = StringUtil.notNull(text);
    }

    fun setRightTextHint(text: String?) {
        findViewById<TextView>(R.id.mRightText).hint = text;
    }

    /**
     * Wraps the single color in a ColorStateList so that both overloads keep the field and the
     * view in step.
     */
    fun setRightTextColor(color: Int) {
        rightColorStateList = ColorStateList.valueOf(color)
        findViewById<TextView>(R.id.mRightText).setTextColor(rightColorStateList)
    }

    fun setRightTextColor(colorStateList: ColorStateList?) {
        rightColorStateList = colorStateList
        findViewById<TextView>(R.id.mRightText).setTextColor(colorStateList)
    }

    /**
     * Returns the child view itself, so any change a caller makes to it shows directly in this
     * row.
     */
    fun getRightImage(): ImageView {
        return findViewById<RtlImageView>(R.id.iv_right)
    }

    fun setRightImage(@DrawableRes res: Int) {
        findViewById<RtlImageView>(R.id.iv_right).visibility = View.VISIBLE
        findViewById<RtlImageView>(R.id.iv_right).setImageResource(res)
    }

    fun setleftImage(@DrawableRes res: Int) {
        findViewById<ImageView>(R.id.mLeftImage).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.mLeftImage).setImageResource(res)
    }

    fun getWebImageView(): WebImageView {
        return findViewById(R.id.webImageView)
    }

    fun getIvRight2(): ImageView {
        return findViewById<AppCompatImageView>(R.id.iv_right2)
    }
}
