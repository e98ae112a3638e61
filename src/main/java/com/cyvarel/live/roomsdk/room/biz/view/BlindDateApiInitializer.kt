/*
 * Factory that builds a fresh BlindDateApi each time it is invoked.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import com.cyvarel.live.base.biz.blinddate.BlindDateApi

private object BlindDateApiInitializer : () -> BlindDateApi {
    override fun invoke(): BlindDateApi = BlindDateApi()
}
