/*
 * Sorts user ids into official accounts, assistants and family system senders by checking them
 * against the official_mids list from the live config and a few fixed ids.
 */
package com.cyvarel.live.base.infra.util.role

import com.cyvarel.live.base.infra.util.config.LiveConfig

object OfficialUtils {

    const val hiyaAssistant = 10119L
    const val familySystemMessage = 9999L

    /**
     * These three ids count as assistants in isHiyaAssistant even when official_mids does not list
     * them, whereas hiyaAssistant and familySystemMessage must also be listed there.
     */
    const val arMessage = 10121L
    const val koMessage = 10122L
    const val vnMessage = 10123L

    /**
     * 是否是官方账号
     */
    fun isOfficial(id: Long?) =
        LiveConfig.liveConfig.official_mids?.any { it == id } ?: false

    /**
     *是否是小助手
     *10119
     * 10121, 10122, 10123
     */
    fun isHiyaAssistant(id: Long?) =
        (LiveConfig.liveConfig.official_mids?.any { it == id } == true && id == hiyaAssistant) ||
            id == arMessage ||
            id == koMessage ||
            id == vnMessage

    /**
     *是否是家族系统消息
     *9999
     */
    fun isFamilySystemMessage(id: Long?) =
        LiveConfig.liveConfig.official_mids?.any { it == id } == true && id == familySystemMessage

    /**
     *是否是系统消息
     */
    fun isSystemMessage(id: Long?) = false

}
