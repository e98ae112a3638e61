/*
 * Forwards the cold-start room sub-tab fetch result string unchanged to VolcReport as the finish
 * event.
 */
package com.cyvarel.live.app.biz.main.entrance

import com.cyvarel.live.base.infra.report.VolcReport

internal object BottomTabRoomFragmentInitRoomSubTabIfNeed1 : (String) -> Unit {
    override fun invoke(result: String) {
        VolcReport.recordColdStartHomepageRoomSubTabsFetchFinish(
            result
        )
    }
}
