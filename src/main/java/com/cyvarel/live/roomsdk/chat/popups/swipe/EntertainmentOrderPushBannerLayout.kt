/*
 * Shows one order notice as a banner with a live mm:ss countdown and three action buttons whose
 * taps go to onAction, while the close icon goes to onCloseClick instead. bind stores the notice,
 * shows the peer id as a fallback title, starts the countdown if attached, then fetches the peer's
 * member info asynchronously and upgrades the title and avatar. The countdown runnable reschedules
 * itself every second while attached and before the deadline, and together with setSubmitting it
 * decides whether the buttons are enabled. Detaching clears boundNotice and stops the countdown,
 * so late member-info results are dropped.
 */
package com.cyvarel.live.roomsdk.chat.popups.swipe

import android.annotation.SuppressLint
import android.content.Context
import android.os.SystemClock
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.text.BidiFormatter
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.im.biz.conversation.cache.ChatMemberCache
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.roomsdk.chat.databinding.WfLayoutEntertainmentOrderPushBannerBinding
import java.lang.ref.WeakReference
import java.util.Locale

@SuppressLint("ViewConstructor")
internal class EntertainmentOrderPushBannerLayout(context: Context) : FrameLayout(context) {
    internal val binding = WfLayoutEntertainmentOrderPushBannerBinding.inflate(LayoutInflater.from(context), this, true)
    var onAction: ((EntertainmentOrderPushAction) -> Unit)? = null
    var onCloseClick: (() -> Unit)? = null
    internal var boundNotice: EntertainmentOrderPushNotice? = null
    /**
     * Milliseconds on the SystemClock.elapsedRealtime clock, copied from the bound notice; before
     * any bind it is 0, which renders 00:00 with the buttons disabled.
     */
    private var deadline = 0L
    private var actionPending = false
    /**
     * Renders every run but reposts only while attached and before the deadline, so the last tick
     * shows 00:00 and the chain stops.
     */
    private val countdown = object : Runnable {
        override fun run() {
            renderCountdown()
            if (isAttachedToWindow && deadline > SystemClock.elapsedRealtime()) {
                postDelayed(this, 1000)
            }
        }
    }

    init {
        isClickable = true
        clipChildren = false
        clipToPadding = false
        binding.tvOrderPushAccept.setOnClickListener { onAction?.invoke(EntertainmentOrderPushAction.ACCEPT) }
        binding.tvOrderPushReject.setOnClickListener { onAction?.invoke(EntertainmentOrderPushAction.REJECT) }
        binding.tvOrderPushChat.setOnClickListener { onAction?.invoke(EntertainmentOrderPushAction.CHAT) }
        binding.ivOrderPushClose.setOnClickListener { onCloseClick?.invoke() }
    }

    fun bind(notice: EntertainmentOrderPushNotice, isSubmitting: Boolean) {
        boundNotice = notice
        renderTitle(notice, notice.peerMid.toString())
        deadline = notice.deadlineElapsedRealtimeMs
        WfGlide.load(binding.ivOrderPushAvatar, url = "", placeholder = R_2.drawable.xlvs_hy_user_default_header, scaleType = ImageView.ScaleType.CENTER_CROP)
        setSubmitting(isSubmitting)
        if (isAttachedToWindow) {
            // Removing first keeps a rebind from leaving two countdown chains running; when
            // detached, onAttachedToWindow starts the chain instead.
            removeCallbacks(countdown)
            countdown.run()
        }

        // A weak reference keeps the pending cache callback from holding a detached banner in
        // memory.
        val view = WeakReference(this)
        ChatMemberCache.getMemberInfo(notice.peerMid) { info ->
            val current = view.get() ?: return@getMemberInfo
            current.post {
                // Ignore stale results: the view may have been rebound or the account switched meanwhile
                if (current.boundNotice !== notice || AccountManager.getInstance().currentUserId != notice.ownerMid || info == null || info.id != notice.peerMid) return@post
                current.renderTitle(notice, info.name.orEmpty().ifBlank { notice.peerMid.toString() })
                // The avatar is the first aspect_low URL, else the first origin URL, else the
                // avatar field.
                WfGlide.load(current.binding.ivOrderPushAvatar, url = info.avatar_urls?.aspect_low?.urls?.firstOrNull() ?: info.avatar_urls?.origin?.urls?.firstOrNull() ?: info.avatar, placeholder = R_2.drawable.xlvs_hy_user_default_header, scaleType = ImageView.ScaleType.CENTER_CROP)
            }
        }
    }

    private fun renderTitle(notice: EntertainmentOrderPushNotice, name: String) {
        val bidi = BidiFormatter.getInstance()
        // With a blank serviceName only the name is shown; unicodeWrap stops mixed-direction names
        // from reordering the surrounding text.
        binding.tvOrderPushTitle.text = if (notice.serviceName.isBlank()) {
            bidi.unicodeWrap(name)
        } else {
            context.getString(
                R_2.string.user_ordered_server,
                bidi.unicodeWrap(name),
                bidi.unicodeWrap(notice.serviceName)
            )
        }
    }

    fun setSubmitting(value: Boolean) {
        actionPending = value
        renderCountdown()
    }

    private fun renderCountdown() {
        val remainingMs = (deadline - SystemClock.elapsedRealtime()).coerceAtLeast(0)
        // Rounds up to whole seconds: 61001 ms left gives 62 s, shown as "01:02"; 1 ms gives
        // "00:01".
        val seconds = (remainingMs + 999) / 1000
        binding.tvOrderPushCountdown.text = String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
        // While an action is pending or time has run out, all three buttons are disabled and drawn
        // at half alpha.
        val enabled = !actionPending && remainingMs > 0
        listOf(binding.tvOrderPushChat, binding.tvOrderPushReject, binding.tvOrderPushAccept).forEach {
            it.isEnabled = enabled
            it.alpha = if (enabled) 1f else 0.5f
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        removeCallbacks(countdown)
        countdown.run()
    }

    override fun onDetachedFromWindow() {
        // With boundNotice null, any member-info result that arrives later fails the identity
        // check in bind.
        boundNotice = null
        removeCallbacks(countdown)
        super.onDetachedFromWindow()
    }
}
