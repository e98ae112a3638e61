/*
 * Shows a banner with a title, action text, cover image and an mm:ss countdown to a dismissal time
 * on the SystemClock.elapsedRealtime clock. bind fills the views and starts a runnable posted on
 * the countdown text view. The runnable reposts itself every second until the deadline passes or
 * the view leaves the window, and onDetachedFromWindow cancels it. Clicks on the action area and
 * on the close icon are passed to the optional callbacks.
 */
package com.cyvarel.live.roomsdk.chat.popups.swipe

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.imageview.ShapeableImageView
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.ui.setOnSingleClickListener
import com.cyvarel.live.roomsdk.chat.R_2
import java.util.Locale

internal class SwipeCardPushBannerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    var onBannerClick: (() -> Unit)? = null
    var onActionClick: (() -> Unit)? = null
    var onCloseClick: (() -> Unit)? = null

    private val ivCover: ShapeableImageView
    private val tvTitle: TextView
    private val tvContent: TextView
    private val llAction: LinearLayout
    private val tvCountdown: TextView
    private val tvAction: TextView
    private val ivClose: ImageView
    /**
     * Dismissal deadline on the elapsed-realtime clock. bind sets it and each countdown tick reads
     * it.
     */
    private var countdownEndRt = 0L

    private val countdownRunnable = object : Runnable {
        override fun run() {
            val remain = (countdownEndRt - SystemClock.elapsedRealtime()).coerceAtLeast(0L)
            // When the deadline has passed, the loop stops without changing the text, so the last
            // value shown (for example 00:01) stays on screen.
            if (remain <= 0L) return
            // A view with no window token is not attached, so ticking stops. A later bind starts
            // it again.
            if (tvCountdown.windowToken == null) return
            tvCountdown.text = formatRemain(remain)
            // Removing before reposting leaves at most one pending tick.
            tvCountdown.removeCallbacks(this)
            tvCountdown.postDelayed(this, 1000L)
        }
    }

    init {
        LayoutInflater.from(context).inflate(R_2.layout.xlvs_layout_swipe_card_push_banner, this, true)
        ivCover = findViewById(R_2.id.ivSwipeCardPushCover)
        tvTitle = findViewById(R_2.id.tvSwipeCardPushTitle)
        tvContent = findViewById(R_2.id.tvSwipeCardPushContent)
        llAction = findViewById(R_2.id.llSwipeCardPushAction)
        tvCountdown = findViewById(R_2.id.tvSwipeCardPushCountdown)
        tvAction = findViewById(R_2.id.tvSwipeCardPushAction)
        ivClose = findViewById(R_2.id.ivSwipeCardPushClose)

        // 点击横幅主体不做处理
        setOnSingleClickListener {
        }
        llAction.setOnSingleClickListener {
            onActionClick?.invoke()
        }
        ivClose.setOnSingleClickListener {
            onCloseClick?.invoke()
        }
    }

    internal fun bind(payload: SwipeCardPushPayload, dismissAtRt: Long) {
        tvTitle.text = payload.title
        tvAction.text = payload.actionText
        countdownEndRt = dismissAtRt
        // Cancels a countdown left from an earlier bind so two loops never update the same text.
        tvCountdown.removeCallbacks(countdownRunnable)
        val remain = (dismissAtRt - SystemClock.elapsedRealtime()).coerceAtLeast(0L)
        if (remain > 0L) {
            tvCountdown.text = formatRemain(remain)
            // The first posted tick writes the same text again and then schedules the one-second
            // ticks.
            tvCountdown.post(countdownRunnable)
        }
        // A blank URL shows the local heart drawable instead of loading an image.
        if (payload.imageUrl.isBlank()) {
            ivCover.setImageResource(R_2.drawable.ic_lovers_match_heart)
        } else {
            WfGlide.load(ivCover, url = payload.imageUrl)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        tvCountdown.removeCallbacks(countdownRunnable)
    }

    private fun formatRemain(remainMs: Long): String {
        // Rounds up to whole seconds, so 1500 ms shows 00:02 and 60000 ms shows 01:00. Minutes are
        // not capped, so 3,600,000 ms shows 60:00.
        val seconds = ((remainMs + 999L) / 1000L)
        val min = seconds / 60L
        val sec = seconds % 60L
        return String.format(Locale.US, "%02d:%02d", min, sec)
    }
}
