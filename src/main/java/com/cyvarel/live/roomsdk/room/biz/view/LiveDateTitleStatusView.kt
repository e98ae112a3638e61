/*
 * A title bar for a date session, holding a countdown text, a progress row, an add-time button and
 * a help link. setBlindDateInfo stores the detail, passes its state to the progress row, seeds the
 * counter from its duration and redraws the text at once. A runnable that reposts itself, started
 * in init, then redraws and decrements the counter every second until onDetachedFromWindow removes
 * it. Add-time visibility is recomputed on each setBlindDateInfo call or on a direct
 * updateAddTimeView call.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.blinddate.BlindDateApi
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.time.NumberUtils
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.room.BlindDateDetailJson
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomInstance
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.databinding.XlvsLayoutLiveDateTitleStatusBinding
import com.cyvarel.live.util.log.HyLog

class LiveDateTitleStatusView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    lateinit var binding: XlvsLayoutLiveDateTitleStatusBinding

    private var blindDateDetailJson: BlindDateDetailJson? = null

    /**
     * Set from getDuration() and lowered by one on each one-second tick of countdownRunnable.
     */
    private var countdown = 0

    private val blindDateApi: BlindDateApi by lazyFast { BlindDateApi() }

    private val countdownRunnable: Runnable by lazyFast {
        object : Runnable {
            override fun run() {
                // Below zero the text stops changing, but the runnable keeps decrementing and
                // reposting. Starting from 1, it shows 1, then 0, and stays at 0 from then on.
                if (countdown >= 0) {
                    binding.tvTime.text =
                            context.getString(R_2.string.xlvs_hy_room_date_count_down,
                                    NumberUtils.getCountdownString5(context, countdown))
                }
                countdown--
                postDelayed(this, 1000)
            }

        }
    }

    init {
        binding = XlvsLayoutLiveDateTitleStatusBinding.inflate(LayoutInflater.from(context), this)
        binding.tvAddTime.setOnClickListener {
            // Sends the room id, the current user id and 3. Both success and error are ignored, so
            // the shown countdown changes only when setBlindDateInfo is called again.
            blindDateApi.addTime(RoomData.getRoomIdV3(),
                    AccountManager.getInstance().getCurrentUserId(),
                    3).mainThread().subscribe({ }, { })
        }
        // Ticking starts at construction, before any detail arrives. With the counter still 0, the
        // first tick shows zero.
        postDelayed(countdownRunnable, 1000)
        binding.ivDateHelpInfo.setOnClickListener {
            // The rule URL comes from config and is passed as-is, even when the config content is
            // absent.
            SchemeUtilsProxy.getInstance()
                    .openActivityBySchemeUrl(context,
                            ConfigManager.webUrlConfigContentJson?.cp_rule)
        }
    }

    fun setBlindDateInfo(blindDateDetail: BlindDateDetailJson) {
        HyLog.d(TAG, "updateBlindDate")
        blindDateDetailJson = blindDateDetail
        val binding = this.binding
        binding.viewLiveDateStatus.updateStatus(blindDateDetail.state)
        countdown = blindDateDetail.getDuration()
        // Redrawing here shows the new duration right away, instead of waiting up to a second for
        // the next tick.
        binding.tvTime.text =
                this.context.getString(R_2.string.xlvs_hy_room_date_count_down,
                        NumberUtils.getCountdownString5(context, countdown))
        updateAddTimeView()
    }

    // Only the host can add time, and not once the date has reached state 4.
    fun updateAddTimeView() {
        // While no detail has been set yet, the host still sees the button.
        binding.tvAddTime.visibility =
                if (isHost() && (blindDateDetailJson == null || blindDateDetailJson!!.state != 4)) VISIBLE else GONE
    }

    private fun isHost(): Boolean {
        return RoomInstance.getInstance().isHost()
    }

    override fun onDetachedFromWindow() {
        // Removing the callback ends the one-second repost loop, which would otherwise keep
        // running after the view leaves the window.
        removeCallbacks(countdownRunnable)
        super.onDetachedFromWindow()
    }

    companion object {
        const val TAG = "MicrophoneDateParentView"
    }

}
