/*
 * Shows a bottom sheet listing limited relation records between formMid and targetMid, loaded page
 * by page through IntimacyManager.requestLimitRelation with a string token. Pull-to-refresh is
 * disabled and load-more is enabled, so the list grows only by appending pages. When the adapter's
 * top callback fires, the first page is reloaded and a RelationToTopEvent is posted on EventBus.
 */
package com.cyvarel.live.base.biz.intimacy.sheet

import android.app.Activity
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLayout
import com.cyvarel.live.base.biz.baseactivity.refresh.OnBHRefreshListener
import com.cyvarel.live.base.biz.event.RelationToTopEvent
import com.cyvarel.live.base.biz.intimacy.IntimacyManager
import com.cyvarel.live.base.biz.intimacy.adapter.IntimacyLimitedDetailAdapter
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseBottomSheet
import com.cyvarel.live.roomsdk.base.R_2
import org.greenrobot.eventbus.EventBus

class IntimacyLimitedSheet(
    val activity: Activity,
    var formMid: Long?,
    var targetMid: Long?,
    var isHost: Boolean = true
) : BaseBottomSheet(activity) {
    /**
     * Next-page token. Null asks for the first page. It is set by each first-page load and
     * changes after a load-more returns a non-empty token.
     */
    private var page: String? = null

    private var adapter: IntimacyLimitedDetailAdapter? = null

    init {
        // All of these lookups find the same refresh layout by the recycler id.
        KaceViewUtils.findViewById(this, R_2.id.recycler, BaseSmartRefreshLayout::class.java)
            ?.setEnableRefresh(false)
        KaceViewUtils.findViewById(this, R_2.id.recycler, BaseSmartRefreshLayout::class.java)
            ?.setEnableLoadMore(true)
        KaceViewUtils.findViewById(this, R_2.id.recycler, BaseSmartRefreshLayout::class.java)
            ?.setOnBHRefreshListener(object : OnBHRefreshListener {
                // Left empty because refresh is disabled above.
                override fun onRefresh() {
                }

                override fun onLoadMore() {
                    setData(true)
                }
            })
        adapter = IntimacyLimitedDetailAdapter(activity, isHost).apply {
            setOnTopCallback {
                // Reloading from the first page resets page to the token returned by the server.
                this@IntimacyLimitedSheet.setData()
                EventBus.getDefault().post(RelationToTopEvent())
            }
        }
        KaceViewUtils.findViewById(this, R_2.id.recycler, BaseSmartRefreshLayout::class.java)
            ?.setAdapter(adapter)
        // The first load runs only after the adapter is attached.
        setData()
    }

    fun setData(isLoadMore: Boolean = false) {
        // A first-page request passes a null token; a load-more passes the stored page token.
        IntimacyManager.requestLimitRelation(formMid, targetMid, if (isLoadMore) page else null, 1, 20) {
            if (!isLoadMore) {
                // Only the first entry of qualify_relations is used; a first-page load replaces
                // the adapter data, and a null response sets null data.
                adapter?.setData(it?.qualify_relations?.getOrNull(0)?.qualify_infos)
                page = it?.next_page_token
            } else {
                it?.qualify_relations?.getOrNull(0)?.qualify_infos?.let { it1 -> adapter?.data?.addAll(it1) }
            }
            if (isLoadMore) {
                // For example, after a first page of results with a token, a load-more that
                // returns items but no token appends them and marks the list as having no more
                // data, leaving page unchanged.
                if (it?.next_page_token.isNullOrEmpty()) {
                    KaceViewUtils.findViewById(this, R_2.id.recycler, BaseSmartRefreshLayout::class.java)
                        ?.finishLoadMoreWithNoMoreData()
                } else {
                    KaceViewUtils.findViewById(this, R_2.id.recycler, BaseSmartRefreshLayout::class.java)
                        ?.finishLoadMore()
                    page = it?.next_page_token
                }
            }
        }
    }

    override fun getLayoutResId(): Int? {
        return R_2.layout.vxls_sheet_intimacy_limited
    }
}
