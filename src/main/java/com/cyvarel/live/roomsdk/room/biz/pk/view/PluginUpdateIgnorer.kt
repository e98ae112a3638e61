/*
 * A no-op handler: any plugin update json passed to invoke is dropped and has no effect.
 */
package com.cyvarel.live.roomsdk.room.biz.pk.view

import com.cyvarel.live.roomsdk.bean.pk.RoomCrossPkPluginUpdateJson

internal object PluginUpdateIgnorer : Function1<RoomCrossPkPluginUpdateJson, Unit> {

    override fun invoke(json: RoomCrossPkPluginUpdateJson) {
    }
}
