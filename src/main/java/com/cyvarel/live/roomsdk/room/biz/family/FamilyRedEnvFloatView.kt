/*
 * Floating banner view that pages between an optional game entry and an optional red-envelope
 * entry, and hides itself when neither exists. Public setters store state and call renderEntries,
 * which builds the item list and either resets the banner or updates the adapter in place. A red
 * envelope with remaining seconds starts a one-second Timer whose ticks are posted to the main
 * thread and update only the red-envelope item until the count reaches zero. Detaching from the
 * window calls release, after which every setter returns early, so an instance is not reused.
 */
package com.cyvarel.live.roomsdk.room.biz.family

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvarel.live.roomsdk.bean.family.RedPacketRecvRecord
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.databinding.XlvsViewFamilyRedEnvFloatBinding
import com.cyvarel.live.util.widget.banner.listener.OnPageChangeListener
import java.util.Timer
import java.util.TimerTask

class FamilyRedEnvFloatView : ConstraintLayout {

    private lateinit var binding: XlvsViewFamilyRedEnvFloatBinding

    private var redEnvRecord: RedPacketRecvRecord? = null

    private var rpId: Long? = null
    private var remainSecond = 0L
    private var task: TimerTask? = null
    private var timer: Timer? = null
    /**
     * Countdown flag: 1 while the Timer runs, 0 otherwise; the resource text and rob enabling
     * appear only at 0.
     */
    private var cdState = 0
    private var released = false

    private var redEnvCount = 0
    private var gameAction = FamilyFloatGameAction.HIDDEN
    private var gameClickListener: FamilyFloatGameClickListener? = null
    private var adapter: FamilyFloatEntryAdapter? = null
    /**
     * Composition of the previous render, compared in renderEntries to choose between a full
     * banner reset and an in-place update.
     */
    private var lastRenderHasGame = false
    private var lastRenderHasRedEnv = false
    private var lastRenderGameAction = FamilyFloatGameAction.HIDDEN

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        binding =
            XlvsViewFamilyRedEnvFloatBinding.inflate(LayoutInflater.from(context), this, true)
        // The adapter's callbacks read gameClickListener at click time, so setGameEntry can swap
        // the listener without recreating the adapter.
        adapter = FamilyFloatEntryAdapter(
            onRedEnvClick = {
                FamilyRoomHelper.showRedEnvelopeDetails(1)
            },
            gameClickListener = object : FamilyFloatGameClickListener {
                override fun onPlayClick() {
                    gameClickListener?.onPlayClick()
                }

                override fun onEndClick() {
                    gameClickListener?.onEndClick()
                }

                override fun onReturnToGameClick() {
                    gameClickListener?.onReturnToGameClick()
                }
            }
        )
        binding.bannerFloatEntries.setAdapter(adapter)
        binding.bannerFloatEntries.setIndicator(binding.indicatorFloatEntries, false)
        binding.bannerFloatEntries.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) = Unit

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) = Unit

            // Reports the banner's currentItem rather than the position argument to the adapter.
            override fun onPageSelected(position: Int) {
                adapter?.onCurrentItemChanged(binding.bannerFloatEntries.currentItem)
            }
        })
        // With no game and no red envelope the list is empty, so the view starts GONE.
        renderEntries()
    }

    fun setData(data: RedPacketRecvRecord?, count: Int) {
        setRedEnvData(data, count)
    }

    fun clearRedEnvData() {
        if (released) return
        redEnvRecord = null
        redEnvCount = 0
        rpId = null
        remainSecond = 0L
        stopCd()
        endAnim()
        renderEntries()
    }

    fun setRedEnvData(data: RedPacketRecvRecord?, count: Int) {
        if (released) return
        redEnvRecord = data
        redEnvCount = count
        rpId = data?.rp_info?.rp_id
        // A missing rp_info or remain_second counts as zero seconds.
        remainSecond = data?.rp_info?.remain_second ?: 0
        if (data == null) {
            stopCd()
            endAnim()
            renderEntries()
            return
        }

        // No time left skips the countdown; cdState is 0, so the entry shows the resource text
        // with robbing enabled.
        if (remainSecond <= 0) {
            stopCd()
            renderEntries()
            return
        }

        startCd()
    }

    fun updateCountOnly(count: Int) {
        if (released) return
        redEnvCount = count
        renderEntries()
    }

    fun setGameEntry(
        action: FamilyFloatGameAction,
        listener: FamilyFloatGameClickListener?,
    ) {
        if (released) return
        gameAction = action
        gameClickListener = listener
        renderEntries()
    }

    fun clearGameEntry() {
        if (released) return
        gameAction = FamilyFloatGameAction.HIDDEN
        gameClickListener = null
        renderEntries()
    }

    /**
     * endAnim runs before adapter is cleared so the call still reaches it; once adapter is null,
     * loop checks see zero items and keep the banner stopped.
     */
    fun release() {
        if (released) return
        released = true
        stopCd()
        endAnim()
        binding.bannerFloatEntries.stop()
        binding.bannerFloatEntries.destroy()
        visibility = GONE
        redEnvRecord = null
        redEnvCount = 0
        rpId = null
        gameAction = FamilyFloatGameAction.HIDDEN
        gameClickListener = null
        lastRenderHasGame = false
        lastRenderHasRedEnv = false
        lastRenderGameAction = FamilyFloatGameAction.HIDDEN
        adapter = null
    }

    /**
     * Release happens on every detach, so a view attached again stays empty and ignores setters.
     */
    override fun onDetachedFromWindow() {
        release()
        super.onDetachedFromWindow()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateBannerLoopState()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        updateBannerLoopState()
    }

    fun showFirstAnim() {
        if (released || redEnvRecord == null) {
            return
        }
        adapter?.showRedEnvFirstAnim()
    }

    /**
     * Example: action PLAY plus a red envelope gives two items, so the view and indicator are
     * visible and the banner auto-loops if shown.
     */
    private fun renderEntries() {
        val items = mutableListOf<FamilyFloatEntryItem>()
        val hasGame = gameAction != FamilyFloatGameAction.HIDDEN
        if (hasGame) {
            items.add(FamilyFloatEntryItem.Game(gameAction))
        }
        val hasRedEnv = redEnvRecord != null
        if (redEnvRecord != null) {
            items.add(
                FamilyFloatEntryItem.RedEnv(
                    record = redEnvRecord,
                    count = redEnvCount,
                    timeText = bindingTextForRedEnv(),
                    robEnabled = cdState == 0 && redEnvRecord != null,
                )
            )
        }
        // setDatas resets the banner only when an entry appears or disappears or the game action
        // changes; count or text refreshes, and an empty list, go through updateEntries instead.
        if (items.isNotEmpty() && (hasGame != lastRenderHasGame
                || hasRedEnv != lastRenderHasRedEnv
                || gameAction != lastRenderGameAction)
        ) {
            binding.bannerFloatEntries.setDatas(items)
        } else {
            adapter?.updateEntries(items)
        }
        lastRenderHasGame = hasGame
        lastRenderHasRedEnv = hasRedEnv
        lastRenderGameAction = gameAction
        visibility = if (items.isEmpty()) GONE else View.VISIBLE
        binding.indicatorFloatEntries.visibility = if (items.size > 1) View.VISIBLE else View.GONE
        updateBannerLoopState()
    }

    private fun updateBannerLoopState() {
        // Loops only when the view is on screen and the adapter has more than one real page.
        if (isShown && (adapter?.getRealCount() ?: 0) > 1) {
            binding.bannerFloatEntries.isAutoLoop(true)
            binding.bannerFloatEntries.start()
        } else {
            binding.bannerFloatEntries.stop()
            binding.bannerFloatEntries.isAutoLoop(false)
        }
    }

    private fun bindingTextForRedEnv(): String {
        // While counting down, or with no record, shows remainSecond as mm:ss.
        return if (cdState != 0 || redEnvRecord == null) {
            getTimeShow(remainSecond)
        } else {
            context.getString(RoomResources.string.family_sup_note110)
        }
    }

    private fun startCd() {
        // Stops a running countdown first so two timers never tick at once.
        if (cdState == 1) {
            stopCd()
        }
        cdState = 1
        // Renders with cdState 1, so the entry shows remaining time with robbing disabled before
        // the first tick.
        renderEntries()

        timer = Timer()
        task = object : TimerTask() {
            override fun run() {
                // TimerTask runs off the main thread; posting to the main looper keeps field
                // updates and adapter calls on the UI thread.
                Handler(Looper.getMainLooper()).post {
                    remainSecond--
                    if (remainSecond <= 0) {
                        stopCd()
                        robStateChange(true)
                    } else {
                        robStateChange(false, remainSecond)
                    }
                }
            }
        }
        // First tick after one second, then one per second.
        timer?.schedule(task, 1000, 1000)
    }

    private fun stopCd() {
        task?.cancel()
        timer?.cancel()
        task = null
        timer = null
        cdState = 0
    }

    /**
     * Updates only the red-envelope item through the adapter, not renderEntries, so ticks never
     * reset the banner.
     */
    private fun robStateChange(isRob: Boolean, time: Long = 0) {
        val timeText = if (isRob) {
            context.getString(RoomResources.string.family_sup_note110)
        } else {
            getTimeShow(time)
        }
        adapter?.updateRedEnv(
            redEnvRecord,
            redEnvCount,
            timeText,
            isRob && redEnvRecord != null
        )
    }

    /**
     * Forces the rob state on the item without touching cdState or a running timer.
     */
    fun startAnim() {
        robStateChange(true)
    }

    fun endAnim() {
        adapter?.endRedEnvAnim()
    }

    /**
     * Example: 125 seconds gives min 2 and second 5, formatted as 02:05; minutes are not capped at
     * 59.
     */
    private fun getTimeShow(time: Long): String {
        val min = time / 60
        val second = time % 60
        return String.format("%02d:%02d", min, second)
    }
}
