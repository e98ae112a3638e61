package com.cyvarel.live.base.biz.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.biz.widget.fillet.RatioLayout
import com.cyvarel.live.base.infra.util.img.FrescoUtils
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.img.load
import com.cyvarel.live.roomsdk.base.R_2
import com.cyvarel.live.util.log.HyLog
import android.view.View

class UserAvatarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RatioLayout(context, attrs) {

    companion object {
        const val LAYOUT_CONSTRAIN_PERCENT = 0.666666667f
        const val LAYOUT_CONSTRAIN_PERCENT_FULL = 0.9999f
    }

    /**
     * Views filled in init; every use goes through ?., so a missing id turns the call into a
     * no-op.
     */
    private var mIconAvatar: WebImageView? = null
    private var mAvatarCardView: CardView? = null
    private var  mOnLineView: View? = null
    private var  mIconAvatarFrame: WebImageView? = null
    private  var  mRootConstraint: ConstraintLayout? = null

    /**
     * Both stay 0 unless the support check passes; getLayoutDimension returns negative constants
     * for match_parent or wrap_content, so setAvatarFrame resizes only when both are positive
     * pixel sizes.
     */
    private var resize_width: Int = 0
    private var resize_height: Int = 0

    /**
     * Set only from the XML attribute. Calling requestNoFrameMode directly does not change it, so
     * setAvatarFrame and setStrokeWithNoFrame keep behaving as in framed mode.
     */
    private var mNoFrameModel: Boolean = false

    init {
        inflate(context, R_2.layout.xlvs_user_avatar_layout, this)
        mIconAvatar = findViewById(R_2.id.ic_avatar)
        mAvatarCardView = findViewById(R_2.id.card_view)
        mOnLineView = findViewById(R_2.id.tv_online)
        mIconAvatarFrame = findViewById(R_2.id.ic_avatar_frame)
        mRootConstraint = findViewById(R_2.id.root_constraint)

        // Layout size declared in attrs, used to resize the frame image
        if (FrescoUtils.supportGetViewGroupLayout()) {
            val typedArray = context.obtainStyledAttributes(attrs, FrescoUtils.viewGroup_layout_styleable)
            resize_width = typedArray.getLayoutDimension(FrescoUtils.layout_width_styleable, "layout_width")
            resize_height = typedArray.getLayoutDimension(FrescoUtils.layout_height_styleable, "layout_height")
            // Each TypedArray is recycled right after reading, before the next one is obtained.
            typedArray.recycle()
        }

        val styledAttrs = context.obtainStyledAttributes(attrs, R_2.styleable.UserAvatarView)
        mNoFrameModel = styledAttrs.getBoolean(R_2.styleable.UserAvatarView_no_frame_model, false)
        styledAttrs.recycle()

        if (mNoFrameModel) {
            this.requestNoFrameMode()
        }
    }

    /**
     * Removes the frame view, then changes only the card's percent width and height on the root
     * ConstraintLayout.
     */
    fun requestNoFrameMode() {
        removeView(mIconAvatarFrame)

        val constraintSet = ConstraintSet()
        // Cloning copies the root's current constraints so applyTo changes nothing but the two
        // percentages; if the root is null, the set stays empty and is never applied.
        mRootConstraint?.let { constraintSet.clone(it) }
        // A value of 0.9999 lets the card take almost the full width and height of the root once
        // the frame is gone.
        constraintSet.constrainPercentWidth(R_2.id.card_view, LAYOUT_CONSTRAIN_PERCENT_FULL)
        constraintSet.constrainPercentHeight(R_2.id.card_view, LAYOUT_CONSTRAIN_PERCENT_FULL)
        mRootConstraint?.let {
            constraintSet.applyTo(it)
        }
    }

    fun setStrokeWithFrame(isWithFrame: Boolean) {
        // With no colour given, a shown circle_frame is filled white.
        updateFrameStroke(isWithFrame, Color.WHITE)
    }

    fun setStrokeWithFrame(isWithFrame: Boolean, strokeColor: String?) {
        val colorInt = parseStrokeColor(strokeColor)
        updateFrameStroke(isWithFrame, colorInt)
    }

    fun setStrokeWithNoFrame(isWithStroke: Boolean, strokeColor: String?) {
        // Returns early unless no_frame_model was set in XML.
        if (!mNoFrameModel) {
            return
        }

        val colorInt = parseStrokeColor(strokeColor)
        updateNoFrameStroke(isWithStroke, colorInt)
    }

    /**
     * When hiding, the fill colour is left as it was; only visibility changes.
     */
    private fun updateFrameStroke(isWithStroke: Boolean, strokeColor: Int) {
        if (isWithStroke) {
            KaceViewUtils.findViewById(this, R_2.id.circle_frame, FilletTextView::class.java).getFilletViewModel()
                .setFillColor(strokeColor)
        }
        KaceViewUtils.findViewById(this, R_2.id.circle_frame, FilletTextView::class.java).visibility = if (isWithStroke) View.VISIBLE else View.GONE
    }

    /**
     * When shown, the stroke colour is set and the stroke is made visible on the fillet model, and
     * then the view itself is shown.
     */
    private fun updateNoFrameStroke(isWithStroke: Boolean, strokeColor: Int) {
        if (isWithStroke) {
            KaceViewUtils.findViewById(this, R_2.id.no_frame_stroke, FilletTextView::class.java).getFilletViewModel()
                .setStrokeColor(strokeColor)
            KaceViewUtils.findViewById(this, R_2.id.no_frame_stroke, FilletTextView::class.java).getFilletViewModel()
                .setStrokeVisible1(true)
        }
        KaceViewUtils.findViewById(this, R_2.id.no_frame_stroke, FilletTextView::class.java).visibility = if (isWithStroke) View.VISIBLE else View.GONE
    }

    /**
     * Null, blank or unparseable input falls back to white; for example "#FF0000" gives red, while
     * "abc" throws and the exception is swallowed, so the result is white.
     */
    private fun parseStrokeColor(strokeColor: String?): Int {
        var colorInt = Color.WHITE
        try {
            if (!strokeColor.isNullOrBlank()) {
                colorInt = Color.parseColor(strokeColor)
            }
        } catch (e: IllegalArgumentException) {
        }
        return colorInt
    }

    @Deprecated(message = "instead of setAvatarNew")
    fun setAvatar(iconStr: String?) {
        setAvatarNew(iconStr)
    }

    @JvmOverloads
    fun setAvatarNew(iconStr: String?, scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP) {
        // Null or empty skips logging and loading and sets the default header directly.
        if (iconStr.isNullOrEmpty()) {
            // empty avatar falls back to the default header
            mIconAvatar?.setImageResource(R_2.drawable.xlvs_hy_user_default_header)
            return
        }

        HyLog.d("UserAvatarView", "avatarString [$iconStr]")
        // The default header is also the placeholder while the URL loads.
        mIconAvatar?.load(url = iconStr, placeholder = R_2.drawable.xlvs_hy_user_default_header, scaleType = scaleType)
    }

    fun setAvatar(resId: Int) {
        val schemaUrl = String.format("res://%s/%s", context.packageName, resId)
        setAvatar(schemaUrl)
    }

    fun setAvatarFrame(resId: Int) {
        val schemaUrl = String.format("res://%s/%s", context.packageName, resId)
        setAvatarFrame(schemaUrl)
    }

    fun setAvatarFrame(iconStr: String?) {
        // Ignored in no-frame mode, because the frame view was removed at construction.
        if (mNoFrameModel) {
            return
        }
        if (iconStr.isNullOrEmpty()) {
            mIconAvatarFrame?.visibility = View.GONE
            return
        }

        mIconAvatarFrame?.visibility = View.VISIBLE
        // Example: a layout of 60px by 60px loads the frame at 60 by 60; wrap_content on either
        // side uses the unsized overload.
        if (resize_height > 0 && resize_width > 0) {
            mIconAvatarFrame?.setImageURI(iconStr, resize_width, resize_height)
        } else {
            mIconAvatarFrame?.setImageURI(iconStr, null, true)
        }
    }

    fun setImageResource(resId: Int) {
        mIconAvatar?.setImageResource(resId)
    }

    fun setOnLineVisible(visible: Int) {
        // Showing and hiding are both posted to the next message loop, so calls made in the same
        // pass apply in order.
        if (visible == View.VISIBLE) {
            post { mOnLineView?.visibility = visible }
        } else {
            post { mOnLineView?.visibility = visible }
        }
    }

    fun releaseImageView() {
        // Clears the image and background of both avatar and frame; visibility, stroke views and
        // the online view are left untouched.
        mIconAvatar?.setImageDrawable(null)
        mIconAvatar?.background = null

        mIconAvatarFrame?.setImageDrawable(null)
        mIconAvatarFrame?.background = null
    }
}
