/*
 * Returns a new, empty CopyOnWriteArrayList of YlmJson on each call, so callers never share a
 * list.
 */
package com.cyvarel.live.roomsdk.room.biz.room.base

import com.cyvarel.live.roomsdk.room.biz.room.base.json.YlmJson
import java.util.concurrent.CopyOnWriteArrayList

internal object YlmListInitializer : () -> CopyOnWriteArrayList<YlmJson> {
    override fun invoke(): CopyOnWriteArrayList<YlmJson> = CopyOnWriteArrayList()
}
