/*
 * Builds a new NewcomerEntranceApi instance on every call instead of reusing one.
 */
package com.cyvarel.live.roomsdk.room.biz.room

import com.cyvarel.live.base.biz.newcomer.entrance.NewcomerEntranceApi

private object NewcomerEntranceApiProvider : Function0<NewcomerEntranceApi> {
    override fun invoke(): NewcomerEntranceApi = NewcomerEntranceApi()
}
