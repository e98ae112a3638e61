/*
 * Shows a week-star label in a text switcher and, once the room's rank arrives, alternates it with
 * the rank text. init hides the switcher when no week-star URL is configured. Otherwise it sets
 * the click action, view factory and first text, then fetches the rank on an IO thread and handles
 * it on the main thread. The result fills stringArray and schedules the rotation on a main-looper
 * handler, which onPause and onResume stop and restart.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextSwitcher
import android.widget.TextView
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.bean.other.WeekStarRoomRankJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.infra.report.LiveRoomReporter
import rx.schedulers.Schedulers

class RoomWeekStarRankHelper(val textSwitcher: TextSwitcher) {

    private val handler: Handler by lazyFast { Handler(Looper.getMainLooper()) }

    private val stringArray = ArrayList<String>()

    /**
     * Index of the text on screen; index 0 is shown first, so the first tick moves to index 1.
     */
    private var stringIndex = 0

    private var isPaused = false

    // Rotates through the rank texts every 3 seconds while there are at least two
    private val task = object : Runnable {
        override fun run() {
            if (stringArray.size < 2) {
                return
            }

            // With two texts the index goes 0, 1, 0, so the label and the rank alternate.
            stringIndex++
            stringIndex %= stringArray.size
            textSwitcher.setText(stringArray[stringIndex])
            // Reposting itself keeps the loop going until onPause removes it.
            handler.postDelayed(this, 3000)
        }
    }

    fun init(context: Context, roomId: Long) {
        val activityWeekStar = ConfigManager.webUrlConfigContentJson?.activity_week_star
        if (activityWeekStar.isNullOrEmpty()) {
            textSwitcher.visibility = View.GONE
            return
        }

        with(textSwitcher) {
            setOnClickListener {
                SchemeUtilsProxy.getInstance().openActivityByUrl(
                    context,
                    ConfigManager.webUrlConfigContentJson?.activity_week_star
                )

                LiveRoomReporter.reportWeekGiftContestClick(context, "room")
            }

            // The factory has to be set before setText, because TextSwitcher needs its child views
            // to show text.
            setFactory {
                TextView(context).apply {
                    layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )
                    gravity = Gravity.CENTER
                    setTextColor(context.resources.getColor(android.R.color.white))
                    textSize = 10f
                }
            }

            setText(context.getString(R.string.xlvs_live_room_week_star))
            LiveRoomReporter.reportWeekGiftContestShow(context, "room")
            loadRoomRankData(context, roomId)
        }
    }

    private fun loadRoomRankData(context: Context, roomId: Long) {
        ApiServiceUtil.gLiveApi
            .weekStarRoomRank(roomId)
            .subscribeOn(Schedulers.io())
            .mainThread()
            .subscribe(
                {
                    setRoomRankData(context, it)
                },
                {
                }
            )
    }

    private fun setRoomRankData(context: Context, weekStarRoomRankJson: WeekStarRoomRankJson?) {
        // A null result leaves the label shown and starts no rotation.
        weekStarRoomRankJson ?: return
        stringArray.clear()

        stringArray.add(context.getString(R.string.xlvs_live_room_week_star))
        // Ranks 1 to 200 use the formatted string; any other value, such as 0 or 250, shows the
        // literal 200+.
        if (weekStarRoomRankJson.rank_no in 1..200) {
            stringArray.add(context.getString(R.string.xlvs_live_room_week_star_rank, weekStarRoomRankJson.rank_no))
        } else {
            stringArray.add("200+")
        }

        // Both branches add a second entry, so this passes whenever a non-null result arrives.
        if (stringArray.size > 1) {
            with(textSwitcher) {
                setInAnimation(context, R.anim.xlvs_hy_live_room_week_star_in)
                setOutAnimation(context, R.anim.xlvs_hy_live_room_week_star_out)
            }
            // A result that arrives while paused only fills the list, and onResume then starts the
            // rotation.
            if (!isPaused) {
                handler.postDelayed(task, 3000)
            }
        }
    }

    fun onResume() {
        // Posts only after a real pause with texts loaded; a resume with no earlier pause posts
        // nothing, so a task posted by setRoomRankData is not doubled.
        if (isPaused && stringArray.size > 1) {
            handler.postDelayed(task, 3000)
        }
        isPaused = false
    }

    fun onPause() {
        isPaused = true
        handler.removeCallbacks(task)
    }

}
