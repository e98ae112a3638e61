/*
 * Writes account fields into a request header JSON, then lets LiveRoomExtraHeaderInfo add its own
 * fields using the current room id. Token, "h_m" and "h_region_code" are written only when the
 * token is non-empty; "h_m" also needs a positive user id, and the region code needs a non-null
 * flag.
 */
package com.cyvarel.live.roomsdk.room.sdk.internal.net_config

import android.text.TextUtils

import com.cyvarel.live.base.infra.netbiz.config.env.LiveRoomExtraHeaderInfo
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.sdk.internal.account.SdkAccountManagerImpl

import org.json.JSONObject

internal object SdkClientExtraInfo {
    fun fillHeaderInfo(info: JSONObject, fromWeb: Boolean) {
        val token = SdkAccountManagerImpl.getInstance().token
        val mid = SdkAccountManagerImpl.getInstance().currentUserId
        if (!TextUtils.isEmpty(token)) {
            info.put("token", token)
            if (mid > 0) {
                info.put("h_m", mid)
            }
            SdkAccountManagerImpl.getInstance().flag?.run {
                info.put("h_region_code", this.region_code)
            }
        }

        LiveRoomExtraHeaderInfo.fillHeaderInfo(info, fromWeb, RoomData.getRoomIdV3())
    }
}
