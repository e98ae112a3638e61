/*
 * Process-wide map from member id to the nickname last stored for it; clear empties it.
 */
package com.cyvarel.live.roomsdk.bean.acct

object NicknameCache {

    private val nnMap = hashMapOf<Long, String>()

    fun setNickname(mid: Long, name: String) {
        nnMap[mid] = name
    }

    /**
     * A null id finds nothing, since setNickname stores only non-null keys.
     */
    fun getNickName(mid: Long?): String? {
        return nnMap[mid]
    }

    fun clear() {
        nnMap.clear()
    }

}
