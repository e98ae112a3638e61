/*
 * Supplies a factory that creates a new SpyApi on every call.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import com.cyvarel.live.base.biz.spy.SpyApi

private object SpyApiProvider : () -> SpyApi {
    override fun invoke(): SpyApi = SpyApi()
}
