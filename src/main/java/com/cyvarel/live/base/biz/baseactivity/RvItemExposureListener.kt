/*
 * Tracks which RecyclerView adapter positions become visible past a size fraction. It reports each
 * new position at once through onExposure and queues it for a batched onUpload. Construction
 * registers a global layout listener, which runs one check and upload after the first layout that
 * has children. It also registers a scroll listener, which checks on each scroll step unless a
 * settling fling moves too fast, and tries an upload on every scroll state change. Uploads happen
 * only while idle, and the queue is cleared only when onUpload returns true. A position is never
 * reported twice until resetData clears the record; release detaches both listeners.
 */
package com.cyvarel.live.base.biz.baseactivity

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

import androidx.recyclerview.widget.RecyclerView

import com.cyvarel.live.util.log.HyLog

import kotlin.math.abs

/**
 *  description:
 *  recycler 可见区域的item曝光监听统计，包括是否有效曝光的判断
 *  曝光：屏幕item区域可见并超过 mHeightPercent 比例
 *  有效曝光：非快速滑动阶段统计并上报曝光item，快速滑动过程中不上报
 * 
 *  @param mRecyclerView 需要监听的 [RecyclerView]
 *  @param mHeightPercent 控件的高度百分比
 *  @param mNeedLimitSpeed Boolean 判断是否是有效曝光时，用到一个限制 recycler 滑动速度的限制
 */
@Suppress("unused")
class RvItemExposureListener(
    private val mRecyclerView: RecyclerView,
    private val mHeightPercent: Float = 0.8F,
    private val mNeedLimitSpeed: Boolean = true,
    private val mExposureListener: IOnExposureListener?,
    private val mIsHorizontal: Boolean = false // rv orientation是否是水平方向
) {
    //rv的滚动状态
    private var mScrollState: Int = RecyclerView.SCROLL_STATE_IDLE
    //已记录到曝光条目
    private val mExposureList = mutableListOf<Int>()
    //未上报到条目
    private val mUploadList = mutableListOf<Int>()
    //是否启用曝光监听，滚动监听，暂停该恢复方法
    var isEnableExposure = true
    //是否需要检查item可见区域，
    private var mCheckChildViewExposure = true
    //子view可见区域
    private val mViewVisible = Rect()

    //监听器
    private var mGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? =
        ViewTreeObserver.OnGlobalLayoutListener {
            // Layout passes without children are ignored, so the one-time check waits until items
            // are actually attached.
            if (mRecyclerView.childCount == 0) return@OnGlobalLayoutListener
            if (mCheckChildViewExposure) {
                //检查是否有可见条目
                checkChildExposeStatus()
                //上报一次
                uploadList()
                // After the first successful pass the flag stays false, so later layout passes do
                // not recheck; scrolling and resetData drive checks from then on.
                mCheckChildViewExposure = false
            }
        }
    private var mScrollListener: RecyclerView.OnScrollListener? = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            val stateStr = when(newState) {
                RecyclerView.SCROLL_STATE_IDLE -> "IDLE"
                RecyclerView.SCROLL_STATE_DRAGGING -> "DRAGGING"
                RecyclerView.SCROLL_STATE_SETTLING -> "SETTLING"
                else -> "UNKNOWN($newState)"
            }
            HyLog.d(TAG, "onScrollStateChanged: newState=$stateStr, uploadListSize=${mUploadList.size}")
            // The state is stored before uploadList, so a change to IDLE flushes everything that
            // was queued during the scroll.
            mScrollState = newState
            uploadList()
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if(!isEnableExposure) {
                HyLog.d(TAG, "onScrolled: skipped, isEnableExposure=false")
                return
            }

            //限制有效曝光的滑动速度
            val scrollDistance = if (mIsHorizontal) dx else dy
            val stateStr = when(mScrollState) {
                RecyclerView.SCROLL_STATE_IDLE -> "IDLE"
                RecyclerView.SCROLL_STATE_DRAGGING -> "DRAGGING"
                RecyclerView.SCROLL_STATE_SETTLING -> "SETTLING"
                else -> "UNKNOWN($mScrollState)"
            }
            // Only fast settling frames are skipped; dragging frames are always checked. For
            // example, while settling, dy = 80 skips the check and dy = 30 runs it.
            if (mScrollState == RecyclerView.SCROLL_STATE_SETTLING && abs(scrollDistance) > 50 && mNeedLimitSpeed) {
                HyLog.d(TAG, "onScrolled: skipped due to speed limit, dx=$dx, dy=$dy, scrollDistance=$scrollDistance, state=$stateStr")
                return
            }
            HyLog.d(TAG, "onScrolled: dx=$dx, dy=$dy, state=$stateStr, exposureList=${mExposureList.toString()}")
            checkChildExposeStatus()
        }
    }

    init {
        mRecyclerView.viewTreeObserver.addOnGlobalLayoutListener(mGlobalLayoutListener)
        mRecyclerView.addOnScrollListener(mScrollListener!!)
    }

    /**
     * rv的父view加载完毕后，检查可见item的曝光
     */
    fun checkChildExposeStatus() {
        //终止曝光检查
        if (!isEnableExposure) return
        //是否有可见条目
        val childCount = mRecyclerView.childCount
        if (childCount == 0) return

        //遍历可见条目
        for (index in 0 until childCount) {
            mRecyclerView.getChildAt(index)?.run {
                // getLocalVisibleRect returns false when the child is fully clipped, so such
                // children are skipped before any size test.
                if (!getLocalVisibleRect(mViewVisible)) return@run
                //不同方向的需要做不同的判断
                if (mIsHorizontal) {
                    //判断可视区域
                    if (mViewVisible.width() > width * mHeightPercent
                        && mViewVisible.left < mRecyclerView.right
                    ) {
                        // For example, a 300 px wide item with the default 0.8 needs more than 240
                        // px visible to count.
                        checkExposure(this)
                    }
                } else {
                    //判断可视区域
                    if (mViewVisible.height() > height * mHeightPercent
                        && mViewVisible.top < mRecyclerView.bottom
                    ) {
                        checkExposure(this)
                    }
                }
            }
        }

    }

    //检查曝光
    private fun checkExposure(childView: View): Boolean {
        // A view with no adapter position, for example one being removed, gives a negative value
        // and is skipped.
        val pos = mRecyclerView.getChildAdapterPosition(childView)
        return if (pos < 0 || mExposureList.contains(pos)) {
            val isInvalid = pos < 0
            val alreadyExposed = mExposureList.contains(pos)
            HyLog.d(TAG, "checkExposure: skip pos=$pos, invalid=$isInvalid, alreadyExposed=$alreadyExposed")
            false
        } else {
            HyLog.d(TAG, "checkExposure: new exposure pos=$pos")
            // mExposureList prevents repeats for the lifetime of the data; mUploadList holds only
            // what has not yet been accepted by onUpload.
            mExposureList.add(pos)
            mUploadList.add(pos)
            mExposureListener?.onExposure(pos)
            true
        }
    }

    /**
     * 发送 item 曝光情况
     */
    private fun uploadList() {
        val stateStr = when(mScrollState) {
            RecyclerView.SCROLL_STATE_IDLE -> "IDLE"
            RecyclerView.SCROLL_STATE_DRAGGING -> "DRAGGING"
            RecyclerView.SCROLL_STATE_SETTLING -> "SETTLING"
            else -> "UNKNOWN($mScrollState)"
        }
        HyLog.d(TAG, "uploadList: state=$stateStr, uploadListSize=${mUploadList.size}, hasListener=${mExposureListener != null}")
        // Uploads only while idle, with something queued and a listener present; any other call
        // leaves the queue to grow.
        if (mScrollState == RecyclerView.SCROLL_STATE_IDLE && mUploadList.size > 0 && null != mExposureListener) {
            HyLog.d(TAG, "uploadList: triggering onUpload with list=${mUploadList.toString()}")
            // A false return keeps the batch, which is resent together with newer positions on the
            // next attempt.
            if(mExposureListener.onUpload(mUploadList)) {
                //上报成功时返回 true，清空待上报列表
                mUploadList.clear()
            }
        }
    }

    /**
     * RecycleView 数据变更后，数据清空，重新检测可见区域
     */
    fun resetData() {
        mExposureList.clear()
        mUploadList.clear()
        // Children already on screen are counted again as new exposures because the record was
        // just cleared.
        checkChildExposeStatus()
        uploadList()
    }

    /**
     * RecycleView 数据变更后，使该次数据更新时的曝光数据被上报分析。
     */
    fun resetDataAndForceUploadOnce() {
        val stateBak = mScrollState
        resetData()
        // resetData's own upload is skipped while scrolling, so the state is briefly faked as IDLE
        // to force that one batch out.
        if(mScrollState != RecyclerView.SCROLL_STATE_IDLE
            && mUploadList.isNotEmpty()){
            mScrollState = RecyclerView.SCROLL_STATE_IDLE
            uploadList()
            // The real state is restored, so the scroll listener's next state change still behaves
            // correctly.
            mScrollState = stateBak //恢复曾触发更新时的RV状态
        }
    }

    /**
     * 释放状态监听
     */
    fun release() {
        // Disabling first stops any check that might run during teardown.
        isEnableExposure = false
        mScrollListener?.let { mRecyclerView.removeOnScrollListener(it) }
        mScrollListener = null
        mGlobalLayoutListener?.let {
            mRecyclerView.viewTreeObserver.removeOnGlobalLayoutListener(it)
        }
        mGlobalLayoutListener = null
        mExposureList.clear()
        mUploadList.clear()
    }

    interface IOnExposureListener {
        fun onExposure(position: Int)
        /**
         * The argument is the internal queue itself, which is cleared right after a true return.
         */
        fun onUpload(exposureList: MutableList<Int>): Boolean
    }

    companion object {
        private const val TAG = "RvItemExposure"
    }

}
