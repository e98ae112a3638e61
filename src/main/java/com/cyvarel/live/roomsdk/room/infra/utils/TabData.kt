/*
 * Holds process-wide tab and category state in a singleton: fixed kind ids, ids assigned for
 * several categories and tabs, the home and square tab lists, and the current kind and tab. All
 * fields are plain unsynchronized vars that any caller may overwrite.
 */
package com.cyvarel.live.roomsdk.room.infra.utils

import com.cyvarel.live.roomsdk.bean.other.KindJson
import com.cyvarel.live.roomsdk.bean.room.TabJson

object TabData {
    const val RECOMMEND_TAB_KIND_ID = 100002
    const val TAB_KIND_ID_FOLLOW = 100008
    const val ENTERTAINMENT_ORDER_TAB_KIND_ID = 101121 // 语聊 或者 娱乐 顺序
    const val HOT_PERSONAL_TAG_ID = 888

    /**
     * 默认分类Id
     */
    var defaultKindId: Int? = null

    /**
     * 分类的Id
     */
    var new_kind_id = 100005

    /**
     * Stays 0 until some caller assigns it.
     */
    var collect_kind_id = 0

    var date_kind_id = 0

    var hot_kind_id = 0

    var main_kind_id = 0

    /**
     * 分类下的tab的Id
     */
    var main_tab_id = 0
    var dateTabId = 0

    /**
     * tabs数据
     */
    var home_tabs: ArrayList<KindJson>? = arrayListOf<KindJson>()

    var square_tabs: ArrayList<TabJson>? = null // 广场tabs

    var ab_date = false

    /**
     * 当前的分类的id
     */
    var curKindId = 0

    /**
     * 当前tab的id
     */
    var curTabId = 0


}
