/*
 * Decides whether the lucky gift feature applies to the current user and records one "show"
 * analytics event per lucky gift id. The configuration fields are plain mutable state set from
 * outside, and checkAvailable reads them together with the user's place of origin, content area
 * and wealth level. tryReportShow uses reportMap to skip ids already reported until clearReportMap
 * empties it. tryPreloadMaterial starts high-priority downloads of four image addresses and
 * release drops the callbacks for the same four, so both lists must stay in step.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.sheet.helper

import android.content.Context
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.util.contentregion.AreaIdentificationHelper
import com.cyvarel.live.base.infra.util.contentregion.ContentRegionHelper
import com.cyvarel.live.base.infra.util.download.WeDownloadUtil
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.gift.GiftConstant
import com.cyvarel.live.roomsdk.bean.gift.GiftJson
import com.cyvarel.live.util.download.core.Priority
import com.cyvarel.live.util.log.HyLog
import org.json.JSONObject

object LuckyGiftAssistant {

    const val TAG = "LuckyGiftAssistant"

    /**
     * Gift ids already reported; a key mapped to true suppresses further reports for that id until
     * clearReportMap runs.
     */
    private var reportMap = mutableMapOf<Long, Boolean>()

    var masterSwitch = false

    /**
     * Minimum wealth level id a user needs; checkAvailable treats an account with no wealth level
     * as level 0.
     */
    var wealthLevel = 0

    var bannerKeyWord: String = ""

    var availableAreaJsonArray = mutableSetOf<String>()

    var availablePlaceOfOriginJsonArray = mutableSetOf<String>()

    var configOfTipsViewCopyWrite: JSONObject? = null

    fun checkAvailable(): Boolean {
        // The checks run in a fixed order (switch, origin, area, wealth level), and the first
        // failure returns false and logs which one failed.
        if (!masterSwitch) {
            HyLog.i(TAG, "checkAvailable masterSwitch false, so return", true)
            return false
        }
        // 先校验出身
        val placeOfOrigin = AreaIdentificationHelper.getPlaceOfOrigin()
        // The literal text "null" is rejected like any origin absent from the allowed set, so an
        // unknown origin never passes.
        if (placeOfOrigin != "null" && availablePlaceOfOriginJsonArray.contains(placeOfOrigin)) {
            val theArea = ContentRegionHelper.theArea
            // An empty content area fails even when the allowed set is non-empty.
            if (theArea.isEmpty() || !availableAreaJsonArray.contains(theArea)) {
                HyLog.i(TAG, "checkAvailable theArea[$theArea] not match, so return", true)
                return false
            }
            val wealthLevel = AccountManager.getInstance().userInfo.wealth_level?.id ?: 0L
            // The local wealthLevel shadows the field, so this.wealthLevel is the threshold: with
            // it set to 5, a user at level 3 fails and a user at 5 passes.
            if (this.wealthLevel > wealthLevel) {
                HyLog.i(TAG, "checkAvailable level[$wealthLevel] not match, so return", true)
                return false
            }
            HyLog.i(TAG, "checkAvailable lucky gift rule match", true)
            return true
        } else {
            HyLog.i(TAG, "checkAvailable placeOfOrigin[$placeOfOrigin] not match, so return", true)
            return false
        }

    }

    fun checkBannerContainKeyWord(bannerName: String?): Boolean {
        // An empty keyword never matches, and a null banner name gives false through the == true
        // check.
        return bannerKeyWord.isNotEmpty() && bannerName?.contains(bannerKeyWord) == true
    }

    fun tryReportShow(context: Context, tabId: Int?, giftJson: GiftJson) {
        if (!GiftConstant.isLuckyGift(giftJson)) return
        // Nothing is reported for tab id 1000; a null tab id is not excluded.
        if (tabId == 1000) return
        if (reportMap.getOrDefault(giftJson.id, false)) return
        reportShow(context, giftJson.id)
        // The id is marked only after reportShow returns, so a second call for the same id sends
        // nothing more.
        reportMap[giftJson.id] = true
    }

    private fun reportShow(context: Context, giftId: Long) {
        val data = HashMap<String, String>()
        data["mid"] = AccountManager.getInstance().currentUserId.toString()
        data["gift_id"] = giftId.toString()
        context.reportEvent("show", "lucky_gift", data)
    }

    fun clearReportMap() {
        reportMap.clear()
    }

    fun tryPreloadMaterial(context: Context) {
        WeDownloadUtil.startDownload(context, "https://cdn.example/assets/tool/1301025281907556400-zcK94PT6SCkEI1-emQKPZ_w232_h220.webp", Priority.HIGH)
        WeDownloadUtil.startDownload(context, "https://cdn.example/assets/tool/1301025282234712000-y-WNzlZiY56dxJUfQSpug_w232_h192.webp", Priority.HIGH)
        WeDownloadUtil.startDownload(context, "https://cdn.example/assets/tool/1301016354444738600-bSJa6lKOHO5UX1LJ40quS_w478_h136.webp", Priority.HIGH)
        WeDownloadUtil.startDownload(context, "https://cdn.example/assets/tool/1301025232817422300-LbGMyB1wi3lokQmZPqrta_w478_h136.webp", Priority.HIGH)
    }

    fun release() {
        WeDownloadUtil.releaseSjgyCallback("https://cdn.example/assets/tool/1301025281907556400-zcK94PT6SCkEI1-emQKPZ_w232_h220.webp")
        WeDownloadUtil.releaseSjgyCallback("https://cdn.example/assets/tool/1301025282234712000-y-WNzlZiY56dxJUfQSpug_w232_h192.webp")
        WeDownloadUtil.releaseSjgyCallback("https://cdn.example/assets/tool/1301016354444738600-bSJa6lKOHO5UX1LJ40quS_w478_h136.webp")
        WeDownloadUtil.releaseSjgyCallback("https://cdn.example/assets/tool/1301025232817422300-LbGMyB1wi3lokQmZPqrta_w478_h136.webp")
    }

}
