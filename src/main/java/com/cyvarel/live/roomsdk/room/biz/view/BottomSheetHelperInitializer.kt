/*
 * Factory that builds a fresh LiveBottomSheetHelper each time it is invoked.
 */
package com.cyvarel.live.roomsdk.room.biz.view

private object BottomSheetHelperInitializer : () -> LiveBottomSheetHelper {
    override fun invoke(): LiveBottomSheetHelper = LiveBottomSheetHelper()
}
