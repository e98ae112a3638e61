/*
 * Plays a looping list of drift-bottle danmu across horizontal tracks, using the result or the
 * idle item layout depending on type. setDanmuData stores the list and restarts the loop.
 * offerDelay then offers one item at a time and reschedules itself on mHandler. Tracks are row
 * indexes kept in a free list and an occupied list: getDanmuY takes a random free track for each
 * item, and the STATUS_FULL listener set up in init frees it again 500 ms later.
 */
package com.cyvarel.live.roomsdk.room.biz.ktv.view.danmu

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import com.cyvarel.live.base.infra.util.ui.getDp
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.roomsdk.room.biz.ktv.view.danmu.base.AbsDanmuSupplier
import com.cyvarel.live.roomsdk.room.biz.ktv.view.danmu.base.DanmuDataSource
import com.cyvarel.live.roomsdk.room.biz.ktv.view.danmu.base.DanmuStatus
import com.cyvarel.live.roomsdk.room.biz.ktv.view.danmu.base.LudoDanmuLayout
import com.cyvarel.live.roomsdk.room.biz.ktv.view.danmu.base.applyClickZoomEffect
import com.cyvarel.live.roomsdk.room.biz.ktv.view.danmu.bean.DriftList
import com.cyvarel.live.roomsdk.room.biz.ktv.view.danmu.supplier.DriftKtvStatusIdleSupplier
import com.cyvarel.live.roomsdk.room.biz.ktv.view.danmu.supplier.DriftKtvStatusResultSupplier
import com.xl.basic.coreutils.concurrent.XLThreadPool
import java.util.LinkedList

class DriftBottleDanmuLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LudoDanmuLayout(context, attrs, defStyle) {

    private val mHandler = Handler(Looper.getMainLooper())

    private var data: DriftList<*>? = null

    private var mCurrentOfferIndex = 0

    private var mDanmuHeight = getDp(36)

    private var mFirstStart = true

    /**
     * Only 700101 selects the result supplier; any other value, including this default, uses the
     * idle supplier.
     */
    private var type = 700102

    /**
     * Computed once and then fixed: integer division of the view height by the track height, never
     * below 1. For example, height 200 and track height 60 give 3 tracks, and height 0 gives 1.
     */
    private val mDanmuTrackCount by lazyFast {
        val count = height / mDanmuHeight
        if (count > 1) count else 1
    }

    /** 空闲弹道 */
    private val mFreeDanmuTrack = LinkedList<Int>()

    /** 被占用的弹道 */
    private val mOccupyDanmuTrack = LinkedList<Int>()

    private var mItemClickListener: ((DanmuDataSource<*>?) -> Unit)? = null

    fun setDanmuData(data: DriftList<*>?) {
        this.data = data
        startLoopPlayer()
    }

    fun init(type: Int) {
        this.type = type
        if (isKtvStatusResult())
            setup(DriftKtvStatusResultSupplier.layout, DriftKtvStatusResultSupplier::class.java)
        else
            setup(DriftKtvStatusIdleSupplier.layout, DriftKtvStatusIdleSupplier::class.java)

        // On START, idle items get the zoom effect and pass their data to the click listener. On
        // FULL, the item's track is freed 500 ms later on the UI thread.
        setDanmuStatusListener { danmu, status ->
            if (status == DanmuStatus.STATUS_START) {
                if (!isKtvStatusResult())
                    (danmu as? AbsDanmuSupplier)?.applyClickZoomEffect()?.setOnClickListener {
                        mItemClickListener?.invoke((danmu as AbsDanmuSupplier).danmuData)
                    }
            }
            if (status == DanmuStatus.STATUS_FULL) {
                XLThreadPool.executeOnUiThreadDelayed({
                    freeTrack(danmu as? View)
                }, 500)
            }
        }
        setFilter {
            return@setFilter mFreeDanmuTrack.isEmpty()
        }
    }

    private fun freeTrack(danmu: View?) {
        // Recovers the track from the item's y, the reverse of getDanmuY: y 72 with track height
        // 36 gives track 2. A null view maps to track 0.
        val track = (danmu?.y ?: 0f) / mDanmuHeight
        track.toInt().let {
            if (!mFreeDanmuTrack.contains(it)) {
                mFreeDanmuTrack.add(it)
            }
            if (mOccupyDanmuTrack.contains(it)) {
                mOccupyDanmuTrack.remove(it)
            }
        }
    }

    private fun occupyDanmuTrack(track: Int) {
        track.let {
            if (!mOccupyDanmuTrack.contains(it)) {
                mOccupyDanmuTrack.add(it)
            }
            if (mFreeDanmuTrack.contains(it)) {
                mFreeDanmuTrack.remove(it)
            }
        }
    }

    /**
     * Clears the index, the tracks and any pending offerDelay callbacks, so only one offer chain
     * runs and the first items again arrive without delay.
     */
    private fun startLoopPlayer() {
        mFirstStart = true
        mCurrentOfferIndex = 0
        resetTrack()
        destroy()
        mHandler.removeCallbacksAndMessages(null)
        offerDelay()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mHandler.removeCallbacksAndMessages(null)
    }

    private fun resetTrack() {
        mFreeDanmuTrack.clear()
        mOccupyDanmuTrack.clear()
        // The fill is posted, so mDanmuTrackCount, which reads height, is first evaluated on a
        // later main-loop pass rather than during this call.
        post {
            (0 until mDanmuTrackCount).forEach { mFreeDanmuTrack.add(it) }
        }
    }

    private fun offerDelay() {
        val listSize = data?.list?.size ?: 0
        // An empty or null list ends the loop until setDanmuData is called again.
        if (listSize <= 0) return
        if (mCurrentOfferIndex >= listSize) {
            mCurrentOfferIndex = 0
        }
        val dataSource = DanmuDataSource(
            data?.list?.get(mCurrentOfferIndex),
            if (isKtvStatusResult()) DriftKtvStatusResultSupplier.layout else DriftKtvStatusIdleSupplier.layout
        )
        offer(dataSource)
        mCurrentOfferIndex++
        mFirstStart = mFirstStart && mCurrentOfferIndex < minOf(5, listSize)
        mHandler.postDelayed(
            { offerDelay() }, if (mFirstStart) 0L else 500L
        )
    }

    private fun isKtvStatusResult() = type == 700101

    /**
     * During the initial burst, items start 20 dp beyond the screen width; later items start at
     * this view's right edge.
     */
    override fun getDanmuX() =
        if (mFirstStart) {
            (UIUtil.getScreenWidth() + getDp(20)).toFloat()
        } else {
            width.toFloat()
        }

    override fun getDanmuY(danmu: View): Float {
        // When no track is free, track 1 is reused; otherwise a random free track is marked
        // occupied, and y is track times height.
        val trackIndex = if (mFreeDanmuTrack.isEmpty()) 1 else {
            mFreeDanmuTrack.shuffled()[0]
        }
        occupyDanmuTrack(trackIndex)
        return (trackIndex * mDanmuHeight).toFloat()
    }

    fun setOnItemClickListener(click: (DanmuDataSource<*>?) -> Unit) {
        mItemClickListener = click
    }

    fun release() {
        this.destroy()
    }

    /**
     * Affects only where new items are placed and how freeTrack maps y back to a track;
     * mDanmuTrackCount keeps its first value.
     */
    fun setDanmuItemHeight(dp: Float) {
        mDanmuHeight = getDp(dp)
    }
}
