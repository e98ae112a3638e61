/*
 * Success callback for report actions that ignores the response.
 */
package com.cyvarel.live.im.biz.detail

import com.cyvarel.live.roomsdk.bean.other.EmptyJson

object ReportActionSuccessCallback : (EmptyJson?) -> Unit {
    override fun invoke(json: EmptyJson?) {}
}
