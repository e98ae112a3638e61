/*
 * Shows a keyword search for background music, pages through results with a server cursor, and
 * lets the user download, play, pause or resume each song. Typing schedules a search 50 ms later
 * through BaseHandler, while the keyboard's search button searches at once. Both paths go through
 * prepareToSearch, which resets the paging state and bumps searchSeq. A response then flows from
 * searchMusic through tryRenderSearchList, which merges locally cached songs from the music DAO,
 * into startRenderSearchList, which fills the adapter and updates cursor, isEnd and pageIndex.
 * searchSeq is captured at each asynchronous step so results from a superseded keyword are
 * dropped.
 */
package com.cyvarel.live.roomsdk.room.biz.bgmusic.search

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.progressSubscribe
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.net.utils.NetConnectManager
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.agora.MusicModel
import com.cyvarel.live.roomsdk.room.biz.bgmusic.bean.MusicUrlData
import com.cyvarel.live.roomsdk.room.biz.bgmusic.bean.SearchMusicData
import com.cyvarel.live.roomsdk.room.biz.bgmusic.db.Song
import com.cyvarel.live.roomsdk.room.biz.bgmusic.db.SongStatus
import com.cyvarel.live.roomsdk.room.biz.bgmusic.local.BaseBgMusicFragment
import com.cyvarel.live.roomsdk.room.biz.bgmusic.util.EmptyViewUtil
import com.cyvarel.live.roomsdk.room.biz.bgmusic.util.HideSoftKeyboardUtil
import com.cyvarel.live.roomsdk.room.biz.bgmusic.util.SpUtil
import com.cyvarel.live.roomsdk.room.biz.bgmusic.util.clearLatestNewDownloadedSongList
import com.cyvarel.live.roomsdk.room.biz.bgmusic.util.getMusicDao
import com.cyvarel.live.roomsdk.room.biz.bgmusic.util.isStartingPage
import com.cyvarel.live.roomsdk.room.biz.bgmusic.util.syncLatestListToPlayer
import com.cyvarel.live.roomsdk.room.biz.bgmusic.util.transformSongToMusicJson
import com.cyvarel.live.roomsdk.room.biz.music.RoomMusicHandler
import com.cyvarel.live.roomsdk.room.infra.widget.SafeRecyclerView
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

/**
 * Each search restarts at pageIndex 1 and cursor "1". Every later page is requested with the
 * next_cursor returned by the previous response.
 */
class SearchMusicFragment : BaseBgMusicFragment(R.layout.xlvs_hy_fragment_search_music) {

  private val adapter: SearchMusicAdapter by lazyFast { SearchMusicAdapter() }
  private var layoutManager: LinearLayoutManager? = null

  private val repository: SearchMusicRepository by lazyFast { SearchMusicRepository() }
  /**
   * Passed to isStartingPage to choose between replacing the list and appending to it. It only
   * advances when a page looks full or, on the first page, when the server says more follow.
   */
  private var pageIndex = 1
  private var preferences: SpUtil? = null
  /**
   * Sent as the paging cursor to repository.search, reset to "1" per search and overwritten by
   * next_cursor after every render.
   */
  private var cursor = ""
  private var keyword = ""
  /**
   * Mirrors the last response's is_end and makes the load-more listener stop requesting instead of
   * searching again.
   */
  private var isEnd = false
  /**
   * Makes the "show_search_resultpage" event fire once per search rather than once per page.
   */
  private var isFirstRender = true
  /**
   * Generation counter incremented by every prepareToSearch. A request or DB merge whose captured
   * value no longer matches belongs to an older keyword and is discarded.
   */
  private var searchSeq = 0
  private var mHandler: BaseHandler? = null

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    //清空最新的下载的音乐列表
    clearLatestNewDownloadedSongList()
    //实例化基础handler
    mHandler = BaseHandler(this)
    //初始化取消点击
    initCancelClick()
    // 初始化RecyclerView
    initRecyclerView()
    //初始化智能刷新布局
    initSmartRefreshLayout()
    //初始化搜索点击
    initSearchClick()
    //设置监听
    initMusicPlayListener(adapter)
    //弹出输入框
    showSoftKeyBoard()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Drops any pending debounced search so searchMusic is not triggered after the view is gone.
    mHandler?.removeCallbacksAndMessages(null)
  }

  /**
   * 初始化输入框的搜索按钮、文本变化监听以及关闭按钮的点击
   */
  private fun initSearchClick() {
    val edInput = view?.findViewById<AppCompatEditText>(R.id.et_input)
    // Pressing the IME search key counts as an explicit search: prepareToSearch gets isAutoSearch
    // = false, so the keyboard hides and the search runs without the 50 ms delay.
    edInput?.setOnEditorActionListener { v, actionId, event ->
      //确保是搜索按钮
      if (actionId == EditorInfo.IME_ACTION_SEARCH) {
        //如果搜索不为空
        //去搜索音乐
        v?.text?.toString()?.let { prepareToSearch(it, false) }
        // Returning true consumes the search action; any other action returns false and keeps the
        // default IME handling.
        return@setOnEditorActionListener true
      }
      return@setOnEditorActionListener false
    }

    edInput?.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
      // The clear button is shown exactly when the field holds text.
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        //关闭按钮的展示
        requireView().findViewById<AppCompatImageView>(R.id.iv_close)
          .isVisible = if (s?.isEmpty() == true) {
          false
        } else {
          true
        }
      }

      // Non-empty text starts a debounced search with the trimmed text. Empty text cancels the
      // pending search and empties the list without requesting anything.
      override fun afterTextChanged(s: Editable?) {
        //如果长度大于0，那么去开始搜索歌曲
        if (s?.length!! > 0) {
          prepareToSearch(s.toString().trim())
        } else {
          //移除所有会传递的信息
          mHandler?.removeMessages(MSG_SEARCH_MUSIC)
          //设置适配器的數據為null
          adapter.setNewInstance(null)
        }
      }
    })
    //点击关闭按钮，执行清除搜索
    view?.findViewById<AppCompatImageView>(R.id.iv_close)?.setOnClickListener {
      //清空输入框内容
      requireView().findViewById<AppCompatEditText>(R.id.et_input).setText("")
      //设置适配器的數據為null
      adapter.setNewInstance(null)
      //弹出输入框
      showSoftKeyBoard()
    }
  }

  /**
   * 准备开始搜索
   */
  private fun prepareToSearch(word: String, isAutoSearch: Boolean = true) {
    // Only explicit searches hide the keyboard, so typing keeps it open.
    if (!isAutoSearch) {
      //隐藏键盘
      hideSoftKeyboard()
    }
    //将页面，游标，是否结束，关键字，第一次渲染等判断全部更新为默认
    view?.findViewById<SmartRefreshLayout>(R.id.srl_search_music)?.setEnableLoadMore(true)
    // The old results are cleared at once, before the new request returns. This is why
    // startRenderSearchList sees an empty adapter on the first page.
    adapter.data.clear()
    adapter.notifyDataSetChanged()
    pageIndex = 1
    // "1" is the cursor value used for the first page of every new keyword.
    cursor = "1"
    isEnd = false
    keyword = word
    isFirstRender = true
    // Invalidates any request or render already in flight for the previous keyword.
    searchSeq++
    //延迟50毫秒开始搜索歌曲
    if (isAutoSearch) {
      //移除搜索
      mHandler?.removeMessages(MSG_SEARCH_MUSIC)
      //传递消息发起搜索
      mHandler?.sendEmptyMessageDelayed(MSG_SEARCH_MUSIC, 50)
    } else {
      // Cancels a pending debounced search so the same keyword is not requested twice.
      mHandler?.removeMessages(MSG_SEARCH_MUSIC)
      searchMusic()
    }
  }

  /**
   * 弹出键盘输入框
   */
  private fun showSoftKeyBoard() {
    // Focuses the input, asks the window to keep the keyboard visible and then asks the
    // InputMethodManager to show it.
    requireView().findViewById<AppCompatEditText>(R.id.et_input)
      .requestFocus()
    activity?.window
      ?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    val manager = activity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as? InputMethodManager
    manager?.showSoftInput(
      view?.findViewById<AppCompatEditText>(R.id.et_input),
      0
    )
  }

  /**
   * 初始化取消点击
   */
  private fun initCancelClick() {
    // Hides the keyboard before dispatching back so it does not stay up after the screen closes.
    view?.findViewById<AppCompatTextView>(R.id.tv_cancel)?.setOnClickListener {
      //隐藏键盘
      hideSoftKeyboard()
      //关闭当前窗口
      activity?.onBackPressedDispatcher?.onBackPressed()
    }
  }

  /**
   * 初始化智能刷新布局
   */
  private fun initSmartRefreshLayout() {
    // Pull-to-refresh is off; the layout is used only for loading further pages.
    view?.findViewById<SmartRefreshLayout>(R.id.srl_search_music)?.setEnableRefresh(false)
    view?.findViewById<SmartRefreshLayout>(R.id.srl_search_music)?.setOnLoadMoreListener {
      // Once the server reported the end, a load-more gesture just switches loading off instead of
      // sending a request.
      if (isEnd) {
        view?.findViewById<SmartRefreshLayout>(R.id.srl_search_music)?.setEnableLoadMore(false)
      } else {
        //继续搜索歌曲
        searchMusic()
      }
    }
    requireView().findViewById<SmartRefreshLayout>(R.id.srl_search_music)
      .setRefreshFooter(ClassicsFooter(context).setDrawableSize(20f))
  }

  /** 初始化RecyclerView */
  private fun initRecyclerView() {
    adapter.bindToRecyclerView(view?.findViewById(R.id.rv_search_song))
    // The layout manager is created and attached only once, even if this runs again.
    if (layoutManager == null) {
      layoutManager = LinearLayoutManager(context)
      view?.findViewById<SafeRecyclerView>(R.id.rv_search_song)?.layoutManager = layoutManager
    }
    adapter.setOnItemClickListener { adapter, view, position ->
      val item = adapter.data[position]
      // A song with no status yet is treated like DOWNLOADABLE.
      if (item is Song && item.status == null) {
        tryDownloadMusic(item, view)
      } else if (item is Song) {
        when (item.status) {
          //准备下载音乐
          SongStatus.DOWNLOADABLE -> {
            tryDownloadMusic(item, view)
          }

          SongStatus.PLAYABLE,
          SongStatus.PLAY_PAUSE -> {
            // When interceptMusicForCall returns true, the click is ignored and nothing is played.
            if (MusicModel.getInstance()
                .interceptMusicForCall()
            ) {
              return@setOnItemClickListener
            }
            //保证所有的缓存都是指向最新的列表
            syncLatestListToPlayer(adapter.data)
            //播放音乐
            context?.reportEvent("musicplay_click", "resultpage")
            val transformSongToMusicJson = transformSongToMusicJson(item)
            // Clicking the song the player already holds resumes it; any other song starts fresh
            // from its JSON form.
            if (RoomMusicHandler.getInstance().currentPlayInfo?.id == item.id) {
              RoomMusicHandler.getInstance()
                .playResume()
            } else {
              RoomMusicHandler.getInstance()
                .playMusic(transformSongToMusicJson)
            }
            // Every downloaded song is reset to PLAY_PAUSE, then the clicked one gets its state
            // from playingState. 1 means PLAYING and 2 means PLAY_PAUSE; any other value leaves
            // what the loop set.
            adapter.data.forEach {
              if ((it as? Song)?.localPath?.isNotEmpty() == true) {
                (it as Song).status = SongStatus.PLAY_PAUSE
              }
            }
            when (RoomMusicHandler.getInstance().playingState) {
              1 -> {
                item.status = SongStatus.PLAYING
              }

              2 -> {
                item.status = SongStatus.PLAY_PAUSE
              }
            }
            adapter.notifyDataSetChanged()
          }

          // A playing song is paused and shown as PLAY_PAUSE, unless interceptMusicForCall blocks
          // it.
          SongStatus.PLAYING -> {
            //如果并不拦截来电，那么继续暂停
            if (MusicModel.getInstance()
                .interceptMusicForCall()
            ) {
              return@setOnItemClickListener
            }
            //暂停播放
            RoomMusicHandler.getInstance()
              .playPause()
            item.status = SongStatus.PLAY_PAUSE
            adapter.notifyDataSetChanged()
          }

          else -> {

          }
        }
      }
    }
  }

  /** 试着开始下载音乐 */
  private fun tryDownloadMusic(item: Song, view: View) {
    //判断是否有连接网络没有就弹出Toast
    if (!NetConnectManager.isConnected()) {
      ToastUtil.showShort(context?.getString(R.string.xlvs_no_internet_try_later))
      return
    }
    // Fetches the download URL for the song's id. Songs flagged need_pay only get a toast; others
    // go on to tryRequestPermissionIfNeed.
    repository.getMusicUrlById(item.id)
      .mainThread()
      .progressSubscribe { musicUrlData ->
        //如果需要付费下载，那么便弹出Toast
        if (musicUrlData.need_pay) {
          ToastUtil.showShort("找不到这首歌的资源哦，请播放其他歌曲吧")
          return@progressSubscribe
        }
        //弹出询问窗
        activity?.tryRequestPermissionIfNeed(musicUrlData, item)
      }
  }

  /**
   * 开始搜索音乐
   */
  private fun searchMusic() {
    //判断是否有连接网络没有就弹出Toast
    if (!NetConnectManager.isConnected()) {
      ToastUtil.showShort(context?.getString(R.string.xlvs_no_internet_try_later))
      return
    }
    // Captures the generation so a late response for an old keyword can be recognised.
    val seq = searchSeq
    repository.search(cursor, 20, keyword)
      .mainThread()
      .progressSubscribe {
        // Returns without touching the UI if the view has already been destroyed.
        val root = view ?: return@progressSubscribe
        //停止刷新或者加载更多
        root.findViewById<SmartRefreshLayout>(R.id.srl_search_music).finishRefresh()
        root.findViewById<SmartRefreshLayout>(R.id.srl_search_music).finishLoadMore()
        if (seq != searchSeq) return@progressSubscribe
        //去渲染列表
        tryRenderSearchList(it)
      }
  }

  /**
   * 试着去渲染列表
   */
  private fun tryRenderSearchList(searchMusicData: SearchMusicData) {
    // Captured again because the DB read below suspends. The search may change meanwhile, and the
    // result is rendered only if the generation is unchanged and the view still exists.
    val seq = searchSeq
    //开启协程去渲染列表
    activity?.lifecycleScope?.launch {
      // Runs in the activity's lifecycle scope. If getMusicDao returns null, no cache is merged
      // and the results render with their server state.
      val dao = getMusicDao()
      val allSong = dao?.getAllSong()
      //去往下依次判断是否其实本地已经有缓存了
      searchMusicData.items.forEach { need ->
        if (allSong != null) {
          for (cache in allSong) {
            if (cache.id == need.id) {
              //说明这份条目已经下载到本地了，那么展示为可以播放的状态
              need.status = SongStatus.PLAYABLE
              //更新可以播放到本地的路径
              need.localPath = cache.localPath
              //更新下载时间戳
              need.downloadTimestamp = cache.downloadTimestamp
              //更新url
              need.url = cache.url
              break
            }
          }
        }
      }
      //开始渲染列表
      if (seq == searchSeq && view != null) startRenderSearchList(searchMusicData)
    }
  }

  /**
   * 开始渲染列表
   */
  private fun startRenderSearchList(searchMusicData: SearchMusicData) {
    // Fires once per search because prepareToSearch sets isFirstRender back to true.
    if (isFirstRender) {
      //是否显示了搜索结果页面的上报
      context?.reportEvent("show_search_resultpage", "music")
      isFirstRender = false
    }
    //接下来渲染列表，如果是第一页开头，那么记得更新
    //继续渲染列表
    if (isStartingPage(pageIndex)) {
      //判断是否需要显示EmptyView
      if (searchMusicData.items.isNullOrEmpty()) {
        // The empty view appears only when nothing is listed yet, which is always the case after
        // prepareToSearch cleared the adapter.
        if (adapter.data.isEmpty()) {
          //没有数据
          adapter.setNewInstance(null)
          adapter.setEmptyView(EmptyViewUtil.getEmptySearchView(requireContext()))
        }
      } else {
        //去进行显示渲染，刷新的时候从adapter.setList(xxxxList).
        adapter.setList(searchMusicData.items)
        // A full first page, or one the server reports as not the last, advances pageIndex, so
        // later results are appended rather than replacing the list.
        if (searchMusicData.items.size >= 20 || !searchMusicData.is_end) {
          //增加页码
          pageIndex++
        } else {
          // A short final first page disables loading more. The setEnableLoadMore(isEnd.not())
          // call below then sets the final state from the server's is_end.
          view?.findViewById<SmartRefreshLayout>(R.id.srl_search_music)?.setEnableLoadMore(false)
        }
      }
    } else {
      //其他页不考虑需不需要显示空View的问题，直接判断是否需要展示加载更多即可
      adapter.removeEmptyView()
      // An empty later page turns loading off.
      if (searchMusicData.items.isNullOrEmpty()) {
        //说明为空
        view?.findViewById<SmartRefreshLayout>(R.id.srl_search_music)?.setEnableLoadMore(false)
      } else {
        //如果不为空，那么加载更多即可
        adapter.addData(searchMusicData.items)
        // Later pages only advance pageIndex when full. With 20 items pageIndex goes from 2 to 3;
        // with 15 it stays at 2.
        if (searchMusicData.items.size >= 20) {
          //增加页码
          pageIndex++
        }
      }
    }
    //更新游标和是否结束
    cursor = searchMusicData.next_cursor
    isEnd = searchMusicData.is_end
    //判断是否需要加载更多
    view?.findViewById<SmartRefreshLayout>(R.id.srl_search_music)?.setEnableLoadMore(isEnd.not())
    //需要去检查一遍是否是现在正在播放的音乐
    for (song in adapter.data) {
      if (song.id == RoomMusicHandler.getInstance().currentPlayInfo?.id) {
        when (RoomMusicHandler.getInstance().playingState) {
          1 -> {
            song.status = SongStatus.PLAYING
          }

          2 -> {
            song.status = SongStatus.PLAY_PAUSE
          }
        }
        adapter.notifyDataSetChanged()
        break
      } else {
        continue
      }
    }
  }

  /**
   * 隐藏键盘
   */
  private fun hideSoftKeyboard() {
    HideSoftKeyboardUtil.hideSoftKeyboard(activity)
  }

  private fun Activity.tryRequestPermissionIfNeed(musicUrlData: MusicUrlData, song: Song) {}

  companion object {
    /**搜索音乐*/
    private const val MSG_SEARCH_MUSIC = 1

    private const val PREFERENCE_NAME_BG_MUSIC = "preference_name_bg_music"
    private const val PREFERENCE_KEY_NET_CONNECT_BUT_NOT_WIFI_CONFIRM_DIALOG_SHOW =
      "preference_key_net_connect_but_not_wifi_confirm_dialog_show"

    /**
     * Holds the fragment through a WeakReference, so a queued search message does not keep a
     * destroyed fragment alive. MSG_SEARCH_MUSIC runs searchMusic only while the fragment is still
     * reachable.
     */
    class BaseHandler(fragment: SearchMusicFragment) : Handler() {
      private val weakObj: WeakReference<SearchMusicFragment> = WeakReference(fragment)
      override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        // The value is the fragment, not an Activity, despite the variable name.
        val activity = weakObj.get()
        if (activity != null) {
          when (msg.what) {
            MSG_SEARCH_MUSIC -> {
              activity.searchMusic()
            }
          }
        }
      }
    }
  }
}
