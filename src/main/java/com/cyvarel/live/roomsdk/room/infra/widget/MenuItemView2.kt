/*
 * Builds a settings-style row by inflating a fixed layout into this FrameLayout, then passing each
 * styled attribute through the same public setters that callers use later. XML and code therefore
 * end in the same view state. Every setter looks up its child view by id on each call instead of
 * caching it, so the constructor must inflate the layout before any setter runs. The only state
 * kept outside the child views is the right text's color list, which both color setters overwrite.
 * Getters hand out several child views so callers can configure them further.
 */
package com.cyvarel.live.roomsdk.room.infra.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.RtlImageView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.biz.widget.image.CircleCardView
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.infra.utils.StringUtil

class MenuItemView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Last color list applied to the right text; both setRightTextColor overloads replace it, so
     * it mirrors the most recent call.
     */
    private var rightColorStateList: ColorStateList? = null

    init {
        // The array stays open until recycle at the end of this block, so every attribute read
        // must come before that call.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MenuItemView)
        // Must run before any setter below, since each one finds its target by id inside the
        // inflated layout.
        inflateView(context, R.layout.xlvs_layout_menu_item2)
        setLeftText(typedArray.getString(R.styleable.MenuItemView_leftText))
        setLeftStatusText(typedArray.getString(R.styleable.MenuItemView_leftTextStatus))
        setLeftDescText(typedArray.getString(R.styleable.MenuItemView_leftTextDesc))
        setRightText(typedArray.getString(R.styleable.MenuItemView_rightText))
        setRightTextHint(typedArray.getString(R.styleable.MenuItemView_rightTextHint))
        // -1 marks an unset resource id; without an id the image keeps its layout default.
        val leftImage = typedArray.getResourceId(R.styleable.MenuItemView_leftImage, -1)
        if (-1 != leftImage){
            setleftImage(leftImage)
        }
        val rightImage = typedArray.getResourceId(R.styleable.MenuItemView_rightImage, -1)
        if (-1 != rightImage){
            setRightImage(rightImage)
        }

        //设置更多图标
        val helpImage = typedArray.getResourceId(R.styleable.MenuItemView_helpImage, -1)
        if (-1 != helpImage){
            setHelpMoreImage(helpImage)
        }

        // Only positive sizes are applied: a missing attribute yields -1 and a size of 0 is also
        // skipped, leaving the layout's own width and height.
        val webImageViewSize = typedArray.getDimensionPixelSize(R.styleable.MenuItemView_webImageViewSize, -1)
        if (webImageViewSize > 0){
            setWebImageViewSize(webImageViewSize)
        }

        // When the attribute is absent the left text gets 0 and the right text gets 1, so the two
        // sides start with different bold settings.
        findViewById<FakeBoldTextView>(R.id.tv_left).setFakeBoldText(typedArray.getInteger(R.styleable.MenuItemView_leftTextFakeBoldText, 0))

        findViewById<FakeBoldTextView>(R.id.tv_right).setFakeBoldText(typedArray.getInteger(R.styleable.MenuItemView_rightTextFakeBoldText, 1))

        val leftTextColor = typedArray.getColor(R.styleable.MenuItemView_leftTextColor, -1)
        // hasValue decides here instead of a comparison with the default, so any explicit color is
        // applied, including one whose int equals -1.
        if (typedArray.hasValue(R.styleable.MenuItemView_leftTextColor)){
            setLeftTextColor(leftTextColor)
        }

        val rightTextColor = typedArray.getColor(R.styleable.MenuItemView_rightTextColor, -1)
        if (-1 != rightTextColor){
            setRightTextColor(rightTextColor)
        }

        // If the attribute holds a color list, this replaces the single color set just above and
        // brings in state-dependent colors; a null result leaves the earlier color in place.
        rightColorStateList = typedArray.getColorStateList(R.styleable.MenuItemView_rightTextColor)
        if (rightColorStateList != null){
            setRightTextColor(rightColorStateList)
        }

        typedArray.recycle()
    }

    /**
     * Writes into the existing layout params; it is called from the constructor, before the view
     * is first laid out.
     */
    private fun setWebImageViewSize(rImageSize: Int) {
        findViewById<WebImageView>(R.id.webImageView).layoutParams.width = rImageSize
        findViewById<WebImageView>(R.id.webImageView).layoutParams.height = rImageSize
    }

    private fun inflateView(context: Context, resource: Int) {
        View.inflate(context, resource, this)
    }

    fun setLeftText(text: String?) {
        this.findViewById<FakeBoldTextView>(R.id.tv_left).text = text
    }

    fun setLeftText(res: Int) {
        this.findViewById<FakeBoldTextView>(R.id.tv_left).setText(res)
    }

    fun setLeftTextColor(color: Int) {
        this.findViewById<FakeBoldTextView>(R.id.tv_left).setTextColor(color)
    }

    /**
     * Null or empty text hides the status badge with GONE so it takes no space; any other text
     * shows it and sets it.
     */
    fun setLeftStatusText(text: String?) {
        if (text == null || text.isEmpty()) {
            this.findViewById<FilletTextView>(R.id.tv_left_status).visibility = View.GONE
        } else {
            this.findViewById<FilletTextView>(R.id.tv_left_status).visibility = View.VISIBLE
            this.findViewById<FilletTextView>(R.id.tv_left_status).text = text
        }
    }

    fun setLeftDescText(text: String?) {
        if (text == null || text.isEmpty()) {
            this.findViewById<FakeBoldTextView>(R.id.tv_left_desc).visibility = View.GONE
        } else {
            this.findViewById<FakeBoldTextView>(R.id.tv_left_desc).visibility = View.VISIBLE
            this.findViewById<FakeBoldTextView>(R.id.tv_left_desc).text = text
        }
    }

    /**
     * Sets the text only and leaves visibility as it is, unlike the String overload, which also
     * shows or hides the view.
     */
    fun setLeftDescText(res: Int) {
        this.findViewById<FakeBoldTextView>(R.id.tv_left_desc).setText(res)
    }

    fun setRightText(text: String?) {
        // The text passes through StringUtil.notNull before display; the hint from
        // setRightTextHint shows only while the displayed text is empty.
        this.findViewById<FakeBoldTextView>(R.id.tv_right).text = StringUtil.notNull(text)
    }

    /**
     * Returns the displayed text with surrounding whitespace trimmed, so "  5 " reads back as "5";
     * the safe calls yield null if the view is not found.
     */
    fun getRightText(): String? = findViewById<FakeBoldTextView>(R.id.tv_right)?.text?.toString()?.trim()

    fun setRightTextHint(text: String?) {
        this.findViewById<FakeBoldTextView>(R.id.tv_right).hint = text
    }

    fun setRightTextColor(color: Int) {
        // A single color is wrapped in a one-entry color list and stored, so the field holds the
        // same value the view shows.
        rightColorStateList = ColorStateList.valueOf(color)
        this.findViewById<FakeBoldTextView>(R.id.tv_right).setTextColor(rightColorStateList)
    }

    fun setRightTextColor(rightColorStateList: ColorStateList?) {
        this.rightColorStateList = rightColorStateList
        this.findViewById<FakeBoldTextView>(R.id.tv_right).setTextColor(this.rightColorStateList)
    }

    fun getRightImage(): ImageView = findViewById<RtlImageView>(R.id.iv_right)

    fun getIvHelpMore(): ImageView = findViewById<ImageView>(R.id.iv_help_more)

    /**
     * Resource id 0 hides the icon with GONE instead of loading it; any other id shows the icon
     * and sets its drawable.
     */
    fun setRightImage(res: Int) {
        if (res != 0) {
            findViewById<RtlImageView>(R.id.iv_right).visibility = View.VISIBLE
            this.findViewById<RtlImageView>(R.id.iv_right).setImageResource(res)
        } else {
            findViewById<RtlImageView>(R.id.iv_right).visibility = View.GONE
        }
    }

    /**
     * Same rule as setRightImage: 0 hides the help icon, and any other id shows it.
     */
    fun setHelpMoreImage(res: Int) {
        if (res != 0) {
            findViewById<ImageView>(R.id.iv_help_more).visibility = View.VISIBLE
            this.findViewById<ImageView>(R.id.iv_help_more).setImageResource(res)
        } else {
            findViewById<ImageView>(R.id.iv_help_more).visibility = View.GONE
        }
    }

    /**
     * Each call replaces the earlier click listener on the help icon; the callback receives no
     * view.
     */
    fun onClickHelpMoreImage(cb: () -> Unit) {
        this.findViewById<ImageView>(R.id.iv_help_more).setOnClickListener {
            cb()
        }
    }

    /**
     * Always makes the left icon visible and loads the id, with no special case for 0.
     */
    fun setleftImage(res:Int){
        this.findViewById<ImageView>(R.id.iv_left).visibility = View.VISIBLE
        this.findViewById<ImageView>(R.id.iv_left).setImageResource(res)
    }

    /**
     * No setter here touches the circle card or the second right icon; callers reach those views,
     * and the web image, through these getters.
     */
    fun getWebImageView(): WebImageView = findViewById<WebImageView>(R.id.webImageView)

    fun getCircleCardView(): CircleCardView = findViewById<CircleCardView>(R.id.circleCardView)

    fun getIvRight2(): ImageView = findViewById<AppCompatImageView>(R.id.iv_right2)

}
