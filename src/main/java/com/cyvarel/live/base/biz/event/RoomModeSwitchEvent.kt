/*
 * Holds from and target template ints defaulting to -1, plus a flag defaulting to false;
 * @JvmOverloads lets Java callers omit trailing arguments.
 */
package com.cyvarel.live.base.biz.event

/**
 * 直播间布局模式切换事件。
 *
 * - [fromTemplate] / [targetTemplate] 未指定时为 [TEMPLATE_UNSPECIFIED]。
 */
class RoomModeSwitchEvent @JvmOverloads constructor(
    val fromTemplate: Int = TEMPLATE_UNSPECIFIED,
    val targetTemplate: Int = TEMPLATE_UNSPECIFIED,
    val suppressEmbeddedGameInitialNavigation: Boolean = false,
) {
    companion object {
        const val TEMPLATE_UNSPECIFIED = -1
    }
}
