/*
 * Builds a toolbar-style header by inflating its layout into itself, then applies title, left and
 * right text, images, colours and visibilities from XML attributes. Clicks on the left and right
 * image and text views go to onClick. The left controls call leftClickListener, or
 * BackNavigation.dispatch when none is set, and the right controls call rightClickListener only if
 * one is set. The public setters look up their child by id on each call, and most return this for
 * chaining. A text or image setter also makes its child visible.
 */
package com.cyvarel.live.base.biz.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.cyvarel.live.base.infra.util.ui.FastClickUtils
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.roomsdk.base.R_2
import com.cyvarel.live.util.android.BackNavigation

class CommonTitleView : FrameLayout, View.OnClickListener {

    constructor(context: Context) : super(context) {
        initView(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    ) {
        initView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initView(attrs)
    }

    private var leftClickListener: OnClickListener? = null
    private var rightClickListener: OnClickListener? = null

    /**
     * Both getters run findViewById on every access instead of caching the view.
     */
    val tvRight: TextView
        get() = findViewById<TextView>(R_2.id.tv_right)

    val iv_right: ImageView
        get() = findViewById<ImageView>(R_2.id.iv_right)

    private fun initView(attrs: AttributeSet?) {
        LayoutInflater.from(context).inflate(R_2.layout.xlvs_hy_layout_common_title, this)
        // With the one-argument constructor attrs is null, so only the click wiring and RTL
        // mirroring below apply.
        if (attrs != null) {
            val attribute =
                context.obtainStyledAttributes(attrs, R_2.styleable.CommonTitleView)
            // The colour is applied only when the attribute is present; otherwise the layout's own
            // colour stays.
            attribute.getColorStateList(R_2.styleable.CommonTitleView_toolbarTitleColor)
                ?.let {
                    findViewById<TextView>(
                        R_2.id.tv_title
                    ).setTextColor(it)
                }
            attribute.getColorStateList(R_2.styleable.CommonTitleView_toolbarRightColor)
                ?.let {
                    findViewById<TextView>(
                        R_2.id.tv_right
                    ).setTextColor(it)
                }
            // These run before the visibility reads below, so toolbarLeftImgVisibility (default
            // VISIBLE) overrides the VISIBLE that setLeftImg sets for a drawable.
            setTitle(attribute)
            setLeftImg(attribute)
            setRightImg(attribute)
            setLeftText(attribute)
            setRightText(attribute)
            // getInt is assigned straight to visibility, so the attribute must hold a View
            // visibility constant; without the attribute the line is GONE.
            findViewById<View>(R_2.id.view_line)
                .visibility = attribute.getInt(R_2.styleable.CommonTitleView_lineVisibility, GONE)
            findViewById<ImageView>(
                R_2.id.iv_left
            ).visibility = attribute.getInt(
                R_2.styleable.CommonTitleView_toolbarLeftImgVisibility, VISIBLE
            )
            attribute.recycle()
        }
        findViewById<ImageView>(R_2.id.iv_left)
            .setOnClickListener(
                this
            )
        findViewById<TextView>(R_2.id.tv_left).setOnClickListener(this)
        iv_right.setOnClickListener(this)
        findViewById<TextView>(R_2.id.tv_right).setOnClickListener(this)
        // In right-to-left layouts the back icon is mirrored by a 180° rotation around the Y axis.
        if (RtlUtils.isRtl()) {
            findViewById<ImageView>(R_2.id.iv_left).rotationY = 180f
        }
    }

    override fun onClick(v: View) {
        // Clicks are ignored entirely whenever FastClickUtils.isNotFastClick() returns false.
        if (FastClickUtils.isNotFastClick()) {
            if (v === findViewById<ImageView>(R_2.id.iv_left) || v === findViewById<View>(R_2.id.tv_left)) {
                // Without a listener the left controls fall back to BackNavigation.dispatch with
                // this view's context.
                if (leftClickListener == null) {
                    BackNavigation.dispatch(context)
                } else {
                    leftClickListener!!.onClick(v)
                }
            } else if (v === iv_right || v === findViewById<View>(R_2.id.tv_right)) {
                if (rightClickListener != null)
                    rightClickListener!!.onClick(v)
            }
        }
    }

    /**
     * A missing toolbarTitleText makes getString return null, which leaves the title empty.
     */
    private fun setTitle(a: TypedArray) {
        setTitleMsg(a.getString(R_2.styleable.CommonTitleView_toolbarTitleText))
    }

    fun setTitleMsg(msg: String?) {
        findViewById<TextView>(R_2.id.tv_title).text = msg
    }

    fun setTitleMsg(msg: Int) {
        findViewById<TextView>(R_2.id.tv_title).setText(msg)
    }

    /**
     * The attribute variants skip a missing drawable or an empty string and leave the child as the
     * layout defines it. The direct setters always make the child visible, even for null.
     */
    fun setLeftImg(a: TypedArray) {
        val resImg: Drawable? = a.getDrawable(R_2.styleable.CommonTitleView_toolbarLeftImg)
        if (resImg != null) {
            setLeftImg(resImg)
        }
    }

    fun setLeftImg(res: Drawable?): CommonTitleView {
        findViewById<ImageView>(R_2.id.iv_left).visibility = VISIBLE
        findViewById<ImageView>(R_2.id.iv_left).setImageDrawable(res)
        return this
    }

    fun setLeftImg(res: Int): CommonTitleView {
        findViewById<ImageView>(R_2.id.iv_left).visibility = VISIBLE
        findViewById<ImageView>(R_2.id.iv_left).setImageResource(res)
        return this
    }

    fun setLeftImageVisibility(vis: Int) {
        findViewById<ImageView>(R_2.id.iv_left).visibility = vis
    }

    fun setLeftText(a: TypedArray) {
        val text: String? = a.getString(R_2.styleable.CommonTitleView_toolbarLeftText)
        if (!TextUtils.isEmpty(text)) {
            setLeftText(text)
        }
    }

    fun setLeftText(text: String?): CommonTitleView {
        findViewById<TextView>(R_2.id.tv_left).visibility = VISIBLE
        findViewById<TextView>(R_2.id.tv_left).text = text
        return this
    }

    fun setLeftText(res: Int): CommonTitleView {
        findViewById<TextView>(R_2.id.tv_left).visibility = VISIBLE
        findViewById<TextView>(R_2.id.tv_left).setText(res)
        return this
    }

    fun setRightImg(a: TypedArray) {
        val resImg: Drawable? = a.getDrawable(R_2.styleable.CommonTitleView_toolbarRightImg)
        if (resImg != null) {
            setRightImg(resImg)
        }
    }

    fun setRightImg(res: Drawable?): CommonTitleView {
        iv_right.visibility = VISIBLE
        iv_right.setImageDrawable(res)
        return this
    }

    fun setRightImg(res: Int): CommonTitleView {
        iv_right.visibility = VISIBLE
        iv_right.setImageResource(res)
        return this
    }

    fun setRightText(a: TypedArray) {
        val text: String? = a.getString(R_2.styleable.CommonTitleView_toolbarRightText)
        if (!TextUtils.isEmpty(text)) {
            setRightText(text)
        }
    }

    fun setRightText(text: String?): CommonTitleView {
        tvRight.visibility = VISIBLE
        tvRight.text = text
        return this
    }

    /**
     * INVISIBLE rather than GONE, so the hidden button keeps its space in the layout.
     */
    fun setRightEnableVisibility(visible: Boolean) {
        iv_right.visibility = if (visible) VISIBLE else INVISIBLE
        iv_right.visibility = if (visible) VISIBLE else INVISIBLE
    }
    fun setLeftEnableVisibility(visible: Boolean) {
        findViewById<ImageView>(R_2.id.iv_left).visibility = if (visible) VISIBLE else INVISIBLE
        findViewById<ImageView>(R_2.id.iv_left).visibility = if (visible) VISIBLE else INVISIBLE
    }

    fun setRightText(res: Int): CommonTitleView {
        tvRight.visibility = VISIBLE
        tvRight.setText(res)
        return this
    }

    /**
     * isSelected follows isEnabled, and the background and text colour are swapped to match;
     * setRightTextDisable does the reverse.
     */
    fun setRightTextEnable() {
        tvRight.isEnabled = true
        tvRight.isSelected = true
        tvRight.background = resources.getDrawable(R_2.drawable.wf_corner10_main_normal)
        tvRight.setTextColor(resources.getColor(R_2.color.xlvs_font_grey_100))
    }

    fun setRightTextDisable() {
        tvRight.isEnabled = false
        tvRight.isSelected = false
        tvRight.background = resources.getDrawable(R_2.drawable.wf_corner10_background2)
        tvRight.setTextColor(resources.getColor(R_2.color.xlvs_font_grey_60))
    }

    /**
     * Passing null restores the default back navigation for the left side; for the right side,
     * null means clicks do nothing.
     */
    fun setLeftClickListener(listener: OnClickListener?): CommonTitleView {
        leftClickListener = listener
        return this
    }

    fun setRightClickListener(listener: OnClickListener?): CommonTitleView {
        rightClickListener = listener
        return this
    }
}
