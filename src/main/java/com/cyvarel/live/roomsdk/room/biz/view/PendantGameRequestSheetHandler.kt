/*
 * Opens the leisure game selection sheet so the user can ask for an embedded game to start. Unlike
 * the management handler, the games are listed exactly as the catalog gives them. Choosing one
 * calls EmbeddedGameRequestAction.requestStart for the RoomData.roomIdV3 room.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import android.app.Activity
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.game.embedded.ui.EmbeddedGameCatalog
import com.cyvarel.live.roomsdk.room.biz.game.embedded.ui.EmbeddedGameRequestAction
import com.cyvarel.live.roomsdk.room.biz.game.embedded.ui.RoomEmbeddedSudGameItem
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.room.sheet.LeisureGameSelectSheet
import com.cyvarel.live.roomsdk.room.biz.room.sheet.LeisureGameSelectSheetState
import com.cyvarel.live.util.log.HyLog

private class PendantGameRequestSheetHandler(
    private val activity: Activity
) : (EmbeddedGameCatalog.Snapshot) -> Unit {
    override fun invoke(snapshot: EmbeddedGameCatalog.Snapshot) {
        LeisureGameSelectSheet(
            activity,
            snapshot.games,
            if (snapshot.isSupportGameMode)
                LeisureGameSelectSheetState.CONTENT
            else
                LeisureGameSelectSheetState.EMPTY,
            snapshot.tips,
            { item: RoomEmbeddedSudGameItem ->
                EmbeddedGameRequestAction.requestStart(
                    RoomData.roomIdV3,
                    item,
                    {},
                    { error ->
                        HyLog.d("BaseLiveContentView", "request start from pendant failed, $error")
                        // A null or blank error falls back to the localized request-failed string.
                        val message: String = error?.ifBlank { null }
                            ?: RoomResources.string.xlvs_hy_Request_failed.toLocalString
                        ToastUtil.showShort(message)
                    }
                )
            }
        ).showOption()
    }
}
