package com.cyvarel.live.app.entrance.init.config

import android.content.Context
import com.cyvarel.live.base.biz.strategy.WfStrategyApi
import com.cyvarel.live.base.infra.ktornet.GeneralSafeV1Observer
import com.cyvarel.live.base.infra.netbiz.config.env.LiveRoomExtraHeaderInfo
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.helper.LuckyGiftAssistant
import com.cyvarel.live.util.json.obtainBoolean
import com.cyvarel.live.util.json.obtainInt
import com.cyvarel.live.util.json.obtainJSONObject
import com.cyvarel.live.util.json.obtainString
import com.cyvarel.live.util.log.HyLog
import org.json.JSONObject
import rx.schedulers.Schedulers

object WfConfigInit {

    const val TAG: String = "WfConfigInit"

    private const val ENTER_ROOM_V4_OPT_STRATEGY_KEY: String = "enter_room_v4_opt_strategy_v3"

    /**
     * The strategy API is created on first use, not when this object loads.
     */
    private val wfStrategyApiDelegate = lazyFast {
        WfStrategyApiFactory.createStrategyApi()
    }

    private val wfStrategyApi: WfStrategyApi
        get() = wfStrategyApiDelegate.value

    fun initLiveStartConfig(context: Context) {
        initLiveConfig(context)
        startConfig()
        initAndroidDedicatedStrategy()
        initLuckyGiftStrategy()
    }

    /**
     * fresh lucky gift config
     */
    private fun initLuckyGiftStrategy() {
        // When the API returns no observable, nothing subscribes and no config is applied.
        wfStrategyApi.luckyGiftStrategy
            ?.subscribeOn(Schedulers.io())
            ?.mainThread()
            ?.subscribe(
                GeneralSafeV1Observer<JSONObject>({
                    // A null response or one without "content" returns here, so every lucky gift
                    // field keeps its previous value.
                    val contentJson = it?.obtainJSONObject("content") ?: return@GeneralSafeV1Observer

                    LuckyGiftAssistant.masterSwitch = contentJson.obtainBoolean("feature_enabled")

                    LuckyGiftAssistant.bannerKeyWord = contentJson.obtainString("banner_key_word")
                    LuckyGiftAssistant.wealthLevel = contentJson.obtainInt("wealth_level")
                    LiveRoomExtraHeaderInfo.jsEncryptionSwitch = contentJson.obtainBoolean("js_encryption_switch")
                    LuckyGiftAssistant.configOfTipsViewCopyWrite = contentJson.obtainJSONObject("special_item_tips_content_config")

                    LuckyGiftAssistant.availableAreaJsonArray.handleGenericArray(
                            jsonObj = contentJson,
                            key = "supported_regions"
                    )

                    LuckyGiftAssistant.availablePlaceOfOriginJsonArray.handleGenericArray(
                            jsonObj = contentJson,
                            key = "supported_origins"
                    )

                    HyLog.d(TAG, "initLuckyGiftStrategy success [$contentJson]", logInFile = true)
                }, onError = {

            HyLog.d(TAG, "initLuckyGiftStrategy failure, [${it?.message}]", logInFile = true)
        }))
    }

    /**
     * Replaces the set's content with the values of the JSON array under [key], converted to [T].
     * Elements that are JSON null or can't be converted are kept as null; failures are only logged.
     */
    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T> MutableSet<T>.handleGenericArray(jsonObj: JSONObject, key: String) {
        // This is built outside runCatching, so an unsupported type throws to the caller instead
        // of being logged.
        val converter: (Any?) -> T? = when (T::class) {
            String::class -> { value -> value?.toString() as? T }
            Long::class -> { value -> value?.toString()?.toLongOrNull() as? T }
            // For example, "12" gives 12, while "1.5" or "abc" gives null.
            Int::class -> { value -> value?.toString()?.toIntOrNull() as? T }
            else -> throw IllegalArgumentException(
                "Unsupported type ${T::class.simpleName}. Please use handleGenericArray and provide a custom converter"
            )
        }
        runCatching {
            // When the key is absent, the set is left unchanged.
            if (jsonObj.has(key)) {
                // A key whose value is not an array yields an empty set, so the set is cleared.
                val values = jsonObj.optJSONArray(key)?.let { array ->
                    (0 until array.length()).map { index ->
                        runCatching {
                            val value = array.opt(index)
                            // JSONObject.NULL would otherwise become the text "null" for String;
                            // it maps to null instead.
                            if (value == JSONObject.NULL) null else converter(value)
                        }.getOrNull()
                    }.toSet()
                } ?: emptySet()
                // Values are built before clearing, so a failure while building keeps the old
                // contents.
                clear()
                addAll(values as Set<T>)
            }
        }.onFailure { e ->
            HyLog.e(TAG, "handleGenericArray update[$key]failure,key=[$key],e=[${e.message}]  ", logInFile = true)
        }
    }

}
