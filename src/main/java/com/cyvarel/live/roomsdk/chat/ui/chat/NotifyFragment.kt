/*
 * Shows a paged list of entries fetched from livePushSys for one category, with pull-to-refresh
 * and load-more. newInstance stores the category in the arguments, and onViewCreated reads it,
 * attaches the adapter and listener, and starts the first load. Both gestures go through refresh,
 * which pages by the lastId cursor: a refresh clears it, each response replaces it, and load-more
 * stops once it is empty.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cyvarel.live.base.biz.baseactivity.BaseFragment
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
import com.cyvarel.live.base.biz.baseactivity.refresh.OnBHRefreshListener
import com.cyvarel.live.base.infra.util.rxjava.RxLifecycleUtil
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.roomsdk.chat.ui.chat.adapter.NotifyAdapter

class NotifyFragment : BaseFragment() {
    private var mCategory = 0
    private var refreshLayout: BaseSmartRefreshLoadLayout? = null
    /**
     * Paging cursor sent to livePushSys; empty means the first page on refresh and no further
     * pages on load-more.
     */
    private var lastId = ""
    lateinit var adapter: NotifyAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R_2.layout.xlvs_hy_chat_notify_fragment, container, false)
    }

    /**
     * Null until onViewCreated finds the refresh layout.
     */
    override fun isNeedLec(): View? {
        return refreshLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mCategory = arguments?.getInt(KEY_CATEGORY, 0) ?: 0
        // Assigned before super.onViewCreated so isNeedLec already returns the layout during that
        // call.
        refreshLayout = view.findViewById<BaseSmartRefreshLoadLayout?>(R_2.id.refresh_layout)
        super.onViewCreated(view, savedInstanceState)
        context?.let { adapter = NotifyAdapter(it) }
        refreshLayout?.setAdapter(adapter)
        refreshLayout?.setOnBHRefreshListener(object : OnBHRefreshListener {
            override fun onRefresh() {
                refresh(true)
            }

            override fun onLoadMore() {
                refresh(false)
            }
        })
        refresh(true)
        getEmptyView()?.setOnRefreshClick { refresh(true) }
    }

    fun refresh(isRefresh: Boolean) {
        // Kept so a failed refresh can put the cursor back.
        val previousId = lastId
        if (isRefresh) {
            lastId = ""
            // The loading indicator shows only when nothing is listed, so a pull-to-refresh keeps
            // existing rows visible.
            if (adapter.data?.isEmpty() == true) {
                getEmptyView()?.showLoading()
            }
        } else if (lastId.isEmpty()) {
            // No cursor left, nothing more to load
            refreshLayout?.finishLoadMore()
            return
        }
        ApiServiceUtil.gLiveApi.livePushSys(lastId, mCategory).mainThread()
            .compose(RxLifecycleUtil.bindUntilEvent(this)).subscribe({ json ->
            lastId = json.last_id ?: ""
            if (isRefresh) {
                adapter.data = json.list
                refreshLayout?.finishRefresh()
                if (json.list.isNullOrEmpty()) {
                    // Category 1 puts the fans label in the empty tip and 2 the follow label; any
                    // other value gets the generic empty text.
                    val tip = when (mCategory) {
                        1 -> R_2.string.not_yet.toLocalString(R_2.string.tab_notify_fans.toLocalString)
                        2 -> R_2.string.not_yet.toLocalString(R_2.string.tab_notify_follow.toLocalString)
                        else -> R_2.string.xlvs_hy_empty.toLocalString
                    }
                    getEmptyView()?.showEmpty(tip, R_2.drawable.xlvs_hy_ic_empty_no_data)
                } else {
                    getEmptyView()?.hideEmpty()
                }
            } else {
                adapter.addData(json.list)
            }
            // Runs after both refresh and load-more, so the footer is reset either way.
            refreshLayout?.finishLoadMore()
        }) { e ->
            ToastUtil.showShort(e)
            if (isRefresh) {
                // Restores the cursor of the list still shown, so load-more continues from it
                // instead of stopping.
                lastId = previousId
                refreshLayout?.finishRefresh()
            } else {
                refreshLayout?.finishLoadMore()
            }
            // The error view shows only when no rows are listed; otherwise the rows already loaded
            // stay visible.
            if (adapter.data?.isEmpty() == true) {
                getEmptyView()?.showError()
            } else {
                getEmptyView()?.hideEmpty()
            }
        }
    }

    companion object {
        private const val KEY_CATEGORY = "category_key"

        fun newInstance(category: Int): NotifyFragment {
            val fragment = NotifyFragment()
            val bundle = Bundle()
            bundle.putInt(KEY_CATEGORY, category)
            fragment.arguments = bundle
            return fragment
        }
    }
}
