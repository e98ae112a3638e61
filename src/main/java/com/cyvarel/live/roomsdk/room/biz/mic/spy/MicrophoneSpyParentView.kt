/*
 * Builds a spy-game microphone panel with one host seat plus eight seats split into two columns of
 * four. It forwards game detail, hat, trick-gift and audio-volume updates to those seats and to a
 * SpyStatusViewManager built on the layout's status area. initGod fills godViews, keyed by seat
 * index 1..8, and updateSpy later walks that map. Volume updates reach the manager's current
 * status view through main-thread workers. The manager is cleaned up when the view leaves the
 * window.
 */
package com.cyvarel.live.roomsdk.room.biz.mic.spy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.cyvarel.live.roomsdk.bean.room.HatJson
import com.cyvarel.live.roomsdk.bean.room.MicJson
import com.cyvarel.live.roomsdk.bean.room.RoomTrickGiftJson
import com.cyvarel.live.roomsdk.bean.spy.SpyDetailJson
import com.cyvarel.live.roomsdk.room.biz.agora.HyAudioVolumeInfo
import com.cyvarel.live.roomsdk.room.biz.mic.BaseMicrophoneParentView
import com.cyvarel.live.roomsdk.room.biz.mic.BaseMicrophoneView
import com.cyvarel.live.roomsdk.room.biz.mic.MicrophoneViewFactory
import com.cyvarel.live.roomsdk.room.biz.spy.SpyStatusViewManager
import com.cyvarel.live.roomsdk.room.databinding.XlvsLayoutMicrophoneParentSpyBinding
import com.cyvarel.live.util.log.HyLog
import com.xl.basic.coreutils.android.DimensionUtil
import rx.android.schedulers.AndroidSchedulers

class MicrophoneSpyParentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseMicrophoneParentView(context, attrs, defStyleAttr) {

    companion object {
        const val TAG = "MicrophoneSpyParentView";
    }

    /**
     * Inflated and attached to this view, and declared before spyStatusViewManager because
     * property initializers run in order and the manager reads binding.layoutSpyStatus.
     */
    val binding = XlvsLayoutMicrophoneParentSpyBinding.inflate(LayoutInflater.from(context), this, true);

    /**
     * Vertical step between seats in one column, in pixels; a seat at column position p gets a top
     * margin of p * micHeight.
     */
    var micHeight = DimensionUtil.dip2px(96f);

    //间谍游戏变化的麦位UI，比如游戏中的玩家状态提示UI、结果
    val spyStatusViewManager: SpyStatusViewManager = SpyStatusViewManager(binding.layoutSpyStatus, this);

    init {
        // Each seat view created in initGod uses this pixel width.
        microphoneWidth = DimensionUtil.dip2px(76f);
    }

    override fun getHost(): BaseMicrophoneView = binding.microphoneHost;

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow();
        //清理到UI状态管理
        spyStatusViewManager.cleanup();
    }

    override fun initGod() {
        // The host seat uses seat id 1000 with on_call set to -1, passed through transformMicJson
        // like the other seats.
        binding.microphoneHost.setData(MicJson(1000).apply {
            on_call = -1;
            transformMicJson(this, 1000);
        });

        // Clearing first means a repeated call leaves exactly the eight fresh entries in the map.
        godViews.clear();
        // The property is copied into a local so both column branches use one value for the whole
        // loop.
        val microphoneWidth = microphoneWidth;
        // seats 1..4 go into the first column, seats 5..8 into the second
        for (index in 1..8) {
            val v = MicrophoneViewFactory.newSpyMicView(context);
            godViews.put(index, v);
            v.setData(MicJson(index).also { m ->
                transformMicJson(m, index);
            });
            if (index <= 4) {
                kotlin.run {
                    val params = FrameLayout.LayoutParams(microphoneWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                    val posById = index - 1;
                    // For example, index 3 gives posById 2 and a top margin of 2 * micHeight, the
                    // third slot of the first column.
                    params.topMargin = posById * micHeight;
                    v.layoutParams = params;
                    binding.layoutMicLine1.addView(v);
                }
            } else {
                kotlin.run {
                    val params = FrameLayout.LayoutParams(microphoneWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Seats 5..8 restart at 0, so index 7 gets the same margin as index 3, but in
                    // the second column.
                    val posById = index - 5;
                    params.topMargin = posById * micHeight;
                    v.layoutParams = params;
                    binding.layoutMicLine2.addView(v);
                }
            }
        }
    }

    override fun updateSpy(spyDetail: SpyDetailJson) {
        spyStatusViewManager.updateSpyDetailInfo(spyDetail);
        binding.microphoneHost.updateSpyDetailInfo(spyDetail);
        // Every entry is cast to SpyMicrophoneView. This only holds while godViews is filled by
        // newSpyMicView; any other view type throws ClassCastException.
        godViews.forEach {
            (it.value as SpyMicrophoneView).updateSpyDetailInfo(spyDetail);
        }
    }

    override fun onTrickGiftInfoUpdate(roomTrickGiftList: MutableList<RoomTrickGiftJson>?) {
        // When this flag is on, only the base handling runs, and neither the status view nor the
        // result fragment receives the gift list.
        if (isEnterNickAvatarOnlyForFirstFrameEnabled()) {
            super.onTrickGiftInfoUpdate(roomTrickGiftList);
            return;
        }
        super.onTrickGiftInfoUpdate(roomTrickGiftList);
        // Both targets are nullable, so a missing status view or result fragment is skipped
        // silently.
        spyStatusViewManager.currentStatusView?.onTrickGiftInfoUpdate(roomTrickGiftList);
        spyStatusViewManager.resultFragment?.onTrickGiftInfoUpdate(roomTrickGiftList);
    }

    override fun updateHat(hats: HatJson?) {
        if (isEnterNickAvatarOnlyForFirstFrameEnabled()) {
            super.updateHat(hats);
            return;
        }
        super.updateHat(hats);
        spyStatusViewManager.currentStatusView?.updateHat(hats);
    }

    override fun onCurrentUsersAudioVolumeChanged(audioVolumeInfo: HyAudioVolumeInfo) {
        super.onCurrentUsersAudioVolumeChanged(audioVolumeInfo)

        HyLog.d(TAG, "onCurrentUsersAudioVolumeChanged()")

        // The status-view update is posted to the main thread whichever thread delivered the
        // callback, so it runs after this method returns.
        AndroidSchedulers.mainThread().createWorker().schedule {
            spyStatusViewManager.currentStatusView?.onCurrentUsersAudioVolumeChanged(audioVolumeInfo)
        }
    }

    override fun onOtherUsersAudioVolumeChanged(audioVolumeInfoMap: MutableMap<Long, HyAudioVolumeInfo>) {
        super.onOtherUsersAudioVolumeChanged(audioVolumeInfoMap)

        // The same map reference is read later on the main thread, so changes made to it before
        // the task runs will be seen.
        AndroidSchedulers.mainThread().createWorker().schedule {
            spyStatusViewManager.currentStatusView?.onOtherUsersAudioVolumeChanged(audioVolumeInfoMap);
        }
    }
}
