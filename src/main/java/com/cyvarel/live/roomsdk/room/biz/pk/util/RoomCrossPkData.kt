/*
 * Holds the current cross-room PK state for the whole process: the detail from PkApi, the match
 * result and the period list. refresh loads the detail for the current room and user, stores it,
 * then invokes the callback. The other methods read values from whatever detail is stored and fall
 * back to defaults when it is null. clear drops this state and also clears RoomCrossPkTipsData.
 */
package com.cyvarel.live.roomsdk.room.biz.pk.util

import com.cyvarel.live.base.biz.pk.PkApi
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.pk.RoomCrossPkCrazyGiftJson
import com.cyvarel.live.roomsdk.bean.pk.RoomCrossPkDetailJson
import com.cyvarel.live.roomsdk.bean.pk.RoomCrossPkMatchJson
import com.cyvarel.live.roomsdk.bean.pk.RoomCrossPkRoom
import com.cyvarel.live.roomsdk.room.biz.pk.adapter.RoomCrossPkPeriodJson
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData

import kotlinx.coroutines.launch

object RoomCrossPkData {
    var matchData: RoomCrossPkMatchJson? = null//用户匹配成功数据
    var mRoomCrossPkDetailJson: RoomCrossPkDetailJson? = null
    private val pkApi by lazyFast {
        PkApi()
    }

    var mPeriodData: ArrayList<RoomCrossPkPeriodJson>? = null

    fun saveRoomCrossPkDetailData(roomCrossPkDetailJson: RoomCrossPkDetailJson?) {
        mRoomCrossPkDetailJson = roomCrossPkDetailJson
    }

    fun isRoomCrossOpen(): Boolean {
        // With no stored data, pk_status falls back to 0 and the match check fails, so the result
        // is false.
        if ((mRoomCrossPkDetailJson?.pk_status ?: 0) > 0 || matchData?.match_status == 1) {
            return true
        }
        return false
    }


    /**
     * A null roomId returns null. return@apply leaves on the first match, so the first room with
     * that id is returned.
     */
    fun getRoomCrossPkRoomByRoomId(roomId: Long?): RoomCrossPkRoom? {
        var data: RoomCrossPkRoom? = null
        mRoomCrossPkDetailJson?.pk_rooms?.apply {
            forEach {
                if (roomId != null && it.room_id == roomId) {
                    data = it
                    return@apply
                }
            }
        }
        return data
    }


    fun getRoomIconByRoomId(room_id: Long?): String? {
        // A null or non-positive id returns an empty string. A positive id that is not in pk_rooms
        // returns null.
        if ((room_id ?: 0) <= 0) {
            return ""
        } else {
            val info = mRoomCrossPkDetailJson?.pk_rooms?.firstOrNull {
                room_id != null && it.room_id == room_id
            }
            return info?.room_icon
        }
    }



    fun clear() {
        mRoomCrossPkDetailJson = null
        matchData = null
        // The period list is emptied in place rather than set to null, so any code holding the
        // list sees it empty.
        mPeriodData?.clear()
        RoomCrossPkTipsData.clear()
    }

    /**
     * Returns the first room in pk_rooms whose id differs from the current room. If there is no
     * such room or no detail, it returns 0.
     */
    fun getPkOtherRoomId(): Long? {
        mRoomCrossPkDetailJson?.pk_rooms?.forEach {
            if (it.room_id != RoomData.getRoomIdV3()) {
                return it.room_id
            }
        }
        return 0
    }


    fun getPkCrazyGiftLevelInfo(): RoomCrossPkCrazyGiftJson? {
        return mRoomCrossPkDetailJson?.plugin?.crazy_gift
    }


    /**
     * Missing times count as 0. Example: start_time 100 and end_time 400 give 300.
     */
    fun getPkTotalTime(): Long {
        return (mRoomCrossPkDetailJson?.end_time ?: 0L) - (mRoomCrossPkDetailJson?.start_time ?: 0L)
    }

    fun refresh(successCallback: ((RoomCrossPkDetailJson) -> Unit)? = null) {
        // If no lifecycle scope is available, nothing is launched and the callback never runs.
        // Only a successful result replaces the stored detail.
        getLifecycleCoroutineScope()?.launch {
            pkApi.pkDetail(RoomData.getRoomIdV3(),  AccountManager.getInstance()
                .getCurrentUserId()).getResult().onSuccess {
                mRoomCrossPkDetailJson = it
                successCallback?.invoke(it)
            }
        }
    }

    fun isFirstBloodEnable(): Boolean {
        return mRoomCrossPkDetailJson?.plugin?.first_blood?.enable ?: false
    }

    fun isStealEnable(): Boolean {
        return mRoomCrossPkDetailJson?.plugin?.steal?.enable ?: false
    }

    fun isBaojiEnable(): Boolean {
        return mRoomCrossPkDetailJson?.plugin?.critical_strike?.enable ?: false
    }


    /**
     * Any id other than 1 or 8 counts as enabled.
     */
    fun isPeriodEnable(id: Int): Boolean {
        // 1: first blood period, 8: critical strike period
        return when (id) {
            1 -> isFirstBloodEnable()
            8 -> isBaojiEnable()
            else -> true
        }
    }

}
