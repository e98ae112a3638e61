/*
 * Loads a paged list of visitor rows through an Observable that subclasses supply, and uses the
 * result to drive a pull-to-refresh layout and an empty/loading/error view. initView calls
 * setAdapter first, so a subclass must assign the lateinit adapter there before any getList call.
 * Pull-to-refresh, load-more and the empty view's retry click all lead to getList. getList
 * subscribes on the IO scheduler, delivers through mainThread() and is composed with
 * bindUntilEvent(). On success it stores offset and nextcb for the subclass's next request; on
 * failure it shows a toast, then runs onError and showError in that order.
 */
package com.cyvarel.live.roomsdk.room.biz.me

import android.view.View
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.baseactivity.adapter.HeaderAdapter
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
import com.cyvarel.live.base.biz.baseactivity.refresh.OnBHRefreshListener
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.bean.other.UserMemberDataJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.me.json.VisitorListViewData
import rx.Observable
import rx.schedulers.Schedulers

abstract class BaseUserAndGalleryListActivity : BaseActivity() {
    lateinit var adapter : HeaderAdapter<VisitorListViewData>
    var refreshLayout : BaseSmartRefreshLoadLayout? = null
    /**
     * offset and nextcb hold the paging cursor from the latest successful response. A null
     * response resets both to null.
     */
    var offset : Int? = null
    var nextcb : String? = null


    override fun initView() {
        setAdapter()
        this.refreshLayout = this.findViewById(RoomResources.id.refreshLayout)
        this.refreshLayout?.let {
            it.setEnableRefresh(true)
            it.setOnBHRefreshListener(object : OnBHRefreshListener{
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

    fun getList(isRefresh : Boolean) {
        // The loading view appears only when no rows are shown yet, so a refresh or load-more over
        // existing rows keeps them visible.
        if(this.adapter.data == null || this.adapter.data!!.isEmpty()) {
            this.getEmptyView()?.showLoading()
        }
        this.getObservable(isRefresh)
                .subscribeOn(Schedulers.io())
                .mainThread()
                .compose(this.bindUntilEvent())
                .subscribe({
                    // onSuccess must run before showEmpty, because showEmpty picks empty or hidden
                    // from the adapter data the subclass has just updated.
                    this.onSuccess(it, isRefresh)
                    this.showEmpty()
                    this.offset = it?.offset
                    this.nextcb = it?.nextcb
                    // Only more == true keeps load-more open. For example, more == false, more ==
                    // null or a null response each call finishLoadMoreWithNoMoreData.
                    if(it == null || it.more != true) {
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

    abstract fun onSuccess(datajson: UserMemberDataJson?, isRefresh : Boolean)

    open fun onError(e: Throwable) {

    }


    open fun showEmpty() {
        this.refreshLayout?.finishRefresh()
        if(this.adapter.data == null || this.adapter.data!!.isEmpty()) {
            this.getEmptyView()?.showEmpty()
        } else {
            this.getEmptyView()?.hideEmpty()
        }
    }

    open fun showError() {
        this.refreshLayout?.finishRefresh()
        // Both indicators are stopped because the failed call may have been either a refresh or a
        // load-more.
        this.refreshLayout?.finishLoadMoreWithError()
        if(this.adapter.data == null || this.adapter.data!!.isEmpty()) {
            this.getEmptyView()?.showError()
        } else{
            this.getEmptyView()?.hideEmpty()
        }
    }


    /**
     * Points at the same refreshLayout view that initView looks up.
     */
    override fun isNeedLec(): View? {
        return this.findViewById(RoomResources.id.refreshLayout)
    }

}
