/*
 * Lists the user's blocked accounts through the paging and refresh flow of BaseUserListActivity,
 * which fetches pages via getObservable and hands them to onSuccess. Each row's remove action
 * calls the unblock API and drops that row once the call succeeds. Block events arriving over
 * EventBus are only stored, then applied in onResume to remove the matching row.
 */
package com.cyvarel.live.app.biz.me

import com.cyvarel.live.app.R
import android.content.Context
import android.content.Intent

import androidx.recyclerview.widget.RecyclerView

import com.cyvarel.live.app.biz.me.adapter.BlackListAdapter
import com.cyvarel.live.app.biz.user.event.UserBlockEvent
import com.cyvarel.live.base.biz.widget.Loading
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.progressSubscribe
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.other.UserMemberDataJson
import com.cyvarel.live.roomsdk.room.biz.me.BaseUserListActivity

import rx.Observable
import rx.schedulers.Schedulers

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BlackListActivity : BaseUserListActivity() {

    companion object {
        fun open(context: Context) {
            val intent = Intent(context, BlackListActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutResId() = R.layout.pico_activity_black_list

    override fun initView() {
        super.initView()
        refreshLayout?.setAdapter((adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>))
        (adapter as BlackListAdapter).setOnReomveListener(object : BlackListAdapter.OnReomveListener {
            override fun remove(item: MemberJson, position: Int) {
                unblock(item, position)
            }

        })
        // Loads the first page as a refresh as soon as the view is built.
        getList(true)
    }

    override fun setAdapter() {
        adapter = BlackListAdapter(this)
    }

    /**
     * Keeps only the latest event, so if several arrive before a resume, only the last one is
     * applied.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun userBlockEvent(event: UserBlockEvent?) {
        if (null != event) {
            userBlockEvent = event
        }
    }

    var userBlockEvent: UserBlockEvent? = null

    override fun onResume() {
        super.onResume()
        userBlockEvent?.let { userBlockEvent ->
            if (userBlockEvent.isBlock) {
                // The event's position counts header rows, so headViewCount is subtracted: with
                // one header, position 3 maps to data index 2. The row is removed only if that
                // index is in range and its id matches.
                val position = userBlockEvent.position - adapter.headViewCount
                if (position >= 0 && position < adapter.data.size) {
                    val item = adapter.data[position]
                    if (item?.id == userBlockEvent.id) {
                        adapter.remove(position)
                        showEmpty()
                    }
                }
            }
        }
        // Cleared whether or not it was applied, so each stored event is handled only once.
        this.userBlockEvent = null
    }

    fun unblock(item: MemberJson, position: Int) {
        ApiServiceUtil.gUserApi.unblock(item.id).subscribeOn(Schedulers.io())
                .mainThread()
                .compose(bindUntilEvent())
                .progressSubscribe({
                    Loading.dismiss(this)
                    // The list may change while the request is running, so the row is removed only
                    // if the same position still holds the unblocked id.
                    if (adapter.data.size > position) {
                        val item2 = adapter.data[position]
                        if (item2?.id == item.id) {
                            adapter.remove(position)
                            showEmpty()
                        }
                    }
                }, this)
    }

    override fun onSuccess(items: UserMemberDataJson?, isRefresh: Boolean) {
        if (isRefresh) {
            adapter.data = items?.list
        } else {
            adapter.addData(items?.list)
        }
    }

    /**
     * A refresh sends a null offset to ask for the first page; later pages send the offset kept by
     * the base class.
     */
    override fun getObservable(isRefresh: Boolean): Observable<UserMemberDataJson> = ApiServiceUtil.gUserApi.myBlocks(if (isRefresh) null else offset)

    override fun showEmpty() {
        refreshLayout?.finishRefresh()
        // Also stops the refresh indicator, then shows the empty message and icon once no rows
        // remain.
        if (!adapter.data.isNullOrEmpty()) {
            emptyView?.hideEmpty()
        } else {
            emptyView?.showEmpty(getString(R.string.pico_blacklist_empty_tips), R.drawable.pico_emptyview_icon_2)
        }
    }

}
