/*
 * Fetches the live start configuration and the full gift list from the server, stores them in
 * LiveConfig, and notifies listeners with an UpdateLiveConfigEvent. startConfig sends both
 * requests on the io scheduler and handles results on the main thread. A successful start-config
 * response is saved through LiveConfigSPHelper, and a failed one falls back to the last saved
 * config. The requested flag is set when a start-config response is handled, and
 * checkStartConfigAtLeastOnce uses it to skip repeat fetches.
 */
package com.cyvarel.live.base.biz.config

import android.annotation.SuppressLint
import android.content.Context

import com.cyvarel.live.base.biz.event.UpdateLiveConfigEvent
import com.cyvarel.live.base.biz.utils.DspUtils
import com.cyvarel.live.base.infra.ktornet.GeneralSafeV1Observer
import com.cyvarel.live.base.infra.util.config.LiveConfig
import com.cyvarel.live.base.infra.util.contentregion.ContentRegionHelper
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.roomsdk.bean.room.LiveConfigJson
import com.cyvarel.live.roomsdk.bean.room.LiveStartConfigJson
import com.cyvarel.live.util.json.JsonUtil
import com.cyvarel.live.util.log.HyLog

import kotlin.jvm.JvmStatic

import org.greenrobot.eventbus.EventBus

import rx.schedulers.Schedulers

object LiveConfigHelper {

    const val CACHE_NAME_LIVE = "wf_start_config_so_large"
    var isEntertainmentOrderGuideEnabled = false
        private set

    @Volatile
    var requested: Boolean = false

    fun save(context: Context, str: String) {
        // An empty string is stored as "{}", so the cache holds an object literal rather than
        // nothing.
        DspUtils.saveString(context, CACHE_NAME_LIVE, str.ifEmpty { "{}" })
    }

    fun get(context: Context): String =
        DspUtils.getString(context, CACHE_NAME_LIVE)


    fun updateLiveConfig(liveConfig: LiveConfigJson?) {
        // Null input is ignored and posts no event; otherwise the config is replaced before the
        // event is posted, so listeners read the new value.
        liveConfig ?: return

        LiveConfig.liveConfig = liveConfig
        EventBus.getDefault().post(UpdateLiveConfigEvent())
    }


    @JvmStatic
    @SuppressLint("CheckResult", "LogUsage")
    fun startConfig(from: String) {

        HyLog.d("startConfig", "startConfig 1 [$from]  area: " + ContentRegionHelper.theArea)
        // The two requests run independently, so the full gift list may come from either response,
        // depending on which finishes last.
        ApiServiceUtil.gLiveRoomApi
            .roomStartConfig()
            .subscribeOn(Schedulers.io())
            ?.mainThread()
            ?.subscribe(
                GeneralSafeV1Observer(theNext = { response ->
                    parseRoomStartConfig(response)
                }, theError = {
                    parseRoomStartConfigDowngrade()
                })
            )

        ApiServiceUtil.gHomePageApi
            .getGiftsAll()
            .subscribeOn(Schedulers.io())
            ?.mainThread()
            ?.subscribe(
                GeneralSafeV1Observer(
                    theNext = { json ->
                        json ?: return@GeneralSafeV1Observer

                        if (!json.gifts_list_all.isNullOrEmpty()) {
                            // 更新礼物数据
                            LiveConfig.allGiftConfig = json.gifts_list_all
                        }
                    }, theError = { e ->
                        HyLog.d("LiveConfigHelper", "getGiftsAll is error.", e, true)
                    }
                )
            )
    }

    /**
     * Runs only when the start-config request fails; an empty stored string or a null parse result
     * leaves LiveConfig untouched and posts no event.
     */
    private fun parseRoomStartConfigDowngrade() {
        LiveConfigSPHelper.getLiveConfig()
            .takeIf { it.isNotEmpty() }
            ?.let {
                JsonUtil.parseObject(it, LiveConfigJson::class.java)
            }
            ?.let(this::updateLiveConfig)
    }

    private fun parseRoomStartConfig(it: LiveStartConfigJson?) {
        // Set before any checks, so even a null response counts as requested.
        requested = true

        // important data from server
        if (it?.config != null) {
            // Saving the config here lets parseRoomStartConfigDowngrade restore it after a later
            // failed request.
            LiveConfigSPHelper.saveLiveConfig(JsonUtil.toJSONString(it.config))
            LiveConfig.flags = it.config?.flags
            LiveConfig.default_flag = it.config?.default_flag
        }
        // Runs after the flags are stored, so listeners of the posted event see them; gift data
        // then prefers gifts_list_all, using get_gifts_list.gifts only when the full list is null
        // or empty.
        updateRoomStartConfig(it)
        // normal data from server
        if (!it?.gifts_list_all.isNullOrEmpty()) {
            // 更新礼物数据
            LiveConfig.allGiftConfig = it?.gifts_list_all
        } else if (!it?.get_gifts_list?.gifts.isNullOrEmpty()) {
            // 更新礼物数据
            LiveConfig.giftConfig = it?.get_gifts_list?.gifts
        }
    }

    fun updateRoomStartConfig(response: LiveStartConfigJson?) {
        // A null response, or an is_anchor_xuan that is null or false, turns the guide off.
        isEntertainmentOrderGuideEnabled = response?.is_anchor_xuan == true
        if (response?.config != null) {
            updateLiveConfig(response.config)
            return
        }
        // Without a config the event is still posted, so listeners learn of the changed guide
        // flag.
        EventBus.getDefault().post(UpdateLiveConfigEvent())
    }

    @JvmStatic
    fun checkStartConfigAtLeastOnce() {
        // After a failed request the flag stays false, so the next call retries.
        if (!requested) {
            startConfig("LiveConfigHelper checkStartConfigAtLeastOnce")
        }
    }


    fun setLiveConfig(liveConfig: LiveConfigJson?) {
        liveConfig ?: return

        // Unlike updateLiveConfig, this posts no UpdateLiveConfigEvent, so listeners are not told
        // of the change.
        LiveConfig.liveConfig = liveConfig
    }
}
