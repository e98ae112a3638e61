/*
 * Creates a new PkApi instance each time this function is invoked.
 */
package com.cyvarel.live.roomsdk.room.biz.pk.view

import com.cyvarel.live.base.biz.pk.PkApi

internal object PkApiFactory : () -> PkApi {

    override fun invoke(): PkApi {
        return PkApi()
    }
}
