/*
 * Holds the relative URL paths for the search POST endpoints that the SearchService annotations
 * refer to.
 */
package com.cyvarel.live.base.biz.search

object SearchServer {

    /**
     * 搜索页面推荐
     */
    const val SEARCH_RECOMMEND = "/misc_v2/app/recommend_search"

    /**
     * 我关注的搜索
     */
    const val SEARCH_MY_FOLLOWINGS = "/live/attention/my_atts_search"

    /**
     * 我的粉丝 搜索
     */
    const val SEARCH_MY_FANS = "/live/attention/my_fans_search"

    /**
     * 我的好友 搜索
     */
    const val SEARCH_MY_FRIENDS = "live/attention/my_friends_search"

    /**
     * 房间搜索
     */
    const val liveSearch = "/live/room/search_by_id"

    /**
     * 主搜索
     */
    const val MAIN_SEARCH = "/recommend_app/app/v1/research_all"

    /**
     * The hot anchor and hot room paths share the recommend_app v1 prefix with MAIN_SEARCH, and
     * both use empty request bodies.
     */
    const val SEARCH_HOT_ANCHORS = "/recommend_app/app/v1/search_hot_anchor"
    const val SEARCH_HOT_ROOMS = "/recommend_app/app/v1/search_hot_room"

}
