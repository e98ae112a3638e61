package com.cyvarel.live.roomsdk.room.biz.entertainmentorder.call

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.view.isVisible
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.databinding.WfActivityOrderCallBinding
import java.util.Locale

/**
 * The order-call room: both seats, the service title, the call timer and the call controls. It
 * only shows OrderCallSession's current call and forwards taps to it; the session starts the audio
 * once this screen is visible and focused (onRoomVisible), and ends a call whose audio never
 * started when the screen is closed (onRoomDestroyed). The screen finishes when the call is gone.
 */
class OrderCallActivity : BaseActivity() {

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, OrderCallActivity::class.java))
        }
    }

    private lateinit var binding: WfActivityOrderCallBinding
    private var unobserve: (() -> Unit)? = null
    // The call this screen was opened for, kept so onDestroy can name it after the session moved on.
    private var callId: String? = null
    private val ticker = Handler(Looper.getMainLooper())
    private val tick = object : Runnable {
        override fun run() {
            renderElapsed()
            ticker.postDelayed(this, 1_000L)
        }
    }

    override fun getLayoutResId(): Int = R.layout.wf_activity_order_call

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opened without a call (for example restored after the call ended): nothing to show.
        if (OrderCallSession.snapshot == null) {
            finish()
            return
        }
        unobserve = OrderCallSession.observe(::render)
    }

    override fun initView() {
        binding = WfActivityOrderCallBinding.bind(findViewById(R.id.call_root))
        binding.callExit.setOnClickListener { OrderCallSession.action(this, OrderCallAction.HANG_UP) }
        binding.callMinimize.setOnClickListener { finish() }
        binding.callMic.setOnClickListener { OrderCallSession.toggleMicrophone(this) }
        binding.callSound.setOnClickListener { OrderCallSession.toggleSound() }
        binding.callFollow.setOnClickListener { OrderCallSession.action(this, OrderCallAction.FOLLOW) }
        binding.callReport.setOnClickListener { OrderCallSession.action(this, OrderCallAction.REPORT) }
    }

    override fun onResume() {
        super.onResume()
        ticker.post(tick)
        OrderCallSession.onRoomVisible(this)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Audio waits for window focus, so a focus gained after onResume starts it here.
        if (hasFocus) OrderCallSession.onRoomVisible(this)
    }

    override fun onPause() {
        ticker.removeCallbacks(tick)
        super.onPause()
    }

    override fun onDestroy() {
        unobserve?.invoke()
        unobserve = null
        ticker.removeCallbacks(tick)
        OrderCallSession.onRoomDestroyed(this, callId)
        super.onDestroy()
    }

    private fun render() {
        val call = OrderCallSession.snapshot
        if (call == null) {
            if (!isFinishing) finish()
            return
        }
        callId = call.callId
        if (!::binding.isInitialized) return
        binding.callServiceTitle.text = call.serviceTitle
        binding.callSelfName.text = call.selfName
        binding.callPeerName.text = call.peerName
        renderSeat(binding.callSelfAvatar, call.selfAvatar, call.selfAvatarFrame, OrderCallSession.muted)
        renderSeat(binding.callPeerAvatar, call.peerAvatar, call.peerAvatarFrame, call.peerMicrophoneMuted == true)
        binding.callTitleIcon.isVisible = !call.titleIcon.isNullOrBlank()
        if (!call.titleIcon.isNullOrBlank()) WfGlide.load(imageView = binding.callTitleIcon, url = call.titleIcon)
        binding.callWarning.text = call.warning
        binding.callWarning.isVisible = call.warning.isNotBlank()
        binding.callSafety.text = call.text.safety
        binding.callFollow.isVisible = call.followAvailable
        binding.callFollow.text = if (call.peerFollowed) call.text.followed else call.text.follow
        binding.callFollow.isEnabled = !call.peerFollowed
        binding.callReport.isVisible = call.reportAvailable
        binding.callMic.isSelected = !OrderCallSession.muted
        binding.callSound.isSelected = OrderCallSession.sound
        renderElapsed()
    }

    private fun renderSeat(seat: OrderCallMicrophoneView, avatar: String?, frame: String?, micOff: Boolean) {
        seat.binding.animAvatar.setAvatarImageUri(avatar)
        seat.binding.ivEmpty.isVisible = avatar.isNullOrBlank()
        seat.binding.wivAvatarExt.isVisible = !frame.isNullOrBlank()
        if (!frame.isNullOrBlank()) WfGlide.load(imageView = seat.binding.wivAvatarExt, url = frame)
        seat.binding.ivMicOff.isVisible = micOff
    }

    /**
     * Shows the phase text until the call is active, then the elapsed service time as mm:ss (or
     * h:mm:ss from one hour on).
     */
    private fun renderElapsed() {
        if (!::binding.isInitialized) return
        val call = OrderCallSession.snapshot ?: return
        binding.callElapsed.text = when {
            call.phase == OrderCallPhase.ACTIVE && OrderCallSession.connected -> {
                val seconds = OrderCallSession.elapsedMs() / 1_000L
                if (seconds >= 3_600L) {
                    String.format(Locale.US, "%d:%02d:%02d", seconds / 3_600L, seconds % 3_600L / 60L, seconds % 60L)
                } else {
                    String.format(Locale.US, "%02d:%02d", seconds / 60L, seconds % 60L)
                }
            }
            call.phase == OrderCallPhase.ACTIVE -> call.text.connecting
            else -> call.text.waiting
        }
    }
}
