/*
 * Describes a list of tasks, each with optional text, a progress record and an action; every list
 * defaults to empty and every other field to zero or null.
 */
package com.cyvarel.live.roomsdk.bean.intimacy

data class IntimacySpaceTaskList(
    val tasks: List<Task> = emptyList()
) {
    data class Task(
        val name: String? = null,
        val title: String? = null,
        val sub_title: String? = null,
        val progress: Progress? = null,
        val action: Action? = null
    )

    data class Action(
        val name: String? = null,
        val button_text: String? = null,
        val url: String? = null,
        val text: String? = null
    )

    /**
     * Nothing here keeps current within total, so callers must check the range themselves.
     */
    data class Progress(
        val total: Long = 0L,
        val current: Long = 0L,
        val node: List<Node> = emptyList()
    )

    data class Node(
        val name: String? = null,
        val text: String? = null,
        val achieve_progress: Long = 0L,
        val target: Long? = null,
        val assign: Int? = null
    )
}
