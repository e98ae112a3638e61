/*
 * Callback that stores a received ABJson, null included, into the shared LiveConfig.abJson.
 */
package com.cyvarel.live.app.entrance

import com.cyvarel.live.base.infra.util.config.LiveConfig
import com.cyvarel.live.roomsdk.bean.other.ABJson

private object AbJsonSetter : (ABJson?) -> Unit {
    override fun invoke(json: ABJson?) {
        LiveConfig.abJson = json
    }
}
