/*
 * Shows the kicked-out members of the current room (RoomData.roomIdV3) as a paged list and lets
 * the user restore an entry after confirming in a dialog. Pull-to-refresh and load-more both go
 * through getList, which passes the server's paging offset on load-more. Each response feeds
 * onSuccess, which replaces or appends adapter data, then showEmpty and the load-more footer
 * state. A restore call marks the matching row in place rather than reloading the page.
 */
package com.cyvarel.live.roomsdk.room.biz.room

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View

import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.baseactivity.refresh.OnBHRefreshListener
import com.cyvarel.live.base.biz.widget.NormalAlertDialog
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.progressSubscribe
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.bean.other.BaseDataJson3
import com.cyvarel.live.roomsdk.bean.other.EmptyJson
import com.cyvarel.live.roomsdk.bean.other.KickOutDataJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.room.adapter.KickOutListAdapter
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData

import kotlinx.android.synthetic.main.xlvs_hy_activity_kick_out_list.refreshLayout

class KickOutListActivity : BaseActivity() {
    lateinit var adapter: KickOutListAdapter
    /**
     * Paging cursor copied from the last response; null until the first reply, and sent only by
     * load-more requests.
     */
    private var offset: String? = null
    override fun initView() {
        // The adapter callback supplies the tapped entry and its row index; the restore request is
        // sent only from the dialog's confirm button.
        adapter = KickOutListAdapter(this) { item, i ->
            NormalAlertDialog.Builder(this@KickOutListActivity).setMessage(R.string.xlvs_hy_shut_list_delete_title).setConfirm(
                R.string.xlvs_hy_confirm)
                { v: View? -> liveRestoreKickOut(item, i) }.build()?.show()
        }
        refreshLayout?.apply {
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
        getEmptyView()?.setOnRefreshClick { getList(true) }
        refreshLayout?.apply {
            setAdapter(this@KickOutListActivity.adapter)
        }
    }

    fun getOffset(): String? {
        return offset
    }

    fun setOffset(offset: String?) {
        this.offset = offset
    }

    fun getList(isRefresh: Boolean) {
        // The full-screen loading state shows only while the list is empty, so a refresh over
        // existing rows keeps them visible.
        if (adapter.data == null || adapter.data!!.isEmpty()) {
            getEmptyView()?.showLoading()
        }
        // A refresh sends a null offset to ask for the first page; load-more sends the stored
        // offset.
        mainThread(ApiServiceUtil.gLiveRoomApi.liveKickOutList(
            RoomData.roomIdV3,
            if (isRefresh) null else offset)).compose(bindUntilEvent())
            .subscribe({ datajson: BaseDataJson3<KickOutDataJson>? ->
                onSuccess(datajson, isRefresh)
                showEmpty()
                // The offset is replaced by whatever the response carries, and becomes null if the
                // response itself is null.
                setOffset(datajson?.offset)
                // A null response or more == false puts the footer into its no-more-data state, so
                // further load-more stops.
                if (null != datajson && datajson.more) {
                    refreshLayout?.finishLoadMore()
                } else {
                    refreshLayout?.finishLoadMoreWithNoMoreData()
                }
            }) { e: Throwable? ->
                ToastUtil.showLong(e)
                showError()
            }
    }

    override fun getLayoutResId(): Int {
        return R.layout.xlvs_hy_activity_kick_out_list
    }

    private fun liveRestoreKickOut(item: KickOutDataJson, position: Int) {
        // Without a member there is no member id to send, so nothing is requested.
        if (item.memberJson == null) return
        mainThread(ApiServiceUtil.gLiveRoomApi.liveRestoreKickOut(
            item.id, item.memberJson!!.id, RoomData.roomIdV3)).progressSubscribe(
            { o: EmptyJson ->
                if (adapter.data.size > position) {
                    val kickOutDataJson = adapter.data[position]
                    if (null != kickOutDataJson && kickOutDataJson.id == item.id) {
                        adapter.data[position]?.setHasRestore()
                        adapter.notifyDataSetChanged()
                        showEmpty()
                    }
                }
            }, this)
    }

    /**
     * isRefresh picks between replacing the list (first page) and appending (later pages).
     */
    fun onSuccess(datajson: BaseDataJson3<KickOutDataJson>?, isRefresh: Boolean) {
        val list = datajson?.list
        if (isRefresh) {
            adapter.setData(list)
        } else {
            adapter.addData(list)
        }
    }

    fun showError() {
        refreshLayout?.finishRefresh()
        refreshLayout?.finishLoadMoreWithError()
        // The error view shows only when there are no rows; otherwise the rows stay and the toast
        // alone reports the failure.
        if (adapter.data == null || adapter.data!!.isEmpty()) {
            getEmptyView()?.showError()
        } else {
            getEmptyView()?.hideEmpty()
        }
    }

    fun showEmpty() {
        refreshLayout?.finishRefresh()
        if (adapter.data == null || adapter.data!!.isEmpty()) {
            getEmptyView()?.showEmpty(getString(R.string.xlvs_hy_no_more_data),
                R.drawable.xlvs_hy_ic_empty_no_data)
        } else {
            getEmptyView()?.hideEmpty()
        }
    }

    override fun isNeedLec(): View? {
        return refreshLayout
    }

    companion object {
        @JvmStatic
        fun open(context: Context) {
            val intent = Intent(context, KickOutListActivity::class.java)
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
