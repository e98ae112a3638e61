/*
 * Shows the idle KTV panel. On attach it shows a spinner, requests the current room's hot songs,
 * and then shows them as drifting items. Tapping an item tries to add that song to the play list,
 * and a status-change event carrying the song is posted once the helper calls back. The drift
 * animation follows the host activity's resume and pause through a lifecycle observer, which is
 * added in init and on attach. The observer is removed on detach, and the drift view is released
 * then.
 */
package com.cyvarel.live.roomsdk.room.biz.ktv.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.cyvarel.live.base.biz.ktv.KtvApi
import com.cyvarel.live.base.infra.util.rxjava.yourLaunch2
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.roomsdk.bean.ktv.KtvHotSongsJson
import com.cyvarel.live.roomsdk.bean.ktv.KtvSong
import com.cyvarel.live.roomsdk.room.biz.ktv.KtvAddSongHelper
import com.cyvarel.live.roomsdk.room.biz.ktv.agora.BaseKtvView
import com.cyvarel.live.roomsdk.room.biz.ktv.event.KtvStatusChangeEvent
import com.cyvarel.live.roomsdk.room.biz.ktv.view.danmu.bean.DriftList
import com.cyvarel.live.roomsdk.room.biz.room.LiveRoomActivity
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyViewKtvStatusIdleBinding
import com.cyvarel.live.util.log.HyLog
import org.greenrobot.eventbus.EventBus

class KtvStatusIdleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs), BaseKtvView {
    private val binding: XlvsHyViewKtvStatusIdleBinding =
        XlvsHyViewKtvStatusIdleBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Stays null when the current activity is not a LiveRoomActivity, and then the observer is
     * never registered, so the drift view gets no pause or resume calls.
     */
    private var hostActivity: LiveRoomActivity? = null
    private var lifecycleObserver: LifecycleObserver? = null

    init {
        binding.ktvStatusIdleAtmosphere.setDanmuItemHeight(42f)

        // Uses whatever activity is current at construction time, not this view's context.
        val activity = ActivityInstanceUtils.getCurrentActivity() as? LiveRoomActivity
        hostActivity = activity
        lifecycleObserver = object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                binding.ktvStatusIdleAtmosphere.resume()
                HyLog.d("KTV", "KtvStatusIdleView onResume")
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun onPause() {
                binding.ktvStatusIdleAtmosphere.pause()
                HyLog.d("KTV", "KtvStatusIdleView onPause")
            }
        }.also { activity?.lifecycle?.addObserver(it) }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registers again on every attach because detach removes the observer, so a view that is
        // detached and then reattached still gets pause and resume calls.
        lifecycleObserver?.let { hostActivity?.lifecycle?.addObserver(it) }
        // The spinner must be shown before the request so the drift view stays hidden until a
        // result or an error arrives.
        showProgressBarLoadingHotSong()
        fetchHotSongList()
    }

    private fun fetchHotSongList() {
        HyLog.d("KTV", "idle view fetchHotSongList")
        val observable = KtvApi().hotSongs(room_id = RoomData.getRoomIdV3())
        // Both callbacks hide the spinner first. An error or a null result therefore leaves the
        // drift view visible with no new data.
        yourLaunch2(observable = observable, onError = {
            hideProgressBarLoadingHotSong()
            HyLog.d("KTV", "fetchHotSongList error ${it?.message}")
        }, onSuccess = {
            hideProgressBarLoadingHotSong()
            if (it != null) {
                showHotSongList(it)
            }
        })
    }

    private fun showHotSongList(it: KtvHotSongsJson) {
        val danmuList = DriftList(it.list)
        binding.ktvStatusIdleAtmosphere.run {
            // Runs on every successful fetch, which means once per attach, and always before the
            // data is set.
            init(700102)
            val tmp = danmuList.list
            HyLog.d("KTV", "setDanmuData, data size: ${tmp?.size}")
            setDanmuData(danmuList)
            setOnItemClickListener { item ->
                val song = item?.get(KtvSong::class.java) as? KtvSong ?: return@setOnItemClickListener
                KtvAddSongHelper.tryAddSongPlayList(context, song.song_code) {
                    HyLog.e("KTV", "KtvAddSongHelper.addSongPlayList invoke")
                    // Posted only from inside the helper's callback, so no event is sent unless
                    // the helper invokes it.
                    EventBus.getDefault().post(KtvStatusChangeEvent(-1010, song))
                }
            }
        }
    }

    private fun showProgressBarLoadingHotSong() {
        binding.pbLoadingHotSongs.visibility = VISIBLE
        // INVISIBLE rather than GONE keeps the drift area's layout space while loading.
        binding.ktvStatusIdleAtmosphere.visibility = INVISIBLE
    }

    private fun hideProgressBarLoadingHotSong() {
        binding.pbLoadingHotSongs.visibility = INVISIBLE
        binding.ktvStatusIdleAtmosphere.visibility = VISIBLE
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The observer is removed before release so a later resume cannot restart a released drift
        // view.
        lifecycleObserver?.let { hostActivity?.lifecycle?.removeObserver(it) }
        release()
    }

    override fun release() {
        binding.ktvStatusIdleAtmosphere.release()
    }

}
