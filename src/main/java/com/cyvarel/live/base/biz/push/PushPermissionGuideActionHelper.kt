/*
 * Notifies the home-page API of push-guide clicks on the message list or an album, ignoring both
 * success and error results.
 */
package com.cyvarel.live.base.biz.push

import com.cyvarel.live.base.infra.util.rxjava.yourLaunch2
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil

object PushPermissionGuideActionHelper {
    fun clickMsgTab() {
        yourLaunch2(
            observable = ApiServiceUtil.gHomePageApi.pushPermissionGuideClickMsgList(),
            onSuccess = {},
            onError = {}
        )
    }

    /**
     * The mid argument goes unchanged into the request.
     */
    fun clickAlbum(mid: Long) {
        yourLaunch2(
            observable = ApiServiceUtil.gHomePageApi.pushPermissionGuideClickAlbum(mid),
            onSuccess = {},
            onError = {}
        )
    }
}
