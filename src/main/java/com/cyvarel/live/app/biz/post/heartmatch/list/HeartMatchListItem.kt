/*
 * Immutable card model that the repository builds from favorite-list data. voiceDurationLabel
 * appends a double-quote mark to the seconds, so 15 becomes 15".
 */
package com.cyvarel.live.app.biz.post.heartmatch.list

data class HeartMatchListItem(
    val cardId: String,
    val memberId: Long,
    val coverUrl: String,
    val nickname: String,
    val isOnline: Boolean,
    val gender: Int,
    val age: Int,
    val constellation: String,
    val signature: String,
    val tags: List<String>,
    val voiceDurationSec: Int = 0,
) {
    val voiceDurationLabel: String
        get() = "${voiceDurationSec}\""
}
