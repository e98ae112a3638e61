/*
 * Drives a song search screen. Pressing the search key asks KtvAgoraManager for the first page of
 * 20 results and records the keyword with a timestamp in KtvSearchSp. Results arrive
 * asynchronously through onMusicCollectionResult, which switches to the UI thread, converts Music
 * items to KtvSong, and either replaces or appends the adapter data. Load-more requests the next
 * page, and currentPage and maxPage, updated from each result, decide when paging stops. Whenever
 * the search text becomes empty, results are cleared and the saved history is shown as tappable
 * tags, newest first, so clearing the text in onBackPressed (also run from onStop) returns the
 * screen to the history view.
 */
package com.cyvarel.live.roomsdk.room.biz.ktv.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.cyvarel.live.base.biz.baseactivity.BaseFragment
import com.cyvarel.live.base.biz.baseactivity.refresh.OnBHRefreshListener
import com.cyvarel.live.base.infra.util.ui.FastClickUtils
import com.cyvarel.live.base.infra.util.ui.dp
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.bean.ktv.KtvSong
import com.cyvarel.live.roomsdk.bean.ktv.KtvSongHighPart
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.ktv.KtvAgoraCallback
import com.cyvarel.live.roomsdk.room.biz.ktv.KtvAgoraManager
import com.cyvarel.live.roomsdk.room.biz.ktv.KtvReportHelper
import com.cyvarel.live.roomsdk.room.biz.ktv.KtvSearchSp
import com.cyvarel.live.roomsdk.room.biz.ktv.adapter.KtvSongsAdapter
import com.cyvarel.live.roomsdk.room.biz.ktv.event.KtvAddPlayListEvent
import com.cyvarel.live.roomsdk.room.biz.ktv.event.KtvOnBackPressedEvent
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyFragmentKtvSearchBinding
import com.cyvarel.live.util.android.AndroidPlatformUtil
import com.cyvarel.live.util.log.HyLog
import com.xl.basic.coreutils.concurrent.XLThreadPool
import io.agora.musiccontentcenter.Music
import java.util.ArrayList
import java.util.HashMap
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

private const val TAG = "ktvSearch"
/**
 * Direction values for onSearch: refresh and up both restart at page 1 and report the search,
 * while down asks for the page after currentPage.
 */
private const val REFRESH_DIRECTION_REFRESH = "refresh"
private const val REFRESH_DIRECTION_UP = "up"
private const val REFRESH_DIRECTION_DOWN = "down"

/**
 * @Description: 点歌搜索页面，展示搜索历史和搜索结果
 */
class KtvSearchFragment : BaseFragment(), KtvAgoraCallback {

    companion object {
        fun newInstance(): KtvSearchFragment {
            return KtvSearchFragment().apply { arguments = Bundle() }
        }
    }

    /**
     * Margin applied to every history tag, computed once on first use.
     */
    private val dp4: Int by lazyFast { 4.dp }
    private var binding: XlvsHyFragmentKtvSearchBinding? = null
    /**
     * Starts at 1 with currentPage, so a load-more before any result has arrived stops at once
     * with no more data.
     */
    private var maxPage = 1
    private var currentPage = 1

    private var mAdapter: KtvSongsAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = XlvsHyFragmentKtvSearchBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // The keyboard is opened after a 300 ms delay rather than straight away in onViewCreated.
        XLThreadPool.executeOnUiThreadDelayed({
            AndroidPlatformUtil.showSoftInput(binding?.etSearch,context)
        },300)
    }

    override fun onStop() {
        super.onStop()
        // Clearing the text on stop means that when the user returns they see the history view
        // instead of the previous results.
        onBackPressed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    fun initView() {
        binding?.let {
            // An empty listener makes the root clickable, so touches on blank areas are consumed
            // here and do not reach views underneath.
            it.root.setOnClickListener { }
        }

        binding?.let {
            it.etSearch.run {
                setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        val keywords = text.toString().trim()
                        onSearch(keywords, REFRESH_DIRECTION_REFRESH)

                        // Saved even when the keyword is blank, since onSearch just skips it;
                        // renderHistoryList later filters blank keys out.
                        saveHistoryRecordToSp(keywords)

                        // 隐藏软键盘
                        AndroidPlatformUtil.hideSoftInput(context, this)
                        true
                    } else false
                }
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        p0: CharSequence?,
                        p1: Int,
                        p2: Int,
                        p3: Int
                    ) {
                    }

                    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    }

                    override fun afterTextChanged(p0: Editable?) {
                        // Caps input at 20 characters. The setText call re-enters this method with
                        // the 20-character text, which passes the check, so the recursion stops
                        // after one level.
                        if (p0?.toString()?.length ?: 0 > 20) {
                            val sub = p0?.toString()?.substring(0, 20)
                            setText(sub)
                            setSelection(sub?.length ?: 0)
                        }
                        // Covers both manual deletion and the setText("") in onBackPressed,
                        // swapping any results back to the history tags.
                        if ((p0?.toString()?.length ?: 0) == 0) {
                            //清空搜索结果
                            mAdapter?.setData(null)
                            tryRenderHistoryList()
                        }
                    }
                })
                setOnClickCloseIconListener {

                }
            }
        }

        binding?.titleView?.setLeftClickListener {
            onBackPressed()
            // Resets local state first, then lets other subscribers react to the back action.
            EventBus.getDefault().post(KtvOnBackPressedEvent())
        }

        mAdapter = KtvSongsAdapter(requireContext())
        binding?.refreshLayout?.run {
            setAdapter(mAdapter)
            setEnableLoadMore(true)
            setEnableAutoLoadMore(true)
            setEnableRefresh(false)
            setOnBHRefreshListener(object : OnBHRefreshListener {
                override fun onRefresh() {

                }

                override fun onLoadMore() {
                    // Reuses the current text as the keyword and asks for the next page; onSearch
                    // decides whether there is one.
                    val keywords = binding?.etSearch?.text.toString()
                    onSearch(keywords, REFRESH_DIRECTION_DOWN)
                }
            })
        }

        binding?.ivDelete?.setOnClickListener {
            // Wipes all stored keywords; tryRenderHistoryList then finds the map empty and hides
            // the history area.
            KtvSearchSp.clear()
            tryRenderHistoryList()
        }

        tryRenderHistoryList()
    }

    private fun String.isUpOrRefresh() =
        this == REFRESH_DIRECTION_UP || this == REFRESH_DIRECTION_REFRESH
    /**
     * Hiding the keyboard is posted to the UI thread, while the text is cleared right away, which
     * triggers the empty-text branch of the TextWatcher.
     */
    fun onBackPressed() {
        XLThreadPool.executeOnUiThread {
            AndroidPlatformUtil.hideSoftInput(context, binding?.etSearch)
        }
        binding?.etSearch?.setText("")
    }

    private fun onSearch(keywords: String?, direction: String) {
        if (keywords?.isNotEmpty() == true) {
            // Only load-more is blocked at the last page. Example: after the first page of 45
            // results, maxPage is 3, so pages 2 and 3 load and the next request finishes with no
            // more data.
            if (currentPage >= maxPage && !direction.isUpOrRefresh()) {
                binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
                return
            }

            if (direction.isUpOrRefresh()) {
                context?.let {
                    KtvReportHelper.doReportSongSearch(it, keywords)
                }
            }
            // A refresh resets paging before the response arrives, so a late result still sets
            // both counters from its own page and total.
            val page = if (direction.isUpOrRefresh()) {
                currentPage = 1
                maxPage = 1
                1
            } else {
                currentPage + 1
            }
            HyLog.d(TAG, "search text:$keywords, page:$page",true)
            KtvAgoraManager.searchMusic(keywords, page, 20)
        }
    }

    private fun saveHistoryRecordToSp(keywords: String) {
        // Adding a keyword that is already present overwrites its timestamp, moving it to the
        // front of the sorted tag list.
        var hasData = KtvSearchSp.getHistoryMap()
        if (hasData == null || hasData.size == 0) {
            hasData = HashMap()
        }
        hasData[keywords] = System.currentTimeMillis()
        KtvSearchSp.save(hasData)
    }

    private fun showHistoryArea() {
        binding?.clHistoryArea?.visibility = View.VISIBLE
    }

    private fun hideHistoryArea() {
        binding?.clHistoryArea?.visibility = View.GONE
    }

    /**
     * Shows history only when there is a context and at least one saved entry. In that case the
     * results list and the empty view are hidden so the two areas never show together.
     */
    private fun tryRenderHistoryList() {
        val ctx = context
        if (null == ctx) {
            hideHistoryArea()
            return
        }
        val hasData = KtvSearchSp.getHistoryMap()
        if (hasData == null || hasData.size == 0) {
            hideHistoryArea()
            return
        }

        binding?.refreshLayout?.visibility = View.GONE
        emptyView?.visibility = View.GONE

        renderHistoryList(ctx, hasData)
    }

    private fun renderHistoryList(ctx: Context, historyMap: HashMap<String, Long>) {
        // Old tags are removed first, so each render rebuilds the full list instead of appending
        // duplicates.
        binding?.rvSelectTagList?.removeAllViews()
        showHistoryArea()

        // Drops blank keys and orders by timestamp, newest first. Example: {a=100, b=300, " "=500}
        // renders as b then a.
        val sortedHistoryMap =
            historyMap.filter { it.key.trim().isNotEmpty() }.toList().sortedByDescending { it.second }

        sortedHistoryMap.forEach { pair ->
            val tvTag = LayoutInflater.from(ctx).inflate(R.layout.xlvs_hy_item_ktv_search_history, null)
            tvTag?.findViewById<TextView>(R.id.tv_history_tag)?.apply {
                val tagString = pair.first
                text = tagString
                resetTagMargin(this)
                setOnClickListener {
                    // Fast repeated taps are ignored so one tap cannot start several searches.
                    if (!FastClickUtils.isNotFastClick()) return@setOnClickListener
                    binding?.etSearch?.setText(tagString)
                    binding?.etSearch?.setSelection(tagString.length)
                    // Tapping a tag searches from page 1 but does not save the keyword again, so
                    // its stored timestamp and position stay the same.
                    onSearch(tagString, REFRESH_DIRECTION_REFRESH)
                }

                binding?.rvSelectTagList?.addView(tvTag)
            }
        }
    }

    override fun isNeedLec(): View? {
        return binding?.refreshLayout
    }

    fun showEmpty() {
        // Ends any refresh animation, then shows the empty message only if the adapter holds no
        // songs after the latest result.
        binding?.refreshLayout?.finishRefresh()

        if (mAdapter?.data.isNullOrEmpty()) {
            emptyView?.setBackgroundColor(Color.TRANSPARENT)
            emptyView?.showEmpty(getString(R.string.xlvs_hy_search_empty))

        } else {
            emptyView?.hideEmpty()
        }
    }

    private fun resetTagMargin(tvHistoryTag: TextView) {
        (tvHistoryTag.layoutParams as ViewGroup.MarginLayoutParams).apply {
            topMargin = dp4
            bottomMargin = dp4
            marginStart = dp4
            marginEnd = dp4
        }
    }

    /**
     * Preload progress is passed straight to the adapter, which owns the per-song download state.
     */
    override fun onPreLoadEvent(
        songCode: Long,
        percent: Int,
        status: Int,
        msg: String?,
        lyricUrl: String?
    ) {
        mAdapter?.onPreLoadEvent(songCode, percent, status, msg, lyricUrl)
    }

    override fun onMusicCollectionResult(
        requestId: String?,
        status: Int,
        page: Int,
        pageSize: Int,
        total: Int,
        list: Array<out Music>?
    ) {
        // The callback may arrive off the main thread, so all view and adapter updates are posted
        // to the UI thread.
        XLThreadPool.executeOnUiThread {
            HyLog.i(TAG, "onMusicCollectionResult status:$status, total:$total page:$page",true)
            // Status 0 is treated as success; any other status clears the results and shows the
            // empty message.
            if (status == 0) {
                val songList = convertSongJsonList(list)

                binding?.run {
                    refreshLayout?.visibility = View.VISIBLE
                    clHistoryArea.visibility = View.GONE
                }

                // maxPage is total divided by pageSize, rounded up. Example: total 45, pageSize 20
                // gives 2 plus 1 for the remainder, so 3. A total of 0 gives 0.
                val mod = total % pageSize
                maxPage = (total / pageSize) + if (mod > 0) {
                    1
                } else {
                    0
                }
                currentPage = page
                // Pages 2 through maxPage are appended. Page 1, or a page beyond maxPage such as
                // page 1 when the total is 0, replaces the list instead.
                if (page in 2..maxPage) {
                    mAdapter?.addData(songList)
                } else {
                    mAdapter?.setData(songList)
                    if ((songList?.size ?: 0) > 0) {
                        binding?.refreshLayout?.moveToPosition(0)
                    }
                }
                showEmpty()

                // Once the last page is reached, further automatic load-more stops; otherwise the
                // footer resets for the next page.
                if (currentPage >= maxPage) {
                    binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
                } else {
                    binding?.refreshLayout?.finishLoadMore()
                }

            } else {
                mAdapter?.setData(null)
                binding?.run {
                    refreshLayout?.visibility = View.VISIBLE
                    clHistoryArea.visibility = View.GONE
                }
                showEmpty()
            }
        }
    }

    /**
     * Returns null for a null array, otherwise one KtvSong per Music in the same order. Climax
     * segments are mapped to KtvSongHighPart and the remaining KtvSong fields get fixed values.
     */
    private fun convertSongJsonList(list: Array<out Music>?): ArrayList<KtvSong>? {
        if (null == list) return null
        val songList: ArrayList<KtvSong> = ArrayList()
        list.forEach { songItems ->
            val pList = songItems.climaxSegments.map {
                KtvSongHighPart(it.endTimeMs, it.startTimeMs)
            }
            val item = KtvSong(songItems.durationS,
                pList,
                songItems.lyricTypes.asList(),
                songItems.name,
                1,
                songItems.pitchType,
                songItems.poster,
                songItems.releaseTime,
                songItems.singer,
                songItems.songCode,
                songItems.type,
                0,
                null,
                false)
            songList.add(item)
        }
        return songList
    }

    /**
     * Runs on the main thread, so the adapter can update a song's in-playlist state directly when
     * another screen adds it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onKtvAddPlayListEvent(event: KtvAddPlayListEvent) {
        this.mAdapter?.updateSongInPlayListState(event.songCode, event.isInPlayList)
    }
}
