/*
 * Loads the home tab configuration into the shared TabData fields, and first fetches the content
 * region if none is known yet. The request result is handled on the main thread. On success,
 * home_tabs and defaultKindId are replaced with the server data; on failure, three default kinds
 * are added only if home_tabs is empty. Both paths then set the legacy kind id fields, report a
 * status string to resultCallback and finally invoke callback.
 */
package com.cyvarel.live.roomsdk.room.biz.home.entrance

import com.google.gson.Gson
import com.cyvarel.live.base.infra.util.contentregion.ContentRegionHelper
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.roomsdk.bean.home.IndexTabListJson
import com.cyvarel.live.roomsdk.bean.other.KindJson
import com.cyvarel.live.roomsdk.room.infra.utils.TabData
import com.cyvarel.live.util.log.HyLog

/**
 * 二级类目拉取帮助类
 */
object RoomSubTabHelper {

    const val TAG = "RoomSubTabHelper"

    const val FETCH_RESULT_SUCCESS = "success"
    const val FETCH_RESULT_FAILURE = "failure"

    fun checkTabsIsNull(): Boolean {
        // A null home_tabs list counts as empty.
        return TabData.home_tabs?.isEmpty() ?: true
    }

    /**
     * 二级类目拉取
     * 主要用于更新类目列表 [TabData.home_tabs]
     * @param resultCallback 返回拉取类目结果状态（成功 / 失败）
     * @param callback 拉取类目完成时调用
     */
    fun fetchTabs(resultCallback: ((String) -> Unit)? = null, callback: (() -> Unit)? = null) {
        HyLog.e(TAG, "start fetchTabs()")
        val defaultTabList = initDefaultTabList()
        if (ContentRegionHelper.theArea.isEmpty()) {
            // The tab request runs after the region fetch whether that fetch succeeds or fails.
            ContentRegionHelper.fetchContentRegion(onFailureCallback = {fetchTabsReally(defaultTabList, resultCallback, callback)}, onSuccessCallback = {fetchTabsReally(defaultTabList, resultCallback, callback)})
        } else {
            fetchTabsReally(defaultTabList, resultCallback, callback)
        }
    }

    private fun fetchTabsReally(defaultTabList: List<Pair<Int, String>>, resultCallback: ((String) -> Unit)?, callback: (() -> Unit)?) {
        ApiServiceUtil.gHomePageApi.getTabConfig().mainThread()
            .subscribe({ newTabList ->
                success(newTabList!!, defaultTabList, resultCallback, callback)
            }, {
                failure(defaultTabList, resultCallback, callback)
            })
    }

    private fun failure(defaultTabList: List<Pair<Int, String>>, resultCallback: ((String) -> Unit)?, callback: (() -> Unit)?) {
        HyLog.e(TAG, "fetch tab config fail , use default tab data")
        // If home_tabs is null, the comparison is false and nothing is added; a non-empty list is
        // left as it is.
        if (TabData.home_tabs?.size == 0) {
            defaultTabList.forEach {
                TabData.home_tabs?.add(KindJson(kind_id = it.first, kind_name = it.second))
            }
        }
        initOldVersionDataForCompatible(defaultTabList)
        resultCallback?.invoke(FETCH_RESULT_FAILURE)
        callback?.invoke()
    }

    private fun success(newTabList: IndexTabListJson, defaultTabList: List<Pair<Int, String>>, resultCallback: ((String) -> Unit)?, callback: (() -> Unit)?) {
        HyLog.e(TAG, "fetch tab config success , ${Gson().toJson(newTabList)}")
        TabData.defaultKindId = newTabList.default_kind_id
        // If home_tabs is null, clearing and adding are skipped and only defaultKindId changes.
        TabData.home_tabs?.clear()
        newTabList.list?.forEach {
            TabData.home_tabs?.add(it)
        }
        initOldVersionDataForCompatible(defaultTabList)
        resultCallback?.invoke(FETCH_RESULT_SUCCESS)
        callback?.invoke()
    }

    private fun initDefaultTabList(): List<Pair<Int, String>> {
        return listOf(100008 to "關注", 100002 to "熱門", 100005 to "最新")
    }

    private fun initOldVersionDataForCompatible(defaultTabList: List<Pair<Int, String>>) {
        // Reads the defaults by position: main_kind_id and date_kind_id become 100008, hot_kind_id
        // becomes 100002 and collect_kind_id becomes 100005.
        TabData.main_kind_id = defaultTabList[0].first
        TabData.date_kind_id = defaultTabList[0].first
        TabData.hot_kind_id = defaultTabList[1].first
        TabData.collect_kind_id = defaultTabList[2].first
    }
}
