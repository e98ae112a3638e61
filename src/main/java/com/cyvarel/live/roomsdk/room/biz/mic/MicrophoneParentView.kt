/*
 * Builds the owner's mic seat grid, a host seat at position 1000 and eight seats in two rows of
 * four, and drives the cross-room PK display on it. updatePk shows the boss placeholder and a
 * LivePkView while PK status is 1. It copies each seat's pk_score from RoomInstance by position
 * and then refreshes that seat. onCrossRoomPkResult turns on the result animation for the host and
 * all seats. hidePkResultAnimRunnable turns it off 30 seconds later, and the runnable is removed
 * when the view detaches.
 */
package com.cyvarel.live.roomsdk.room.biz.mic

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.cyvarel.live.roomsdk.bean.room.MicJson
import com.cyvarel.live.roomsdk.bean.room.PkInfoJson
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomInstance
import com.cyvarel.live.roomsdk.room.biz.view.LivePkView
import com.cyvarel.live.roomsdk.room.databinding.XlvsLayoutMicrophoneParentBinding

/**
 * 房主的mic父布局
 *
 */
class MicrophoneParentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseMicrophoneParentView(context, attrs, defStyleAttr) {
    val binding =
        XlvsLayoutMicrophoneParentBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Must run before micWidth is read; initGod applies that width to the host seat.
        MicrophoneViewSizeHelper.compute(context)
        microphoneWidth = MicrophoneViewSizeHelper.micWidth
    }

    private var isPkInit = false
    private var livePkView: LivePkView? = null

    override fun getHost(): BaseMicrophoneView {
        return binding.microphoneHost
    }

    override fun initGod() {
        val microphoneHost = binding.microphoneHost
        microphoneHost.layoutParams.width = microphoneWidth

        val hostJson = MicJson(1000)
        hostJson.on_call = -1
        // In this mode the MicJson is only attached and is not passed through transformMicJson or
        // setData.
        if (isPendingAdmissionInert()) {
            microphoneHost.micJson = hostJson
        } else {
            transformMicJson(hostJson, 1000)
            microphoneHost.setData(hostJson)
        }

        godViews.clear()
        for (i in 1..8) {
            val microphoneCommonView = MicrophoneViewFactory.newNormalMicView(
                context, (if (i == 8) 1 else 0)
            )
            godViews[i] = microphoneCommonView

            val json = MicJson(i)
            if (isPendingAdmissionInert()) {
                microphoneCommonView.micJson = json
            } else {
                transformMicJson(json, i)
                microphoneCommonView.setData(json)
            }


            if (i <= 4) {
                microphoneCommonView.layoutParams =
                    LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT).apply { weight = 1f }
                binding.layoutMicLine1.addView(microphoneCommonView)
            } else {
                microphoneCommonView.layoutParams =
                    LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT).apply { weight = 1f }
                binding.layoutMicLine2.addView(microphoneCommonView)
            }
        }

    }

    /**
     * 更新pk
     */
    fun updateBossSeatView(pk_info: PkInfoJson?) {
        // Only status 1 shows the PK view; a null pk_info or any other status hides it.
        if (pk_info?.status == 1) {
            binding.viewBossPlaceholder.visibility = VISIBLE
            initPk()
            livePkView?.show(pk_info)
        } else {
            binding.viewBossPlaceholder.visibility = GONE
            livePkView?.hide()
        }
    }

    fun initPk() {
        // The stub is inflated at most once; a ViewStub that has already been inflated cannot be
        // inflated again.
        if (!isPkInit && livePkView == null) {
            val viewStub = binding.viewStubLivePk.inflate()
            // The cast requires the stub's inflated root to be a LivePkView, or it throws
            // ClassCastException.
            livePkView = viewStub as LivePkView
            isPkInit = true
        }
    }

    private var isShowPkResultAnim = false

    override fun updatePk(pk_info: PkInfoJson?) {
        // When this returns true, the base handling replaces all of the boss seat and per-seat PK
        // updates below.
        if (isEnterNickAvatarOnlyForFirstFrameEnabled()) {
            super.updatePk(pk_info)
            return
        }
        updateBossSeatView(pk_info)
        godViews.forEach {
            val micJson = it.value.micJson
            if (micJson != null) {
                // The score is looked up by seat position; a missing mic leaves pk_score null.
                val mic = RoomInstance.getInstance().getMicPos(micJson.pos)
                micJson.pk_score = mic?.pk_score
            }
            (it.value as MicrophoneView).updatePk()
        }
    }

    override fun onCrossRoomPkResult(result: Int) {
        // Result 3 only clears the flag and leaves any running animation alone. Result 1 passes
        // true as the second flag, and every other value passes false.
        if (result == 3) {
            isShowPkResultAnim = false
            return
        }
        isShowPkResultAnim = true
        getHost().setPkResultAnimStatus(true, result == 1)
        godViews.forEach {
            it.value.setPkResultAnimStatus(true, result == 1)
        }

        // The animation is hidden after 30000 ms, unless the view detaches first.
        postDelayed(hidePkResultAnimRunnable, 30000L)
    }

    /**
     * Turns off the result animation on the host and on every seat currently in godViews.
     */
    val hidePkResultAnimRunnable = Runnable {
        getHost().setPkResultAnimStatus(false)
        godViews.forEach {
            it.value.setPkResultAnimStatus(false)
        }
        isShowPkResultAnim = false
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removing the pending hide stops it from running against the views after they leave the
        // window.
        removeCallbacks(hidePkResultAnimRunnable)
    }

}
