/*
 * Fetches the current room's online users and turns them into welcome chat lines for a user who
 * has just entered. The request runs on the IO scheduler and its result is delivered on the main
 * thread. Other distinct users, up to the limit, each yield one line made of their name and the
 * shared welcome text. That text carries the welcomed user's annual level and name. The callback
 * fires only when at least one line was built, and request errors are ignored.
 */
package com.cyvarel.live.roomsdk.room.biz.annual.onecall

import android.content.Context
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import rx.schedulers.Schedulers

/**
 * Applied after filtering and de-duplication but before nameless users are dropped, so fewer lines
 * than this can come out.
 */
private const val ONE_CALL_LIMIT = 50

/**
 * 100 calls at one go
 */
object OneCallHelper {

    fun startOneCallHundredResponsesForInRoomUser(
        context: Context, welcomedUserName: String,
        welcomedUserId: Long,
        annualLevel: String?,
        callback: (messages: List<String>) -> Unit
    ) {
        val roomId = RoomData.getRoomIdV3()
        ApiServiceUtil.gLiveApi.getRoomOnlineUser(roomId)
                .subscribeOn(Schedulers.io())
                .mainThread()
                .subscribe({
                    val userList = it?.list ?: emptyList()
                    // A null or empty level becomes "" so the formatted text shows nothing in that
                    // slot.
                    val userAnnualLevel = if (annualLevel.isNullOrEmpty()) "" else annualLevel
                    // A blank name becomes null, so the check below rejects whitespace-only names
                    // as well as empty ones.
                    val world = welcomedUserName.ifBlank { null }
                    if (world.isNullOrEmpty().not() && userList.isNotEmpty()) {
                        // Example: mids [5, 7, 7, null, 9] with welcomedUserId 9 keep 5 and 7,
                        // giving two lines if both have names.
                        val roomControlMsgs = userList
                                .asSequence()
                                .filter { mid ->
                                    mid.mid != null && mid.mid != welcomedUserId
                                }
                                .distinctBy {
                                    it.mid
                                }
                                .take(ONE_CALL_LIMIT)
                                .toList()
                                // users without a usable name are skipped
                                .mapNotNull { user ->
                                    user.name?.ifBlank { null }?.let { name ->
                                        "$name:" + context.getString(R.string.welcome_user_enter_room, userAnnualLevel, world)
                                    }
                                }
                        // An empty result means the callback is not called, so callers only ever
                        // get a non-empty list.
                        if (roomControlMsgs.isNotEmpty())
                            callback.invoke(roomControlMsgs)
                    }
                }) {

                }
    }

    fun startOneCallHundredResponsesForOnMicUser() {

    }

}
