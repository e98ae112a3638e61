/*
 * Shows a paged list fetched from shutUpList for the current room, with pull-to-refresh, load-more
 * and an empty/error placeholder. Paging is cursor based: each response's offset is stored and
 * sent with the next load-more, while a refresh sends null to restart. Tapping a row opens a
 * confirmation dialog whose confirm button calls liveShutUp with "remove" for that member. If that
 * succeeds and the row is still at the same position, the row is dropped locally. showEmpty and
 * showError both end the refresh spinner and pick the placeholder state from whether the adapter
 * still has rows.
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
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.other.BaseDataJson3
import com.cyvarel.live.roomsdk.bean.other.BlackListDataJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.room.adapter.ShutListAdapter
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import kotlinx.android.synthetic.main.xlvs_hy_activity_shut_list.refreshLayout

class ShutListActivity: BaseActivity() {
    companion object {
        @JvmStatic
        fun open(context: Context) {
            val intent = Intent(context, ShutListActivity::class.java)
            if (context !is Activity) {
                // not from an activity
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Assigned first in initView, before any getList call reads adapter.data; touching it earlier
     * throws.
     */
    lateinit var adapter: ShutListAdapter
    /**
     * Cursor from the latest response, overwritten on every success, including with null when the
     * response has none.
     */
    var offset: String? = null

    override fun initView() {
        // Rows whose memberJson is null get the dialog, but confirming does nothing.
        adapter = ShutListAdapter(this) { item, position ->
            NormalAlertDialog.Builder(this)
                .setMessage(R.string.xlvs_hy_shut_list_delete_title)
                .setConfirm(R.string.xlvs_hy_confirm) {
                    item.memberJson?.run {
                        liveShutUp(this, position)
                    }
                }
                .build()
                ?.show()
        }

        refreshLayout?.run {
            setEnableRefresh(true)
            setOnBHRefreshListener(object: OnBHRefreshListener {
                override fun onRefresh() {
                    getList(true)
                }

                override fun onLoadMore() {
                    getList(false)
                }
            })
        }

        // Runs before setAdapter below; this works because the adapter already exists and getList
        // only reads its data.
        getList(true)

        getEmptyView()?.run {
            setOnRefreshClick {
                getList(true)
            }
        }

        refreshLayout?.run {
            setAdapter(adapter)
        }
    }

    fun getList(isRefresh: Boolean)  {
        // The loading placeholder appears only over an empty list, so a refresh keeps existing
        // rows visible.
        if (adapter.data.isNullOrEmpty()) {
            getEmptyView()?.showLoading()
        }

        ApiServiceUtil
                .gLiveRoomApi.shutUpList(RoomData.getRoomIdV3(), if (isRefresh) null else offset)
                .mainThread()
                .compose(bindUntilEvent())
                .subscribe({
                    // Data is applied before showEmpty so the empty check sees the new rows.
                    onSuccess(it, isRefresh)

                    showEmpty()

                    offset = it?.offset

                    // A null or false more ends paging, so further load-more is disabled until a
                    // refresh.
                    if (it?.more == true) {
                        refreshLayout?.finishLoadMore()
                    } else {
                        refreshLayout?.finishLoadMoreWithNoMoreData()
                    }
                }, { error ->
                    ToastUtil.showLong(error)
                    showError()
                })
    }

    override fun getLayoutResId(): Int {
        return R.layout.xlvs_hy_activity_shut_list
    }

    /**
     * position was captured when the dialog opened, and a refresh may have changed the list since
     * then.
     */
    private fun liveShutUp(item: MemberJson, position: Int) {
        ApiServiceUtil.gLiveRoomApi.liveShutUp(
            item.id,
            "remove",
            RoomData.getRoomIdV3()
        )
            .mainThread()
            .progressSubscribe({
                // The bounds check and id match keep a stale position from removing a different
                // member; on mismatch nothing is removed locally.
                if (adapter.data.size > position) {
                    adapter.data[position]?.memberJson?.run {
                        if (this.id == item.id) {
                            adapter.remove(position)
                            showEmpty()
                        }
                    }
                }
            }, this)
    }

    /**
     * A refresh replaces the data with the new list, which may be null. A load-more appends to the
     * existing rows instead.
     */
    fun onSuccess(datajson: BaseDataJson3<BlackListDataJson>?, isRefresh: Boolean) {
        if (isRefresh) {
            adapter.data = datajson?.list
        } else {
            adapter.addData(datajson?.list)
        }
    }

    /**
     * Both indicators are stopped because a failure can come from either a refresh or a load-more;
     * rows already shown stay visible without the error view.
     */
    fun showError() {
        refreshLayout?.finishRefresh()
        refreshLayout?.finishLoadMoreWithError()
        if (adapter.data.isNullOrEmpty()) {
            getEmptyView()?.showError()
        } else {
            getEmptyView()?.hideEmpty()
        }
    }

    fun showEmpty() {
        refreshLayout?.finishRefresh()
        if (adapter.data.isNullOrEmpty()) {
            getEmptyView()?.showEmpty(getString(R.string.xlvs_hy_no_more_data), R.drawable.xlvs_hy_ic_empty_no_data)
        } else {
            getEmptyView()?.hideEmpty()
        }
    }

    override fun isNeedLec(): View? {
        return refreshLayout
    }
}
