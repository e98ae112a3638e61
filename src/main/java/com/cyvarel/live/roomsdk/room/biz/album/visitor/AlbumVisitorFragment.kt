/*
 * Shows a paged list of album visitors or likers for the current room, choosing the list from the
 * tab type stored in the fragment's arguments. onViewCreated connects refresh, load-more and the
 * empty view's retry to loadData. loadData requests one page on the io scheduler, using the room
 * id, the current user id and an offset cursor. Results come back on the main thread into setData,
 * which fills the adapter and updates the empty view, while failures go to showError. mOffset and
 * dataJson3 carry state from one page to the next.
 */
package com.cyvarel.live.roomsdk.room.biz.album.visitor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.cyvarel.live.base.biz.album.AlbumApi
import com.cyvarel.live.base.biz.baseactivity.BaseFragment
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.progressSubscribe
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.album.AlbumVisitorJson
import com.cyvarel.live.roomsdk.bean.other.BaseDataJson3
import com.cyvarel.live.roomsdk.chat.ui.chat.ChatProxy
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData

import kotlinx.android.synthetic.main.xlvs_hy_layout_album_visitor_list.*

import rx.Observable
import rx.schedulers.Schedulers

class AlbumVisitorFragment : BaseFragment() {

    companion object {
        const val KEY_TYPE = "type"
        const val TYPE_ACCESS = 0
        const val TYPE_LIKE = 1

        /**
         * The type is stored in the arguments Bundle so that onCreate can read it back, and
         * Android keeps arguments when it recreates the fragment.
         */
        fun newInstance(type: Int): AlbumVisitorFragment {
            val fragmentVisitor = AlbumVisitorFragment()
            val bundle = Bundle()
            bundle.putInt(KEY_TYPE, type)
            fragmentVisitor.arguments = bundle
            return fragmentVisitor
        }

        const val TAG = "AlbumVisitorFragment"
    }

    private var tabType = 0

    private val api by lazyFast { AlbumApi() }

    private lateinit var adapter: AlbumVisitorAdapter

    /**
     * Cursor from the last successful page. Only load-more sends it; a refresh sends null and
     * starts from the first page.
     */
    private var mOffset: String? = null
    /**
     * Stays null until the first successful page and is only checked to decide whether the
     * full-screen loading state is needed.
     */
    private var dataJson3: BaseDataJson3<AlbumVisitorJson>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.xlvs_hy_layout_album_visitor_list, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments tabType stays 0, so the fragment acts as the access tab.
        tabType = arguments?.getInt(KEY_TYPE) ?: 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getEmptyView()?.apply {
            setOnRefreshClick {
                loadData(true)
            }
        }
        smartRefreshLayout.apply {
            setEnableLoadMore(true)
            setOnLoadMoreListener {
                loadData(false)
            }
            setOnRefreshListener {
                loadData(true)
            }
        }

        // Clicking a visitor opens a chat with them, tagged with the source tab
        adapter = AlbumVisitorAdapter(view.context, tabType) {
            it.memberJson?.id?.let {
                ChatProxy.open(view.context, it, when (tabType) {
                    AlbumVisitorFragment.TYPE_ACCESS -> {
                        "album_visitor"
                    }
                    AlbumVisitorFragment.TYPE_LIKE -> {
                        "album_likes"
                    }
                    else -> {
                        "album_other"
                    }
                })
            }
        }
        recyclerView.apply {
            adapter = this@AlbumVisitorFragment.adapter
        }

        loadData(true)
    }

    override fun isNeedLec(): View? {
        return smartRefreshLayout
    }

    /**
     * A refresh replaces the list with a mutable copy, and a load-more appends to it. Emptiness is
     * then judged on all of the adapter's data, so an empty second page keeps earlier rows
     * visible.
     */
    fun setData(isRefresh: Boolean, list: List<AlbumVisitorJson>?) {
        if (isRefresh) {
            adapter.setData(list?.toMutableList())
        } else {
            adapter.addData(list)
        }
        showEmpty(adapter.data)
    }

    /**
     * Ends the refresh animation even after a load-more. For an empty list only the access and
     * like tabs show a message; any other type leaves the empty view as it is.
     */
    private fun showEmpty(list: List<AlbumVisitorJson>?) {
        smartRefreshLayout.finishRefresh()
        if (list.isNullOrEmpty()) {
            when (tabType) {
                TYPE_ACCESS -> {
                    getEmptyView()?.showEmpty(
                        context?.getString(R.string.xlvs_hy_album_visitor_access_no_data),
                        R.drawable.xlvs_hy_ic_empty_no_data
                    )
                }
                TYPE_LIKE -> {
                    getEmptyView()?.showEmpty(
                        context?.getString(R.string.xlvs_hy_album_visitor_like_no_data),
                        R.drawable.xlvs_hy_ic_empty_no_data
                    )
                }
            }
        } else {
            getEmptyView()?.hideEmpty()
        }
    }

    private fun loadData(isRefresh: Boolean) {
        // The loading overlay appears only before the first success; later loads rely on the
        // refresh layout's own indicators.
        if (dataJson3 == null) {
            getEmptyView()?.showLoading()
        }
        val ob = if (isRefresh) null else mOffset
        var observable: Observable<BaseDataJson3<AlbumVisitorJson>>? = null
        // For any type other than the two known tabs no request is built, observable stays null
        // and the ?. chain below does nothing.
        when (tabType) {
            TYPE_ACCESS -> {
                observable =
                    api.roomAlbumAccessList(RoomData.getRoomIdV3(), AccountManager.getInstance().currentUserId, ob)
            }
            TYPE_LIKE -> {
                observable =
                    api.roomAlbumLikeList(RoomData.getRoomIdV3(), AccountManager.getInstance().currentUserId, ob)
            }
        }
        // Rows are shown first, then the cursor is stored for the next load-more. When more is
        // false, load-more is closed with the no-more-data state.
        observable?.subscribeOn(Schedulers.io())
            ?.mainThread()
            ?.compose(bindUntilEvent())
            ?.progressSubscribe(onNext = {
                setData(isRefresh, it.list)
                dataJson3 = it
                mOffset = it.offset
                if (it.more) {
                    smartRefreshLayout?.finishLoadMore()
                } else {
                    smartRefreshLayout?.finishLoadMoreWithNoMoreData()
                }
            }, onError = {
                ToastUtil.showLong(it)
                showError()
            })
    }

    /**
     * Stops both indicators. The error screen appears only when nothing is loaded; if rows already
     * exist they stay visible, and only the toast from onError reports the failure.
     */
    fun showError() {
        smartRefreshLayout?.finishRefresh()
        smartRefreshLayout?.finishLoadMore()
        if (adapter.data.isNullOrEmpty()) {
            getEmptyView()?.showError()
        } else {
            getEmptyView()?.hideEmpty()
        }
    }
}
