/*
 * Singleton function object that builds a new GiftPackApi on each invocation.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.sheet.core

import com.cyvarel.live.base.biz.recharge.giftpack.GiftPackApi

/**
 * GiftSheet Pack API factory.
 */
internal object GiftPackApiFactory : () -> GiftPackApi {
    override fun invoke(): GiftPackApi = GiftPackApi()
}
