/*
 * Applies a LiveConfigJson. It is stored in LiveConfigHelper, its square tab list is handed to
 * TabData, and one entry named 已加入 is dropped from those tabs. TabData's tab and kind ids are then
 * copied from the config.
 */
package com.cyvarel.live.app.entrance.init.config

import com.cyvarel.live.base.biz.config.LiveConfigHelper
import com.cyvarel.live.roomsdk.bean.other.KindJson
import com.cyvarel.live.roomsdk.bean.room.LiveConfigJson
import com.cyvarel.live.roomsdk.room.infra.utils.TabData

internal object InitLiveConfigAction : Function1<LiveConfigJson, Unit> {

    override fun invoke(
        liveConfigJson: LiveConfigJson,
    ) {
        LiveConfigHelper.updateLiveConfig(liveConfigJson)

        TabData.square_tabs = liveConfigJson.square_tabs

        liveConfigJson.square_tabs?.let { square_tabs ->
            var firstKindHit = -1
            var secondKindHit: KindJson? = null
            // Scans every tab but keeps only the last match. If tab 0 and tab 2 both hold such an
            // entry, only tab 2's entry is removed. A tab whose list is null throws here.
            square_tabs.forEachIndexed { index, tabJson ->
                tabJson.list!!.forEach {
                    if (it.name.equals("已加入")) {
                        firstKindHit = index
                        secondKindHit = it
                    }
                }
            }

            // Both hit variables are set together, so secondKindHit is non-null whenever
            // firstKindHit is not -1.
            if (firstKindHit != -1) {
                if (secondKindHit != null) {
                    //delete
                    TabData.square_tabs!![firstKindHit].list!!.remove(secondKindHit)
                }
            }

            // These ids are copied only when square_tabs is non-null. Otherwise TabData keeps its
            // earlier ids.
            TabData.main_tab_id = liveConfigJson.main_tab_id

            TabData.main_kind_id = liveConfigJson.main_kind_id
            TabData.date_kind_id = liveConfigJson.date_kind_id
            TabData.hot_kind_id = liveConfigJson.hot_kind_id
            TabData.collect_kind_id = liveConfigJson.collect_kind_id
            TabData.ab_date = liveConfigJson.ab_date
        }
    }

}
