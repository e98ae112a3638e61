/*
 * Sends analytics events through reportEvent: a show and a click event on the home group-chat tab,
 * and a show event for the group message detail screen, each carrying the group id under
 * "group_id".
 */
package com.cyvarel.live.app.biz.chatgroup

import android.content.Context

import com.cyvarel.live.base.infra.analytics.reportEvent

import java.util.HashMap

object ChatGroupReporter {
    fun reportHomeChatGroupShow(context: Context, groupId: Long) {
        val map: HashMap<String, Any> = hashMapOf()
        map["group_id"] = groupId
        reportEvent(
            context,
            "show",
            "groupchat_tab",
            map
        )
    }

    fun reportHomeChatGroupClick(context: Context, groupId: Long) {
        val map: HashMap<String, Any> = hashMapOf()
        map["group_id"] = groupId
        reportEvent(
            context,
            "click",
            "groupchat_tab",
            map
        )
    }

    fun reportChatGroupDetailShow(
        context: Context,
        from: String?,
        groupId: Long
    ) {
        // The map allows null values, so a null from is still stored under the "from" key.
        val map: HashMap<String, Any?> = hashMapOf()
        map["type"] = "group"
        map["from"] = from
        map["group_id"] = groupId
        reportEvent(
            context,
            "show",
            "message_detail",
            map
        )
    }
}
