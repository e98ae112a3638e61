/*
 * Lists the current room's YlmJson entries in a bottom sheet and puts new ones at the front as the
 * room reports them. Reported entries are queued in cacleYlm on the view's thread. updateRunnable
 * moves that queue into the adapter once a second, so a burst arrives as one batch. The room
 * listener is registered only while the view is attached. Detaching also cancels updateRunnable,
 * which init first posts.
 */
package com.cyvarel.live.app.biz.test

import com.cyvarel.live.app.R
import android.app.Activity
import com.cyvarel.live.app.biz.test.adapter.LiveYLMAdapter
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
import com.cyvarel.live.base.biz.baseactivity.refresh.OnBHRefreshListener
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseBottomSheet
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomInstance
import com.cyvarel.live.roomsdk.room.biz.room.base.BaseRoomInstance
import com.cyvarel.live.roomsdk.room.biz.room.base.json.YlmJson

class LiveYLMBottomSheet(activity: Activity) : BaseBottomSheet(activity) {

    var adapter = LiveYLMAdapter(activity)

    /**
     * Holds the pending entries, newest first, because ynmChange inserts each one at index 0.
     */
    val cacleYlm = ArrayList<YlmJson>()

    // Flushes the cached entries into the list once a second
    val updateRunnable by lazyFast {
        object : Runnable {
            override fun run() {
                // Removing queued copies before reposting keeps a single pending run, even if run
                // is also triggered from elsewhere.
                removeCallbacks(this)
                adapter.addFrontData(cacleYlm)
                val isShow = adapter.findLastVisibleItemPosition(findViewById<BaseSmartRefreshLoadLayout>(R.id.refresh).recyclerView?.layoutManager)
                // A last visible position below 5 means the user is near the top, so the list
                // jumps to show the new entries. For example, 3 scrolls to the top, while 12 keeps
                // the reader's place.
                if (isShow < 5) {
                    findViewById<BaseSmartRefreshLoadLayout>(R.id.refresh).scrollToPosition(0)
                }
                postDelayed(this, 1000L)
                // The queue is cleared only after the batch is handed to the adapter, so each
                // entry is added once.
                cacleYlm.clear()
            }
        }
    }

    override fun getLayoutResId(): Int = R.layout.lay_live_ylm_layout

    init {
        findViewById<BaseSmartRefreshLoadLayout>(R.id.refresh).apply {
            this.setAdapter(adapter)
            this.setEnableLoadMore(false)
            // With refresh and load-more both off, the list changes through getData at
            // construction and through updateRunnable.
            this.setEnableRefresh(false)
            this.setOnBHRefreshListener(object : OnBHRefreshListener {
                override fun onRefresh() {
                    getData()
                }

                override fun onLoadMore() {}
            })
        }
        getData()
        postDelayed(updateRunnable, 1000)
    }

    fun getData() {
        adapter.setData(RoomInstance.getInstance().ylmList)
        findViewById<BaseSmartRefreshLoadLayout>(R.id.refresh).finishRefresh()
    }

    private val onRoomChangedListener = object : BaseRoomInstance.OnRoomChangedListener {

        override fun ynmChange(ylmJson: YlmJson) {
            // post moves the insert onto the view's thread, where updateRunnable reads and clears
            // the queue, whichever thread reports the change.
            post {
                cacleYlm.add(0, ylmJson)
            }
            super.ynmChange(ylmJson)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        RoomInstance.getInstance().registerOnChangedListener(onRoomChangedListener)
    }

    override fun onDetachedFromWindow() {
        RoomInstance.getInstance().unregisterOnChangedListener(onRoomChangedListener)
        removeCallbacks(updateRunnable)
        super.onDetachedFromWindow()
    }
}
