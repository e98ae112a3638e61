/*
 * Builds a scrollable strip of nine KTV mic views and publishes their on-screen positions,
 * adjusted for scroll, to the shared room view instance. initGod stacks the views in one frame,
 * each shifted by a fixed step. The first view becomes the host and the other eight go into
 * godViews; location mapping is posted to run after layout. The view registers itself with
 * EventBus when constructed and unregisters only in release. Window attach and detach hook up and
 * remove the KTV controller container and the playlist listener. Playlist updates, whether from an
 * event or from the listener, refresh identity info on every seat.
 */
package com.cyvarel.live.roomsdk.room.biz.mic

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.cyvarel.live.base.biz.widget.LiveAvatarView
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.roomsdk.bean.ktv.KtvPlayListJson
import com.cyvarel.live.roomsdk.bean.room.MicJson
import com.cyvarel.live.roomsdk.room.biz.ktv.KtvControllerMgr
import com.cyvarel.live.roomsdk.room.biz.ktv.data.KtvData
import com.cyvarel.live.roomsdk.room.biz.ktv.data.OnPlayListUpdateListener
import com.cyvarel.live.roomsdk.room.biz.ktv.debug.KtvDebugDialogFragment
import com.cyvarel.live.roomsdk.room.biz.ktv.event.KtvAbortSingSuccessEvent
import com.cyvarel.live.roomsdk.room.biz.ktv.event.KtvPlayListUpdateEvent
import com.cyvarel.live.roomsdk.room.biz.ktv.event.KtvStatusChangeEvent
import com.cyvarel.live.roomsdk.room.biz.room.BaseLiveRoomActivity
import com.cyvarel.live.roomsdk.room.biz.room.LiveRoomActivity
import com.cyvarel.live.roomsdk.room.biz.room.LiveRoomActivity2
import com.cyvarel.live.roomsdk.room.biz.room.RoomViewInstance
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.room.base.UserLocation
import com.cyvarel.live.roomsdk.room.biz.room.event.MicDownByHostEvent
import com.cyvarel.live.roomsdk.room.databinding.XlvsLayoutMicrophoneParentKtvBinding
import com.cyvarel.live.util.log.HyLog
import com.xl.basic.coreutils.android.DimensionUtil

import java.util.HashMap
import kotlin.math.abs

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MicrophoneKtvParentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseMicrophoneParentView(context, attrs, defStyleAttr), OnPlayListUpdateListener {

    companion object {
        const val TAG = "MicrophoneRadioParentView"
    }

    /**
     * Stays null until initGod runs, so getHost returns null before then.
     */
    private var micHost: BaseMicrophoneView? = null
    /**
     * Horizontal step between seats; seat i sits at i times this margin.
     */
    private val MARGIN_LEFT = DimensionUtil.dip2px(52f)
    /**
     * Minimum visible avatar width for a seat to count as on screen.
     */
    private val VISIBLE_MIN = DimensionUtil.dip2px(6f)
    private val NORMAL_AVATAR_SIZE = DimensionUtil.dip2px(86f)
    private val binding = XlvsLayoutMicrophoneParentKtvBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        initView()
        // EventBus throws if the same subscriber registers twice, so the check keeps repeated
        // construction paths from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    private fun initView() {
        binding.tvDebug.visibility = GONE
    }

    /**
     * Shows the debug dialog only when the current activity is one of the two live room activities
     * and yields a fragment manager; otherwise nothing happens.
     */
    private fun onDebugClick(view: View) {
        val ktvDebugDialog = KtvDebugDialogFragment()

        ActivityInstanceUtils.getCurrentActivity()?.let {
            if (it is LiveRoomActivity || it is LiveRoomActivity2) {
                val fragmentManager = (it as? BaseLiveRoomActivity)?.supportFragmentManager
                if (fragmentManager != null) {
                    ktvDebugDialog.show(fragmentManager, "")
                }
            }
        }
    }


    override fun getHost(): BaseMicrophoneView? = micHost

    override fun initGod() {
        with(binding) {
            godViews.clear()
            // Index 0 is the host with location 1000, and 1–8 are seats. With a 52dp step, seat 3
            // sits 156dp from the left.
            for (i in 0 until 9) {
                MicrophoneViewFactory.newKtvMicView(context).also {
                    if (i == 0) {
                        micHost = it
                    } else {
                        godViews[i] = it
                    }
                    it.setData(MicJson(if (i == 0) 1000 else i))
                    it.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                        leftMargin = MARGIN_LEFT * i
                    }
                    layoutMic.addView(it)
                }
            }
        }

        // Deferred with post so positions are read after the new views have been laid out.
        post {
            initMicLocation()
        }
    }

    override fun initMicLocation() {
        val micLocMap = HashMap<Int, UserLocation>()
        //定位 host
        getHost()?.avatar_view?.let { host ->
            val loc = MicLocationComputeHelper.getLocation(host, this)
            // The host position is shifted by the strip's current scroll, the same as for the
            // seats.
            micLocMap[1000] = UserLocation(loc.x - binding.scrollViewMic.scrollX, loc.y)
        }
        // Example: a seat at x=400 with the strip scrolled by 104 is stored at x=296.
        val scrollX = binding.scrollViewMic.scrollX
        for (i in 1 until 9) {
            getMicrophonePos(i)?.let { mic ->
                if (isMicAvatarVisible(mic.avatar_view)) {
                    MicLocationComputeHelper.getLocation(mic, this).let {
                        micLocMap[i] = UserLocation(it.x - scrollX, it.y)
                    }
                } else {
                    micLocMap[i] = RoomViewInstance.getInstance().moreLocation
                }
            } ?: { micLocMap[i] = RoomViewInstance.getInstance().moreLocation }()
            HyLog.d(TAG, "mic$i x=${micLocMap[i]?.x} y=${micLocMap[i]?.y}")
        }
        // The whole map is replaced in one step, so no old positions remain.
        RoomViewInstance.getInstance().micLocation.run {
            clear()
            putAll(micLocMap)
        }
    }

    private fun isMicAvatarVisible(avatar: LiveAvatarView?): Boolean {
        if (avatar == null) {
            return false
        }
        val rect = Rect()
        // getLocalVisibleRect returns false when the avatar is fully clipped. Otherwise the
        // visible width must exceed 6dp, so a 4dp sliver counts as hidden.
        return avatar.getLocalVisibleRect(rect) && abs(rect.left - rect.right) > VISIBLE_MIN
    }

    /**
     * Must be called to unregister from EventBus; detaching from the window does not do it.
     */
    fun release() {
        EventBus.getDefault().unregister(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        KtvControllerMgr.attachContainer(binding.layoutKtvController)
        KtvData.addOnPlayListUpdateListener(this)
        // The room's singing as the room detail brings it; the 119 messages then patch it.
        RoomData.roomDetailJson?.music_room_detail?.let { KtvData.ktvDetailJson = it }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStatusChangeEvent(ktvStatusChangeEvent: KtvStatusChangeEvent) {
        // Only status -1010 is forwarded to the controller; other statuses are ignored here.
        if (ktvStatusChangeEvent.status == -1010) {
            KtvControllerMgr.update(-1010, ktvStatusChangeEvent.ktvSong)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onKtvPlayListUpdateEvent(ktvPlayListUpdateEvent: KtvPlayListUpdateEvent) {
        showMicsUserIdentityInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMicDownByHostEvent(micDownByHostEvent: MicDownByHostEvent) {
        HyLog.d("KTV", "get MicDownByHostEvent, clear local my playlist", true)
        // The abort event is posted before this user's local playlist is cleared.
        EventBus.getDefault().post(KtvAbortSingSuccessEvent())
        KtvData.clearMyPlayListSong()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        KtvControllerMgr.detachContainer(binding.layoutKtvController)
        // The controller is destroyed on detach unless the room template is 5, in which case it
        // survives.
        if (RoomData.getRoomTemplate() != 5) {
            KtvControllerMgr.destroy()
        }
        KtvData.removeOnPlayListUpdateListener(this)
    }

    override fun onMsg(type: Int, data: String) {
        // Only message types the controller marks as KTV reach the mini playlist view.
        if (KtvControllerMgr.isKtvMsg(type)) {
            binding.ktvPlayListMiniView.onMsg(type, data)
        }
    }

    override fun onPlayListUpdate(ktvPlayListJson: KtvPlayListJson?) {
        // Same refresh as the playlist update event, so either source updates every seat.
        showMicsUserIdentityInfo()
    }

    private fun showMicsUserIdentityInfo() {
        getHost()?.showMicUserIdentityInfo()

        // godViews holds seats 1–8 only; the host is refreshed separately just above.
        godViews.forEach { entry ->
            entry.value.showMicUserIdentityInfo()
        }
    }

    override fun onHostStatusChange(isHost: Boolean) {
        KtvControllerMgr.onHostStatusChange(isHost)
    }

}
