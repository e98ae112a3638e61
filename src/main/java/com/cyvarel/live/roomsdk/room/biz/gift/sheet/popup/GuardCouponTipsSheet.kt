/*
 * A centered popup that shows a coupon or prop card: its title, icon, hint text and a live
 * countdown to expiry. It can be built from a CommonPropsJson, which also colors the hint and may
 * link to a URL. It can also be built from a BagGamePropsJson, which goes through the primary
 * constructor with null data and then fills the same views itself. The countdown runs through one
 * lazily created CountDownHelper and is released when the sheet leaves the window. A show event is
 * reported once per instance for anchor_service cards.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.sheet.popup

import android.app.Activity
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.bottomSheet.center.BaseCenterSheet
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.infra.util.ui.getToLocalString
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.roomsdk.bean.props.BagGamePropsJson
import com.cyvarel.live.roomsdk.bean.props.CommonPropsJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.entertainmentorder.EntertainmentOrderReporter
import com.cyvarel.live.roomsdk.room.biz.pk.util.CountDownHelper
import com.cyvarel.live.roomsdk.room.biz.pk.util.ICountDownChanged
import com.cyvarel.live.roomsdk.room.biz.view.ColorClickableSpan
import java.util.Locale
import kotlin.math.ceil

open class GuardCouponTipsSheet(val activity: Activity, var data: CommonPropsJson?) : BaseCenterSheet(activity){

    /**
     * Keeps the show report to one per instance, even if the sheet is attached to a window again.
     */
    private var hasReportedShow = false

    private val countDownHelper: CountDownHelper by lazy {
        CountDownHelper()
    }

    init {
        kotlin.run {
            // With null data, as when the secondary constructor is used, this whole block is
            // skipped and only the close button below is wired.
            val data = this.data ?: return@run
            KaceViewUtils.findViewById(this, RoomResources.id.tv_title, TextView::class.java).text = data.name
            KaceViewUtils.findViewById(this, RoomResources.id.iv_icon, WebImageView::class.java).setImagePath(data.thumb_url)

            applyHintHighlight(data.msg, data.highlights)

            startCountDown(data.end_ts)

            if (data.desc_url.isNullOrEmpty()) {
                KaceViewUtils.findViewById(this, RoomResources.id.tv_ok, FilletTextView::class.java)?.text = context.getString(RoomResources.string.xlvs_hy_i_know2)
            } else {
                KaceViewUtils.findViewById(this, RoomResources.id.tv_ok, FilletTextView::class.java)?.text = context.getString(RoomResources.string.xlvs_hy_btn_go_to)
            }

            // Both branches dismiss first; only when desc_url is set does the tap also open that
            // URL.
            KaceViewUtils.findViewById(this, RoomResources.id.tv_ok, FilletTextView::class.java).setOnClickListener {
                if (data.desc_url.isNullOrEmpty()) {
                    dismiss()
                } else {
                    dismiss()
                    SchemeUtilsProxy.getInstance().openActivityByUrl(context, data.desc_url)
                }
            }
        }

        KaceViewUtils.findViewById(this, RoomResources.id.iv_close, ImageView::class.java).setOnClickListener {
            dismiss()
        }
    }

    /**
     * The primary init runs first with null data, so everything set here is layered over an empty
     * sheet plus its close listener.
     */
    constructor(activity: Activity, prop: BagGamePropsJson): this(activity, null as CommonPropsJson?) {
        KaceViewUtils.findViewById(this, RoomResources.id.tv_title, TextView::class.java).text = prop.name
        KaceViewUtils.findViewById(this, RoomResources.id.iv_icon, WebImageView::class.java).setImagePath(prop.icon)
        KaceViewUtils.findViewById(this, RoomResources.id.tv_hint, TextView::class.java).text = prop.summary
        // Only a positive ex counts; null or non-positive hides tv_day and clears its text instead
        // of starting a countdown.
        val leftSeconds = prop.ex?.takeIf { it > 0L }
        KaceViewUtils.findViewById(this, RoomResources.id.tv_day, TextView::class.java).visibility = if (leftSeconds == null) View.GONE else View.VISIBLE
        if (leftSeconds == null) {
            KaceViewUtils.findViewById(this, RoomResources.id.tv_day, TextView::class.java).text = ""
        } else {
            // startCountDown subtracts the current epoch second from this value before deciding
            // whether anything is left.
            startCountDown(leftSeconds)
        }

        KaceViewUtils.findViewById(this, RoomResources.id.tv_ok, FilletTextView::class.java).text = context.getString(RoomResources.string.xlvs_hy_i_know2)
        KaceViewUtils.findViewById(this, RoomResources.id.tv_ok, FilletTextView::class.java).setOnClickListener {
            dismiss()
        }
    }

    override fun getLayoutResId(): Int? {
        return RoomResources.layout.xlvs_hy_dialog_guard_coupon
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The safe call means a sheet built from BagGamePropsJson, whose data is null, never
        // reports.
        if (!hasReportedShow && data?.card_type == "anchor_service") {
            hasReportedShow = true
            EntertainmentOrderReporter.couponPopup(context, "2", data?.card_id)
        }
    }

    private fun startCountDown(endTs: Long?) {
        // endTs is read as epoch seconds; a null end time becomes 0, so it always falls into the
        // Expired branch.
        val leftSeconds = (endTs ?: 0L) - System.currentTimeMillis() / 1000
        if (leftSeconds <= 0) {
            KaceViewUtils.findViewById(this, RoomResources.id.tv_day, TextView::class.java)?.text = getToLocalString(RoomResources.string.Expired)
            return
        }

        val formatValue = leftSeconds.coerceAtLeast(0L)
        KaceViewUtils.findViewById(this, RoomResources.id.tv_day, TextView::class.java)?.text = formatLeftTime(formatValue)
        // The helper owns the ticking, and each value it reports rewrites tv_day through
        // formatLeftTime; it is released in onDetachedFromWindow.
        countDownHelper.setData(formatValue, object : ICountDownChanged {
            override fun onCountDownChanged(value: Long) {
                KaceViewUtils.findViewById(this@GuardCouponTipsSheet, RoomResources.id.tv_day, TextView::class.java)?.text =  formatLeftTime(value)
            }

            override fun onRelease() {

            }
        })
    }

    /**
     * Turns seconds into a days label or an hh:mm:ss label, for example 90000 s gives ceil(1.04) =
     * 2 days and 3725 s gives 01, 02, 05.
     */
    private fun formatLeftTime(leftSeconds: Long): String {
        val leftTime = leftSeconds.coerceAtLeast(0L)
        if (leftTime <= 0L) {
            return getToLocalString(RoomResources.string.Expired)
        }

        // From one full day upward only whole days are shown, rounded up, so 86401 s already reads
        // as 2 days.
        return if (leftTime >= 86400) {
            val leftDays = ceil(leftTime.toDouble().div(86400)).toLong()
            toLocalString(RoomResources.string.gift_new41, leftDays)
        } else {
            val h_Hour = leftTime / 3600
            val tl_last = leftTime % 3600
            val h_Minute = tl_last / 60
            val h_Second = leftTime % 60
            // Each part is formatted with Locale.US so the two-digit padding uses ASCII digits
            // whatever the device locale.
            toLocalString(
                RoomResources.string.gift_new14,
                String.format(Locale.US, "%02d", h_Hour),
                String.format(Locale.US, "%02d", h_Minute),
                String.format(Locale.US, "%02d", h_Second)
            )
        }
    }

    private fun applyHintHighlight(desc: String?, highlights: ArrayList<String>?) {
        // A null or blank message clears the hint rather than leaving the layout's default text.
        if (desc.isNullOrBlank()) {
            KaceViewUtils.findViewById(this, RoomResources.id.tv_hint, TextView::class.java)?.text = ""
            return
        }

        val spannable = SpannableStringBuilder()
        makeupDialogMsgSpannable(spannable, desc, highlights)
        KaceViewUtils.findViewById(this, RoomResources.id.tv_hint, TextView::class.java)?.text = spannable
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        countDownHelper.release()
    }

    private fun makeupDialogMsgSpannable(
        spanBuilder: SpannableStringBuilder,
        dialogMsg: String?,
        highlights: ArrayList<String>?
    ) {
        // Markers are stripped of '$' and split on '}', so each piece holds at most one '{'
        // opening a highlight. For example "Pay ${10} get ${5}" gives "Pay {10", " get {5" and "".
        val msgData = dialogMsg?.replace("$", "")?.split("}") ?: return
        var index = 0

        msgData.forEach { split ->
            val start = split.indexOf("{")
            // Only the first '{' is removed, so start is also where the highlighted run begins in
            // trim; "Pay {10" becomes "Pay 10" with start 4.
            val trim = split.replaceFirst("{", "")
            val ss = SpannableString(trim)
            if (start >= 0) {
                //未高亮的部分
                if (start > 0) {
                    ss.setSpan(
                        ForegroundColorSpan(default_grey_color),
                        0, start,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
                //高亮部分

                val highlight = highlights?.getOrNull(index++).let { colorStr ->
                    if (colorStr != null) {
                        try {
                            Color.parseColor(colorStr)
                        } catch (e: IllegalArgumentException) {
                            default_grey_color
                        }
                    } else {
                        default_grey_color
                    }
                }
                // The highlight runs from start to the end of the piece, since the text after '{'
                // is exactly what preceded '}'.
                ss.setSpan(
                    object : ColorClickableSpan(highlight) {
                        override fun onClick(widget: View) {
                        }
                    },
                    start, trim.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spanBuilder.append(ss)
            } else {
                // Pieces with no '{' are entirely grey. Here trim equals split, so split.length is
                // the right end, and an empty trailing piece just gets an empty span.
                ss.setSpan(
                    ForegroundColorSpan(default_grey_color),
                    0, split.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                spanBuilder.append(ss)
            }
        }
    }

    companion object {
        /**
         * Mutable and shared by all instances; changing it affects every span built afterward.
         */
        var default_grey_color = Color.parseColor("#949BA5")
    }
}
