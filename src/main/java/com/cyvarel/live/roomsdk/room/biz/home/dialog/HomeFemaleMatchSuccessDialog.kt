/*
 * Shows a non-cancelable centered dialog announcing a match, with the host's avatar, option tag
 * and name, and an action button whose label counts down from five seconds. Showing the sheet
 * starts the countdown on a main-looper Handler. Each one-second tick lowers remainingSecond and
 * refreshes the label until it reaches zero, which dismisses the sheet. Pressing the button
 * dismisses it early. Every dismissal removes the pending tick and runs onClosed at most once.
 */
package com.cyvarel.live.roomsdk.room.biz.home.dialog

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.cyvarel.live.base.biz.widget.bottomSheet.BaseParentSheet
import com.cyvarel.live.base.biz.widget.bottomSheet.center.BaseCenterViewBindingSheet
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.home.HomeFemaleMatchRoomGuideInfo
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyDialogHomeFemaleMatchSuccessBinding

class HomeFemaleMatchSuccessDialog(
    activity: Activity,
    private val guideInfo: HomeFemaleMatchRoomGuideInfo,
    private val onClosed: () -> Unit
) : BaseCenterViewBindingSheet<XlvsHyDialogHomeFemaleMatchSuccessBinding>(activity) {

    /**
     * 倒计时秒数
     */
    private var remainingSecond = COUNTDOWN_SECONDS

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Guards onClosed so it runs only on the first dismiss callback, even if dismiss fires again.
     */
    private var hasClosedCallback = false
    override fun getLayoutResId(): Int? =
        R.layout.xlvs_hy_dialog_home_female_match_success
    override val binding by lazyFast {
        XlvsHyDialogHomeFemaleMatchSuccessBinding.bind(rootView.findViewById(R.id.rtContent))
    }

    /**
     * The listeners read countDownRunnable only when they run, after construction. Calling
     * startCountDown directly here would read the runnable before its property initializer,
     * declared below, has run.
     */
    init {
        setCancelable(false)
        bindView()
        addShowListener(object : BaseParentSheet.OnSheetShowListener {
            override fun onShow() {
                startCountDown()
            }
        })
        addDismissListener(object : BaseParentSheet.OnSheetDismissListener {
            override fun startDismiss() {}
            override fun dismiss() {
                handler.removeCallbacks(countDownRunnable)
                if (!hasClosedCallback) {
                    hasClosedCallback = true
                    onClosed()
                }
            }
        })
    }

    private fun bindView() {
        binding.uavHomeFemaleMatchAvatar.setAvatarNew(guideInfo.hostAvatar)
        binding.uavHomeFemaleMatchAvatar.setAvatarFrame(null)
        binding.uavHomeFemaleMatchAvatar.setStrokeWithFrame(false)
        binding.uavHomeFemaleMatchAvatar.setStrokeWithNoFrame(false, null)
        binding.tvHomeFemaleMatchTag.text = guideInfo.optionName
        binding.tvHomeFemaleMatchName.text = guideInfo.hostName.ifBlank { "TA" }
        binding.tvHomeFemaleMatchAction.setOnClickListener { dismiss() }
        updateActionText()
    }

    private fun startCountDown() {
        handler.removeCallbacks(countDownRunnable)
        remainingSecond = COUNTDOWN_SECONDS
        updateActionText()
        // Example: remainingSecond 5 shows 5, and the ticks then show 4, 3, 2 and 1. The fifth
        // tick reaches 0 and dismisses, about five seconds after show.
        handler.postDelayed(countDownRunnable, 1000)
    }

    private val countDownRunnable = object : Runnable {
        override fun run() {
            // Stops a tick that was already queued when the sheet was closed by another path.
            if (isDismiss()) return
            remainingSecond -= 1
            if (remainingSecond <= 0) {
                dismiss()
                return
            }
            updateActionText()
            handler.postDelayed(this, 1000)
        }
    }

    private fun updateActionText() {
        binding.tvHomeFemaleMatchAction.text =
            context.getString(R.string.visit_partner_wait_second, remainingSecond.toString())
    }

    companion object {
        private const val COUNTDOWN_SECONDS = 5
    }
}
