/*
 * Shows an XPopup attach popup that guides the user to a discount coupon with a title, an amount,
 * a label and an icon. setGuideInfo may be called before or after the popup creates its views.
 * applyGuideInfo writes to the views only after onCreate has set hasCreatedView, and onCreate
 * applies the info once more so data set early is still shown. Tapping the content area dismisses
 * the popup, and every dismiss also invokes the optional dismissCallback.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.sheet.popup

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.lxj.xpopup.core.AttachPopupView
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.ui.getToLocalString
import com.cyvarel.live.roomsdk.room.R_2

class GiftGameAcquisitionDiscountCouponPopup(
    context: Context,
    private val dismissCallback: (() -> Unit)? = null,
) : AttachPopupView(context) {

    /**
     * Views cannot be looked up before onCreate, so this guards applyGuideInfo until then.
     */
    private var hasCreatedView = false
    private var guideInfo: GuideInfo? = null

    data class GuideInfo(
        val title: CharSequence? = null,
        val discountAmount: CharSequence? = null,
        val discountLabel: CharSequence? = null,
        val iconUrl: String? = null,
    )

    override fun getImplLayoutId(): Int {
        return R_2.layout.wf_gift_game_acquisition_discount_coupon_popup
    }

    override fun onCreate() {
        super.onCreate()
        hasCreatedView = true
        findViewById<View>(R_2.id.cl_content)?.setOnClickListener {
            dismiss()
        }
        // Shows any info passed to setGuideInfo before the views existed.
        applyGuideInfo()
    }

    override fun dismiss() {
        super.dismiss()
        // Runs after the base dismiss, for a content tap and for any other dismiss() call alike.
        dismissCallback?.invoke()
    }

    /**
     * Returns the popup for chaining; passing null makes the next apply fall back to the default
     * strings, an empty amount and a null icon URL.
     */
    fun setGuideInfo(info: GuideInfo?): GiftGameAcquisitionDiscountCouponPopup {
        guideInfo = info
        applyGuideInfo()
        return this
    }

    private fun applyGuideInfo() {
        if (hasCreatedView) {
            val tvTitle = findViewById<TextView>(R_2.id.tv_title)
            val amount = findViewById<TextView>(R_2.id.tv_discount_amount)
            val tvLabel = findViewById<TextView>(R_2.id.tv_discount_label)
            val iconView = findViewById<ImageView>(R_2.id.iv_coupon_icon)
            val data = guideInfo
            // Each missing field falls back on its own: title and label come from string
            // resources, the amount becomes empty, and the icon is loaded with a null URL.
            tvTitle?.text = data?.title ?: getToLocalString(R_2.string.gift_new1)
            tvLabel?.text = data?.discountLabel ?: getToLocalString(R_2.string.gift_new39)
            amount?.text = data?.discountAmount ?: ""
            if (iconView != null) {
                WfGlide.load(iconView, url = data?.iconUrl)
            }
        }
    }
}
