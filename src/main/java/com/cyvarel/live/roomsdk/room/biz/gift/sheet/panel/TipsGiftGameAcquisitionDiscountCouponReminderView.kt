/*
 * Shows a discount coupon reminder. setData fills the title, expiry message, cost and icon from a
 * GetCardsByWarehouseRsp and starts a per-second countdown, or hides the whole view when given
 * null. Only one CountDownTimer is held at a time; starting a new countdown, release and detaching
 * from the window each cancel the current one. Taps on the circle button and the close icon are
 * passed to lambdas supplied by the host, so those setters can be called before or after data
 * arrives.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.base.infra.util.ui.getToLocalString
import com.cyvarel.live.base.infra.util.ui.setOnSingleClickListener
import com.cyvarel.live.roomsdk.bean.gift.GetCardsByWarehouseRsp
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyViewGiftGameAcquisitionDiscountCouponReminderBinding
import java.text.NumberFormat
import java.util.Locale
import kotlin.LazyThreadSafetyMode

class TipsGiftGameAcquisitionDiscountCouponReminderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: XlvsHyViewGiftGameAcquisitionDiscountCouponReminderBinding = XlvsHyViewGiftGameAcquisitionDiscountCouponReminderBinding.bind(
        View.inflate(context, R.layout.xlvs_hy_view_gift_game_acquisition_discount_coupon_reminder, this)
    )

    private var countDownTimer: CountDownTimer? = null
    private var gotoClickListener: (() -> Unit)? = null
    private var closeClickListener: (() -> Unit)? = null

    companion object {
        /**
         * Built on first use with the locale current at that moment and then shared by every
         * instance, so grouping follows that locale; for example, 12345 becomes 12,345 under an
         * English locale.
         */
        private val NUMBER_FORMAT: NumberFormat by lazy(LazyThreadSafetyMode.NONE) {
            NumberFormat.getInstance(Locale.getDefault())
        }

        /**
         * 86400 seconds; a tick with more time left than this hides the countdown text instead of
         * showing more than 24 hours.
         */
        private const val MAX_COUNTDOWN_SECONDS = 24L * 60L * 60L
    }

    init {
        setupClicks()
    }

    private fun setupClicks() {

        // Mirrors the button image horizontally in right-to-left layouts.
        if (RtlUtils.isRtl()) {
            binding.ivCircleButton.rotationY = 180f
        }

        // Listeners are read at click time, so a later call to setOnGotoClickListener or
        // setOnCloseClickListener takes effect without rebinding.
        binding.ivCircleButton.setOnSingleClickListener {
            gotoClickListener?.invoke()
        }
        binding.ivClose.setOnSingleClickListener {
            closeClickListener?.invoke()
        }
    }

    fun setData(data: GetCardsByWarehouseRsp?) {
        if (data == null) {
            visibility = View.GONE
            // Cancelling here keeps a hidden view from updating its text every second.
            stopCountDown()
        } else {
            visibility = View.VISIBLE
            binding.tvCouponTitle.text = if (data.card_name.isNullOrEmpty()) getToLocalString(R.string.gift_new12) else data.card_name
            binding.tvExpireTips.text = data.msg ?: getToLocalString(R.string.gift_new5)

            // A null left_expire counts as 0, which shows 00:00:00 without starting a timer.
            startCountDownSafe(data.left_expire ?: 0L)

            binding.tvDiscountAmount.text = formatCoinValue(data.cost)

            binding.tvDiscountLabel.text = getToLocalString(R.string.gift_new39)

            if (!data.card_icon.isNullOrEmpty()) {
                binding.ivDiscountCouponIcon.let {
                    WfGlide.load(it, url = data.card_icon, scaleType = ImageView.ScaleType.CENTER_CROP)
                }
            } else {
                // Clears any icon left from a previous setData so a reused view does not keep an
                // image that no longer applies.
                binding.ivDiscountCouponIcon.setImageIcon(null)
            }
        }
    }

    fun setOnGotoClickListener(listener: (() -> Unit)?) {
        gotoClickListener = listener
        // With no listener the button is disabled.
        binding.ivCircleButton.isEnabled = listener != null
    }

    fun setOnCloseClickListener(listener: (() -> Unit)?) {
        closeClickListener = listener
    }

    fun release() {
        stopCountDown()
        clearAnimation()
    }

    private fun formatCoinValue(value: Long?): String {
        // Null and negative costs are both shown as 0.
        val safe = (value ?: 0L).coerceAtLeast(0L)
        return NUMBER_FORMAT.format(safe)
    }

    /**
     * Starts a countdown shown as HH:MM:SS for values up to 24 hours.
     * While the remaining time exceeds 24 hours, the TextView is hidden.
     */
    private fun startCountDownSafe(remainingSeconds: Long) {
        // Cancels any earlier timer first, because setData can be called repeatedly and each call
        // would otherwise add another running timer.
        stopCountDown()

        if (remainingSeconds <= 0L) {
            binding.tvCountdownTime.visibility = View.VISIBLE
            binding.tvCountdownTime.text = "00:00:00"
            return
        }

        // Ticks once a second for remainingSeconds seconds. For example, 90 shows 00:01:30 at the
        // first tick, then counts down until onFinish shows zeros.
        countDownTimer = object : CountDownTimer(remainingSeconds * 1000, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 4999 ms left shows as 4 seconds.
                val sec = (millisUntilFinished / 1000).toInt()

                if (sec > MAX_COUNTDOWN_SECONDS) {
                    binding.tvCountdownTime.visibility = View.GONE
                    return
                }

                binding.tvCountdownTime.visibility = View.VISIBLE
                binding.tvCountdownTime.text = formatHMS(sec)
            }

            override fun onFinish() {
                binding.tvCountdownTime.visibility = View.VISIBLE
                binding.tvCountdownTime.text = "00:00:00"
            }
        }.start()
    }

    private fun stopCountDown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Format seconds as HH:MM:SS (max 24h).
     */
    private fun formatHMS(seconds: Int): String {
        // Example: 3725 seconds gives 1 hour, 2 minutes and 5 seconds, i.e. 01:02:05. Locale.US
        // keeps the digits Western even when the device locale uses another numbering system.
        val hours = seconds / 3600
        val minutes = (seconds % 3600) / 60
        val secs = seconds % 60
        return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, secs)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the timer so it no longer updates the view once the view leaves the window.
        stopCountDown()
        clearAnimation()
    }
}
