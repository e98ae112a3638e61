/*
 * Shows a centered coupon sheet with a title, icon, coin deduction hint and a live countdown of
 * how long the coupon stays valid, measured from construction. The countdown runnable is posted
 * when the sheet attaches to a window and removed on detach. While it runs it redraws once a
 * second, and it stops once time runs out, leaving the OK button disabled. Tapping OK dismisses
 * the sheet and opens jumpUrl, or the landing scheme URL built for "coupon" when jumpUrl is null.
 * The first attach reports one popup show, only for a logged-in viewer whose id equals ownerMid.
 */
package com.cyvarel.live.roomsdk.room.biz.entertainmentorder

import android.app.Activity
import android.os.SystemClock
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.widget.bottomSheet.center.BaseCenterViewBindingSheet
import com.cyvarel.live.base.infra.util.ui.setOnSingleClickListener
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyDialogGuardCouponBinding
import java.util.Locale
import kotlin.math.ceil

internal class EntertainmentOrderCouponSheet(
    activity: Activity,
    title: String,
    icon: String,
    private val validSeconds: Long,
    coins: Long,
    private val jumpUrl: String?,
    private val cardId: Long?,
    private val ownerMid: Long
) : BaseCenterViewBindingSheet<XlvsHyDialogGuardCouponBinding>(activity) {
    private val viewBinding: XlvsHyDialogGuardCouponBinding by lazy { XlvsHyDialogGuardCouponBinding.bind(getChildAt(0)) }
    /**
     * Monotonic clock, so changing the device time does not shift the countdown.
     */
    private val receivedAt = SystemClock.elapsedRealtime()
    private var hasReportedShow = false

    init {
        setCancelable(false)
        binding.tvTitle.text = title
        binding.ivIcon.setImagePath(icon)
        binding.tvHint.text = context.getString(R_2.string.deduct_coins_order_service, coins.toString())
        binding.tvOk.text = context.getString(R_2.string.gift_new16)
        binding.ivClose.setOnSingleClickListener {
            dismiss()
        }
        binding.tvOk.setOnSingleClickListener {
            // Time is rechecked here because the button's enabled state is only refreshed once a
            // second, and a tap can still arrive after dismissal.
            if (isDismiss || remainingSeconds() <= 0) return@setOnSingleClickListener
            dismiss()
            SchemeUtilsProxy.getInstance().openActivityByUrl(
                context,
                jumpUrl ?: EntertainmentOrderLandingActivity.buildSchemeUrl("coupon")
            )
        }
        renderCountdown()
    }

    override val binding: XlvsHyDialogGuardCouponBinding get() = viewBinding

    override fun getLayoutResId(): Int? = R_2.layout.xlvs_hy_dialog_guard_coupon

    // Seconds left, measured from when the sheet was created, never below zero.
    private fun remainingSeconds(): Long =
        (validSeconds - (SystemClock.elapsedRealtime() - receivedAt) / 1000L).coerceAtLeast(0L)

    private fun renderCountdown() {
        val seconds = remainingSeconds()
        binding.tvOk.isEnabled = seconds > 0L
        binding.tvDay.text = when {
            seconds <= 0L -> context.getString(R_2.string.Expired)
            // Days round up: 90000 s is 1.04 days and shows 2. Below 86400 s, 3725 s shows 01, 02
            // and 05 as hours, minutes and seconds.
            seconds >= 86400L -> context.getString(R_2.string.gift_new41, ceil(seconds / 86400.0).toLong())
            else -> context.getString(
                R_2.string.gift_new14,
                String.format(Locale.US, "%02d", seconds / 3600L),
                String.format(Locale.US, "%02d", seconds % 3600L / 60L),
                String.format(Locale.US, "%02d", seconds % 60L)
            )
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        post(countdown)
        // Limits the show report to once per sheet instance, even if the view is attached again.
        if (!hasReportedShow) {
            hasReportedShow = true
            val accountManager = AccountManager.getInstance()
            if (accountManager.isLogin() && ownerMid > 0L && ownerMid == accountManager.getCurrentUserId()) {
                EntertainmentOrderReporter.couponPopup(context, "1", cardId)
            }
        }
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(countdown)
        super.onDetachedFromWindow()
    }

    // Refreshes the countdown once a second while the sheet is shown and the coupon is still valid.
    private val countdown = object : Runnable {
        override fun run() {
            renderCountdown()
            // The final pass has already drawn the expired text and disabled the button before the
            // loop stops here.
            if (remainingSeconds() > 0L && isAttachedToWindow && !isDismiss) {
                postDelayed(this, 1000L)
            }
        }
    }
}
