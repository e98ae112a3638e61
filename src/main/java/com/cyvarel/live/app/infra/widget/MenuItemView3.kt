/*
 * Builds a menu row like MenuItemView from the same styleable set but inflates a different layout
 * whose texts are FakeBoldTextView instances, and it adds a bottom description line. The left and
 * right texts get a fake-bold setting from integer attributes at construction. The description,
 * status, and bottom description hide themselves when given null or empty text. setRightImage(0)
 * hides the right icon. Children are looked up by id on each call, so they must be inflated first,
 * and the right color is mirrored in rightColorStateList for the rightTextColor getter.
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
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.RtlImageView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.room.infra.utils.StringUtil

class MenuItemView3 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Backs rightTextColor, which reads 0 while this is null.
     */
    private var rightColorStateList: ColorStateList? = null

    init {
        // The layout must be inflated before any setter runs, because each setter finds its child
        // by id. The typed array is recycled only after the last attribute is read.
        val typedArray = getContext().obtainStyledAttributes(attrs, R_2.styleable.MenuItemView)
        inflateView(context, 2131558694)
        setLeftText(typedArray.getString(3))
        setLeftStatusText(typedArray.getString(7))
        setLeftDescText(typedArray.getString(5))
        // A missing attribute yields null, which hides the bottom description line.
        setLeftBottomDescText(typedArray.getString(1))
        setRightText(typedArray.getString(9))
        setRightTextHint(typedArray.getString(12))
        // -1 marks an absent drawable attribute, and in that case the icon keeps its layout
        // visibility.
        val leftResId = typedArray.getResourceId(2, -1)
        if (-1 != leftResId) {
            setleftImage(leftResId)
        }
        val rightResId = typedArray.getResourceId(8, -1)
        if (-1 != rightResId) {
            setRightImage(rightResId)
        }
        // The defaults are 0 for the left text and 1 for the right when the attribute is absent.
        // What each value does is decided by FakeBoldTextView.
        KaceViewUtils.findViewById(this, R.id.tv_left, FakeBoldTextView::class.java).apply {
            setFakeBoldText(typedArray.getInteger(6, 0))
        }
        KaceViewUtils.findViewById(this, R.id.tv_right, FakeBoldTextView::class.java).apply {
            setFakeBoldText(typedArray.getInteger(11, 1))
        }
        // hasValue is checked because -1 is both the default and a valid ARGB value, so a declared
        // left color is always applied.
        val leftTextColor = typedArray.getColor(4, -0x1)
        if (typedArray.hasValue(4)) {
            setLeftTextColor(leftTextColor)
        }
        // A right color whose int value is -1 is treated here as absent.
        val rightTextColor = typedArray.getColor(10, -0x1)
        if (-1 != rightTextColor) {
            setRightTextColor(rightTextColor)
        }
        // A state-list attribute replaces the single color set just above. A plain color comes
        // back as a one-color list with the same default, so the result does not change.
        rightColorStateList = typedArray.getColorStateList(10)
        if (rightColorStateList != null) {
            setRightTextColor(rightColorStateList)
        }
        typedArray.recycle()
    }

    /**
     * Null or empty text hides the line entirely, and any other text sets the line and shows it.
     */
    fun setLeftBottomDescText(text: String?) {
        if (text != null && text.isNotEmpty()) {
            KaceViewUtils.findViewById(this, R.id.tv_left_bottom_desc, TextView::class.java).text = text
            KaceViewUtils.findViewById(this, R.id.tv_left_bottom_desc, TextView::class.java).visibility = View.VISIBLE
        } else {
            KaceViewUtils.findViewById(this, R.id.tv_left_bottom_desc, TextView::class.java).visibility = View.GONE
        }
    }

    private fun inflateView(context: Context, @LayoutRes layoutId: Int) {
        View.inflate(context, layoutId, this)
    }

    /**
     * The JvmName annotations stop the property accessors from clashing on the JVM with the
     * setLeftText(String?) function.
     */
    var leftText: String?
        @JvmName("leftTextValue")
        get() = KaceViewUtils.findViewById(this, R.id.tv_left, FakeBoldTextView::class.java).text?.toString()
        @JvmName("assignLeftText")
        set(value) = setLeftText(value)

    fun setLeftText(text: String?) {
        KaceViewUtils.findViewById(this, R.id.tv_left, FakeBoldTextView::class.java).text = text
    }

    /**
     * The Int is a string resource id, not a number to display.
     */
    fun setLeftText(text: Int) {
        KaceViewUtils.findViewById(this, R.id.tv_left, FakeBoldTextView::class.java).setText(text)
    }

    fun setLeftTextColor(@ColorInt color: Int) {
        KaceViewUtils.findViewById(this, R.id.tv_left, FakeBoldTextView::class.java).setTextColor(color)
    }

    fun setLeftStatusText(text: String?) {
        if (text != null && text.isNotEmpty()) {
            KaceViewUtils.findViewById(this, R.id.tv_left_status, FilletTextView::class.java).visibility = View.VISIBLE
            KaceViewUtils.findViewById(this, R.id.tv_left_status, FilletTextView::class.java).text = text
        } else {
            KaceViewUtils.findViewById(this, R.id.tv_left_status, FilletTextView::class.java).visibility = View.GONE
        }
    }

    /**
     * Null or empty text hides the description and any other text shows it. This differs from
     * MenuItemView, where the description is only assigned.
     */
    fun setLeftDescText(text: String?) {
        if (text != null && text.isNotEmpty()) {
            KaceViewUtils.findViewById(this, R.id.tv_left_desc, FakeBoldTextView::class.java).visibility = View.VISIBLE
            KaceViewUtils.findViewById(this, R.id.tv_left_desc, FakeBoldTextView::class.java).text = text
        } else {
            KaceViewUtils.findViewById(this, R.id.tv_left_desc, FakeBoldTextView::class.java).visibility = View.GONE
        }
    }

    /**
     * Does not change visibility, so if an empty string has hidden the description, it stays
     * hidden after this call.
     */
    fun setLeftDescText(text: Int) {
        KaceViewUtils.findViewById(this, R.id.tv_left_desc, FakeBoldTextView::class.java).setText(text)
    }

    /** Property forms of the right-side setters and getters below, as the screens use them. */
    var rightText: String?
        @JvmName("rightTextValue")
        get() = KaceViewUtils.findViewById(this, R.id.tv_right, FakeBoldTextView::class.java).text?.toString()
        @JvmName("assignRightText")
        set(value) = setRightText(value)

    /**
     * Returns the stored list's default color, not the color for the view's current state.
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
        KaceViewUtils.findViewById(this, R.id.tv_right, FakeBoldTextView::class.java).text = StringUtil.notNull(text)
    }

    fun setRightTextHint(hint: String?) {
        KaceViewUtils.findViewById(this, R.id.tv_right, FakeBoldTextView::class.java).hint = hint
    }

    /**
     * Wraps the single color in a list and stores it, so the getter returns that same color.
     */
    fun setRightTextColor(@ColorInt color: Int) {
        rightColorStateList = ColorStateList.valueOf(color)
        KaceViewUtils.findViewById(this, R.id.tv_right, FakeBoldTextView::class.java).setTextColor(rightColorStateList)
    }

    /**
     * A null list is stored as is, after which rightTextColor returns 0.
     */
    fun setRightTextColor(color: ColorStateList?) {
        rightColorStateList = color
        KaceViewUtils.findViewById(this, R.id.tv_right, FakeBoldTextView::class.java).setTextColor(rightColorStateList)
    }

    fun getRightImage(): ImageView {
        return KaceViewUtils.findViewById(this, R.id.iv_right, RtlImageView::class.java)
    }

    /**
     * Resource id 0 hides the icon, and any other id shows it with that drawable.
     */
    fun setRightImage(@DrawableRes image: Int) {
        if (image != 0) {
            KaceViewUtils.findViewById(this, R.id.iv_right, RtlImageView::class.java).visibility = View.VISIBLE
            KaceViewUtils.findViewById(this, R.id.iv_right, RtlImageView::class.java).setImageResource(image)
        } else {
            KaceViewUtils.findViewById(this, R.id.iv_right, RtlImageView::class.java).visibility = View.GONE
        }
    }

    /**
     * Always shows the left icon, even for id 0.
     */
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
