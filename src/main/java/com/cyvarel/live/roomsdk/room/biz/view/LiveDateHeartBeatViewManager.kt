/*
 * Runs heartbeat links between seats one at a time in a single shared LiveDateHeartBeatView placed
 * in the container. addHeartBeatView starts a link at once when the view is idle and otherwise
 * queues the seat pair in animList. The view's end callback pops the next pair and calls
 * addHeartBeatView again, so queued links play one after another.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import android.graphics.Point
import android.view.ViewGroup
import com.cyvarel.live.roomsdk.room.biz.room.RoomViewInstance
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.room.base.UserLocation
import com.cyvarel.live.util.log.HyLog
import java.util.LinkedList

class LiveDateHeartBeatViewManager(val container: ViewGroup?) {

    var liveDateHeartBeatView: LiveDateHeartBeatView? = null

    val animList = LinkedList<Pair<Int, Int>>()

    fun addHeartBeatView(startMicNum: Int, endMicNum: Int) {
        HyLog.d(
            "BaseLiveContentView",
            "addHeartBeatView startPos=$startMicNum endPos=$endMicNum"
        )
        // A request is dropped without queueing when there is no container or no
        // blindDateDetailJson, or when its state is above 2.
        if (container == null || RoomData.blindDateDetailJson == null || RoomData.blindDateDetailJson!!.state > 2) {
            return
        }
        if (liveDateHeartBeatView == null) {
            liveDateHeartBeatView = LiveDateHeartBeatView(container.context).apply {
                onAnimEndListener = object : LiveDateHeartBeatView.OnAnimEndListener {
                    override fun onEnd() {
                        if (animList.isEmpty()) {
                            return
                        }
                        // Consecutive equal pairs collapse to one: a queue of (1,3),(1,3),(2,5)
                        // plays (1,3) once and leaves (2,5) next.
                        var animData = animList.removeAt(0)
                        // 两人一直心动时，移除重复的
                        while (animData == animList.peek()) {
                            animData = animList.remove()
                        }
                        // isAnimEnd is already true when this runs, so the call starts the pair
                        // directly.
                        addHeartBeatView(animData.first, animData.second)
                    }

                }
            }
        }
        liveDateHeartBeatView?.run {
            if (container.indexOfChild(this) == -1) {// 保证最先加入就在最上层
                // The height is fixed to the container's height at the moment the view is added.
                container.addView(
                    this,
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        container.height
                    )
                )
            }
            if (!isAnimEnd) {
                animList.add(Pair(startMicNum, endMicNum))
            } else {
                val startMicLocation: UserLocation? = RoomViewInstance.getInstance()
                    .micLocation[startMicNum]
                // A seat with no location falls back to 0.
                val startMicNumX = startMicLocation?.x ?: 0
                val startMicNumY = startMicLocation?.y ?: 0
                val endMicLocation: UserLocation? = RoomViewInstance.getInstance()
                    .micLocation[endMicNum]
                val endMicNumX = endMicLocation?.x ?: 0
                val endMicNumY = endMicLocation?.y ?: 0
                // New Points are passed because setMicPos changes their y.
                setMicPos(
                    startMicNum,
                    endMicNum, Point(
                        startMicNumX,
                        startMicNumY
                    ), Point(endMicNumX, endMicNumY)
                )
            }

        }
    }

    /**
     * Removes every child of the container, not only this view, and leaves animList as it is; the
     * next add creates a new view.
     */
    fun clear() {
        container?.removeAllViews()
        liveDateHeartBeatView = null
    }
}
