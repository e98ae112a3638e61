/*
 * Six string constants: home rooms, hot anchors, only-fans, normal posts, chat groups and home
 * search.
 */
package com.cyvarel.live.base.infra.log

object LogTag {
    const val HOME_ROOMS = "homeRooms"
    const val HOT_ANCHORS = "hotAnchors"
    const val ONLY_FANS = "onlyFans"
    const val POST_NORMAL = "postNormal"
    const val CHAT_GROUP = "chatGroup"
    const val HOME_SEARCH = "homeSearch"
}
