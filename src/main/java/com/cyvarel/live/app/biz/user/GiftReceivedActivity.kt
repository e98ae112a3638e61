/*
 * Shows the gifts for one id in a list that can be pulled to refresh, with load-more turned off.
 * initView reads the id, attaches a GiftWallItemNormalAdapter to the refresh layout and loads
 * once. Each pull to refresh calls getList again. Every response replaces the adapter's data, and
 * both success and failure stop the refresh indicator.
 */
package com.cyvarel.live.app.biz.user

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.cyvarel.live.app.R
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
import com.cyvarel.live.base.biz.baseactivity.refresh.OnBHRefreshListener
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.room.biz.gift.wall.adapter.GiftWallItemNormalAdapter

/**
 * 共有礼物
 */
class GiftReceivedActivity : BaseActivity() {
    /**
     * This is 0 when the extra is missing, and it is sent to the request as it is.
     */
    var id: Long = 0

    private lateinit var adapter: GiftWallItemNormalAdapter

    override fun initView() {
        id = intent.getLongExtra(KEY_ID, 0)

        adapter = GiftWallItemNormalAdapter(this, true)
        findViewById<BaseSmartRefreshLoadLayout>(R.id.refresh_layout).setAdapter(adapter)
        findViewById<BaseSmartRefreshLoadLayout>(R.id.refresh_layout).setEnableRefresh(true)
        findViewById<BaseSmartRefreshLoadLayout>(R.id.refresh_layout).setEnableLoadMore(false)
        findViewById<BaseSmartRefreshLoadLayout>(R.id.refresh_layout).setOnBHRefreshListener(object:
            OnBHRefreshListener {
            override fun onRefresh() {
                getList()
            }

            // Left empty because load-more is disabled above.
            override fun onLoadMore() {
            }

        })
        getList()
    }

    fun getList() {
        mainThread(ApiServiceUtil.gLiveApi.liveGiftReceived(id))
            .compose(bindUntilEvent())
            .subscribe({
                // The whole list is replaced with the response's gifts, so a refresh never
                // appends.
                adapter.setData(it?.gifts)
                showEmpty()
            }, {
                // On failure the error is shown as a toast, and the adapter keeps its previous
                // data.
                ToastUtil.showLong(it)
                showError()
            })
    }

    /**
     * This and showError do the same thing: they only stop the refresh animation.
     */
    private fun showEmpty() {
        findViewById<BaseSmartRefreshLoadLayout>(R.id.refresh_layout).finishRefresh()
    }

    private fun showError() {
        findViewById<BaseSmartRefreshLoadLayout>(R.id.refresh_layout).finishRefresh()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_gift_received
    }

    companion object {
        const val KEY_ID = "id"

        @JvmStatic
        fun open(context: Context, id: Long = 0) {
            val intent = Intent(context, GiftReceivedActivity::class.java)
            intent.putExtra(KEY_ID, id)
            // A context that is not an Activity, such as the application, has no task to start
            // into, so the new activity needs FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
