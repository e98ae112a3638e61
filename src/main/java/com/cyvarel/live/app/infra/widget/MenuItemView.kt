/*
 * Builds a menu row by inflating a fixed layout into this FrameLayout and filling it from XML
 * attributes: left title, status badge, description, right text and hint, left and right icons,
 * and text colors. Each setter looks its child up again by id through KaceViewUtils instead of
 * keeping references, so every setter depends on the inflation done at the start of init. The
 * right text color is also kept in rightColorStateList so the rightTextColor property can read it
 * back.
 */
package com.cyvarel.live.app.infra.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatImageView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.app.R
import com.cyvarel.live.app.R_2
import com.cyvarel.live.base.biz.widget.RtlImageView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.room.infra.utils.StringUtil

class MenuItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Backs the rightTextColor getter. It stays null until a right color is set, and while it is
     * null that getter returns 0.
     */
    private var rightColorStateList: ColorStateList? = null

    init {
        // The setters below need the inflated children, so inflation comes before any attribute is
        // applied, and the typed array is recycled only after the last read.
        val typedArray = getContext().obtainStyledAttributes(attrs, R_2.styleable.MenuItemView)
        inflateView(context, 2131558693)
        setLeftText(typedArray.getString(3))
        setLeftStatusText(typedArray.getString(7))
        setLeftDescText(typedArray.getString(5))
        setRightText(typedArray.getString(9))
        setRightTextHint(typedArray.getString(12))
        // -1 marks a missing drawable attribute, so an icon keeps the visibility the layout gives
        // it unless one is declared.
        val leftResId = typedArray.getResourceId(2, -1)
        if (-1 != leftResId) {
            setleftImage(leftResId)
        }
        val rightResId = typedArray.getResourceId(8, -1)
        if (-1 != rightResId) {
            setRightImage(rightResId)
        }
        // -1 is both the default and a valid ARGB value, so the left color is applied whenever the
        // attribute is present; a right color whose int value is -1 is treated as unset here.
        val leftTextColor = typedArray.getColor(4, -0x1)
        if (typedArray.hasValue(4)) {
            setLeftTextColor(leftTextColor)
        }
        val rightTextColor = typedArray.getColor(10, -0x1)
        if (-1 != rightTextColor) {
            setRightTextColor(rightTextColor)
        }
        // This is read after the plain color so that a state-list attribute replaces the single
        // color just applied. A plain color resolves to a one-color list with the same default.
        rightColorStateList = typedArray.getColorStateList(10)
        if (rightColorStateList != null) {
            setRightTextColor(rightColorStateList)
        }
        typedArray.recycle()
    }

    private fun inflateView(context: Context, @LayoutRes layoutId: Int) {
        View.inflate(context, layoutId, this)
    }

    /**
     * Reads the text back from the view, so it reflects any setLeftText overload. The JvmName
     * annotations keep the generated accessors from clashing on the JVM with setLeftText(String?).
     */
    var leftText: String?
        @JvmName("leftTextValue")
        get() = KaceViewUtils.findViewById(this, R.id.tv_left, TextView::class.java).text?.toString()
        @JvmName("assignLeftText")
        set(value) = setLeftText(value)

    fun setLeftText(text: String?) {
        KaceViewUtils.findViewById(this, R.id.tv_left, TextView::class.java).text = text
    }

    /**
     * The Int is a string resource id, not a number to display.
     */
    fun setLeftText(text: Int) {
        KaceViewUtils.findViewById(this, R.id.tv_left, TextView::class.java).setText(text)
    }

    fun setLeftTextColor(@ColorInt color: Int) {
        KaceViewUtils.findViewById(this, R.id.tv_left, TextView::class.java).setTextColor(color)
    }

    /**
     * Null or empty text hides the badge instead of showing an empty one, and any other text makes
     * it visible.
     */
    fun setLeftStatusText(text: String?) {
        if (text != null && text.isNotEmpty()) {
            KaceViewUtils.findViewById(this, R.id.tv_left_status, FilletTextView::class.java).visibility = View.VISIBLE
            KaceViewUtils.findViewById(this, R.id.tv_left_status, FilletTextView::class.java).text = text
        } else {
            KaceViewUtils.findViewById(this, R.id.tv_left_status, FilletTextView::class.java).visibility = View.GONE
        }
    }

    fun setLeftDescText(text: String?) {
        KaceViewUtils.findViewById(this, R.id.tv_left_desc, TextView::class.java).text = text
    }

    fun setLeftDescText(text: Int) {
        KaceViewUtils.findViewById(this, R.id.tv_left_desc, TextView::class.java).setText(text)
    }

    /** Property forms of the right-side setters and getters below, as the screens use them. */
    var rightText: String?
        @JvmName("rightTextValue")
        get() = KaceViewUtils.findViewById(this, R.id.tv_right, TextView::class.java).text?.toString()
        @JvmName("assignRightText")
        set(value) = setRightText(value)

    /**
     * Returns the default color of the stored list. After a state list is set, this is that list's
     * default, not the color for the current state.
     */
    var rightTextColor: Int
        @JvmName("rightTextColorValue")
        get() = rightColorStateList?.defaultColor ?: 0
        @JvmName("assignRightTextColor")
        set(value) = setRightTextColor(value)

    val rightImage: ImageView
        @JvmName("rightImageValue")
        get() = getRightImage()

    fun setRightText(text: String?) {
        KaceViewUtils.findViewById(this, R.id.tv_right, TextView::class.java).text = StringUtil.notNull(text)
    }

    /**
     * TextView interprets this value as sp.
     */
    fun setRightTextSize(sizeSp: Float) {
        KaceViewUtils.findViewById(this, R.id.tv_right, TextView::class.java).textSize = sizeSp
    }

    fun setRightTextHint(hint: String?) {
        KaceViewUtils.findViewById(this, R.id.tv_right, TextView::class.java).hint = hint
    }

    /**
     * Wraps the single color in a list and stores it, so rightTextColor reads the same color back.
     */
    fun setRightTextColor(@ColorInt color: Int) {
        rightColorStateList = ColorStateList.valueOf(color)
        KaceViewUtils.findViewById(this, R.id.tv_right, TextView::class.java).setTextColor(rightColorStateList)
    }

    /**
     * A null list is stored as is, and rightTextColor then reads 0.
     */
    fun setRightTextColor(color: ColorStateList?) {
        rightColorStateList = color
        KaceViewUtils.findViewById(this, R.id.tv_right, TextView::class.java).setTextColor(rightColorStateList)
    }

    fun getRightImage(): ImageView {
        return KaceViewUtils.findViewById(this, R.id.iv_right, RtlImageView::class.java)
    }

    /**
     * Only ever shows the icon and never hides it, whatever id is passed.
     */
    fun setRightImage(@DrawableRes image: Int) {
        KaceViewUtils.findViewById(this, R.id.iv_right, RtlImageView::class.java).visibility = View.VISIBLE
        KaceViewUtils.findViewById(this, R.id.iv_right, RtlImageView::class.java).setImageResource(image)
    }

    fun setleftImage(@DrawableRes image: Int) {
        KaceViewUtils.findViewById(this, R.id.iv_left, ImageView::class.java).visibility = View.VISIBLE
        KaceViewUtils.findViewById(this, R.id.iv_left, ImageView::class.java).setImageResource(image)
    }

    fun getWebImageView(): WebImageView {
        return KaceViewUtils.findViewById(this, R.id.webImageView, WebImageView::class.java)
    }

    fun getIvRight2(): ImageView {
        return KaceViewUtils.findViewById(this, R.id.iv_right2, AppCompatImageView::class.java)
    }
}
