/*
 * Factory returning a newly built MiniProfileCardHelper on each call, caching nothing itself.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import com.cyvarel.live.roomsdk.room.biz.room.sheet.helper.MiniProfileCardHelper

private object LiveUserInfoSheetHelperInitializer : () -> MiniProfileCardHelper {
    override fun invoke(): MiniProfileCardHelper = MiniProfileCardHelper()
}
