/*
 * Base screen for a paged user list: subclasses supply the title and fetch pages in loadData, then
 * report results back through setData, showError and the load-more finishers. onCreate reads the
 * launch extras before calling super.onCreate. initView binds the views, wires pull-to-refresh,
 * load-more and the empty view's retry, then starts the first refresh load. The binding and
 * adapter are shared by these calls, and the adapter's current data decides whether the empty or
 * error state shows.
 */
package com.cyvarel.live.roomsdk.room.biz.userlist

import android.os.Bundle
import android.view.View
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.widget.EmptyView
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.userlist.adapter.CommonUserListAdapter
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyLayoutActivityCommonUserListBinding

abstract class CommonUserListActivity : BaseActivity() {

    private var mOffset: String? = null
    private var mFrom: String? = null
    private var mShowChatBtn = false
    private lateinit var adapter: CommonUserListAdapter

    override fun getLayoutResId(): Int {
        return R.layout.xlvs_hy_layout_activity_common_user_list
    }

    var binding: XlvsHyLayoutActivityCommonUserListBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        mFrom = intent?.extras?.getString(KEY_FROM)
        // The elvis covers a missing intent or extras; an absent key also reads as false.
        mShowChatBtn = intent?.extras?.getBoolean(KEY_SHOW_CHAT_BTN) ?: false
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        binding = XlvsHyLayoutActivityCommonUserListBinding.bind(findViewById(R.id.rootView))

        if (RtlUtils.isRtl()) {
            binding?.ivBack?.rotationY = 180f
        }

        getEmptyView()?.setOnRefreshClick {
            loadData(true)
        }

        binding?.ivBack?.setOnClickListener {
            finish()
        }
        binding?.apply {

            smartRefreshLayout.setEnableLoadMore(true)
            smartRefreshLayout.setOnLoadMoreListener {
                loadData(false)
            }
            smartRefreshLayout.setOnRefreshListener {
                loadData(true)
            }


            // The adapter is lateinit, so setData and showError must only run after initView has
            // created it.
            adapter = CommonUserListAdapter(this@CommonUserListActivity,mFrom,mShowChatBtn)
            recyclerView.adapter = adapter
            tvTitle.text = getActivityTitle()
        }

        loadData(true)
    }

    abstract fun getActivityTitle(): String
    abstract fun loadData(isRefresh : Boolean)
    override fun isNeedLec(): View? {
        return binding?.smartRefreshLayout
    }

    /**
     * A refresh replaces the rows and a later page appends to them; emptiness is judged on the
     * adapter's whole data, so an empty later page keeps earlier rows visible.
     */
    fun setData(isRefresh: Boolean, list: MutableList<CommonUserListLocalJson>?) {
        if (isRefresh) {
            adapter.setData(list)
        } else  {
            adapter.addData(list)
        }

        showEmpty(adapter.data)
    }

    private fun showEmpty(list: MutableList<CommonUserListLocalJson>?) {
        binding?.smartRefreshLayout?.finishRefresh()
        if (!list.isNullOrEmpty()) {
            getEmptyView()?.hideEmpty()
            binding?.listEmptyView?.hideEmpty()
        } else {
            getEmptyView()?.showEmpty()
            binding?.listEmptyView?.showEmpty()
        }
    }

    /**
     * Ends both refresh and load-more; the error view appears only when nothing has been loaded
     * yet, otherwise existing rows stay shown.
     */
    fun showError() {
        binding?.smartRefreshLayout?.finishRefresh()
        binding?.smartRefreshLayout?.finishLoadMore()

        val list = adapter.getData()
        if (!list.isNullOrEmpty()) {
            getEmptyView()?.hideEmpty()
        } else {
            getEmptyView()?.showError()
        }
    }

    fun finishLoadMore() {
        binding?.smartRefreshLayout?.finishLoadMore()
    }

    fun finishLoadMoreWithNoMoreData() {
        binding?.smartRefreshLayout?.finishLoadMoreWithNoMoreData()
    }

    companion object {
        const val KEY_FROM = "from"
        const val KEY_SHOW_CHAT_BTN = "showChatBtn"

        const val TAG = "CommonUserListFragment"
    }
}
