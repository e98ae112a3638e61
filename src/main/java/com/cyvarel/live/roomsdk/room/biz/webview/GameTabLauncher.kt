/*
 * Opens a half-height web sheet for a chosen game tab. It works either from an entry list the
 * caller already has or, for a route, by fetching that list first. open checks that the activity
 * is alive, looks for an entry whose game_id matches exactly and asks the sheet whether it can
 * open. It then records the room scene and shows the sheet. openFromRoute runs the fetch in the
 * activity's lifecycle scope, passes the result to open and calls the fallback at most once on
 * failure, while routeRequestJob keeps concurrent fetches to one.
 */
package com.cyvarel.live.roomsdk.room.biz.webview

import android.app.Activity
import com.cyvarel.live.base.biz.game.GameApi
import com.cyvarel.live.base.biz.utils.H5GameHelper
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.roomsdk.bean.game.GameEntryItem
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.util.android.ActivityUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal object GameTabLauncher {
    private const val GAME_ENTRY_FROM = "clover"
    private const val H5_GAME_SCENE = "room"

    private var routeRequestJob: Job? = null

    fun open(activity: Activity, entries: List<GameEntryItem>, selectedGameId: String): Boolean {
        // Each check returns false before any side effect, so a false result means nothing was
        // changed and the caller may fall back.
        if (activity.isFinishing || activity.isDestroyed || ActivityUtil.isDestroy(activity)) return false
        val target = GameTabOpenResolver.findExactTarget(entries, selectedGameId) ?: return false
        if (!GameTabHalfWebSheet.canOpen(target)) return false

        H5GameHelper.setOpenGameScene(H5_GAME_SCENE, RoomData.getRoomIdV3())
        GameTabHalfWebSheet.open(activity, entries, selectedGameId)
        return true
    }

    fun openFromRoute(
        activity: Activity,
        selectedGameId: String,
        fallback: () -> Unit
    ) {
        val roomId = RoomData.getRoomIdV3()
        if (!isHostValid(activity, roomId)) {
            fallback()
            return
        }
        // A call made while a fetch is still active is dropped silently, and neither open nor its
        // fallback runs.
        if (routeRequestJob?.isActive == true) return

        val scope = activity.getLifecycleCoroutineScope()
        if (scope == null) {
            fallback()
            return
        }

        var fallbackInvoked = false
        // This guard ensures the success branch and the error branch together invoke the fallback
        // no more than once.
        val fallbackOnce: () -> Unit = {
            if (!fallbackInvoked) {
                fallbackInvoked = true
                fallback()
            }
        }

        val job = scope.launch {
            val body = GameApi().gameEntryList(GAME_ENTRY_FROM).getResult()
            // After the suspend, if the activity died or the room id changed, the result is
            // discarded without calling the fallback.
            if (!isHostValid(activity, roomId)) return@launch

            body.onSuccess {
                // A null list becomes empty, so open finds no target and the fallback runs.
                if (!open(activity, it.orEmpty(), selectedGameId)) {
                    fallbackOnce()
                }
            }.onError {
                fallbackOnce()
            }
        }
        routeRequestJob = job
        job.invokeOnCompletion {
            // The field is cleared only if it still holds this job, so a job stored later is not
            // wiped.
            if (routeRequestJob === job) {
                routeRequestJob = null
            }
        }
    }

    private fun isHostValid(activity: Activity, roomId: Long): Boolean {
        return roomId > 0L &&
            !activity.isFinishing &&
            !activity.isDestroyed &&
            !ActivityUtil.isDestroy(activity) &&
            RoomData.getRoomIdV3() == roomId
    }
}
