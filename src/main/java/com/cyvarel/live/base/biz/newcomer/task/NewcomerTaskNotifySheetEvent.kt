/*
 * Holds the content of a notify sheet: optional title, content, jump URL, tag and a reward list.
 * Every field has an empty default.
 */
package com.cyvarel.live.base.biz.newcomer.task

data class NewcomerTaskNotifySheetEvent(
    val title: String? = null,
    val content: String? = null,
    val jumpUrl: String? = null,
    val tag: String? = null,
    val rewards: List<Reward> = emptyList()
) {
    data class Reward(
        val name: String? = null,
        val icon: String? = null
    )
}
