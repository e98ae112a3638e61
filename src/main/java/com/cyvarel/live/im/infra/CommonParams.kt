/*
 * Builds two request parameter maps from app settings, the channel, the signed-in account and the
 * device; getBaseParams returns the first map and getCommonParams the second. Both getters rebuild
 * the whole snapshot on every call, so each result reflects the current account and a fresh
 * timestamp, and the map not asked for is discarded.
 */
package com.cyvarel.live.im.infra

import com.cyvarel.live.base.infra.internal.SdkSettingsInternal
import com.cyvarel.live.base.infra.workers.channel.ChannelWorker
import com.cyvarel.live.base.infra.workers.variant.VariantsWorker
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import java.util.LinkedHashMap

internal class CommonParams {
    fun getBaseParams(): Map<String, Any?> = buildParamsSnapshot().first

   fun getCommonParams(): Map<String, Any?> = buildParamsSnapshot().second

    private fun buildParamsSnapshot(): Pair<Map<String, Any?>, Map<String, Any?>> {
        val commonParams = LinkedHashMap<String, Any?>()
        val rolePlayParams = LinkedHashMap<String, Any?>()

        // LinkedHashMap keeps insertion order, so keys come out in the order written here, and
        // extra_data is present with a null value rather than absent.
        commonParams["extra_data"] = null
        commonParams["product_name"] = "w_project"
        commonParams["app_type"] = "android"
        commonParams["package_name"] = "com.cyvarel.live"
        commonParams["version_name"] = SdkSettingsInternal.getAppVersionName()
        commonParams["version_code"] = SdkSettingsInternal.getAppVersionCode()
        commonParams["channel"] = ChannelWorker.getChannel()
        commonParams["device_language"] = "zh"

        // The user id and device id are each read once and put into both maps under different
        // keys, so the two maps always agree on them.
        val userId = AccountManager.getInstance().currentUserId
        commonParams["user_id"] = userId
        rolePlayParams["h_m"] = userId

        val deviceId = getCachedDeviceIdOrDefault()
        commonParams["device_id"] = deviceId
        rolePlayParams["h_did"] = deviceId
        commonParams["app_id"] = VariantsWorker.getAppId()
        // Wall-clock milliseconds taken at build time, so two calls a moment apart give different
        // values.
        rolePlayParams["h_ts"] = System.currentTimeMillis()
        rolePlayParams["h_language"] = getCurrentAppLanguage()
        rolePlayParams["token"] = AccountManager.getInstance().token

        return commonParams to rolePlayParams
    }
}
