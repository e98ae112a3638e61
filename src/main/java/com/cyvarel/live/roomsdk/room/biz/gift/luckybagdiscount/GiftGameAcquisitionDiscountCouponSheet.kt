/*
 * Shows a queued bottom sheet for a discount coupon reward described by a
 * GiftNewUserMainActivitySheetEvent, with a live expiry countdown. setData fills the text views
 * and loads the icon. It also stores the action link and starts a coroutine that lowers
 * remainSeconds once per second and redraws the tip through updateCountdownText. The close paths
 * run the optional onCloseClick listener and then dismiss. The action path reports a click, opens
 * a non-blank link and dismisses. setData and dismiss both cancel the countdown job first, so a
 * single ticker owns remainSeconds at a time.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.luckybagdiscount

import androidx.core.view.isVisible
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.gift.event.GiftNewUserMainActivitySheetEvent
import com.cyvarel.live.base.biz.widget.bottomSheet.queue.QueuedSheet
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.infra.util.ui.setOnSingleClickListener
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.databinding.XlvsSheetGiftGameAcquisitionDiscountCouponMainDialogBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale
import kotlin.math.ceil

class GiftGameAcquisitionDiscountCouponSheet :
    QueuedSheet<XlvsSheetGiftGameAcquisitionDiscountCouponMainDialogBinding>() {

    companion object {
        private const val DEFAULT_TYPE_ID = "other"
        private const val SECONDS_PER_DAY = 24 * 60 * 60L
    }

    /**
     * Falls back to "other" when the event value is null or blank; sent with subTypeId as the
     * analytics parameters for both show and click.
     */
    private var typeId = DEFAULT_TYPE_ID
    private var subTypeId = DEFAULT_TYPE_ID
    private var actionLink: String? = null
    /**
     * Shared by setData, the countdown loop and updateCountdownText; setData never stores a
     * negative value.
     */
    private var remainSeconds = 0L
    private var countdownJob: Job? = null
    /**
     * Nothing resets this, not even setData, so each instance reports show at most once.
     */
    private var hasReportedShow = false
    private var onCloseClick: (() -> Unit)? = null

    override val binding: XlvsSheetGiftGameAcquisitionDiscountCouponMainDialogBinding by lazyFast {
        XlvsSheetGiftGameAcquisitionDiscountCouponMainDialogBinding.bind(
            rootView.findViewById(R_2.id.rtSpecialPackDiscountSheet)
        )
    }

    override fun getLayoutResId(): Int? =
        R_2.layout.xlvs_sheet_gift_game_acquisition_discount_coupon_main_dialog

    override fun getPriority(): Int = 550

    override fun setupViews() {
        // The dim view and close button both go through handleClose, so onCloseClick fires on
        // either.
        setCancelable(false)
        binding.dimView.setOnSingleClickListener {
            handleClose()
        }
        binding.ivClose.setOnSingleClickListener {
            handleClose()
        }
        binding.tvAction.setOnSingleClickListener {
            handleActionClick()
        }
        binding.tvCouponTip.isVisible = true
    }

    override fun showOption(): Boolean {
        // Returns the parent's result unchanged and reports only when the sheet was actually
        // shown.
        return super.showOption().also { shown ->
            if (shown) {
                reportShowIfNeeded()
            }
        }
    }

    fun setData(event: GiftNewUserMainActivitySheetEvent) {
        // Cancels a previous ticker so two loops never decrement the same remainSeconds.
        cleanupCountdown()
        binding.tvCouponTip.isVisible = true

        typeId = event.type_id?.takeIf { it.isNotBlank() } ?: DEFAULT_TYPE_ID
        subTypeId = event.sub_type_id?.takeIf { it.isNotBlank() } ?: DEFAULT_TYPE_ID

        binding.tvTitle.text = event.reward_msg.orEmpty()
        binding.tvTitle.isVisible = binding.tvTitle.text.isNotEmpty()

        binding.tvSubTitle.text = event.reward_top_msg.orEmpty()
        binding.tvSubTitle.isVisible = binding.tvSubTitle.text.isNotEmpty()

        binding.tvCouponName.text = event.reward_name.orEmpty()
        binding.tvCouponName.isVisible = binding.tvCouponName.text.isNotEmpty()

        binding.tvFooter.text = event.reward_bottom_msg.orEmpty()
        binding.tvFooter.isVisible = binding.tvFooter.text.isNotEmpty()

        val icon = event.reward_Icon
        if (icon.isNullOrBlank()) {
            binding.ivCoupon.setImagePath(null)
        } else {
            WfGlide.load(binding.ivCoupon, url = icon)
        }

        actionLink = event.reward_link
        binding.tvAction.text = context.getString(R_2.string.gift_new16)

        // For example, "90000" gives 90000, while "-5" gives 0 through coerceAtLeast. Null or
        // non-numeric input also gives 0, which shows the expired text and starts no countdown.
        remainSeconds = event.reward_left_expire?.toLongOrNull()?.coerceAtLeast(0L) ?: 0L
        updateCountdownText()
        if (remainSeconds > 0L) {
            startCountdown()
        }
    }

    fun setOnCloseClickListener(listener: (() -> Unit)?) {
        onCloseClick = listener
    }

    private fun handleActionClick() {
        reportClick()
        actionLink?.let { link ->
            if (link.isNotBlank()) {
                SchemeUtilsProxy.getInstance().openActivityByUrl(context, link)
            }
        }
        // Dismisses even when the link is null or blank.
        dismiss()
    }

    private fun handleClose() {
        onCloseClick?.invoke()
        dismiss()
    }

    // Ticks once per second until the coupon expires, refreshing the tip text.
    private fun startCountdown() {
        // Without a lifecycle scope the tip keeps the text set by setData and never ticks.
        val scope = getLifecycleCoroutineScope(context) ?: return
        countdownJob = scope.launch {
            while (remainSeconds > 0L) {
                delay(1_000)
                remainSeconds -= 1
                updateCountdownText()
            }
            // Clears the reference only when the loop ends because the time ran out.
            countdownJob = null
        }
    }

    private fun updateCountdownText() {
        if (remainSeconds <= 0L) {
            binding.tvCouponTip.text = context.getString(R_2.string.Expired)
            return
        }

        // Whole days round up. For example, 90000 seconds is 90000 / 86400 ≈ 1.04, which ceil
        // makes 2 days, and exactly 86400 gives 1.
        if (remainSeconds >= SECONDS_PER_DAY) {
            val days = ceil(remainSeconds / SECONDS_PER_DAY.toDouble()).toLong()
            binding.tvCouponTip.text = toLocalString(R_2.string.gift_new41, days)
            return
        }

        // Below one day the value is split into hours, minutes and seconds. For example, 3725
        // gives 1 hour, 2 minutes and 5 seconds, formatted as 01, 02 and 05.
        val hours = remainSeconds / 3600
        val minutes = (remainSeconds % 3600) / 60
        val seconds = remainSeconds % 60
        binding.tvCouponTip.text = context.getString(
            R_2.string.gift_new14,
            "%02d".format(Locale.US, hours),
            "%02d".format(Locale.US, minutes),
            "%02d".format(Locale.US, seconds)
        )
    }

    private fun reportShowIfNeeded() {
        if (hasReportedShow) {
            return
        }
        hasReportedShow = true
        context.reportEvent(
            "show",
            "gift_game_newcomer_pop",
            buildReportParams()
        )
    }

    private fun reportClick() {
        context.reportEvent(
            "click",
            "verify_gift_game_newcomer_pop",
            buildReportParams()
        )
    }

    /**
     * Builds a new map on each call from the current typeId and subTypeId.
     */
    private fun buildReportParams(): HashMap<String, Any> {
        return hashMapOf(
            "type_id" to typeId,
            "sub_type_id" to subTypeId
        )
    }

    private fun cleanupCountdown() {
        countdownJob?.cancel()
        countdownJob = null
    }

    override fun dismiss() {
        // Stops the ticker before the parent dismisses, so the loop no longer updates the views
        // after close.
        cleanupCountdown()
        super.dismiss()
    }
}
