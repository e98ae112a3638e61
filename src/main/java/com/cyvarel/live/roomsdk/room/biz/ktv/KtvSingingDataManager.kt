/*
 * Holds process-wide state for the song being sung: its code, whether the skip-prelude option is
 * shown, a sentence count and a running score. Each value is read and written through plain
 * getters and setters, and reset restores all four to their defaults.
 */
package com.cyvarel.live.roomsdk.room.biz.ktv

object KtvSingingDataManager {

    /**
     * Null means no current song; reset returns it to null.
     */
    private var curSongCode: Long? = null

    internal var isShowSkipPrelude: Boolean = false

    internal var sentenceCount: Int = 0

    internal var cumulativeScore: Double = 0.0

    fun getCurSongCode(): Long? {
        return curSongCode
    }

    fun setCurSongCode(songCode: Long?) {
        this.curSongCode = songCode
    }

    fun isShowSkipPrelude(): Boolean {
        return isShowSkipPrelude
    }

    fun setShowSkipPrelude(showSkipPrelude: Boolean) {
        isShowSkipPrelude = showSkipPrelude
    }

    fun getSentenceCount(): Int {
        return sentenceCount
    }

    fun setSentenceCount(sentenceCount: Int) {
        this.sentenceCount = sentenceCount
    }

    fun getCumulativeScore(): Double {
        return cumulativeScore
    }

    fun setCumulativeScore(cumulativeScore: Double) {
        this.cumulativeScore = cumulativeScore
    }

    fun reset() {
        curSongCode = null
        isShowSkipPrelude = false
        sentenceCount = 0
        cumulativeScore = 0.0
    }
}
