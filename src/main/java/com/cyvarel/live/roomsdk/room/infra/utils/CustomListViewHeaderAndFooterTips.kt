package com.cyvarel.live.roomsdk.room.infra.utils

import com.cyvarel.live.roomsdk.room.RoomResources
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.xl.basic.coreutils.application.XLApplicationBase

/**
 * Gives the pull-to-refresh header and load-more footer of every list the app's own wording
 * (loading, no more data), in the app's language; run once at start-up.
 */
object CustomListViewHeaderAndFooterTips {

    @JvmStatic
    fun customListViewHeaderAndFooterTips() {
        val context = XLApplicationBase.getContext() ?: return
        val loading = context.getString(RoomResources.string.xlvs_hy_loading)
        ClassicsHeader.REFRESH_HEADER_REFRESHING = loading
        ClassicsHeader.REFRESH_HEADER_LOADING = loading
        ClassicsFooter.REFRESH_FOOTER_LOADING = loading
        ClassicsFooter.REFRESH_FOOTER_REFRESHING = loading
        ClassicsFooter.REFRESH_FOOTER_NOTHING = context.getString(RoomResources.string.xlvs_hy_no_more_data)
    }
}
