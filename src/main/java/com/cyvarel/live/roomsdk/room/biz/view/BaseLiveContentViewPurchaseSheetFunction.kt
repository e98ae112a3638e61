/*
 * Adapts a BaseLiveContentView into a (GamePropJson) -> Unit callback that opens its game-prop
 * purchase sheet.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import com.cyvarel.live.roomsdk.bean.game.GamePropJson

internal class BaseLiveContentViewPurchaseSheetFunction(
    private val target: BaseLiveContentView,
) : (GamePropJson) -> Unit {
    override fun invoke(p1: GamePropJson) {
        target.showGamePropPurchaseSheet(p1)
    }
}
