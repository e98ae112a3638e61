/*
 * Shows downloaded songs in a paged list and controls background music playback when a row is
 * tapped. obtainLocalSong asks the view model for a page, and its LiveData observer passes the
 * songs to renderDownloadedList. That method drops songs already shown, sets load-more and
 * pageIndex, and marks the current track's status from RoomMusicHandler. On every resume, newly
 * downloaded songs are put at the top and the whole list is synced to the player. Taps call play,
 * resume or pause on RoomMusicHandler, and row statuses are edited in place on the adapter's Song
 * objects.
 */
package com.cyvarel.live.roomsdk.room.biz.bgmusic.local

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.agora.MusicModel
import com.cyvarel.live.roomsdk.room.biz.bgmusic.db.Song
import com.cyvarel.live.roomsdk.room.biz.bgmusic.db.SongStatus
import com.cyvarel.live.roomsdk.room.biz.bgmusic.util.clearLatestNewDownloadedSongList
import com.cyvarel.live.roomsdk.room.biz.bgmusic.util.getLatestNewDownloadedSongList
import com.cyvarel.live.roomsdk.room.biz.bgmusic.util.isStartingPage
import com.cyvarel.live.roomsdk.room.biz.bgmusic.util.syncLatestListToPlayer
import com.cyvarel.live.roomsdk.room.biz.bgmusic.util.transformSongToMusicJson
import com.cyvarel.live.roomsdk.room.biz.bgmusic.util.EmptyViewUtil
import com.cyvarel.live.roomsdk.room.biz.music.MusicJson
import com.cyvarel.live.roomsdk.room.biz.music.RoomMusicHandler
import com.cyvarel.live.roomsdk.room.infra.widget.SafeRecyclerView
import com.cyvarel.live.roomsdk.room.sdk.WfLiveRoomModule
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class LocalMusicFragment : BaseBgMusicFragment(R.layout.xlvs_hy_fragment_downloaded_music) {

    /**
     * adapter.data is the list every status update and duplicate check works on, so rows are
     * changed in place and then notified.
     */
    private val adapter by lazyFast { LocalMusicAdapter() }
    /**
     * The next page to request, starting at 1; it advances only when a page of at least 20
     * arrives, and isStartingPage reads it to choose the render branch.
     */
    private var pageIndex = 1
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Keeps initData from requesting the first page again if onViewCreated runs a second time on
     * the same instance.
     */
    private var isFirstLoad = true

    private val viewModel: DownloadedMusicViewModel by viewModels {
        DownloadedMusicViewModelFactory(
            WfLiveRoomModule.get(context).liveRoomBgMusicRepository
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        syncLatestDownloadedSongListIfNeed()
        initClick(view)
        initRecyclerView()
        initSmartRefreshLayout()
        initMusicPlayListener(adapter)
    }

    private fun initData() {
        if (isFirstLoad) {
            obtainLocalSong(1)
            isFirstLoad = false
        }
    }

    private fun syncLatestDownloadedSongListIfNeed() {
        lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun obtainDataBaseSong() {
                // Songs downloaded since the last check are put at index 0 so they appear first,
                // the full list is pushed to the player, and the pending list is cleared so the
                // next resume does not add them twice.
                val list = getLatestNewDownloadedSongList()
                if (!list.isNullOrEmpty()) {
                    list.let {

                        adapter.data.addAll(0, it)
                        syncLatestListToPlayer(adapter.data)
                        clearLatestNewDownloadedSongList()

                        // Every row except the current track becomes PLAY_PAUSE; the current track
                        // follows the handler state and stays unchanged if that state is neither 1
                        // nor 2.
                        adapter.data.forEach { data ->
                            if (data.id == RoomMusicHandler.instance.getCurrentPlayInfo()?.id) {
                                // 1: playing, 2: paused
                                when (RoomMusicHandler.instance.getPlayingState()) {
                                    1 -> {
                                        data.status = SongStatus.PLAYING
                                    }
                                    2 -> {
                                        data.status = SongStatus.PLAY_PAUSE
                                    }
                                }
                            } else {
                                data.status = SongStatus.PLAY_PAUSE
                            }
                        }

                        // The whole list is refreshed because inserting at the top shifts every
                        // position.
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        })
    }

    private fun initClick(view: View) {
        val tvInput = requireView().findViewById<AppCompatTextView>(R.id.tv_input)

        // This fragment's play listener is removed from RoomMusicHandler and cleared before
        // navigating to search.
        tvInput.setOnClickListener {
            musicPlayListener?.let {
                RoomMusicHandler.instance.removeOnPlayListener(it)
                musicPlayListener = null
            }

            Navigation.findNavController(view)
                .navigate(R.id.nav_fragment_search_music)

            context?.reportEvent("click_search", "music")
        }
    }

    private fun initRecyclerView() {
        adapter.bindToRecyclerView(requireView().findViewById(R.id.rv_downloaded_song))
        layoutManager = LinearLayoutManager(context)
        requireView().findViewById<SafeRecyclerView>(R.id.rv_downloaded_song)?.layoutManager =
            layoutManager

        // The click position is used directly as an index into adapter.data.
        adapter.setOnItemClickListener { _, _, position ->
            onListItemClick(position)
        }
    }

    private fun onListItemClick(position: Int) {

        val song = adapter.data[position] as? Song
        val state = song?.status

        // For the three playable states, a true result from interceptMusicForCall ends the tap
        // with no playback call and no status change.
        if ((state == SongStatus.PLAYING || state == SongStatus.PLAYABLE || state == SongStatus.PLAY_PAUSE)
            && MusicModel.getInstance().interceptMusicForCall()
        ) {
            return
        }

        // PLAYABLE and PLAY_PAUSE start or resume playback, PLAYING pauses, and any other status
        // is ignored.
        when (song?.status) {
            SongStatus.PLAYABLE, SongStatus.PLAY_PAUSE -> {
                // The player gets the full current list before playback starts.
                syncLatestListToPlayer(adapter.data)
                context?.reportEvent("click", "music")

                val musicData: MusicJson = transformSongToMusicJson(song)

                // If the tapped song is already the handler's current track it resumes; otherwise
                // the converted MusicJson is played.
                if (RoomMusicHandler.instance.getCurrentPlayInfo()?.id == song?.id) {
                    RoomMusicHandler.instance.playResume()
                } else {
                    RoomMusicHandler.instance.playMusic(musicData)
                }

                // All rows are reset first, so after a switch only the tapped row can show
                // PLAYING.
                adapter.data.forEach {

                    if (it != null) {
                        it!!.status = SongStatus.PLAY_PAUSE
                    }
                }

                // 1: playing, 2: paused
                when (RoomMusicHandler.instance.getPlayingState()) {
                    1 -> {
                        song?.status = SongStatus.PLAYING
                    }
                    2 -> {
                        song?.status = SongStatus.PLAY_PAUSE
                    }
                }

                adapter.notifyDataSetChanged()
            }

            SongStatus.PLAYING -> {
                context?.reportEvent("click", "music")
                RoomMusicHandler.instance.playPause()
                song?.status = SongStatus.PLAY_PAUSE
                // Pausing changes only this row, so a single-item notify is enough.
                adapter.notifyItemChanged(position)
            }

            else -> {
            }
        }
    }

    private fun initSmartRefreshLayout() {

        requireView().findViewById<SmartRefreshLayout>(R.id.srl_downloaded_music)?.apply {
            // Load-more requests the pageIndex field as it is at that moment; pull-to-refresh is
            // disabled below, so paging happens only through the footer.
            setOnLoadMoreListener {
                obtainLocalSong(pageIndex)
            }
        }

        requireView().findViewById<SmartRefreshLayout>(R.id.srl_downloaded_music)?.setEnableRefresh(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_downloaded_music)
            ?.setRefreshFooter(ClassicsFooter(context).apply { setDrawableSize(20f) })
    }

    private fun obtainLocalSong(pageIndex: Int) {

        // Each call adds a new observer on the view lifecycle; when it fires, both refresh and
        // load-more indicators are stopped before the page is rendered.
        viewModel.getSongListByPagination(pageIndex).observe(viewLifecycleOwner) {
            requireView().findViewById<SmartRefreshLayout>(R.id.srl_downloaded_music).finishRefresh()
            requireView().findViewById<SmartRefreshLayout>(R.id.srl_downloaded_music).finishLoadMore()
            renderDownloadedList(it)
        }
    }

    private fun renderDownloadedList(list: List<Song>) {

        // Every fetched song starts as PLAYABLE; the current track's status is restored at the end
        // of this method.
        list.forEach {
            it.status = SongStatus.PLAYABLE
        }

        // Only songs that are not already shown
        val perfectList = arrayListOf<Song>()
        // Duplicates are matched by id against what is already shown. For example, with rows {a,
        // b} and a page {b, c}, only c is kept.
        outer@ for (e1 in list) {
            for (e2 in adapter.data) {
                if (e2.id.equals(e1.id)) continue@outer
            }
            perfectList.add(e1)
        }

        // Page size is 20. On the first page it is counted after duplicates are removed; later
        // pages count the fetched songs. With 20 new songs the list is set
        // and pageIndex goes from 1 to 2. With 15 new songs load-more is turned off and pageIndex
        // stays the same.
        if (isStartingPage(pageIndex)) {
            if (perfectList.size < 20) {
                requireView().findViewById<SmartRefreshLayout>(R.id.srl_downloaded_music)?.setEnableLoadMore(
                    false
                )
            } else {
                requireView().findViewById<SmartRefreshLayout>(R.id.srl_downloaded_music)?.setEnableLoadMore(
                    true
                )
            }

            if (perfectList.isNotEmpty()) {
                // On the starting page, setList replaces the adapter's data, including any rows
                // added on resume.
                adapter.setList(perfectList)

                if (perfectList.size >= 20) {
                    pageIndex++
                }

            } else {
                // The empty view appears only when nothing is listed, so rows added on resume are
                // kept on an empty first page.
                if (adapter.data.isEmpty()) {
                    adapter.setNewInstance(null)
                    adapter.setEmptyView(EmptyViewUtil.getEmptyView(requireContext()))
                }
            }

        } else {
            // Later pages remove any empty view and append only the new songs.
            adapter.removeEmptyView()
            if (perfectList.isNotEmpty()) {
                adapter.addData(perfectList)
            }

            // Load-more stays enabled when a short page still added songs. For example, 12 fetched
            // with 3 new appends 3, leaves pageIndex unchanged, and the next load requests the
            // same page again.
            if (list.size >= 20) {
                pageIndex++
            } else if (perfectList.isEmpty()) {
                requireView().findViewById<SmartRefreshLayout>(R.id.srl_downloaded_music)?.setEnableLoadMore(
                    false
                )
            }
        }

        // Only the first row whose id matches the current track is updated, followed by a full
        // refresh and return; if no row matches, this loop makes no notify call.
        adapter.data.forEach {
            if (it.id == RoomMusicHandler.instance.getCurrentPlayInfo()?.id) {
                // 1: playing, 2: paused
                when (RoomMusicHandler.instance.getPlayingState()) {
                    1 -> {
                        it.status = SongStatus.PLAYING
                    }
                    2 -> {
                        it.status = SongStatus.PLAY_PAUSE
                    }
                }

                adapter.notifyDataSetChanged()

                return
            }
        }
    }

}
