/*
 * Shows the members who liked a feed, paged from the server, with each member's online status
 * merged in afterwards. The launcher puts a target id in the intent; initView reads it into fid,
 * wires pull-to-refresh and load-more to refresh, and loads the first page. Each successful page
 * flows through feedListOk, which fills the adapter, updates the title count, then starts an
 * online-status lookup whose reply patches members in place. showEmpty is the shared end step that
 * stops both loading indicators and toggles the empty view from the adapter's contents.
 */
package com.cyvarel.live.app.biz.post

import android.content.Context
import android.content.Intent
import android.view.View

import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.app.biz.post.adapter.LikesListAdapter
import com.cyvarel.live.app.biz.post.api.PostApi
import com.cyvarel.live.app.biz.post.bean.Likes
import com.cyvarel.live.app.biz.post.bean.LikesJson
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.baseactivity.adapter.HeaderAdapter
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
import com.cyvarel.live.base.biz.baseactivity.refresh.OnBHRefreshListener
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.infra.util.ui.showToast
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.roomsdk.bean.other.UserStatusJson
import com.cyvarel.live.roomsdk.bean.post.FeedMemberJson
import com.cyvarel.live.roomsdk.chat.ui.chat.utils.ChatHelper
import com.cyvarel.live.util.log.HyLog

import rx.schedulers.Schedulers

class LikesListActivity : BaseActivity() {

    private var refreshLayout: BaseSmartRefreshLoadLayout? = null
    private var mTitleView: CommonTitleView? = null
    private val userApi: PostApi by lazyFast { PostApi() }

    /**
     * Becomes 0 rather than null when the intent has no fid, which is the case when open was
     * called for the signed-in account.
     */
    private var fid: Long? = null
    private lateinit var adapter: HeaderAdapter<LikesJson>

    override fun getLayoutResId(): Int = R.layout.activity_likes_list

    override fun isNeedLec(): View? = refreshLayout

    override fun initView() {
        fid = intent.getLongExtra(KEY_FID, 0)
        refreshLayout = findViewById(R.id.refresh_layout_view)
        mTitleView = findViewById(R.id.mTitleView)
        mTitleView?.setTitleMsg(toLocalString(R.string.title_like_count, 0))
        adapter = LikesListAdapter(this@LikesListActivity)
        refreshLayout?.setEnableRefresh(true)
        refreshLayout?.setOnBHRefreshListener(object : OnBHRefreshListener {
            override fun onRefresh() {
                refresh(true)
            }

            override fun onLoadMore() {
                refresh(false)
            }
        })

        refreshLayout?.setAdapter(adapter)

        // Passing false here still requests offset 0, because the adapter is empty on first load.
        refresh(false)

        getEmptyView()
            ?.setOnRefreshClick {
                refresh(true)
            }
    }

    fun refresh(isRefresh: Boolean) {
        // Load-more pages by row count: with 20 rows already shown, the next request uses offset
        // 20, while a refresh always restarts at 0.
        val offset = if (isRefresh) 0 else adapter.data?.size ?: 0

        userApi.feedLikeList(fid, offset, 0)
            .subscribeOn(Schedulers.io())
            .mainThread()
            .compose(bindUntilEvent())
            .subscribe({ list ->
                if (list?.list.isNullOrEmpty()) {
                    // An empty page marks the end of the list. A pull-to-refresh clears the
                    // adapter data; a load-more leaves it as it was.
                    if (isRefresh) {
                        adapter.data = arrayListOf<LikesJson>()
                    }
                    // showEmpty finishes load-more first, so the no-more-data state set just after
                    // is not overwritten.
                    showEmpty()
                    refreshLayout?.finishLoadMoreWithNoMoreData()
                    return@subscribe
                } else {
                    feedListOk(list, isRefresh)
                }
            }, {
                // On failure both indicators are stopped, whichever gesture started the request,
                // and existing rows stay.
                refreshLayout?.finishLoadMore()
                refreshLayout?.finishRefresh()
                ToastUtil.showLong(it)
            })
    }

    private fun feedListOk(it: Likes?, isRefresh: Boolean) {
        val list = arrayListOf<LikesJson>().apply {
            it?.list?.forEach {
                add(it)
            }
        }

        // The title shows the server's total count, not the number of rows loaded so far.
        mTitleView?.setTitleMsg(toLocalString(R.string.title_like_count, it?.count ?: 0))

        if (isRefresh) {
            adapter.data = list
        } else {
            adapter.addData(list)
        }

        // Runs after the page is merged, so the status lookup covers every loaded row, not just
        // the new page.
        updateLikeList()

        showEmpty()
    }

    private fun updateLikeList() {
        val data = adapter.data
        if (data.isNullOrEmpty().not()) {
            val mids = arrayListOf<Long>()
            data.forEach {
                // Rows without a member or mid are skipped, so mids can be shorter than the
                // adapter data.
                it?.member?.mid?.let { e -> mids.add(e) }
            }
            ChatHelper.fetchBatchUserStatus(mids, { onLineStatus ->
                updateLikeListOk(onLineStatus)
            }, {
                HyLog.d("LikesListActivity", "updateLikeList failure ，$it")
                it?.showToast()
            })
        }
    }

    /**
     * Sets online_status to 1 or 0 on the matching FeedMemberJson in the adapter's rows, then
     * redraws the whole list once.
     */
    private fun updateLikeListOk(online: UserStatusJson) {
        for (it in online.map) {
            getMemberById(it.key.toLong())?.let { member ->
                member.online_status = if (it.value.is_online) 1 else 0
            }
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Linear scan returning the first row whose member mid matches; a mid appearing in several
     * rows only updates the first.
     */
    private fun getMemberById(id:Long): FeedMemberJson? {
        adapter.data.orEmpty().forEach {
            it?.member?.let {member ->
                if (member.mid == id) {
                    return it.member
                }
            }
        }

        return null
    }

    /**
     * Called after every successful load so the indicators never keep spinning.
     */
    fun showEmpty() {
        refreshLayout?.finishLoadMore()
        refreshLayout?.finishRefresh()
        if (adapter.data.isNullOrEmpty()) {
            getEmptyView()?.showEmpty(
                    getString(R.string.empty_text_like), R.drawable.ic_empty_messages
            )
        } else {
            getEmptyView()?.hideEmpty()
        }
    }

    companion object {

        private const val KEY_FID = "fid"
        /**
         * For the signed-in account no fid extra is written, so the screen requests with fid 0.
         */
        fun open(context: Context, mid: Long? = null) {
            val intent = Intent(context, LikesListActivity::class.java)
            val isSelf = AccountManager.getInstance().isSelf(mid)
            if (!isSelf) {
                intent.putExtra(KEY_FID, mid)
            }

            context.startActivity(intent)
        }
    }
}
