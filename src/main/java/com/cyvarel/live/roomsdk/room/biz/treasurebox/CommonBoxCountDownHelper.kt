/*
 * Keeps one CountDownHelper per box id in a single process-wide object. Each tick is forwarded to
 * the one registered listener. When a tick reports zero, a CommonBoxUpdateEvent carrying the box
 * id and has_next is posted on the default EventBus. removeBoxCountDown and release stop helpers
 * and drop them from the map.
 */
package com.cyvarel.live.roomsdk.room.biz.treasurebox

import com.cyvarel.live.roomsdk.bean.treasurebox.CommonBoxJson
import com.cyvarel.live.roomsdk.room.biz.pk.util.CountDownHelper
import com.cyvarel.live.roomsdk.room.biz.pk.util.ICountDownChanged
import com.cyvarel.live.util.log.HyLog
import org.greenrobot.eventbus.EventBus
import java.util.HashMap

object CommonBoxCountDownHelper{
    /**
     * Keyed by box id, with at most one helper per id.
     */
    private val mCountDownHashMap = HashMap<Long, CountDownHelper>()
    private var mListener: OnBoxCountDownChangedListener? = null

    interface OnBoxCountDownChangedListener {
        fun onBoxCountDownChange(boxId: Long, curTimeMillis: Long)
    }

    fun addBoxCountDown(boxJson: CommonBoxJson) {
        // A duplicate id is ignored, so re-adding a box does not restart its timer or apply a new
        // left_time.
        if (!mCountDownHashMap.containsKey(boxJson.id)) {
            HyLog.d("RoomTreasureBoxes", "add box count down task, boxId:" + boxJson.id + ", leftTime:" + boxJson.left_time)
            val countDown = CountDownHelper()
            countDown.setData(boxJson.left_time.toLong(), object : ICountDownChanged {
                override fun onCountDownChanged(curTimeMillis: Long) {
                    mListener?.onBoxCountDownChange(boxJson.id, curTimeMillis)
                    // Only an exact tick value of zero posts the update event.
                    if (curTimeMillis == 0L) {
                        EventBus.getDefault().post(CommonBoxUpdateEvent(boxJson.id,boxJson.has_next))
                    }
                }

                override fun onRelease() {

                }
            })
            mCountDownHashMap[boxJson.id] = countDown
        }
    }

    fun removeBoxCountDown(boxId: Long) {
        // An unknown id is a no-op; a known helper is released before its entry is removed.
        if (mCountDownHashMap.containsKey(boxId)) {
            val countDown = mCountDownHashMap[boxId]
            countDown?.release()
            mCountDownHashMap.remove(boxId)
        }
    }

    /**
     * Replaces any earlier listener, because only one is kept.
     */
    fun setOnBoxCountDownChangedListener(listener: OnBoxCountDownChangedListener) {
        mListener = listener
    }

    fun release() {
        // Clearing the listener first means ticks during teardown reach nobody; afterwards the map
        // is empty and boxes can be added again.
        mListener = null
        for (item in mCountDownHashMap.entries) {
            item.value.release()
        }
        mCountDownHashMap.clear()
    }
}
