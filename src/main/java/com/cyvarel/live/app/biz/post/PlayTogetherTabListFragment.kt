/*
 * Shows one tab's load-more list inside a parent fragment that implements Host, and hands the list
 * views to that parent. The tab index goes through the arguments Bundle from newInstance and is
 * read back in onCreate. Once the view exists, pull-to-refresh is turned off, load-more and touch
 * events go to the parent, and the views are reported via onTabListCreated; onDestroyView reports
 * onTabListDestroyed before dropping the stored references. If the parent is not a Host, every
 * callback is skipped.
 */
package com.cyvarel.live.app.biz.post

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
import com.cyvarel.live.base.biz.baseactivity.refresh.OnBHRefreshListener
import com.cyvarel.live.base.infra.util.ui.getDp

class PlayTogetherTabListFragment : Fragment() {

    companion object {
        private const val ARG_TAB_INDEX = "arg_tab_index"

        fun newInstance(tabIndex: Int): PlayTogetherTabListFragment {
            return PlayTogetherTabListFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_TAB_INDEX, tabIndex)
                }
            }
        }
    }

    /**
     * Contract for the parent fragment; onTabListCreated and onTabListDestroyed mark the span in
     * which the passed views can be used.
     */
    interface Host {
        fun onTabListCreated(
            tabIndex: Int,
            refreshLayout: BaseSmartRefreshLoadLayout,
            recyclerView: RecyclerView,
        )

        fun onTabListLoadMore(tabIndex: Int)

        fun onTabListTouchEvent(event: MotionEvent): Boolean

        fun onTabListDestroyed(tabIndex: Int)
    }

    private var tabIndex: Int = 0
    private var refreshLayout: BaseSmartRefreshLoadLayout? = null
    private var recyclerView: RecyclerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to 0 when there are no arguments; getInt also returns 0 when the key is
        // missing.
        tabIndex = arguments?.getInt(ARG_TAB_INDEX) ?: 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_play_together_tab_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val refreshLayout = view.findViewById<BaseSmartRefreshLoadLayout>(R.id.play_together_tab_refresh_layout)
        this.refreshLayout = refreshLayout

        refreshLayout.setEnableRefresh(false)
        refreshLayout.setEnableLoadMore(true)

        refreshLayout.setOnBHRefreshListener(object : OnBHRefreshListener {
            override fun onRefresh() = Unit

            override fun onLoadMore() {
                val host = parentFragment as? Host
                host?.onTabListLoadMore(tabIndex)
            }
        })

        // If the layout has no RecyclerView, setup stops here and the parent never gets
        // onTabListCreated, but onTabListDestroyed still fires later.
        val recyclerView = refreshLayout.recyclerView ?: return
        this.recyclerView = recyclerView

        recyclerView.isNestedScrollingEnabled = true
        recyclerView.setOnTouchListener { _, event ->
            val host = parentFragment as? Host
            // With no Host this returns false, so the touch is not consumed and normal scrolling
            // goes on.
            host?.onTabListTouchEvent(event) ?: false
        }

        // Only tab 0 gets 12dp side padding; turning off clipToPadding lets items draw into that
        // padding instead of being cut off at its edge.
        if (tabIndex == 0) {
            recyclerView.setPadding(
                12.getDp(),
                recyclerView.paddingTop,
                12.getDp(),
                recyclerView.paddingBottom,
            )
            recyclerView.clipToPadding = false
        }

        (parentFragment as? Host)?.onTabListCreated(tabIndex, refreshLayout, recyclerView)
    }

    override fun onDestroyView() {
        (parentFragment as? Host)?.onTabListDestroyed(tabIndex)

        recyclerView = null
        refreshLayout = null

        super.onDestroyView()
    }
}
