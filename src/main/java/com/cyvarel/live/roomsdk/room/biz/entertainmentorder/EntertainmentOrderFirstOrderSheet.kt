/*
 * Shows a centered order confirmation sheet with three parts: a cancellation rule giving the
 * auto-refund time in minutes, a pager of four process images chosen by device language, and an
 * agreement line with a clickable service-agreement link. Confirm only proceeds with the agreement
 * box checked. It then calls onConfirm, dismissing on true and showing a try-later toast on false.
 * The link calls onAgreement with SERVICE and toasts on false. What confirming or opening the
 * agreement actually does is left to the caller's callbacks.
 */
package com.cyvarel.live.roomsdk.room.biz.entertainmentorder

import android.app.Activity
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.cyvarel.live.base.biz.widget.bottomSheet.center.BaseCenterViewBindingSheet
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.databinding.WfSheetEntertainmentOrderFirstBinding
import java.math.BigDecimal
import java.math.RoundingMode

internal class EntertainmentOrderFirstOrderSheet(
    activity: Activity,
    autoRefundAfterSec: Long,
    private val onAgreement: (EntertainmentOrderAgreement) -> Boolean,
    private val onConfirm: () -> Boolean
) : BaseCenterViewBindingSheet<WfSheetEntertainmentOrderFirstBinding>(activity) {
    private val viewBinding: WfSheetEntertainmentOrderFirstBinding by lazy { WfSheetEntertainmentOrderFirstBinding.bind(getChildAt(0)) }
    /**
     * Set while onConfirm runs so repeated taps cannot call it twice. It is cleared only on
     * failure, since success dismisses the sheet.
     */
    private var confirming = false

    init {
        binding.tvCancelRule.text = context.getString(
            R_2.string.cancellation_policy_5min,
            minutesFromSeconds(autoRefundAfterSec)
        )
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvConfirm.setOnClickListener {
            if (confirming || isDismiss) return@setOnClickListener
            // The unchecked case returns before confirming is set, so the user can tap again after
            // checking the box.
            if (!binding.cbAgreement.isChecked) {
                ToastUtil.showShort(context.getString(R_2.string.read_agree_first))
                return@setOnClickListener
            }
            confirming = true
            if (onConfirm()) dismiss() else {
                confirming = false
                ToastUtil.showShort(context.getString(R_2.string.unable_place_try_later))
            }
        }
        bindProcessPages()
        bindAgreement()
    }

    override val binding: WfSheetEntertainmentOrderFirstBinding get() = viewBinding

    override fun getLayoutResId(): Int? = R_2.layout.wf_sheet_entertainment_order_first

    /**
     * Converts to minutes with two decimals rounded half-up, then drops trailing zeros: 300 gives
     * 5, 90 gives 1.5, 100 gives 1.67.
     */
    private fun minutesFromSeconds(seconds: Long): String =
        BigDecimal.valueOf(seconds).divide(BigDecimal.valueOf(60L), 2, RoundingMode.HALF_UP)
            .stripTrailingZeros().toPlainString()

    private fun bindProcessPages() {
        // Uses the first, primary locale of the configuration and maps it to one of four image
        // sets, with English as the fallback for every other language.
        val locale = context.resources.configuration.locales[0]
        // Traditional Chinese covers the Hant script and the TW, HK and MO regions.
        val language = when {
            locale.language == "ko" -> "kr"
            // For example, zh_HK or zh-Hant gives "tw", while zh_CN or plain zh falls through to
            // "cn".
            locale.language == "zh" && (locale.script == "Hant" || locale.country in listOf("TW", "HK", "MO")) -> "tw"
            locale.language == "zh" -> "cn"
            else -> "en"
        }
        val images = when (language) {
            "kr" -> listOf(
                "https://cdn.app.example/assets/tool/1581916265282437000qXxUL2i9J9_w741_h471.png",
                "https://cdn.app.example/assets/tool/1581916265567649800sUXkTaGO13_w741_h471.png",
                "https://cdn.app.example/assets/tool/1581934631405650000B5KU6t8s8L_w741_h471.png",
                "https://cdn.app.example/assets/tool/1581916266251321300FSIMndIrsC_w741_h471.png"
            )
            "tw" -> listOf(
                "https://cdn.app.example/assets/tool/1581916263556362200StnCN1dufd_w741_h471.png",
                "https://cdn.app.example/assets/tool/1581916263862546400XOnPZ09qEp_w741_h471.png",
                "https://cdn.app.example/assets/tool/1581934631091077000lcvtWCWeFR_w741_h471.png",
                "https://cdn.app.example/assets/tool/1581916264758149000FpObWgyPgw_w741_h471.png"
            )
            "cn" -> listOf(
                "https://cdn.app.example/assets/tool/1581916267134103600ddBXxHeuXU_w741_h471.png",
                "https://cdn.app.example/assets/tool/1581916267482230800OakkeHsEty_w741_h471.png",
                "https://cdn.app.example/assets/tool/1581934631732805600ntiXX3nndZ_w741_h471.png",
                "https://cdn.app.example/assets/tool/1581916788488306700iRbqAk09om_w741_h471.png"
            )
            else -> listOf(
                "https://cdn.app.example/assets/tool/15819171175166566000vNEWfqw6o_w741_h471.png",
                "https://cdn.app.example/assets/tool/1581917118143824000BEbnXao9JG_w741_h471.png",
                "https://cdn.app.example/assets/tool/1581934632078717000W5NPwfHFHr_w741_h471.png",
                "https://cdn.app.example/assets/tool/1581917119091736600wGBBJdj3AF_w741_h471.png"
            )
        }
        // Each page's ImageView is itself the page key returned by instantiateItem, so
        // isViewFromObject compares by identity.
        binding.processPager.adapter = object : PagerAdapter() {
            override fun getCount(): Int = images.size
            override fun isViewFromObject(view: View, item: Any): Boolean = view === item
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val image = ImageView(container.context).apply { scaleType = ImageView.ScaleType.FIT_CENTER }
                // The load is tied to the image view, and the match-parent layout params make each
                // page fill the pager.
                Glide.with(image).load(images[position]).into(image)
                container.addView(image, ViewGroup.LayoutParams(-1, -1))
                return image
            }
            override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
                val image = item as ImageView
                // Cancels this view's pending or finished request before the page is removed from
                // the pager.
                Glide.with(image).clear(image)
                container.removeView(image)
            }
        }
    }

    private fun bindAgreement() {
        val link = context.getString(R_2.string.entertainment_order_server_agreement)
        val content = context.getString(R_2.string.agree_terms, link)
        val text = SpannableString(content)
        // Finds the link inside the formatted sentence. If a translation does not contain it,
        // start is -1 and the text shows without a clickable span.
        val start = content.indexOf(link)
        if (start >= 0) {
            text.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    if (!onAgreement(EntertainmentOrderAgreement.SERVICE)) {
                        ToastUtil.showShort(R_2.string.xlvs_hy_Request_failed)
                    }
                }
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(context, R_2.color.text_secondary)
                    ds.isUnderlineText = false
                }
            }, start, start + link.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.tvAgreement.text = text
        // Without LinkMovementMethod the TextView would not dispatch taps to the ClickableSpan.
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
    }
}
