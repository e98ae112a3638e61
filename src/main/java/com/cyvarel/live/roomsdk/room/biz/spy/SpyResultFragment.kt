/*
 * Shows the spy game's end-of-round result dialog. It reads the outcome and the players on mic
 * from SpyStatusManager and splits them into spy and civilian groups. It then fills two group
 * layouts, putting the winners, or the spies on a draw, in the first. A ten-second countdown,
 * driven by CountdownRunnable through mainHandler and the shared countdown field, labels the
 * play-again button, then auto-readies on-mic users and dismisses. Dismissing removes the pending
 * tick, and live gift updates go straight to both layouts.
 */
package com.cyvarel.live.roomsdk.room.biz.spy

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.cyvarel.live.base.biz.spy.SpyApi
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.account.sdk.account.AccountManagerImpl
import com.cyvarel.live.roomsdk.bean.room.MicJson
import com.cyvarel.live.roomsdk.bean.room.RoomTrickGiftJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomInstance
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyFragmentSpyResult1Binding

class SpyResultFragment : DialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; the runnable and gift updates reach it
     * through safe calls, so they do nothing once the view is gone.
     */
    internal var binding: XlvsHyFragmentSpyResult1Binding? = null

    /**
     * Seconds left on the play-again countdown, shared with CountdownRunnable, which reads and
     * decrements it.
     */
    internal var countdown = 0

    val spyApi by lazyFast { SpyApi() }

    /**
     * Main-looper handler so countdown ticks can touch views; onDismiss removes the pending tick
     * from it.
     */
    internal val mainHandler = Handler(Looper.getMainLooper())

    private val countdownRunnable by lazyFast { CountdownRunnable(this) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        this.dialog?.window?.apply {
            requestFeature(Window.FEATURE_NO_TITLE)
        }
        //设置根视图
        binding = XlvsHyFragmentSpyResult1Binding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        /**
         * 1:平局流局  2:卧底胜利  3:平民胜利
         */
        val gameResult = SpyStatusManager.getGameResult()

        binding?.also { safeBinding ->
            safeBinding.ivResult.setImageResource(
                when (gameResult) {
                    1 -> RoomResources.drawable.xlvs_hy_live_spy_result_level
                    2 -> RoomResources.drawable.xlvs_hy_live_spy_result_spy_win
                    3 -> RoomResources.drawable.xlvs_hy_live_spy_result_normal_win
                    else -> RoomResources.drawable.xlvs_hy_live_spy_result_level
                }
            )
            val spyList = ArrayList<MicJson>()
            val normalList = ArrayList<MicJson>()
            // Each mic entry lands in exactly one list, decided by isGamerSpy on its member id.
            SpyStatusManager.gamerMicList.forEach {
                val memberId = it.member?.id
                if (SpyStatusManager.isGamerSpy(memberId)) {
                    spyList.add(it)
                } else {
                    normalList.add(it)
                }
            }
            // The first layout holds the winning side, or the spies on a draw; for any result
            // other than 1 to 3, neither layout is filled.
            when (gameResult) {
                1        -> {
                    safeBinding.layoutGroup1.apply {
                        setIsSpy(true)
                        setIsWin(false)
                        setMicJsonList(spyList)
                    }
                    safeBinding.layoutGroup2.apply {
                        setIsSpy(false)
                        setIsWin(false)
                        setMicJsonList(normalList)
                    }
                }
                2     -> {
                    safeBinding.layoutGroup1.apply {
                        setIsSpy(true)
                        setIsWin(true)
                        setMicJsonList(spyList)

                    }
                    safeBinding.layoutGroup2.apply {
                        setIsSpy(false)
                        setIsWin(false)
                        setMicJsonList(normalList)
                    }
                }
                3    -> {
                    safeBinding.layoutGroup1.apply {
                        setIsSpy(false)
                        setIsWin(true)
                        setMicJsonList(normalList)
                    }
                    safeBinding.layoutGroup2.apply {
                        setIsSpy(true)
                        setIsWin(false)
                        setMicJsonList(spyList)

                    }
                }
            }
            //再来一局
            countdown = 10
            // The first tick comes one second later and shows 10 again before decrementing, so the
            // label reads 10 for two seconds, reaches 0 at eleven seconds, and the dialog closes
            // at twelve; this runs even when the button is hidden.
            mainHandler.postDelayed(countdownRunnable, 1000)
            if (RoomInstance.getInstance().isInMic()) {
                safeBinding.tvPlayAgain.visibility = View.VISIBLE
                safeBinding.tvPlayAgain.text =
                    context?.getString(
                        RoomResources.string.xlvs_hy_room_spy_status_result_play_again_btn,
                        countdown
                    )
                safeBinding.tvPlayAgain.setOnClickListener {
                    SpyReporter.reportSpyGameRestartClick(it.context)
                    // A tap readies and dismisses at once, and the dismissal reaches onDismiss,
                    // which cancels the pending tick.
                    this.ready()
                    this.dismiss()
                }
            } else {
                safeBinding.tvPlayAgain.visibility = View.GONE
            }
            //关闭
            safeBinding.ivClose.setOnClickListener {
                this.dismiss()
            }
        }
    }

    internal fun ready() {
        // Marks the current user ready in the current room; success and error handlers are empty,
        // so neither outcome is reported.
        spyApi.toggleReady(
            RoomData.roomIdV3,
            AccountManagerImpl.getInstance().getCurrentUserId(),
            true
        ).mainThread().subscribe({

        }, {

        })
    }

    override fun onStart() {
        super.onStart()
        this.dialog?.window?.apply {
            setBackgroundDrawable(
                ColorDrawable(
                    Color.TRANSPARENT
                )
            )
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Without this, the runnable would keep rescheduling itself after the dialog is gone.
        mainHandler.removeCallbacks(countdownRunnable)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Any exception thrown while showing is caught and ignored.
            super.show(manager, tag)
        } catch (e: Exception) {

        }
    }

    override fun dismiss() {
        try {
            // Also reached from CountdownRunnable and the click handlers; any exception is caught
            // and ignored.
            super.dismiss()
        } catch (e: Exception) {

        }
    }

    fun onTrickGiftInfoUpdate(roomTrickGiftList: List<RoomTrickGiftJson>?) {
        // Ignored when no view is bound; each layout gets the full list, which may be null.
        binding?.also { safeBinding ->
            safeBinding.layoutGroup1.onTrickGiftInfoUpdate(roomTrickGiftList)
            safeBinding.layoutGroup2.onTrickGiftInfoUpdate(roomTrickGiftList)
        }
    }

}
