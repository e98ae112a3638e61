/*
 * Collects the ids of feed posts shown in a RecyclerView and reports them as read in batches.
 * initExposureManager must run first: its listener adds each newly exposed post's fid to a shared
 * pending list, and each upload callback calls reportPostRead. reportPostRead sends up to 50
 * pending ids, removes them on success and repeats while any remain, with a flag that allows one
 * request at a time. onUserSendPostSuccess queues a just-sent post and reports it at once.
 */
package com.cyvarel.live.app.biz.post

import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.app.biz.post.adapter.PostAdapter
import com.cyvarel.live.app.biz.post.bean.FeedJson
import com.cyvarel.live.base.biz.baseactivity.RvItemExposureListener
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.util.log.HyLog
import rx.schedulers.Schedulers

class FeedExposureManager {
    private var exposureListener: RvItemExposureListener? = null

    /**
     * Set while a request is in flight so that later calls return at once; it is cleared on both
     * success and failure.
     */
    private var isPostReadRequesting = false
    /**
     * Pending ids in exposure order. An id is not added twice while pending, but can be added
     * again after it has been reported.
     */
    private val mItemExportedList by lazyFast { ArrayList<Long>() }

    private var mFrom: String? = null
    private var mLastReportExposeTime: Long = 0

    fun initExposureManager(recyclerView: RecyclerView ,from: String = "feed_square") {
        mFrom = from
        this.exposureListener = RvItemExposureListener(recyclerView, 0F, false, object :
            RvItemExposureListener.IOnExposureListener {
            override fun onExposure(position: Int) {
                // The cast expects a PostAdapter, and positions past the end of the data are
                // ignored.
                val adapter = (recyclerView.adapter as PostAdapter)
                adapter.data  ?: return
                if (adapter.data.size <= position) return
                val node = adapter.data[position]
                val data = node?.data
                val fId = (data as? FeedJson)?.post?.fid

                fId?.let {
                    if (!mItemExportedList.contains(fId)) {
                        mItemExportedList.add(fId)
                        val postTitle = (data as? FeedJson)?.post?.text
                        HyLog.d(TAG, "pos:$position fid: $fId postTitle:$postTitle")
                    } else {
                        HyLog.d(TAG, "already contain fid!!")
                    }
                }
            }

            override fun onUpload(exposureList: MutableList<Int>): Boolean {
                HyLog.d(TAG, exposureList.toString())
                reportPostRead()
                return true
            }

        })
    }

    @Synchronized
     fun reportPostRead() {
        if (isPostReadRequesting) return
        if (mItemExportedList.size > 0) {
            // Report at most 50 ids per request; the rest follow once it succeeds
            var reportItems: MutableList<Long>
            // With 120 pending ids, the first request sends the first 50. After it succeeds, 70
            // remain, so the next request sends 50 more, and the last sends 20.
            if (mItemExportedList.size > 50) {
                reportItems = ArrayList(mItemExportedList.subList(0, 50))
            } else {
                reportItems = ArrayList(mItemExportedList)
            }

            mLastReportExposeTime = System.currentTimeMillis()
            isPostReadRequesting = true
            ApiServiceUtil.gLiveApi
                .setPostHasRead(reportItems, mFrom)
                .subscribeOn(Schedulers.io())
                .mainThread().subscribe({ res ->
                isPostReadRequesting = false
                // Ids are removed only on success, so after a failure they stay queued for the
                // next upload.
                mItemExportedList.removeAll(reportItems)
                if (mItemExportedList.size > 0) {
                    HyLog.i(
                        TAG, mItemExportedList.size.toString()
                                + " more than one continue upload!"
                    )
                    reportPostRead()
                }
            }) { throwable ->
                isPostReadRequesting = false
                ToastUtil.showShort(throwable)
            }
        }
    }

    /**
     * Pending ids are kept; only the listener is reset.
     */
    fun resetData() {
        exposureListener?.resetData()
    }

    /**
     * A zero fid is ignored. The report returns early if a request is already running.
     */
    fun onUserSendPostSuccess(fid: Long) {
        HyLog.d(TAG, "onUserSendPostSuccess fid: " + fid)
        if (fid != 0L) {
            if (!mItemExportedList.contains(fid)) {
                mItemExportedList.add(fid)
                reportPostRead()
            }
        }
    }


    companion object {
        private const val TAG = "feed_export"
    }
}
