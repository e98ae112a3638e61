/*
 * Handles the end of the room sub-tab list request. It reports success or failure by whether the
 * list is null. A non-null list is kept only if the fragment has not handled one yet and the
 * request still matches the fragment's current session and room view generation. A kept list is
 * stored on the fragment as pending tabs, and the fragment is then asked to apply them.
 */
package com.cyvarel.live.app.biz.main.entrance

import com.cyvarel.live.base.infra.report.VolcReport
import com.cyvarel.live.base.infra.startup.HomepageSessionToken
import com.cyvarel.live.base.infra.util.contentregion.ContentRegionHelper
import com.cyvarel.live.roomsdk.bean.other.KindJson

internal class OnlineTopTabsCallback(private val requestToken:HomepageSessionToken, private val fragment: BottomTabRoomFragment, private val requestRoomViewGeneration:Long,
        private val requestStartedElapsedMs:Long)
    : (List<KindJson>?, Int?) -> Unit {
        override fun invoke(kindJsons: List<KindJson>?, page: Int?) {
            VolcReport.recordColdStartHomepageRoomSubTabsFetchFinish(
                if (kindJsons == null) "failure" else "success"
            )
            // The copy takes the content region as it is when the response arrives, and that is
            // the region the session check and the pending tabs see.
            val token=requestToken.copy(contentRegion= ContentRegionHelper.theArea)
            if (null!=kindJsons&&!fragment.onlineTopTabsHandled&&fragment.isOnlineTopTabSessionCurrent(token,
                    requestRoomViewGeneration)
            ) {
                fragment.pendingOnlineTopTabs = BottomTabRoomFragment.PendingOnlineTopTabs(
                    kindJsons,
                    page,
                    token,
                    requestStartedElapsedMs,
                    requestRoomViewGeneration,
                )
                fragment.applyPendingOnlineTopTabsIfSafe()
            }
        }
    }
