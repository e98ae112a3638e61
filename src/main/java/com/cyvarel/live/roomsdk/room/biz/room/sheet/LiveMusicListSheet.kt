/*
 * A bottom sheet that shows the room's music playlist and drives playback through MusicModel and
 * RoomMusicHandler. The companion's showData reads the saved list from a JSON file, filters it,
 * stores it in MusicModel.musicList and then opens the sheet. While attached, the sheet is
 * registered as a play listener on RoomMusicHandler, and its callbacks update the play icon,
 * progress bar, time labels and adapter. User actions (row taps, transport buttons, the two seek
 * bars) go to MusicModel. Most of them are refused with a toast and dismissal when the user is not
 * on mic. The sheet and its adapter share state through MusicModel.musicList, MusicModel.musicJson
 * and each MusicJson's isPlay flag.
 */
package com.cyvarel.live.roomsdk.room.biz.room.sheet

import android.Manifest
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.base.biz.widget.RtlImageView
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseBottomSheet
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.infra.analytics.liveEvent
import com.cyvarel.live.base.infra.util.config.liveMusicPath
import com.cyvarel.live.base.infra.util.file.FileUtil
import com.cyvarel.live.base.infra.util.time.TimeUtils
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.FastClickUtils
import com.cyvarel.live.base.permission.PermissionProxy
import com.cyvarel.live.base.permission.PermissionProxyListener
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.agora.LiveVoiceModel
import com.cyvarel.live.roomsdk.room.biz.agora.MusicModel
import com.cyvarel.live.roomsdk.room.biz.music.BaseMusicHandler
import com.cyvarel.live.roomsdk.room.biz.music.MusicJson
import com.cyvarel.live.roomsdk.room.biz.music.MusicLibraryStore
import com.cyvarel.live.roomsdk.room.biz.music.RoomMusicHandler
import com.cyvarel.live.roomsdk.room.biz.room.LiveMusicActivity
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomInstance
import com.cyvarel.live.roomsdk.room.biz.room.adapter.LiveMusicPlayAdapter
import com.cyvarel.live.roomsdk.room.biz.room.base.BaseRoomInstance
import com.cyvarel.live.roomsdk.room.infra.widget.AmplifyTouchSeekBarLayout
import com.cyvarel.live.util.json.JsonUtil
import java.io.File
import java.nio.charset.Charset

/**
 * Receives playback callbacks through MusicModel.OnAudioMixingListener and handles every button
 * click itself through View.OnClickListener.
 */
class LiveMusicListSheet(activity: Activity) : BaseBottomSheet(activity), View.OnClickListener, MusicModel.OnAudioMixingListener {

    override fun getLayoutResId(): Int? = RoomResources.layout.xlvs_sheet_live_music_list

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration is tied to the window, so callbacks only arrive while the sheet is
        // attached.
        RoomMusicHandler.getInstance().addOnPlayListener(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Unregistering stops RoomMusicHandler from calling into a detached sheet and from keeping
        // a reference to it.
        RoomMusicHandler.getInstance().removeOnPlayListener(this)
        // Detaching both seek bar listeners keeps late drag events from reaching MusicModel after
        // the sheet is gone.
        findViewById<AppCompatSeekBar>(RoomResources.id.seekBar).setOnSeekBarChangeListener(null)
        findViewById<AppCompatSeekBar>(RoomResources.id.playSeekBar).setOnSeekBarChangeListener(null)
    }

    /**
     * Set once in init; every later use is null-safe with ?., so calls made before it is assigned
     * do nothing.
     */
    var adapter: LiveMusicPlayAdapter? = null

    init {
        findViewById<RecyclerView>(RoomResources.id.recycler_view).layoutManager =
            LinearLayoutManager(context)

        // Row taps re-check the mic state before playing, just as onClick does. Deleting a row
        // only informs MusicModel and leaves the adapter unchanged; rows are removed from the
        // adapter in deleteMusic.
        adapter = LiveMusicPlayAdapter(
            context,
            playMusic = { json, position ->
                if (!(RoomInstance.getInstance() as BaseRoomInstance).isInMic()) {
                    ToastUtil.showLong(RoomResources.string.xlvs_hy_Failed)
                    dismiss()
                    return@LiveMusicPlayAdapter
                }
                playMusic(json, position)
            },
            musicDelete = { json, position ->
                MusicModel.getInstance().removeMusicFromPlaylist(json)
            })

        findViewById<RecyclerView>(RoomResources.id.recycler_view).adapter = adapter
        findViewById<ImageView>(RoomResources.id.iv_play).setOnClickListener(this)
        findViewById<RtlImageView>(RoomResources.id.iv_next).setOnClickListener(this)
        findViewById<ImageView>(RoomResources.id.iv_change).setOnClickListener(this)
        findViewById<RtlImageView>(RoomResources.id.iv_pre).setOnClickListener(this)
        findViewById<ImageView>(RoomResources.id.iv_music).setOnClickListener(this)
        findViewById<FilletTextView>(RoomResources.id.tv_upload_music).setOnClickListener(this)

        findViewById<AmplifyTouchSeekBarLayout>(RoomResources.id.rl_seekbar_parent).setSeekBar(
            findViewById<AppCompatSeekBar>(RoomResources.id.seekBar))
        // The volume bar runs from 0 to 100 and starts at LiveVoiceModel's gain. That gain is also
        // pushed to the mixer, so the slider and the real mixing volume agree when the sheet
        // opens.
        findViewById<AppCompatSeekBar>(RoomResources.id.seekBar).max = 100
        val gain = LiveVoiceModel.getInstance().gain
        findViewById<AppCompatSeekBar>(RoomResources.id.seekBar).progress = gain
        MusicModel.getInstance().setMixingVolume(gain)
        findViewById<AppCompatSeekBar>(RoomResources.id.seekBar).setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar,
                    i: Int,
                    fromUser: Boolean,
                ) {
                    // Progress set in code, such as the initial gain above, is not sent back to
                    // the mixer; only drags by the user change the volume.
                    if (fromUser) {
                        MusicModel.getInstance().setMixingVolume(i)
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {}
                override fun onStopTrackingTouch(seekBar: SeekBar) {}
            })
        findViewById<AppCompatSeekBar>(RoomResources.id.playSeekBar).setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar,
                    i: Int,
                    fromUser: Boolean,
                ) {
                    // onAudioMixingProgress sets this bar's progress on every tick. Without the
                    // fromUser check, each tick would trigger a seek. The value is in the same
                    // units as MusicJson.time, because that is what the bar's max is set to.
                    if (fromUser) {
                        MusicModel.getInstance().setAudioMixingPosition(i)
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {}
                override fun onStopTrackingTouch(seekBar: SeekBar) {}
            })

        // Play mode 1 shows the single-track icon and any other value shows the all-tracks icon.
        // onClick switches the mode between 1 and 2.
        if (MusicModel.getPlayMode() == 1) {
            findViewById<ImageView>(RoomResources.id.iv_change).setImageResource(RoomResources.drawable.xlvs_hy_ic_live_music_one)
        } else {
            findViewById<ImageView>(RoomResources.id.iv_change).setImageResource(RoomResources.drawable.xlvs_hy_ic_live_music_all)
        }
        // Fills the adapter from MusicModel, marks and scrolls to the current track, and chooses
        // between the list view and the empty view.
        updateData()
    }

    /**
     * Plays or toggles a track. It stops early while interceptMusicForCall is true or the playlist
     * is null or empty. If json has the same fileUrl as the current track, it pauses or resumes
     * that track. Otherwise it marks json as the playing row and starts it, or reports it as
     * missing when its file is absent.
     */
    fun playMusic(json: MusicJson, position: Int) {
        if (MusicModel.getInstance().interceptMusicForCall()) return
        val list = MusicModel.getInstance().musicList
        if (list.isNullOrEmpty()) {
            return
        }
        // Same track as the current one: toggle between pause and resume
        if (MusicModel.getInstance().musicJson != null
            && TextUtils.equals(json.fileUrl, MusicModel.getInstance().musicJson?.fileUrl)
        ) {
            // States other than playing or pausing (for example, a stopped track) change nothing
            // here beyond refreshing the list.
            val mixingState = RoomMusicHandler.getInstance().getPlayingState()
            when (mixingState) {
                BaseMusicHandler.MUSIC_STATE_PLAYING -> {
                    MusicModel.getInstance().pauseAudioMixing()
                }
                BaseMusicHandler.MUSIC_STATE_PAUSING -> {
                    MusicModel.getInstance().resumeMixing()
                }
                else -> {
                }
            }
            adapter?.notifyDataSetChanged()
            return
        }
        // Only the row equal to json is flagged. The flag is set before the file check, so a
        // missing file still leaves its row marked until the list is refreshed.
        adapter?.data?.forEach {
            it.isPlay = json == it
        }
        // fileUrl is treated as a local file path. When the file is gone, MusicModel is told
        // through musicNotExist instead of being asked to play it.
        if (!File(json.fileUrl).exists()) {
            ToastUtil.showShort(RoomResources.string.xlvs_hy_Failed)
            MusicModel.getInstance().musicNotExist(json)
        } else {
            MusicModel.getInstance().startAudioMixing(json)
        }
        adapter?.notifyDataSetChanged()
    }

    /**
     * Clicks that FastClickUtils rejects are dropped. Only previous, play and next are blocked by
     * interceptMusicForCall. The mic check that follows applies to every button, including the
     * mode toggle and upload, and closes the sheet when it fails.
     */
    override fun onClick(v: View?) {
        if (FastClickUtils.isNotFastClick()) {
            if (v == findViewById<RtlImageView>(RoomResources.id.iv_pre) || v == findViewById<ImageView>(
                    RoomResources.id.iv_play) || v == findViewById<RtlImageView>(RoomResources.id.iv_next)) {
                if (MusicModel.getInstance().interceptMusicForCall()) {
                    return
                }
            }
            if (!(RoomInstance.getInstance() as BaseRoomInstance).isInMic()) {
                ToastUtil.showLong(RoomResources.string.xlvs_hy_Failed)
                dismiss()
                return
            }
            if (v == findViewById<FilletTextView>(RoomResources.id.tv_upload_music) || v == findViewById<ImageView>(
                    RoomResources.id.iv_music)) {
                onUploadMusicClick()
            } else if (v == findViewById<RtlImageView>(RoomResources.id.iv_pre)) {
                MusicModel.getInstance().onLastMusic()
            } else if (v == findViewById<ImageView>(RoomResources.id.iv_change)) {
                // The icon shows the mode being switched to: with mode 1 active, a click shows the
                // all-tracks icon and stores 2, and the next click goes back to 1.
                if (MusicModel.getPlayMode() == 1) {
                    findViewById<ImageView>(RoomResources.id.iv_change).setImageResource(RoomResources.drawable.xlvs_hy_ic_live_music_all)
                    MusicModel.setPlayMode(2)
                } else {
                    findViewById<ImageView>(RoomResources.id.iv_change).setImageResource(RoomResources.drawable.xlvs_hy_ic_live_music_one)
                    MusicModel.setPlayMode(1)
                }
            } else if (v == findViewById<ImageView>(RoomResources.id.iv_play)) {
                val list = MusicModel.getInstance().musicList
                if (list.isNullOrEmpty()) {
                    return
                }
                // With no current play info, the first track starts; for a list [A, B], A plays at
                // index 0 and a "live_play" event is logged. Otherwise the click toggles pause and
                // resume directly on RoomMusicHandler, and other states are ignored.
                if (RoomMusicHandler.getInstance().getCurrentPlayInfo() == null) {
                    val musicJson1 = MusicModel.getInstance().musicList[0]
                    playMusic(musicJson1, 0)
                    liveEvent(mActivity, "live_play", "music")
                } else {
                    val mixingState = RoomMusicHandler.getInstance().getPlayingState()
                    when (mixingState) {
                        BaseMusicHandler.MUSIC_STATE_PLAYING -> {
                            RoomMusicHandler.getInstance().playPause()
                        }
                        BaseMusicHandler.MUSIC_STATE_PAUSING -> {
                            RoomMusicHandler.getInstance().playResume()
                        }
                    }
                }
            } else if (v == findViewById<RtlImageView>(RoomResources.id.iv_next)) {
                MusicModel.getInstance().onNextMusic()
            }
        }
    }

    /**
     * Callback for when a track starts, so it returns at once if MusicModel has no current track.
     * pos is the track's index and is used only to scroll the list.
     */
    override fun startAudioMixing(pos: Int?) {
        if (MusicModel.getInstance().musicJson == null) {
            return
        }
        val state = RoomMusicHandler.getInstance().getPlayingState()
        if (state == BaseMusicHandler.MUSIC_STATE_PLAYING) {
            findViewById<ImageView>(RoomResources.id.iv_play).setImageResource(RoomResources.drawable.xlvs_hy_ic_live_music_pause)
        } else if (state == BaseMusicHandler.MUSIC_STATE_PAUSING) {
            findViewById<ImageView>(RoomResources.id.iv_play).setImageResource(RoomResources.drawable.xlvs_hy_ic_live_music_play)
        }
        // A time of 0 or less leaves the previous max and duration label in place;
        // onAudioMixingProgress sets them again on its next tick.
        if (MusicModel.getInstance().musicJson!!.time > 0) {
            findViewById<AppCompatSeekBar>(RoomResources.id.playSeekBar).max =
                MusicModel.getInstance().musicJson!!.time
            findViewById<TextView>(RoomResources.id.tvDuration).text =
                TimeUtils.getTimeMMSS(MusicModel.getInstance().musicJson!!.time)
        }
        adapter?.notifyDataSetChanged()
        val position = pos
        // A null pos, or one at or beyond the playlist size, skips scrolling.
        if (position != null && position < MusicModel.getInstance().musicList.size) {
            moveToPosition(position)
        }
    }

    /**
     * Shows the play icon while mixing is paused so the next tap resumes it.
     */
    override fun pauseAudioMixing() {
        findViewById<ImageView>(RoomResources.id.iv_play).setImageResource(RoomResources.drawable.xlvs_hy_ic_live_music_play)
        adapter?.notifyDataSetChanged()
    }

    override fun resumeEffects() {
        findViewById<ImageView>(RoomResources.id.iv_play).setImageResource(RoomResources.drawable.xlvs_hy_ic_live_music_pause)
        adapter?.notifyDataSetChanged()
    }

    /**
     * Resets the progress bar and both time labels to zero, in addition to showing the play icon.
     */
    override fun stopAudioMixing() {
        findViewById<ImageView>(RoomResources.id.iv_play).setImageResource(RoomResources.drawable.xlvs_hy_ic_live_music_play)
        findViewById<AppCompatSeekBar>(RoomResources.id.playSeekBar).progress = 0
        findViewById<TextView>(RoomResources.id.tvBeginTime).text = TimeUtils.getTimeMMSS(0)
        findViewById<TextView>(RoomResources.id.tvDuration).text = TimeUtils.getTimeMMSS(0)
        adapter?.notifyDataSetChanged()
    }

    /**
     * The adapter row is removed here, but the empty view is chosen from MusicModel.musicList, so
     * the two lists must agree for the empty state to be correct.
     */
    override fun deleteMusic(json: MusicJson) {
        adapter?.remove(json)
        adapter?.notifyDataSetChanged()
        showEmpty()
    }

    /**
     * max is reset on every tick, so the bar follows the current track's time even when
     * startAudioMixing skipped it because the time was 0.
     */
    override fun onAudioMixingProgress(json: MusicJson) {
        val progress = json.progress
        findViewById<AppCompatSeekBar>(RoomResources.id.playSeekBar).max = json.time
        findViewById<AppCompatSeekBar>(RoomResources.id.playSeekBar).progress = progress
        findViewById<TextView>(RoomResources.id.tvBeginTime).text = TimeUtils.getTimeMMSS(progress)
        findViewById<TextView>(RoomResources.id.tvDuration).text = TimeUtils.getTimeMMSS(json.time)
    }

    /**
     * Switches between the list layout and the empty layout depending on whether
     * MusicModel.musicList has any entries.
     */
    fun showEmpty() {
        if (MusicModel.getInstance().musicList.isNotEmpty()) {
            findViewById<LinearLayout>(RoomResources.id.ll_music_list).visibility = View.VISIBLE
            findViewById<LinearLayout>(RoomResources.id.ll_music_empty).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(RoomResources.id.ll_music_list).visibility = View.GONE
            findViewById<LinearLayout>(RoomResources.id.ll_music_empty).visibility = View.VISIBLE
        }
    }

    /**
     * n is an adapter index. The immediate scroll brings the row into view, and the posted call
     * then pins it to the top once layout has run.
     */
    fun moveToPosition(n: Int) {
        findViewById<RecyclerView>(RoomResources.id.recycler_view).scrollToPosition(n)
        // Align the item to the top once the list has laid out
        findViewById<RecyclerView>(RoomResources.id.recycler_view).post {
            val manager =
                findViewById<RecyclerView>(RoomResources.id.recycler_view).layoutManager as LinearLayoutManager
            manager.scrollToPositionWithOffset(n, 0)
        }
    }

    /**
     * Shows the pause icon only in the playing state and the play icon in all others. It then
     * reloads the adapter from MusicModel.musicList and works out isPlay by matching fileUrl
     * against the current track.
     */
    fun updateData() {
        if (RoomMusicHandler.getInstance().getPlayingState()
            == BaseMusicHandler.MUSIC_STATE_PLAYING) {
            findViewById<ImageView>(RoomResources.id.iv_play).setImageResource(RoomResources.drawable.xlvs_hy_ic_live_music_pause)
        } else {
            findViewById<ImageView>(RoomResources.id.iv_play).setImageResource(RoomResources.drawable.xlvs_hy_ic_live_music_play)
        }
        adapter?.setData(MusicModel.getInstance().musicList)
        if (MusicModel.getInstance().musicJson != null) {
            MusicModel.getInstance().musicList.forEachIndexed { i, musicJson ->
                musicJson.isPlay = TextUtils.equals(MusicModel.getInstance().musicJson?.fileUrl, musicJson.fileUrl)
                // moveToPosition runs for every match, so if several rows share the current
                // fileUrl, the last one's posted scroll runs last and decides the final position.
                if (musicJson.isPlay) {
                    moveToPosition(i)
                }
            }
        }
        showEmpty()
    }

    /**
     * Re-reads MusicModel state each time the sheet resumes, before the base class handles the
     * resume.
     */
    override fun onResume() {
        updateData()
        super.onResume()
    }

    /**
     * Asks for READ_MEDIA_AUDIO; a denial shows a toast.
     */
    private fun onUploadMusicClick(){

        PermissionProxy.with(mActivity, object :
            PermissionProxyListener {
            override fun onSettingBack() {}

            override fun onGranted() {
                // Once the playlist reaches 300 entries, a granted permission does nothing: no
                // screen opens and no message is shown.
                if (MusicModel.getInstance().musicList.size < 300) {
                    LiveMusicActivity.open(context)
                }
            }

            override fun onDenied(permissions: MutableList<String>, cancel: Boolean) {
                ToastUtil.showShort(RoomResources.string.xlvs_hy_turn_on_storage_to_preview_images)
            }
        })
            .title(mActivity.getString(RoomResources.string.turn_on_storage_to_preview_images))
            .customTxtMsg(mActivity.getString(RoomResources.string.turn_on_storage_to_preview_images_msg))
            .permissions(Manifest.permission.READ_MEDIA_AUDIO)
            .needGoSetting(true)
            .start()

    }

    companion object {
        /**
         * Replaces MusicModel.musicList with the contents of the saved file at liveMusicPath. If
         * the file yields null or an empty string, the list becomes empty. Every parsed entry has
         * isPlay cleared, so the playing row is worked out again in updateData. context must be an
         * Activity, because it is cast to one to build the sheet.
         */
        fun showData(context: Context) {
            val result =
                FileUtil.loadStrFromFile(File(liveMusicPath), Charset.forName("UTF-8").name())
            val list = if (result?.isNotEmpty() == true) {
                JsonUtil.parseArray(result, MusicJson::class.java).onEach {
                    it.isPlay = false
                }
            } else {
                ArrayList()
            }

            MusicModel.getInstance().musicList = list as ArrayList<MusicJson>

            val store = MusicLibraryStore(context)
            val hidden = store.hiddenPaths()
            val deletedUploads = store.deletedUploadPaths()
            // Drop hidden tracks and deleted uploads whose file is gone
            MusicModel.getInstance().musicList.removeAll { json ->
                json.fileUrl in hidden || (json.fileUrl in deletedUploads && !File(json.fileUrl).isFile)
            }
            // A new sheet is built on every call, so its init runs updateData against the filtered
            // list straight away.
            LiveMusicListSheet(context as Activity).showOption()
        }
    }

}
