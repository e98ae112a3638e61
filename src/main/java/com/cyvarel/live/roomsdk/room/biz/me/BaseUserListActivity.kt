/*
 * Runs a paged member list: subclasses supply the request Observable and the adapter, and this
 * class turns each result into refresh-layout and empty-view states. setAdapter runs first in
 * initView, since the lateinit adapter is read by every later getList and status check. Refresh
 * gestures, load-more and the empty view's retry all call getList, which subscribes on the IO
 * scheduler, observes through mainThread() and is composed with bindUntilEvent(). Success hands
 * data to onSuccess and then saves the offset/nextcb cursor; failure shows a toast and calls
 * onError before showError.
 */
package com.cyvarel.live.roomsdk.room.biz.me

import android.view.View
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.baseactivity.adapter.HeaderAdapter
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
import com.cyvarel.live.base.biz.baseactivity.refresh.OnBHRefreshListener
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.other.UserMemberDataJson
import com.cyvarel.live.roomsdk.room.RoomResources
import rx.Observable
import rx.schedulers.Schedulers

abstract class BaseUserListActivity : BaseActivity() {
    lateinit var adapter: HeaderAdapter<MemberJson>
    var refreshLayout: BaseSmartRefreshLoadLayout? = null
    /**
     * offset and nextcb are the cursor a subclass can send with its next request. Both are
     * overwritten on every success, and become null when the response is null.
     */
    var offset: Int? = null
    var nextcb: String? = null


    override fun initView() {
        setAdapter()
        this.refreshLayout = this.findViewById(RoomResources.id.refreshLayout)
        this.refreshLayout?.let {
            it.setEnableRefresh(true)
            it.setOnBHRefreshListener(object : OnBHRefreshListener {
                override fun onRefresh() {
                    getList(true)
                }

                override fun onLoadMore() {
                    getList(false)
                }
            })
        }
        this.getEmptyView()?.setOnRefreshClick { this.getList(true) }
    }

    fun getList(isRefresh: Boolean) {
        // Shows loading only over an empty list, so existing rows stay on screen during refresh or
        // paging.
        if (this.adapter.data == null || this.adapter.data!!.isEmpty()) {
            this.getEmptyView()?.showLoading()
        }
        this.getObservable(isRefresh)
                .subscribeOn(Schedulers.io())
                .mainThread()
                .compose(this.bindUntilEvent())
                .subscribe({
                    // The order matters: showEmpty checks adapter data, so the subclass must
                    // update the adapter in onSuccess first.
                    this.onSuccess(it, isRefresh)
                    this.showEmpty()
                    this.offset = it?.offset
                    this.nextcb = it?.nextcb
                    // Paging stays open only when more is exactly true. A false or null flag, or a
                    // null response, marks the list as having no more data.
                    if (it == null || it.more != true) {
                        this.refreshLayout?.finishLoadMoreWithNoMoreData()
                    } else {
                        this.refreshLayout?.finishLoadMore()
                    }
                }, {
                    ToastUtil.showLong(it)
                    this.onError(it)
                    this.showError()
                })
    }

    abstract fun setAdapter()

    abstract fun getObservable(isRefresh: Boolean): Observable<UserMemberDataJson>

    abstract fun onSuccess(datajson: UserMemberDataJson?, isRefresh: Boolean)

    open fun onError(e: Throwable) {

    }


    open fun showEmpty() {
        this.refreshLayout?.finishRefresh()
        if (this.adapter.data == null || this.adapter.data!!.isEmpty()) {
            this.getEmptyView()?.showEmpty()
        } else {
            this.getEmptyView()?.hideEmpty()
        }
    }

    open fun showError() {
        this.refreshLayout?.finishRefresh()
        // Ends both animations since either a refresh or a load-more may have failed.
        this.refreshLayout?.finishLoadMoreWithError()
        if (this.adapter.data == null || this.adapter.data!!.isEmpty()) {
            this.getEmptyView()?.showError()
        } else {
            this.getEmptyView()?.hideEmpty()
        }
    }


    /**
     * Returns the refreshLayout view, looked up again by id.
     */
    override fun isNeedLec(): View? {
        return this.findViewById(RoomResources.id.refreshLayout)
    }

}
