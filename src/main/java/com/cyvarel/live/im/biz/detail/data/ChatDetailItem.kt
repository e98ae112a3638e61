/*
 * Wraps one row of the chat detail list as a view type plus a payload, and exposes the payload as
 * a ChatBaseMessage when it is one.
 */
package com.cyvarel.live.im.biz.detail.data

import com.xxx.voice.social.common.im.chat.message.ChatBaseMessage

/**
 * 消息详情列表中的一项, data 为 ChatBaseMessage 时可通过 message 取出
 */
data class ChatDetailItem(
    val itemViewType: Int,
    var data: Any? = null,
) {
    val customTags = mutableMapOf<Any, Any>()
    /**
     * Computed on each access, so reassigning data also changes message.
     */
    val message: ChatBaseMessage? get() = data as? ChatBaseMessage
    var crateTimestamp: Long? = null

    /**
     * Equality and hash use only itemViewType and data. customTags and crateTimestamp are ignored,
     * so items that differ only there are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ChatDetailItem

        if (itemViewType != other.itemViewType) return false
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        return itemViewType * 31 + (data?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "ChatDetailItem(itemViewType=$itemViewType, data=${data})"
    }
}
