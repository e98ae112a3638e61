/*
 * Answers questions about the spy game by reading the shared RoomData.spyDetailJson on every call,
 * so each result reflects whatever detail is stored there at that moment. Stage, readiness, out
 * status, roles and words come from detail.stage and from status codes on the user_detail entries:
 * 2 is ready, 11 or 12 is out, and 4 or 9 is speaking. Lookups by mid treat a null mid as no
 * match, and lookups by mic position also let 1000 match position 0. gamerMicList is the only
 * state held here, and SpyStatusViewManager fills and clears it.
 */
package com.cyvarel.live.roomsdk.room.biz.spy

import com.cyvarel.live.roomsdk.account.sdk.account.AccountManagerImpl
import com.cyvarel.live.roomsdk.bean.room.MicJson
import com.cyvarel.live.roomsdk.bean.spy.SpyUserJson
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData

object SpyStatusManager {

    /**
     * Filled by SpyStatusViewManager once the stage reaches 2 and cleared when the stage is below
     * 2; getGamerMicJson searches it by pos.
     */
    val gamerMicList: ArrayList<MicJson> = arrayListOf()

    val gameStatus: Int
        get() {
            // Falls back to stage 1 when there is no detail or no stage.
            return RoomData.spyDetailJson?.detail?.stage ?: 1
        }

    // 状态 2 为已准备
    val readyGamerCount: Int
        get() {
            // Gives 0 when there is no detail or user list.
            return RoomData.spyDetailJson?.user_detail?.filter { it.status == 2 }?.size
                    ?: 0
        }

    fun isGamer(mid: Long?): Boolean {
        // A gamer is any user_detail entry with a matching mid, so a null mid is never a gamer.
        return getGamerDetail(mid) != null
    }

    fun isGamerReady(mid: Long?): Boolean {
        val spyGamer = RoomData.spyDetailJson?.user_detail?.find {
            mid != null && it.mid == mid && it.status == 2
        }
        return spyGamer != null
    }

    fun isGamerDie(mid: Long?): Boolean {
        // Uses the same out statuses as the SpyUserJson overload; a null mid or a player who is
        // not found gives false.
        val spyGamer = RoomData.spyDetailJson?.user_detail?.find {
            mid != null && it.mid == mid &&
                    (it.status == 11 || it.status == 12)
        }
        return spyGamer != null
    }

    // 状态 11、12 为出局
    fun isGamerDie(spyUserJson: SpyUserJson?): Boolean {
        return spyUserJson?.status == 11
                || spyUserJson?.status == 12
    }

    fun isGamerDie(micPos: Int): Boolean {
        // Finds the player by mic position first, so 1000 matches pos 0 here too.
        return isGamerDie(getGamerDetail(micPos))
    }

    fun isGamerSpy(mid: Long?): Boolean {
        // A player who is not found counts as not undercover.
        return getGamerDetail(mid)?.undercover ?: false
    }

    fun getGamerDetail(mid: Long?): SpyUserJson? {
        return RoomData.spyDetailJson?.user_detail?.find {
            mid != null && it.mid == mid
        }
    }

    fun getGamerDetail(micPos: Int): SpyUserJson? {
        // A micPos of 1000 matches a player at pos 0, and any other value must equal pos exactly;
        // the first match wins.
        return RoomData.spyDetailJson?.user_detail?.find {
            (micPos == 1000 && it.pos == 0) || it.pos == micPos
        }
    }

    fun getGamerMicPos(mid: Long?): Int? {
        return RoomData.spyDetailJson?.user_detail?.find { mid != null && it.mid == mid }?.pos
    }

    fun getCurrentSpeakGamer(): SpyUserJson? {
        // Returns the first player in status 4 or 9, or null if there is none.
        return RoomData.spyDetailJson?.user_detail?.find {
            it.status == 4 || it.status == 9
        }
    }

    fun getMyWord(): String? {
        // Trims whitespace from the current account's word; gives null if that account is not a
        // gamer or has no word.
        return getGamerDetail(AccountManagerImpl.getInstance().getCurrentUserId())?.word?.trim()
    }

    fun getGameWords(): Pair<String, String> {
        // Takes the word of the first non-undercover player and of the first undercover player;
        // each is empty when no such player exists.
        val citizenWord = RoomData.spyDetailJson?.user_detail?.find { it.undercover == false }
            ?.word ?: ""
        val spyWord = RoomData.spyDetailJson?.user_detail?.find { it.undercover == true }
            ?.word ?: ""
        return Pair(citizenWord.trim(), spyWord.trim())
    }

    fun convertMicPos(micPos: Int?): Int? {
        // Only 1000 is rewritten, to 0; every other value, null included, passes through.
        return if (micPos == 1000) 0 else micPos
    }

    fun getGameResult(): Int {
        // Returns 1 when no result is present.
        return RoomData.spyDetailJson?.detail?.is_undercover_winner
            ?: 1
    }

    fun getLiveIdentityCount(): Pair<Int, Int> {
        var citizenCount = 0
        var spyCount = 0
        // apply returns the list itself, so the run branch runs only when the detail or
        // user_detail is null, and then yields (0, 0).
        RoomData.spyDetailJson?.user_detail?.apply {
            forEach {
                // Players who are out are skipped. For example, 3 citizens and 1 spy with one
                // citizen out gives (2, 1).
                if (!isGamerDie(it)) {
                    if (it.undercover) {
                        spyCount++
                    } else {
                        citizenCount++
                    }
                }
            }
        } ?: kotlin.run {
            return Pair(0, 0)
        }
        return Pair(citizenCount, spyCount)
    }

    fun isCurrentUserGaming(): Boolean {
        val spyDetailJson = RoomData.spyDetailJson ?: return false
        // True only for a gamer while the stage is neither 1 nor 8; a null detail or stage counts
        // as gaming.
        return isGamer(AccountManagerImpl.getInstance().getCurrentUserId())
                && spyDetailJson.detail?.stage != 1
                && spyDetailJson.detail?.stage != 8
    }

    fun isGaming(): Boolean {
        val spyDetailJson = RoomData.spyDetailJson ?: return false
        // Same stage test without the gamer check, so a null stage also counts as gaming.
        return spyDetailJson.detail?.stage != 1
                && spyDetailJson.detail?.stage != 8
    }

    fun getGamerMicJson(micPos: Int):MicJson? {
        // Returns the first saved mic whose pos equals micPos.
        return gamerMicList.firstOrNull { micPos == it.pos }
    }

}
