/*
 * Holds one process-wide instance of each API client, plus a WeakHandler. Each is built on first
 * access through lazyFast, and every caller then reuses that same object.
 */
package com.cyvarel.live.base.infra.util.svc

import android.os.Looper
import com.cyvarel.live.base.biz.account.service.AccountApi
import com.cyvarel.live.base.biz.account.service.UserApi
import com.cyvarel.live.base.biz.chat.RoomChatApi
import com.cyvarel.live.base.biz.chat.newim.NewImApi
import com.cyvarel.live.base.biz.contentregion.ContentRegionApi
import com.cyvarel.live.base.biz.gift.api.GiftApi
import com.cyvarel.live.base.biz.home.api.HomePageApi
import com.cyvarel.live.base.biz.pay.PayApi
import com.cyvarel.live.base.biz.room.LiveApi
import com.cyvarel.live.base.biz.room.liveroom.LiveRoomApi
import com.cyvarel.live.base.biz.setting.SettingApi
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.util.android.WeakHandler

object ApiServiceUtil {
    /**
     * Created with the main looper, not the looper of the thread that first reads it.
     */
    val gWeakHandler by lazyFast { WeakHandler(Looper.getMainLooper()) }
    val gContentRegionApi by lazyFast { ContentRegionApi() }
    val gHomePageApi by lazyFast { HomePageApi() }
    val gAccountApi by lazyFast { AccountApi() }
    val gLiveApi by lazyFast { LiveApi() }
    val gLiveRoomApi by lazyFast { LiveRoomApi() }
    val gNewImApi by lazyFast { NewImApi() }
    val gChatRoomChatApi by lazyFast { RoomChatApi() }
    val gUserApi by lazyFast { UserApi() }
    val gGiftApi by lazyFast { GiftApi() }
    val gPayApi by lazyFast { PayApi() }
    val gSettingApi by lazyFast { SettingApi() }
}
