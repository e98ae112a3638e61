/*
 * Loads one topic's posts into a PostAdapter, one page at a time, using the offset cursor that
 * each server response returns. A refresh sends no offset and replaces the adapter's data. A
 * load-more sends the stored offset and appends. Every load that ends, whether it succeeds or
 * fails, calls finishRefresh on the host activity through RefreshCallback. A successful load also
 * updates the empty view. The minimum page height can be set before or after the view exists.
 */
package com.cyvarel.live.app.biz.post

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cyvarel.live.app.R
import com.cyvarel.live.app.biz.post.adapter.PostAdapter
import com.cyvarel.live.app.biz.post.bean.BaseDataJson4
import com.cyvarel.live.app.biz.post.bean.FeedJson
import com.cyvarel.live.base.biz.baseactivity.refresh.OnBHRefreshListener
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.progressSubscribe
import kotlinx.android.synthetic.main.fragment_topic_fend.*
import rx.schedulers.Schedulers

/**
 * The posts of one topic, ordered by sort (0 by quality, 1 by time). Pull to refresh belongs to
 * the hosting TopicDetailsActivity, which calls getData(true) and is told when a load ends.
 */
class TopicFragment : PostBaseFragment() {

    companion object {
        private const val ARG_TID = "tid"
        private const val ARG_SORT = "sort"

        fun newInstance(tid: Long?, sort: Int): TopicFragment {
            return TopicFragment().apply {
                arguments = Bundle().apply {
                    // A null tid is stored as 0L, so the tid getter never returns null.
                    putLong(ARG_TID, tid ?: 0L)
                    putInt(ARG_SORT, sort)
                }
            }
        }
    }

    /**
     * The cursor from the most recent response, null before the first load. A refresh ignores it.
     */
    private var offset: Long? = null

    /** Minimum page height set by the host; 0 until it has measured its header. */
    private var minPageHeight = 0

    /**
     * Both getters read the arguments on every access and fall back to 0L or 0 when no arguments
     * are set.
     */
    private val tid: Long get() = arguments?.getLong(ARG_TID) ?: 0L
    private val sort: Int get() = arguments?.getInt(ARG_SORT) ?: 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_topic_fend, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Applies a height that setMinHeight stored before this view existed.
        view.minimumHeight = minPageHeight
        adapter = PostAdapter(requireContext())
        adapter?.from = "topic"
        refreshLayout.setAdapter(adapter)
        refreshLayout.setEnableLoadMore(true)
        refreshLayout.setOnBHRefreshListener(object : OnBHRefreshListener {
            override fun onRefresh() {
                getData(true)
            }

            override fun onLoadMore() {
                getData(false)
            }
        })
        getData(true)
    }

    /**
     * Each page is at least this tall, so a short list still fills the space under the topic
     * header. Kept for a view created later.
     */
    fun setMinHeight(minHeight: Int) {
        minPageHeight = minHeight
        view?.minimumHeight = minHeight
    }

    // 拉取话题帖子，isRefresh为true时从第一页开始
    fun getData(isRefresh: Boolean) {
        // A null offset asks for the first page. For example, if the previous response returned
        // offset 20, onLoadMore sends 20.
        postApi.topicFeedList(tid, sort, if (isRefresh) null else offset)
            .subscribeOn(Schedulers.io())
            .mainThread().compose(bindUntilEvent())
            .progressSubscribe({ data: BaseDataJson4<FeedJson>? ->
                offset = data?.offset
                PostUtils.initPostData(data?.list)
                // A refresh replaces the list, and a load-more appends the converted page to the
                // existing items.
                if (isRefresh) {
                    adapter?.data = PostUtils.convertPostData(data?.list)
                } else {
                    adapter?.addData(PostUtils.convertPostData(data?.list))
                }
                // A missing more flag counts as false, so load-more is closed with no more data.
                if (data?.more == true) {
                    refreshLayout?.finishLoadMore()
                } else {
                    refreshLayout?.finishLoadMoreWithNoMoreData()
                }
                (activity as? RefreshCallback)?.finishRefresh()
                showEmpty()
            }) {
                // On failure, offset and adapter data stay as they were, so the next load-more
                // asks for the same page again. The host still gets finishRefresh, so its refresh
                // indicator stops.
                refreshLayout?.finishLoadmoreWithError()
                (activity as? RefreshCallback)?.finishRefresh()
            }
    }

    override fun showEmpty() {
        // A null adapter and an empty list both show the empty state.
        if (adapter?.data.isNullOrEmpty()) {
            empty_view?.showEmpty(getString(R.string.post_empty_topic), R.drawable.no_content)
        } else {
            empty_view?.hideEmpty()
        }
    }
}
