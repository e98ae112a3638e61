/*
 * Base fragment for post lists that reacts to post update and delete events from EventBus on the
 * main thread. An update event only records the matching row and its new FeedJson. The change is
 * applied later, in onResume, by passing both feeds to PostUtils.updateFeed and notifying that
 * row. A delete event removes the matching row at once, drops any pending update and calls
 * showEmpty. Event positions count header views, so the handlers subtract headViewCount and the
 * refresh adds it back.
 */
package com.cyvarel.live.app.biz.post

import com.cyvarel.live.app.biz.lovefans.data.PostViewData
import com.cyvarel.live.app.biz.post.adapter.PostAdapter
import com.cyvarel.live.app.biz.post.api.PostApi
import com.cyvarel.live.app.biz.post.bean.FeedJson
import com.cyvarel.live.app.biz.post.bean.PostJson
import com.cyvarel.live.app.biz.post.event.DeletePostEvent
import com.cyvarel.live.app.biz.post.event.UpdatePostEvent
import com.cyvarel.live.base.biz.baseactivity.BaseFragment
import com.cyvarel.live.base.infra.util.ui.lazyFast

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class PostBaseFragment : BaseFragment(){

    val postApi : PostApi by lazyFast {
        PostApi()
    }

    internal var adapter : PostAdapter ?= null

    private var updatePostPosition = -1
    private var updateFeed : FeedJson?= null

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updatePost(event : UpdatePostEvent?) {
        if (event == null || adapter == null) {
            return
        }
        // Converts an adapter position to a data index: event position 3 with 1 header gives index
        // 2, and a header row gives a negative index and is ignored.
        val position = event.position - (adapter?.headViewCount ?: 0)
        if (position < 0) {
            return
        }
        val count = adapter?.data?.size ?: 0
        if (position >= count) {
            return
        }
        // The update is kept only if the event's fid matches the fid of the FeedJson at that
        // index, so a stale position cannot overwrite a different post.
        if (event.feedJson?.post?.fid == adapter?.data?.get(position)?.data?.let {
                (it as? FeedJson)?.post?.fid
            }) {
            // Only recorded here; updatePost() applies it on the next onResume.
            updatePostPosition = position
            updateFeed = event.feedJson
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updatePost(event : DeletePostEvent?) {
        if (event == null || adapter == null) {
            return
        }
        val position = event.position - (adapter?.headViewCount ?: 0)
        if (position < 0) {
            return
        }
        val count = adapter?.data?.size ?: 0
        if (position >= count) {
            return
        }
        val feedJson = adapter?.data?.get(position)?.data as? FeedJson?
        val post = feedJson?.post ?: return
        if (event.fid == post.fid) {
            // Clears any pending update so onResume does not apply it to a row index that the
            // removal has shifted.
            updatePostPosition = -1
            updateFeed = null
            adapter?.remove(position)
            showEmpty()
        }
    }

    /**
     * Hook called after a delete so subclasses can show an empty state; does nothing by default.
     */
    open fun showEmpty() {

    }

    private fun updatePost() {
        // Bounds are checked again because the list may have changed between the event and
        // onResume.
        if (updatePostPosition < 0 || updatePostPosition >= (adapter?.data?.size ?: 0)) {
            return
        }
        val feedJson = adapter?.data?.get(updatePostPosition)?.data as? FeedJson
        PostUtils.updateFeed(feedJson, updateFeed)
        adapter?.notifyItemChanged(updatePostPosition + (adapter?.headViewCount ?: 0))
        // Resetting the position stops later resumes from applying it again; updateFeed itself is
        // left as is.
        updatePostPosition = -1
    }

    override fun onResume() {
        super.onResume()
        updatePost()
    }

}
