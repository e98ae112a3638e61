/*
 * Shows a paged list of rooms for the user id passed in the launch intent, with a header view
 * holding the room summary. initView wires pull-to-refresh, load-more and the empty view's retry
 * to getList. getList fetches a page on the io scheduler, delivers it on the main thread and ties
 * the request to the activity lifecycle. A refresh replaces the list and header and updates the
 * title count; a load-more appends items. The offset from each response is the cursor for the next
 * load-more, and showEmpty and showError choose the empty-view state from whether any list or
 * header data is present.
 */
package com.cyvarel.live.app.biz.live.activity

import com.cyvarel.live.app.R
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.app.biz.live.view.RoomsHeaderView
import com.cyvarel.live.app.biz.user.event.UserRoomEvent
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
import com.cyvarel.live.base.biz.baseactivity.refresh.OnBHRefreshListener
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import org.greenrobot.eventbus.EventBus
import rx.schedulers.Schedulers

class RoomsActivity : BaseActivity() {

    companion object {
        const val KEY_ID = "id"
        fun open(context: Context, id: Long = 0L) {
            val intent = Intent(context, RoomsActivity::class.java)
            intent.putExtra(KEY_ID, id)
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Id of the user whose rooms are listed; it is 0 when the extra is absent.
     */
    var id = 0L
    lateinit var adapter: RoomsListAdapter
    lateinit var headerView: RoomsHeaderView
    /**
     * Cursor from the last response; it is sent only on load-more, while a refresh passes null to
     * start from the first page.
     */
    var offset: String? = null

    override fun getLayoutResId(): Int = R.layout.activity_rooms

    override fun initView() {
        id = intent.getLongExtra(KEY_ID, 0)
        adapter = RoomsListAdapter(this)
        adapter.from = "me_room_my_room"
        headerView = RoomsHeaderView(this)
        adapter.addHeaderView(headerView)
        headerView.setContainer(adapter)
        findViewById<BaseSmartRefreshLoadLayout>(R.id.smart)?.apply {
            setEnableRefresh(true)
            setOnBHRefreshListener(object : OnBHRefreshListener {
                override fun onRefresh() {
                    getList(true)
                }

                override fun onLoadMore() {
                    getList(false)
                }
            })
        }
        getList(true)
        emptyView?.setOnRefreshClick {
            getList(true)
        }
        findViewById<BaseSmartRefreshLoadLayout>(R.id.smart)?.setAdapter(adapter)
    }

    fun getList(isRefresh: Boolean) {
        // The loading state appears only when nothing is on screen yet, neither list items nor
        // header data, so a refresh over existing content keeps that content visible.
        if (adapter.data.isNullOrEmpty() && headerView.roomJson == null) {
            emptyView?.showLoading()
        }
        ApiServiceUtil.gLiveRoomApi
            .joinRoomList(if (isRefresh) null else offset, id)
            .subscribeOn(Schedulers.io())
            .mainThread()
            .compose(bindUntilEvent())
            .subscribe({ json ->
                if (isRefresh) {
                    // Appends the total to the title, so a total of 12 shows "(12)" and a null
                    // response shows "(0)".
                    findViewById<CommonTitleView>(R.id.title_view).setTitleMsg(getString(R.string.str_apply_list_history_call) + "(${json?.total ?: 0})")
                    // The total is broadcast, tagged with RoomData.roomIdV3, only when the listed
                    // id is the current user's own.
                    if (AccountManager.getInstance().isSelf(id)) {
                        EventBus.getDefault().post(UserRoomEvent(RoomData.roomIdV3, null, json?.total ?: 0L))
                    }
                    if (json != null) {
                        headerView.setRoomData(json)
                    }
                    adapter.setData(json?.list)
                    showEmpty()
                } else {
                    adapter.addData(json?.list)
                }
                offset = json?.offset
                // A value of 1 keeps load-more enabled; any other value, including a null
                // response, marks the list as fully loaded.
                if (json?.more == 1) {
                    findViewById<BaseSmartRefreshLoadLayout>(R.id.smart)?.finishLoadMore()
                } else {
                    findViewById<BaseSmartRefreshLoadLayout>(R.id.smart)?.finishLoadMoreWithNoMoreData()
                }
            }, {
                ToastUtil.showLong(it)
                showError()
            })
    }

    fun showError() {
        findViewById<BaseSmartRefreshLoadLayout>(R.id.smart)?.finishRefresh()
        findViewById<BaseSmartRefreshLoadLayout>(R.id.smart)?.finishLoadMoreWithError()
        // Existing items or header data take priority over the error view, so a failed refresh or
        // load-more leaves the old content shown.
        if (!adapter.data.isNullOrEmpty() || headerView.roomJson != null) {
            emptyView?.hideEmpty()
        } else {
            emptyView?.showError()
        }
    }

    fun showEmpty() {
        findViewById<BaseSmartRefreshLoadLayout>(R.id.smart)?.finishRefresh()
        // Same priority rule as showError: the empty message appears only when neither the list
        // nor the header holds data.
        if (!adapter.data.isNullOrEmpty() || headerView.roomJson != null) {
            emptyView?.hideEmpty()
        } else {
            emptyView?.showEmpty(getString(R.string.discover_no_this_type_anchor), R.drawable.icon_empty_following)
        }
    }

    override fun isNeedLec(): View? = findViewById<BaseSmartRefreshLoadLayout>(R.id.smart)
}
