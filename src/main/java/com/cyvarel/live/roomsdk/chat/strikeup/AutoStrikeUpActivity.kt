/*
 * Shows a pull-to-refresh list of auto strike-up conversations backed by ConvAccostViewModel.
 * initView wires the refresh layout and the empty view to startFetchAccostList, which either
 * reloads from the first page or asks for the next page. Every list result reaches the adapter
 * through the accostSessionItemListLiveData observer via replaceAll. EventBus events either
 * trigger a full reload or mark one session as read in place and save it. binding is lateinit, so
 * initView must bind it before any listener or event handler reads it.
 */
package com.cyvarel.live.roomsdk.chat.strikeup

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.baseactivity.refresh.OnBHRefreshListener
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.UiHandler
import com.cyvarel.live.base.infra.util.ui.getDp
import com.cyvarel.live.base.infra.util.ui.getToLocalString
import com.cyvarel.live.im.biz.conversation.data.chat_status
import com.cyvarel.live.im.biz.conversation.data.session_id
import com.cyvarel.live.im.biz.conversation.data.xSession
import com.cyvarel.live.im.biz.conversation.ui.ConvAdapter
import com.cyvarel.live.im.biz.conversation.viewmodel.ConvAccostViewModel
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.roomsdk.chat.databinding.XlvsHyActivityAutoStrikeUpBinding
import com.cyvarel.live.roomsdk.chat.push.database.XMessageDB
import com.cyvarel.live.roomsdk.chat.push.event.SessionAutoStrikeUpReadStatusUpdateEvent
import com.cyvarel.live.roomsdk.chat.push.event.SessionAutoStrikeUpUpdateEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AutoStrikeUpActivity : BaseActivity() {
    private val viewModel by viewModels<ConvAccostViewModel>()
    private var strikeUpAdapter: ConvAdapter? = null

    private lateinit var binding: XlvsHyActivityAutoStrikeUpBinding

    private var currentOffset = 0
    private var isEnd = false

    companion object {
        const val TAG = "AutoStrikeUpActivity"
        /**
         * Starting an activity from a context that is not an Activity requires
         * FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
         */
        fun open(context: Context, tabId: Int = 0) {
            val intent = Intent(context, AutoStrikeUpActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra("tabId", tabId)
            context.startActivity(intent)
        }
    }

    override fun getLayoutResId(): Int {
        return R_2.layout.xlvs_hy_activity_auto_strike_up
    }

    override fun initView() {
        binding = XlvsHyActivityAutoStrikeUpBinding.bind(findViewById(R_2.id.clRootView))
        binding.titleView.findViewById<ImageView>(R_2.id.iv_back)?.setOnClickListener { finish() }

        // Retry from the empty view reloads from the first page, the same as a pull-to-refresh.
        emptyView?.setOnRefreshClick {
            startFetchAccostList()
        }

        // Stable ids are set before the adapter is attached because RecyclerView rejects changing
        // that setting once the adapter has observers; clear starts it with no rows.
        strikeUpAdapter = ConvAdapter(this, "auto_strike_up") {}
        strikeUpAdapter?.let {
            it.setHasStableIds(true)
            it.clear()
        }
        val refreshLayout = binding.autoStrikeUpRefreshLayout
        refreshLayout.setAdapter(strikeUpAdapter)
        refreshLayout.setFooterViewBottomPadding(80.getDp())
        refreshLayout.setOnBHRefreshListener(object : OnBHRefreshListener {
            // The spinner stops right away rather than when data arrives, because the reload
            // result only reaches the list later through the LiveData observer. Clearing the
            // marker undoes the no-more-data state set by the load-more success branch.
            override fun onRefresh() {
                startFetchAccostList()
                refreshLayout.clearNoMoreDataDrawableLeft()
                refreshLayout.finishRefresh()
            }

            override fun onLoadMore() {
                startFetchAccostList(false)
            }
        })

        viewModel.accostSessionItemListLiveData.observe(this) {
            // An empty result clears the adapter, so earlier rows are removed.
            // tryShowEmpty then shows the empty view only if the adapter holds nothing.
            if (it.isEmpty()) {
                strikeUpAdapter?.replaceAll(it)
                tryShowEmpty()
                binding.autoStrikeUpRefreshLayout.finishRefresh()
            } else {
                strikeUpAdapter?.replaceAll(it)
            }
        }
        viewModel.lastPageLiveData.observe(this) {
        }
        // Loads the first page on open, and its result arrives through the observer above.
        viewModel.refreshAccost()
    }

    /**
     * A refresh reports nothing back here and its rows come only through the observer. Load-more
     * reports its outcome through the two callbacks, which end the footer's loading state.
     */
    private fun startFetchAccostList(isRefresh: Boolean = true) {
        if (isRefresh) {
            viewModel.refreshAccost()
        } else {
            viewModel.loadMore(
                onFailure = {
                    UiHandler.postAction {
                        binding.autoStrikeUpRefreshLayout.finishLoadMore()
                        ToastUtil.showShort("$it")
                    }
                },
                onSuccess = {
                    UiHandler.postAction {
                        binding.autoStrikeUpRefreshLayout.finishLoadMore()
                        // When the result is true, the layout is switched to its no-more-data
                        // state, the end marker is shown and a hint toast appears.
                        if (it) {
                            binding.autoStrikeUpRefreshLayout.finishLoadMoreWithNoMoreData()
                            binding.autoStrikeUpRefreshLayout.showNoMoreDataDrawableLeft()
                            ToastUtil.showShort(R_2.string.xlvs_hy_no_more_data_hint.getToLocalString())
                        }
                    }
                }
            )
        }
    }

    /**
     * Reads the adapter's current rows rather than the latest result, so it must run after
     * replaceAll. It also stops the refresh spinner.
     */
    private fun tryShowEmpty() {
        binding.autoStrikeUpRefreshLayout.finishRefresh()
        if (strikeUpAdapter?.getData()?.isNotEmpty() == true) {
            emptyView?.hideEmpty()
        } else {
            emptyView?.showEmpty(
                getString(R_2.string.xlvs_hy_empty_tip_home_tab),
                R_2.drawable.xlvs_hy_ic_empty_no_data
            )
        }
    }

    /**
     * Any update event discards the current paging position and reloads from the first page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun sessionAutoStrikeUpUpdate(event: SessionAutoStrikeUpUpdateEvent?) {
        startFetchAccostList()
    }

    override fun isNeedLec(): View? {
        return findViewById(R_2.id.autoStrikeUpRefreshLayout)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun sessionAutoStrikeUpReadStatusUpdate(event: SessionAutoStrikeUpReadStatusUpdateEvent?) {
        // Null events and ids of zero or below are ignored. Only the first row with a matching
        // session_id is set to chat_status 1, saved through XMessageDB and redrawn. Because
        // forEach is inline, return leaves the whole function, so later duplicate rows stay
        // unchanged.
        if ((event?.sessionId ?: 0L) > 0L) {
            strikeUpAdapter?.getData()?.forEach {
                if (event != null && it.session_id == event.sessionId) {
                    it.chat_status = 1
                    XMessageDB.updateLocalSession(it.xSession)
                    strikeUpAdapter?.notifyDataSetChanged()
                    return
                }
            }
        }
    }
}
