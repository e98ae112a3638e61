/*
 * Loads live-room startup configuration and pushes remote strategy switches into many process-wide
 * singletons. initLiveStartConfig first parses a locally stored live config if one exists, then
 * starts LiveConfigHelper's config flow in the main process only, then fires two independent Rx
 * requests whose callbacks write into shared static state: one for the general strategy, whose
 * content object is split into per-feature blocks with one parser each, and one for the lucky-gift
 * strategy. Most per-feature parsers follow one shape: two boolean switches, then a set of
 * grayscale user ids (Long) and a set of id suffixes (Int) read from JSON arrays. The array
 * readers differ in edge cases: the handleGenericArray/handleArray family leaves the target
 * untouched when the key is missing and keeps unconvertible entries as null, while the
 * hand-written loops clear the target first and skip bad entries. Nothing here chains the two
 * network requests, so their responses can arrive in either order.
 */
package com.cyvarel.live.app.entrance.init.config

import android.content.Context
import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.app.biz.main.startup.HomepageLoadOptGatekeeper
import com.cyvarel.live.app.entrance.init.WfPackageInfo
import com.cyvarel.live.app.sdk.LiveRoomSdkApp
import com.cyvarel.live.base.biz.config.LiveConfigHelper
import com.cyvarel.live.base.biz.strategy.WfStrategyApi
import com.cyvarel.live.base.biz.utils.PngValidator
import com.cyvarel.live.base.infra.ktornet.GeneralSafeV1Observer
import com.cyvarel.live.base.infra.ktornet.KtorWorker
import com.cyvarel.live.base.infra.netbiz.config.env.LiveRoomExtraHeaderInfo
import com.cyvarel.live.base.infra.upload.impl.OssHelper
import com.cyvarel.live.base.infra.util.APMStrategyManager
import com.cyvarel.live.base.infra.util.agora.AgoraPlayEffectHelper
import com.cyvarel.live.base.infra.util.agora.GhostMicOptHelper
import com.cyvarel.live.base.infra.util.chat.ChatLauncherModeWorker
import com.cyvarel.live.base.infra.util.home.UserProfileOptWorker
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.room.RoomFloatingScreenConfirmDialogWorker
import com.cyvarel.live.base.infra.util.rxjava.RxExt
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.bean.room.LiveConfigJson
import com.cyvarel.live.roomsdk.room.biz.anim.core.RoomAnimDispatch
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.helper.GiftBizHelper
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.helper.LuckyGiftAssistant
import com.cyvarel.live.roomsdk.room.biz.room.access.EnterRoomFirstFrameWorker
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomGatekeeper
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomJoinV4Gatekeeper
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomMicFollowHelper
import com.cyvarel.live.util.download.SjgyDownloadMgr
import com.cyvarel.live.util.json.JsonExt
import com.cyvarel.live.util.json.obtainBoolean
import com.cyvarel.live.util.json.obtainInt
import com.cyvarel.live.util.json.obtainJSONObject
import com.cyvarel.live.util.json.obtainLong
import com.cyvarel.live.util.json.obtainString
import com.cyvarel.live.util.log.HyLog
import com.cyvarel.live.util.log.LogMgr
import com.xxx.voice.social.common.im.core.util.log.VscLog
import kotlin.reflect.KClass
import org.json.JSONArray
import org.json.JSONObject
import rx.schedulers.Schedulers

/**
 * Keeps no feature state of its own apart from the lazily created strategy API; every parser
 * writes straight into another singleton, so each successful response overwrites whatever an
 * earlier one set.
 */
object WfConfigInit {

    const val TAG: String = "WfConfigInit"

    private const val ENTER_ROOM_V4_OPT_STRATEGY_KEY: String = "enter_room_v4_opt_strategy_v3"

    /**
     * The provider is wrapped in lazyFast and read through wfStrategyApi, which both strategy
     * requests use; it is not built until the first of them runs.
     */
    private val wfStrategyApiDelegate = lazyFast {
        WfStrategyApiProvider()
    }

    private val wfStrategyApi: WfStrategyApi
        get() = wfStrategyApiDelegate.value

    /**
     * Only the first two steps finish before this returns: the stored config is parsed and the
     * main-process config flow is started before either network request is issued, and the two
     * requests then complete on their own schedule.
     */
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
        // getLuckyGiftStrategy may return null, in which case the ?. chain subscribes nothing and
        // every lucky-gift field keeps its previous value. The request runs on the io scheduler
        // and the result passes through mainThread() before the observer sees it.
        wfStrategyApi.getLuckyGiftStrategy()
            ?.subscribeOn(Schedulers.io())
            ?.mainThread()
            ?.subscribe(
                GeneralSafeV1Observer<JSONObject>({
                    // A null response, or one without a content object, ends the callback before
                    // any field is written, so that path never leaves a partial update.
                    val contentJson = it?.obtainJSONObject("content") ?: return@GeneralSafeV1Observer

                    // Scalars are assigned unconditionally, so a key absent from this response
                    // still overwrites the previous value with whatever the obtain helper yields
                    // for it.
                    LuckyGiftAssistant.masterSwitch = contentJson.obtainBoolean("feature_enabled")

                    LuckyGiftAssistant.bannerKeyWord = contentJson.obtainString("banner_key_word")
                    LuckyGiftAssistant.wealthLevel = contentJson.obtainInt("wealth_level")
                    // This header switch travels inside the lucky-gift payload, so it only changes
                    // when this request succeeds, not with the general strategy response.
                    LiveRoomExtraHeaderInfo.jsEncryptionSwitch = contentJson.obtainBoolean("js_encryption_switch")
                    LuckyGiftAssistant.configOfTipsViewCopyWrite = contentJson.obtainJSONObject("special_item_tips_content_config")

                    // Unlike the scalars above, the region set is left as it is when
                    // supported_regions is absent; a key whose value is not an array empties it.
                    LuckyGiftAssistant.availableAreaJsonArray.handleGenericArray(
                            jsonObj = contentJson,
                            key = "supported_regions"
                    )

                    LuckyGiftAssistant.availablePlaceOfOriginJsonArray.handleGenericArray(
                            jsonObj = contentJson,
                            key = "supported_origins"
                    )

                    HyLog.d(TAG, "initLuckyGiftStrategy success [$contentJson]", true)
                }, theError = {

            HyLog.d(TAG, "initLuckyGiftStrategy failure, [${it?.message}]", true)
        }))
    }

    /**
     * Replaces the set's content with the values of the JSON array under [key], converted to [T].
     * Elements that are JSON null or can't be converted are kept as null; failures are only logged.
     */
    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T> MutableSet<T>.handleGenericArray(jsonObj: JSONObject, key: String) {
        // The converter is chosen from the reified type before runCatching starts, so an
        // unsupported T throws straight to the caller instead of being logged.
        val converter: (Any?) -> T? = when (T::class) {
            String::class -> { value -> value?.toString() as? T }
            Long::class -> { value -> value?.toString()?.toLongOrNull() as? T }
            Int::class -> { value -> value?.toString()?.toIntOrNull() as? T }
            else -> throw IllegalArgumentException(
                "Unsupported type ${T::class.simpleName}. Please use handleGenericArray and provide a custom converter"
            )
        }
        // Worked example for Long: [101, "202", null, "x"] maps to [101, 202, null, null], and
        // toSet collapses it to {101, 202, null}.
        runCatching {
            // A missing key leaves the set untouched; a key whose value is not an array makes
            // optJSONArray return null, which gives an empty set and so clears the target.
            if (jsonObj.has(key)) {
                val values = jsonObj.optJSONArray(key)?.let { array ->
                    (0 until array.length()).map { index ->
                        runCatching {
                            val value = array.opt(index)
                            // JSONObject.NULL is a sentinel object, not a Kotlin null, so it is
                            // compared explicitly; without this check a String target would
                            // receive the text "null".
                            if (value == JSONObject.NULL) null else converter(value)
                        }.getOrNull()
                    }.toSet()
                } ?: emptySet()
                // The new values are fully built before clear(), so a failure while reading the
                // array leaves the old content in place.
                clear()
                // The cast is unchecked and keeps null elements, so readers of these sets must
                // tolerate a null entry despite the declared element type.
                addAll(values as Set<T>)
            }
        }.onFailure { e ->
            HyLog.e(TAG, "handleGenericArray update[$key]failure,key=[$key],e=[${e.message}]  ", true)
        }
    }


    /**
     * 拉取策略配置并触发各业务模块初始化
     */
    private fun initAndroidDedicatedStrategy() {
        // getStrategy may return null, in which case nothing is subscribed and every strategy
        // singleton keeps its previous state.
        wfStrategyApi
            .getStrategy()
            ?.subscribeOn(Schedulers.io())
            ?.mainThread()
            ?.subscribe(
                GeneralSafeV1Observer<JSONObject>(
                    theNext = { data ->
                        data?.obtainJSONObject("content")?.apply {
                            // The parsers run one after another inside this callback; an exception
                            // that a parser does not catch itself stops every parser after it, so
                            // where a new parser is placed decides which features it can affect.
                            parseDownloadStrategy(this)
                            parseLogStrategy(this)
                            parseKtorStrategy(this)
                            parseAliYunOssUploader(this)
                            parseRoomMicConfig(this)
                            parseGiveYourselfGiftStrategy(this)
                            parseRoomAnimConfig(this)
                            // parseEnterRoomOptStrategy and parseEnterRoomFirstFrameStrategy read
                            // their arrays with no runCatching, so an exception there would skip
                            // everything from parseEnterRoomV4OptStrategy onward.
                            parseEnterRoomOptStrategy(this)
                            parseEnterRoomFirstFrameStrategy(this)
                            parseEnterRoomV4OptStrategy(this)
                            parseUserProfileOptStrategy(this)
                            parseRoomFloatingConfirmDialogStrategy(this)
                            parseGlideStrategy(this)
                            parseChatLauncherModeStrategy(this)
                             parseAgoraPlayEffectStrategy(this)
                             parseGhostMicOptStrategy(this)
                            parseAnrRxjavaOptSwitchStrategy(this)
                            parseAPMStrategy(this)
                            parsePngValidatorStrategy(this)
                            parseHomepageTabLoadOptStrategy(this)

                            // Placed after parseLogStrategy, which has just written LogMgr's
                            // switches and id sets, so the http log flag is computed from LogMgr
                            // as updated by this response.
                            VscLog.setHttpLogAvailable(LogMgr.available(AccountManager.instance.currentUserId))
                             HyLog.d(TAG, "getStrategy success [$data]", true)
                        }
                    },
                    theError = { it ->
                        HyLog.d(TAG, "getStrategy failure [${it.message}]", true)
                    }
                )
            )
    }

    // Unparseable or null entries become null values in the target sets.
   @Suppress("UNCHECKED_CAST")
   private fun parseAgoraPlayEffectStrategy(content: JSONObject) {
        // The Agora block uses strategy for the master switch and grayscale_master for the
        // grayscale switch, not the master_switch/all_users pair used by most other blocks.
        content.obtainJSONObject("agora_play_effect").apply {
            AgoraPlayEffectHelper.masterSwitch = obtainBoolean("strategy")
            AgoraPlayEffectHelper.grayscaleSwitch = obtainBoolean("grayscale_master")
            (AgoraPlayEffectHelper.specifiedGrayscaleUserId as MutableSet<Long>).apply {
                runCatching {
                    if (has("strategy_mids")) {
                        val values = optJSONArray("strategy_mids")?.let { array ->
                            (0 until array.length()).map { index ->
                                runCatching {
                                    val value = array.opt(index)
                                    // Example: ["10001", 10002, "abc"] becomes {10001, 10002,
                                    // null}, since a failed toLongOrNull returns null rather than
                                    // throwing.
                                    if (value == JSONObject.NULL) null else value?.toString()?.toLongOrNull()
                                }.getOrNull()
                            }.toSet()
                        } ?: emptySet()
                        clear()
                        // The collected values replace the old ones only after the whole array is
                        // read, so a failure before clear() leaves the previous ids.
                        addAll(values as Collection<Long>)
                    }
                }.onFailure { e ->
                    HyLog.e(
                        TAG,
                        "handleGenericArray update[strategy_mids]failure,key=[strategy_mids],e=[${e.message}]  ",
                        true
                    )
                }
            }
            (AgoraPlayEffectHelper.specifiedGrayscaleUserIdSuffix as MutableSet<Int>).apply {
                runCatching {
                    // The suffix set has its own runCatching, so an error here is logged on its
                    // own and does not undo the id set written just above.
                    if (has("strategy_mids_suffix")) {
                        val values = optJSONArray("strategy_mids_suffix")?.let { array ->
                            (0 until array.length()).map { index ->
                                runCatching {
                                    val value = array.opt(index)
                                    // Example: [3, "07", 1.5] gives {3, 7, null}, because "1.5"
                                    // does not parse as an Int.
                                    if (value == JSONObject.NULL) null else value?.toString()?.toIntOrNull()
                                }.getOrNull()
                            }.toSet()
                        } ?: emptySet()
                        clear()
                        addAll(values as Collection<Int>)
                    }
                }.onFailure { e ->
                    HyLog.e(
                        TAG,
                        "handleGenericArray update[strategy_mids_suffix]failure,key=[strategy_mids_suffix],e=[${e.message}]  ",
                        true
                    )
                }
            }
            HyLog.d(TAG, "parseAgoraPlayEffectStrategy success [$this]", true)

        }
    }

    /**
     * Replaces the content of [targetSet] with the entries of the JSON array under [key].
     * Entries that are JSON null or cannot be converted are kept as null.
     *
     * @param jsonObject Source JSON object
     * @param key Field key name
     * @param targetSet Target set to store parsed values
     */
    @Suppress("UNCHECKED_CAST")
    private fun JSONObject.handleLongArray(
        jsonObject: JSONObject,
        key: String,
        targetSet: MutableSet<Long>
    ) {
        // type is set to Long::class, so the when selects the Long branch, which parses each
        // element's string form with toLongOrNull and stores failures as null.
        val type: KClass<*> = Long::class
        when (type) {
            Long::class -> runCatching {
                // As in the generic helpers, a missing key leaves targetSet as it is, and a value
                // that is not an array clears it.
                if (jsonObject.has(key)) {
                    val jsonArray = jsonObject.optJSONArray(key)
                    val rawSet = jsonArray?.let { array ->
                        (0 until array.length()).map { index ->
                            runCatching {
                                // Example: [7, "8", "x", null] yields {7, 8, null}, the two
                                // failures collapsing into one null entry.
                                when (val value = array.opt(index)) {
                                    JSONObject.NULL -> null
                                    else -> value?.toString()?.toLongOrNull()
                                }
                            }.getOrNull()
                        }.toSet()
                    } ?: emptySet()

                    // clear() runs only after rawSet is complete, so a read failure keeps the
                    // previous ids.
                    targetSet.clear()
                    targetSet.addAll(rawSet as Set<Long>)
                }
            }

            Int::class -> runCatching {
                if (jsonObject.has(key)) {
                    val jsonArray = jsonObject.optJSONArray(key)
                    val rawSet = jsonArray?.let { array ->
                        (0 until array.length()).map { index ->
                            runCatching {
                                when (val value = array.opt(index)) {
                                    JSONObject.NULL -> null
                                    else -> value?.toString()?.toIntOrNull() as? Long
                                }
                            }.getOrNull()
                        }.toSet()
                    } ?: emptySet()

                    targetSet.clear()
                    targetSet.addAll(rawSet as Set<Long>)
                }
            }

            String::class -> runCatching {
                if (jsonObject.has(key)) {
                    val jsonArray = jsonObject.optJSONArray(key)
                    val rawSet = jsonArray?.let { array ->
                        (0 until array.length()).map { index ->
                            runCatching {
                                when (val value = array.opt(index)) {
                                    JSONObject.NULL -> null
                                    else -> value?.toString()?.let { it as? Long }
                                }
                            }.getOrNull()
                        }.toSet()
                    } ?: emptySet()

                    targetSet.clear()
                    targetSet.addAll(rawSet as Set<Long>)
                }
            }

            else -> throw IllegalArgumentException(
                "Unsupported type ${Long::class.simpleName}. Please use handleGenericArray and provide a custom converter"
            )
        }.onFailure { e ->
            HyLog.e("WfConfigInit", "handleGenericArray update[$key]failure,key=[$key],e=[${e.message}]  ",true)
        }
    }

    /**
     * Type-safe extension function for handling JSON arrays with Int type
     *
     * @param jsonObject Source JSON object
     * @param key Field key name
     * @param targetSet Target set to store parsed values
     */
    @Suppress("UNCHECKED_CAST")
    private fun JSONObject.handleIntArray(
        jsonObject: JSONObject,
        key: String,
        targetSet: MutableSet<Int>
    ) {
        // type is set to Int::class, so the when selects the Int branch, which parses each
        // element's string form with toIntOrNull.
        val type: KClass<*> = Int::class
        when (type) {
            Long::class -> runCatching {
                if (jsonObject.has(key)) {
                    val jsonArray = jsonObject.optJSONArray(key)
                    val rawSet = jsonArray?.let { array ->
                        (0 until array.length()).map { index ->
                            runCatching {
                                when (val value = array.opt(index)) {
                                    JSONObject.NULL -> null
                                    else -> value?.toString()?.toLongOrNull() as? Int
                                }
                            }.getOrNull()
                        }.toSet()
                    } ?: emptySet()

                    targetSet.clear()
                    targetSet.addAll(rawSet as Set<Int>)
                }
            }

            Int::class -> runCatching {
                if (jsonObject.has(key)) {
                    val jsonArray = jsonObject.optJSONArray(key)
                    val rawSet = jsonArray?.let { array ->
                        (0 until array.length()).map { index ->
                            runCatching {
                                // Example: [3, "7", 1.5] yields {3, 7, null}, since 1.5 prints as
                                // "1.5" and that does not parse as an Int.
                                when (val value = array.opt(index)) {
                                    JSONObject.NULL -> null
                                    else -> value?.toString()?.toIntOrNull()
                                }
                            }.getOrNull()
                        }.toSet()
                    } ?: emptySet()

                    // The target is only cleared once every element has been converted, so a read
                    // failure keeps the previous suffixes.
                    targetSet.clear()
                    targetSet.addAll(rawSet as Set<Int>)
                }
            }

            String::class -> runCatching {
                if (jsonObject.has(key)) {
                    val jsonArray = jsonObject.optJSONArray(key)
                    val rawSet = jsonArray?.let { array ->
                        (0 until array.length()).map { index ->
                            runCatching {
                                when (val value = array.opt(index)) {
                                    JSONObject.NULL -> null
                                    else -> value?.toString()?.let { it as? Int }
                                }
                            }.getOrNull()
                        }.toSet()
                    } ?: emptySet()

                    targetSet.clear()
                    targetSet.addAll(rawSet as Set<Int>)
                }
            }

            else -> throw IllegalArgumentException(
                "Unsupported type ${Int::class.simpleName}. Please use handleGenericArray and provide a custom converter"
            )
        }.onFailure { e ->
            HyLog.e("WfConfigInit", "handleGenericArray update[$key]failure,key=[$key],e=[${e.message}]  ",true)
        }
    }

    /**
     * In the ranger_apm block, grayscale_master drives masterSwitch and strategy drives
     * strategySwitch; the id sets are replaced only when their keys are present.
     */
    private fun parseAPMStrategy(content: JSONObject) {
        content.obtainJSONObject("ranger_apm").let {
            APMStrategyManager.masterSwitch = it.obtainBoolean("grayscale_master")
            APMStrategyManager.strategySwitch = it.obtainBoolean("strategy")
            // The same JSON object is passed as both receiver and argument; the helper reads the
            // array from the jsonObject argument.
            it.handleLongArray(it, "specified_grayscale_user_id", APMStrategyManager.specifiedGrayscaleUserId as MutableSet<Long>)
            it.handleIntArray(it, "specified_grayscale_user_id_suffix", APMStrategyManager.specifiedGrayscaleUserIdSuffix as MutableSet<Int>)
            HyLog.d("WfConfigInit", "parseDegradeStrategy success [$it]",true)
        }
    }


    // Reads the gift-giving strategy and the room mic follow settings from a JSON config and
    // applies them to the matching helpers, logging any failures.

    // Replaces the contents of target with the values of the array under key, converted to T.
    // Elements that are JSON null or fail to convert end up as null; a missing key leaves target untouched.
    private inline fun <reified T> JSONObject.handleGenericArray(key: String, target: MutableCollection<T>) {
        // As with the other reified helpers, an unsupported T throws here, before runCatching, and
        // is not logged.
        val convert: (Any?) -> T? = when (T::class) {
            String::class -> { value -> value?.toString() as? T }
            Long::class -> { value -> value?.toString()?.toLongOrNull() as? T }
            Int::class -> { value -> value?.toString()?.toIntOrNull() as? T }
            else -> throw IllegalArgumentException(
                "Unsupported type ${T::class.simpleName}. Please use handleGenericArray and provide a custom converter"
            )
        }
        runCatching {
            // A missing key leaves target untouched; a present key whose value is not an array
            // leads to an empty set and so clears it.
            if (has(key)) {
                val array = optJSONArray(key)
                val values = array?.let { arr ->
                    (0 until arr.length()).map { index ->
                        runCatching {
                            val raw = arr.opt(index)
                            // Conversion goes through toString, so for a String target a number 12
                            // is stored as "12", and only the NULL check keeps the text "null"
                            // out.
                            if (raw == JSONObject.NULL) null else convert(raw)
                        }.getOrNull()
                    }.toSet()
                } ?: emptySet()
                // The target is cleared only after values is complete, so an exception while
                // reading the array keeps its old content.
                target.clear()
                @Suppress("UNCHECKED_CAST")
                target.addAll(values as Set<T>)
            }
        }.onFailure { e ->
            HyLog.e("WfConfigInit", "handleGenericArray update[$key]failure,key=[$key],e=[${e.message}]  ", true)
        }
    }

    private fun parseGiveYourselfGiftStrategy(content: JSONObject) {
        // Each of the two sets changes only when its key exists, while the channel below is reset
        // from the package info on every successful response.
        val map = content.obtainJSONObject("give_yourself_gift_strategy")
        map.handleGenericArray("available_areas", GiftBizHelper.giveYourselfGiftAvailableAreas as MutableSet<String>)
        map.handleGenericArray("available_channels", GiftBizHelper.giveYourselfGiftAvailableChannels as MutableSet<String>)
        // The channel comes from the installed package, not from the JSON, and is copied here each
        // time the strategy is parsed.
        GiftBizHelper.channel = WfPackageInfo.getPackageChannel()
        HyLog.d("WfConfigInit", "give_yourself_gift_strategy success [${map.toString()}]", true)
    }

    private fun parseRoomMicConfig(content: JSONObject) {
        val map = content.obtainJSONObject("room_mic_follow")
        // animation_stay_time_ms is assigned unconditionally, so a response without it still
        // overwrites the previous value with whatever obtainLong returns for a missing key.
        RoomMicFollowHelper.animationStayTimeMs = map.obtainLong("animation_stay_time_ms")
    }


    private const val KTOR_STRATEGY = "ktor_strategy"

    /**
     * These keys are shared by the Ktor, enter-room, first-frame, Glide, Rx and homepage parsers,
     * so changing one string here changes the lookup in all of them.
     */
    private const val MASTER_SWITCH = "master_switch"
    private const val ALL_USERS = "all_users"
    private const val SPECIFIED_GRAYSCALE_USER_ID = "specified_grayscale_user_id"
    private const val SPECIFIED_GRAYSCALE_USER_ID_SUFFIX = "specified_grayscale_user_id_suffix"
    /**
     * 进房优化策略
     */
    const val ENTER_ROOM_OPT_STRATEGY = "enter_room_opt_strategy"

    /** 进房首帧查询开关 */
    const val TAG_ENTER_ROOM_FIRST_FRAME_STRATEGY = "enter_room_first_frame_switch"

    private fun parseKtorStrategy(content: JSONObject) {
        val ktorStrategyData = content.obtainJSONObject(KTOR_STRATEGY)
        KtorWorker.masterSwitch = ktorStrategyData.obtainBoolean(MASTER_SWITCH)
        KtorWorker.allUsers = ktorStrategyData.obtainBoolean(ALL_USERS)


        // This resolves to the public overload that takes a converter; JSON null entries never
        // reach the lambda and are stored as null, as are strings that fail toLongOrNull.
        ktorStrategyData.handleGenericArray(
            key = SPECIFIED_GRAYSCALE_USER_ID,
            targetSet = KtorWorker.specifiedGrayscaleUserId,
            converter = { value -> value.toString().toLongOrNull() }
        )

        // Example: [3, "7", "x"] gives {3, 7, null}; a missing key leaves KtorWorker's current
        // suffixes in place.
        ktorStrategyData.handleGenericArray(
            key = SPECIFIED_GRAYSCALE_USER_ID_SUFFIX,
            targetSet = KtorWorker.specifiedGrayscaleUserIdSuffix,
            converter = { value -> value.toString().toIntOrNull() }
        )

        HyLog.d(TAG,"parseKtorStrategy success [$ktorStrategyData]", true)
    }

    /// 进房优化策略
    private fun parseEnterRoomOptStrategy(content: JSONObject) {
        val enterRoomOo = content.obtainJSONObject(ENTER_ROOM_OPT_STRATEGY)
        RoomGatekeeper.masterSwitch = enterRoomOo.obtainBoolean(MASTER_SWITCH)
        RoomGatekeeper.allUsers = enterRoomOo.obtainBoolean(ALL_USERS)
        // Unlike handleGenericArray, this clears even when the key is missing. A non-numeric item
        // is skipped.
        RoomGatekeeper.specifiedGrayscaleUserId.clear()
        // Example: [101, "202", null, "x"] adds only 101 and 202. Unlike the handleGenericArray
        // helpers, no null entry is stored.
        val ids = enterRoomOo.optJSONArray(SPECIFIED_GRAYSCALE_USER_ID)
        ids?.let { array ->
            for (i in 0 until array.length()) {
                // No runCatching surrounds these loops, so an exception while reading the array
                // propagates out of the strategy callback and stops the parsers after this one.
                val item = array.get(i)
                if (item != null) {
                    item.toString().toLongOrNull()?.let { RoomGatekeeper.specifiedGrayscaleUserId.add(it) }
                }
            }
        }
        // The suffix array is looked up before its set is cleared, but the set is still emptied
        // when the key is missing, matching the id set above.
        val suffixIds = enterRoomOo.optJSONArray(SPECIFIED_GRAYSCALE_USER_ID_SUFFIX)
        RoomGatekeeper.specifiedGrayscaleUserIdSuffix.clear()
        suffixIds?.let { array ->
            for (i in 0 until array.length()) {
                val item = array.get(i)
                if (item != null) {
                    item.toString().toIntOrNull()?.let { RoomGatekeeper.specifiedGrayscaleUserIdSuffix.add(it) }
                }
            }
        }
    }

    // 进房首帧开关
    private fun parseEnterRoomFirstFrameStrategy(content: JSONObject) {
        // Same shape as the enter-room block: both sets are emptied first and refilled only with
        // entries that parse, so a response without the arrays leaves both sets empty.
        val enterRoomOo = content.obtainJSONObject(TAG_ENTER_ROOM_FIRST_FRAME_STRATEGY)
        EnterRoomFirstFrameWorker.masterSwitch = enterRoomOo.obtainBoolean(MASTER_SWITCH)
        EnterRoomFirstFrameWorker.allUsers = enterRoomOo.obtainBoolean(ALL_USERS)
        (EnterRoomFirstFrameWorker.specifiedGrayscaleUserId as MutableSet<Long>).clear()
        val ids = enterRoomOo.optJSONArray(SPECIFIED_GRAYSCALE_USER_ID)
        ids?.let { array ->
            for (i in 0 until array.length()) {
                val item = array.get(i)
                if (item != null) {
                    item.toString().toLongOrNull()?.let { (EnterRoomFirstFrameWorker.specifiedGrayscaleUserId as MutableSet<Long>).add(it) }
                }
            }
        }
        val suffixIds = enterRoomOo.optJSONArray(SPECIFIED_GRAYSCALE_USER_ID_SUFFIX)
        (EnterRoomFirstFrameWorker.specifiedGrayscaleUserIdSuffix as MutableSet<Int>).clear()
        suffixIds?.let { array ->
            for (i in 0 until array.length()) {
                val item = array.get(i)
                if (item != null) {
                    item.toString().toIntOrNull()?.let { (EnterRoomFirstFrameWorker.specifiedGrayscaleUserIdSuffix as MutableSet<Int>).add(it) }
                }
            }
        }
    }


    /**
     * Builds the new id sets in local LinkedHashSets and only then copies them into
     * RoomJoinV4Gatekeeper, so a failure while reading one array never leaves the gatekeeper with
     * a half-read set.
     */
    @Suppress("UNCHECKED_CAST")
    private fun parseEnterRoomV4OptStrategy(content: JSONObject) {
        runCatching {
            val enterRoomV4OptStrategy = content.obtainJSONObject("enter_room_v4_opt_strategy_v3")
            // Because these start empty, a missing key still clears the gatekeeper's set when they
            // are copied below, unlike the shared helpers, which leave their target alone.
            val grayscaleUserIds = LinkedHashSet<Long>()
            val grayscaleUserIdSuffix = LinkedHashSet<Int>()

            runCatching {
                if (enterRoomV4OptStrategy.has("specified_grayscale_user_id")) {
                    val array = enterRoomV4OptStrategy.optJSONArray("specified_grayscale_user_id")
                    // Elements that cannot be parsed are kept as null entries
                    val values = array?.let { jsonArray ->
                        (0 until jsonArray.length()).map { index ->
                            runCatching {
                                val element = jsonArray.opt(index)
                                // Example: [101, "x", "202"] gives {101, null, 202}; the
                                // LinkedHashSet keeps the array order of the surviving values.
                                if (element == JSONObject.NULL) null else element?.toString()?.toLongOrNull()
                            }.getOrNull()
                        }.toSet()
                    } ?: emptySet()
                    grayscaleUserIds.clear()
                    grayscaleUserIds.addAll(values as Set<Long>)
                }
            }.onFailure {
                // An inner failure is only logged: that array stays empty, the outer block still
                // applies the switches, and the reset in the outer onFailure is not triggered.
                HyLog.e(
                    TAG,
                    "handleGenericArray update[specified_grayscale_user_id]failure,key=[specified_grayscale_user_id],e=[${it.message}]  ",
                    true
                )
            }

            runCatching {
                if (enterRoomV4OptStrategy.has("specified_grayscale_user_id_suffix")) {
                    val array = enterRoomV4OptStrategy.optJSONArray("specified_grayscale_user_id_suffix")
                    // Elements that cannot be parsed are kept as null entries
                    val values = array?.let { jsonArray ->
                        (0 until jsonArray.length()).map { index ->
                            runCatching {
                                val element = jsonArray.opt(index)
                                if (element == JSONObject.NULL) null else element?.toString()?.toIntOrNull()
                            }.getOrNull()
                        }.toSet()
                    } ?: emptySet()
                    grayscaleUserIdSuffix.clear()
                    grayscaleUserIdSuffix.addAll(values as Set<Int>)
                }
            }.onFailure {
                HyLog.e(
                    TAG,
                    "handleGenericArray update[specified_grayscale_user_id_suffix]failure,key=[specified_grayscale_user_id_suffix],e=[${it.message}]  ",
                    true
                )
            }

            val masterSwitch =
                enterRoomV4OptStrategy.obtainBoolean("master_switch")

            val allUsers =
                enterRoomV4OptStrategy.obtainBoolean("all_users")
            // The switch is forced off before the sets are swapped and restored from config only
            // at the end, so code that checks masterSwitch first sees it off while the id sets are
            // being cleared and refilled.
            RoomJoinV4Gatekeeper.masterSwitch = false

            val specifiedGrayscaleUserIdSet = RoomJoinV4Gatekeeper.specifiedGrayscaleUserId
            specifiedGrayscaleUserIdSet.clear()
            specifiedGrayscaleUserIdSet.addAll(grayscaleUserIds)

            val specifiedGrayscaleUserIdSuffixSet =
                RoomJoinV4Gatekeeper.specifiedGrayscaleUserIdSuffix
            specifiedGrayscaleUserIdSuffixSet.clear()
            specifiedGrayscaleUserIdSuffixSet.addAll(grayscaleUserIdSuffix)

            // allUsers is written before masterSwitch so that, when the feature turns on, all of
            // its inputs already come from this response.
            RoomJoinV4Gatekeeper.allUsers = allUsers
            RoomJoinV4Gatekeeper.masterSwitch = masterSwitch

            HyLog.d(TAG, "parseEnterRoomV4OptStrategy success [$enterRoomV4OptStrategy]", true)
        }.onFailure {
            // If anything outside the inner runCatching blocks throws, the gatekeeper is reset to
            // fully off with empty sets instead of being left half-updated.
            RoomJoinV4Gatekeeper.masterSwitch = false
            RoomJoinV4Gatekeeper.allUsers = false
            RoomJoinV4Gatekeeper.specifiedGrayscaleUserId.clear()
            RoomJoinV4Gatekeeper.specifiedGrayscaleUserIdSuffix.clear()
            HyLog.e(TAG, "parseEnterRoomV4OptStrategy failure [${it.message}]", true)
        }
    }


    private fun parseRoomFloatingConfirmDialogStrategy(jsonObject: JSONObject){
        val videoSwitchObj = jsonObject.obtainJSONObject("room_floating_screen_confirm_dialog")

        RoomFloatingScreenConfirmDialogWorker.apply {
            masterSwitch = videoSwitchObj.obtainBoolean("master_switch")
            allUsers = videoSwitchObj.obtainBoolean("all_users")
            (specifiedGrayscaleUserId as MutableSet<Long>).apply {
                clear()
                videoSwitchObj.optJSONArray("specified_grayscale_user_id")?.let { array ->
                    for (i in 0 until array.length()) {
                        array.get(i)?.let {
                            // A non-numeric entry is skipped. JSON null counts, since it prints
                            // as "null".
                            it.toString().toLongOrNull()?.let { id -> add(id) }
                        }
                    }
                }
            }
            (specifiedGrayscaleUserIdSuffix as MutableSet<Int>).apply {
                clear()
                videoSwitchObj.optJSONArray("specified_grayscale_user_id_suffix")?.let { array ->
                    for (i in 0 until array.length()) {
                        array.get(i)?.let {
                            // Suffix entries follow the same rule: 5 and "5" both add 5, while
                            // "five" and JSON null add nothing.
                            it.toString().toIntOrNull()?.let { suffix -> add(suffix) }
                        }
                    }
                }
            }
        }
    }

    private fun parseUserProfileOptStrategy(jsonObject: JSONObject){
        val videoSwitchObj = jsonObject.obtainJSONObject("user_profile_opt_switch")

        UserProfileOptWorker.apply {
            masterSwitch = videoSwitchObj.obtainBoolean("master_switch")
            allUsers = videoSwitchObj.obtainBoolean("all_users")
            // Both sets are emptied even when their keys are missing, unlike the
            // handleGenericArray helpers, which keep the target in that case.
            specifiedGrayscaleUserId.apply {
                clear()
                videoSwitchObj.optJSONArray("specified_grayscale_user_id")?.let { array ->
                    for (i in 0 until array.length()) {
                        array.get(i)?.let {
                            // Same rule as the room dialog ids: a bad entry is skipped.
                            it.toString().toLongOrNull()?.let { id -> add(id) }
                        }
                    }
                }
            }
            specifiedGrayscaleUserIdSuffix.apply {
                clear()
                videoSwitchObj.optJSONArray("specified_grayscale_user_id_suffix")?.let { array ->
                    for (i in 0 until array.length()) {
                        array.get(i)?.let {
                            it.toString().toIntOrNull()?.let { suffix -> add(suffix) }
                        }
                    }
                }
            }
        }
    }



    @Suppress("UNCHECKED_CAST")
    private fun parseChatLauncherModeStrategy(jsonObject: JSONObject) {

        val chatLauncherObj = jsonObject.obtainJSONObject("chat_launcher_mode_switch")

        ChatLauncherModeWorker.apply {

            masterSwitch = chatLauncherObj.obtainBoolean("master_switch")
            allUsers = chatLauncherObj.obtainBoolean("all_users")

            // Entries that cannot be converted are kept as null; the set is only replaced when the key exists
            runCatching {
                // When the key holds a value that is not an array, optJSONArray returns null and
                // the set ends up empty.
                if (chatLauncherObj.has("specified_grayscale_user_id")) {
                    val values = chatLauncherObj.optJSONArray("specified_grayscale_user_id")?.let { array ->
                        (0 until array.length()).map { index ->
                            runCatching {
                                val value = array.opt(index)
                                if (value == JSONObject.NULL) null
                                else value?.toString()?.toLongOrNull()
                            }.getOrNull()
                        }.toSet()
                    } ?: emptySet()
                    (specifiedGrayscaleUserId as MutableSet<Long>).clear()
                    (specifiedGrayscaleUserId as MutableSet<Long>).addAll(values as Set<Long>)
                }
            }.exceptionOrNull()?.let { e ->
                HyLog.e("WfConfigInit",
                    "handleGenericArray update[specified_grayscale_user_id]failure,key=[specified_grayscale_user_id],e=[${e.message}]  ",
                    true)
            }

            // The suffix set has its own runCatching, so an error while reading one array does not
            // block the other.
            runCatching {
                if (chatLauncherObj.has("specified_grayscale_user_id_suffix")) {
                    val values = chatLauncherObj.optJSONArray("specified_grayscale_user_id_suffix")?.let { array ->
                        (0 until array.length()).map { index ->
                            runCatching {
                                val value = array.opt(index)
                                if (value == JSONObject.NULL) null
                                else value?.toString()?.toIntOrNull()
                            }.getOrNull()
                        }.toSet()
                    } ?: emptySet()
                    (specifiedGrayscaleUserIdSuffix as MutableSet<Int>).clear()
                    (specifiedGrayscaleUserIdSuffix as MutableSet<Int>).addAll(values as Set<Int>)
                }
            }.exceptionOrNull()?.let { e ->
                HyLog.e("WfConfigInit",
                    "handleGenericArray update[specified_grayscale_user_id_suffix]failure,key=[specified_grayscale_user_id_suffix],e=[${e.message}]  ",
                    true)
            }

            HyLog.d("WfConfigInit", "parseChatLauncherModeStrategy success [$chatLauncherObj]", true)
        }
    }




    /**
     * Keys for the download_util_strategy block; their strings match the shared MASTER_SWITCH,
     * ALL_USERS and grayscale keys declared above.
     */
    private const val KEY_DOWNLOAD_UTIL_STRATEGY = "download_util_strategy"
    private const val KEY_DOWNLOAD_MASTER_SWITCH = "master_switch"
    private const val KEY_DOWNLOAD_ALL_USERS = "all_users"
    private const val KEY_DOWNLOAD_SPECIFIED_GRAYSCALE_USER_IDS = "specified_grayscale_user_id"
    private const val KEY_DOWNLOAD_SPECIFIED_GRAYSCALE_USER_IDS_SUFFIX = "specified_grayscale_user_id_suffix"

    private fun parseDownloadStrategy(content: JSONObject) {
        val jsonObject = content.obtainJSONObject(KEY_DOWNLOAD_UTIL_STRATEGY)
        // master_switch
        SjgyDownloadMgr.masterSwitch = jsonObject.obtainBoolean(KEY_DOWNLOAD_MASTER_SWITCH)
        // all_users
        SjgyDownloadMgr.allUsers = jsonObject.obtainBoolean(KEY_DOWNLOAD_ALL_USERS)
        // specified_grayscale_user_id
        SjgyDownloadMgr.specifiedGrayscaleUserId.apply {
            // Goes through the reified helper below to the converter overload, which receives each
            // element's string form; a missing key leaves the set as it was.
            handleGenericArray<Long>(jsonObject, this, KEY_DOWNLOAD_SPECIFIED_GRAYSCALE_USER_IDS)
        }
        // specified_grayscale_user_id_suffix
        SjgyDownloadMgr.specifiedGrayscaleUserIdSuffix.apply {
            handleGenericArray<Int>(jsonObject, this, KEY_DOWNLOAD_SPECIFIED_GRAYSCALE_USER_IDS_SUFFIX)
        }

        HyLog.d(TAG, "parseDownloadStrategy success [$jsonObject]", true)
    }

    /**
     * Replaces the content of [target] with the array stored under [key], converting each
     * element by its string form. Only String, Long and Int elements are supported.
     */
    private inline fun <reified T> handleGenericArray(jsonObject: JSONObject, target: MutableSet<T>, key: String) {
        // T is fixed at the call site, so each branch passes a converter that works on the string
        // form: 42 becomes 42L for Long, while "abc" becomes null.
        when (T::class) {
            // For String, every non-null element is kept as its text, so a number 42 is stored as
            // "42".
            String::class -> handleGenericArray(jsonObject, target, key) { it as? T }
            Long::class -> handleGenericArray(jsonObject, target, key) { it?.toLongOrNull() as? T }
            Int::class -> handleGenericArray(jsonObject, target, key) { it?.toIntOrNull() as? T }
            else -> throw IllegalArgumentException(
                "Unsupported type ${T::class.simpleName}. Please use handleGenericArray and provide a custom converter"
            )
        }
    }

    // Elements that are JSON null or fail to convert are kept as null entries; any failure is only logged.
    private inline fun <T> handleGenericArray(
        jsonObject: JSONObject,
        target: MutableSet<T>,
        key: String,
        converter: (String?) -> T?
    ) {
        // The whole array is converted before target is cleared, so a failure while reading it
        // keeps the previous content; a failure on one element only yields a null entry.
        runCatching {
            if (jsonObject.has(key)) {
                val set = jsonObject.optJSONArray(key)?.let { array ->
                    (0 until array.length()).map { index ->
                        runCatching {
                            val value = array.opt(index)
                            // JSON null is checked before toString, so it becomes null rather than
                            // the text "null".
                            if (value == JSONObject.NULL) null else converter(value?.toString())
                        }.getOrNull()
                    }.toSet()
                } ?: emptySet()
                target.clear()
                @Suppress("UNCHECKED_CAST")
                target.addAll(set as Set<T>)
            }
        }.onFailure { e ->
            HyLog.e(TAG, "handleGenericArray update[$key]failure,key=[$key],e=[${e.message}]  ", true)
        }
    }


    // 解析http log拦截器配置
    private fun parseLogStrategy(content: JSONObject) {
        val http_log_key = "http_log_interceptor"
        val json = content.obtainJSONObject(http_log_key)
        LogMgr.masterSwitch = json.obtainBoolean("master_switch")
        LogMgr.allUsers = json.obtainBoolean("all_users")

        val userIdKey = "specified_grayscale_user_id"
        // The cast lets the set be refilled in place; the id set and the suffix set each have
        // their own runCatching, so a failure in one does not skip the other.
        val specifiedGrayscaleUserId = LogMgr.specifiedGrayscaleUserId as MutableSet<Long>
        runCatching {
            if (json.has(userIdKey)) {
                val array = json.optJSONArray(userIdKey)
                // Entries that are null or not numbers end up as null
                @Suppress("UNCHECKED_CAST")
                val userIds = (array?.let { arr ->
                    (0 until arr.length()).map { index ->
                        runCatching {
                            val value = arr.opt(index)
                            // Example: [1001, "1002", true] gives {1001, 1002, null}, because
                            // "true" does not parse as a Long.
                            if (value == JSONObject.NULL) null else value?.toString()?.toLongOrNull()
                        }.getOrNull()
                    }.toSet()
                } ?: emptySet()) as Set<Long>
                specifiedGrayscaleUserId.clear()
                specifiedGrayscaleUserId.addAll(userIds)
            }
        }.exceptionOrNull()?.let { e ->
            HyLog.e(
                "WfConfigInit",
                "handleGenericArray update[$userIdKey]failure,key=[$userIdKey],e=[${e.message}]  ",
                true
            )
        }

        val userIdSuffixKey = "specified_grayscale_user_id_suffix"
        val specifiedGrayscaleUserIdSuffix = LogMgr.specifiedGrayscaleUserIdSuffix as MutableSet<Int>
        runCatching {
            if (json.has(userIdSuffixKey)) {
                val array = json.optJSONArray(userIdSuffixKey)
                // Entries that are null or not numbers end up as null
                @Suppress("UNCHECKED_CAST")
                val suffixes = (array?.let { arr ->
                    (0 until arr.length()).map { index ->
                        runCatching {
                            val value = arr.opt(index)
                            // A missing key leaves LogMgr's suffixes unchanged, while a non-array
                            // value empties them.
                            if (value == JSONObject.NULL) null else value?.toString()?.toIntOrNull()
                        }.getOrNull()
                    }.toSet()
                } ?: emptySet()) as Set<Int>
                specifiedGrayscaleUserIdSuffix.clear()
                specifiedGrayscaleUserIdSuffix.addAll(suffixes)
            }
        }.exceptionOrNull()?.let { e ->
            HyLog.e(
                "WfConfigInit",
                "handleGenericArray update[$userIdSuffixKey]failure,key=[$userIdSuffixKey],e=[${e.message}]  ",
                true
            )
        }

        HyLog.d("WfConfigInit", "parseLogStrategy success [$json]", true)
    }

    /**
     * 初始化直播相关的配置
     */
    private fun initLiveConfig(context: Context) {
        // Reads the locally stored live config; when there is none yet, parsing is skipped and
        // InitLiveConfigAction is not run.
        val json = LiveConfigHelper.get(context)
        if (json.isNullOrEmpty()) {
            return
        }
        JsonExt.parseObject(json, LiveConfigJson::class.java, InitLiveConfigAction)
    }

    // 解析阿里云oss uploader配置
    private fun parseAliYunOssUploader(content: JSONObject) {
        val alibabaOssUploaderKey = "aliyun_accelerated_domain"
        val json = content.obtainJSONObject(alibabaOssUploaderKey)
        OssHelper.masterSwitch = json.obtainBoolean("master_switch")
        OssHelper.configFailureCount = json.obtainInt("failure_count")
        // The OSS block uses specified_user_id, not the grayscale keys of the other blocks; the
        // set is cleared first and refilled only with numeric entries.
        val userIdArray = json.optJSONArray("specified_user_id")
        OssHelper.specifiedUserId.clear()
        if (userIdArray != null) {
            val size = userIdArray.length()
            repeat(size) {
                val obj = userIdArray.get(it)
                if (obj != null) {
                    // A non-numeric entry is skipped.
                    obj.toString().toLongOrNull()?.let { id -> OssHelper.specifiedUserId.add(id) }
                }
            }
        }
        // Origin entries are stored as text without checks, so a JSON null entry is added as
        // "null" and a number 86 as "86".
        val availablePlaceOfOriginArray = json.optJSONArray("available_place_of_origin")
        OssHelper.availablePlaceOfOriginJsonArray.clear()
        if (availablePlaceOfOriginArray != null) {
            val size = availablePlaceOfOriginArray.length()
            repeat(size) {
                val place = availablePlaceOfOriginArray.get(it)
                if (place != null) {
                    OssHelper.availablePlaceOfOriginJsonArray.add(place.toString())
                }
            }
        }
    }


    private fun parsePngValidatorStrategy(content: JSONObject) {
        val json = content.obtainJSONObject("png_validator_strategy")
        // These two switches pass true as a second argument to obtainBoolean, unlike every other
        // switch read in this object.
        PngValidator.masterSwitch = json.obtainBoolean("master_switch", true)
        PngValidator.allUsers = json.obtainBoolean("all_users", true)
        // The current user id is copied on each successful response, so PngValidator holds the
        // account that was active when the strategy arrived.
        PngValidator.currentUserId = AccountManager.getInstance().currentUserId
        // The two-argument extension replaces the target only when the key exists, converts via
        // the element's string form and stores unconvertible entries as null.
        json.handleGenericArray("specified_grayscale_user_id", PngValidator.getSpecifiedGrayscaleUserId() as MutableSet<Long>)
        json.handleGenericArray("specified_grayscale_user_id_suffix", PngValidator.getSpecifiedGrayscaleUserIdSuffix() as MutableSet<Int>)
        HyLog.d("WfConfigInit", "parsePngValidatorStrategy success [${json}]", true)
    }

    /**
     * Replaces the content of [target] with the values of the array under [key], if the key is present.
     * Elements that can't be converted become null; failures are logged.
     */
    private inline fun <reified T : Any> JSONObject.handleGenericArray(key: String, target: MutableSet<T>) {
        // The converter receives the string form of each non-null element; an unsupported T throws
        // here, before runCatching, so it is not caught.
        val convert: (String) -> T? = when (T::class) {
            String::class -> { value -> value as? T }
            Long::class -> { value -> value.toLongOrNull() as? T }
            Int::class -> { value -> value.toIntOrNull() as? T }
            else -> throw IllegalArgumentException(
                "Unsupported type ${T::class.simpleName}. Please use handleGenericArray and provide a custom converter"
            )
        }
        runCatching {
            if (has(key)) {
                val array = optJSONArray(key)
                val values: Set<T?> = array?.let { items ->
                    (0 until items.length()).map { index ->
                        runCatching {
                            val item = items.opt(index)
                            // JSON null and a conversion that returns null both become null
                            // entries, and toSet then keeps at most one null.
                            if (item == JSONObject.NULL) null else item?.toString()?.let(convert)
                        }.getOrNull()
                    }.toSet()
                } ?: emptySet()
                // The target is cleared only after values is complete, so an exception during
                // reading keeps the previous content.
                target.clear()
                @Suppress("UNCHECKED_CAST")
                target.addAll(values as Set<T>)
            }
        }.onFailure { e ->
            HyLog.e("WfConfigInit", "handleGenericArray update[$key]failure,key=[$key],e=[${e.message}]  ", true)
        }
    }

    private fun startConfig() {
        // Only the main process starts the config flow; any other process returns with no side
        // effect.
        if (LiveRoomSdkApp.isMainProcess()) {
            LiveConfigHelper.startConfig("WfConfigInit")
        }
    }

    // Helpers that read JSON arrays into sets and store them in a target set, logging on failure.


    inline fun <reified T : Any> JSONObject.handleArray(key: String, targetSet: MutableSet<T>) {
        when (T::class) {
            String::class -> {
                kotlin.runCatching {
                    if (has(key)) {
                        val jsonArray = optJSONArray(key)
                        // For String, every element, numbers included, is kept as its text; JSON
                        // null becomes a null entry through parseToNullableSet.
                        val value = jsonArray.parseToNullableSet { safeItem ->
                            @Suppress("UNCHECKED_CAST")
                            safeItem?.toString() as T?
                        }
                        // A missing key leaves targetSet as it is; a value that is not an array
                        // yields an empty set from parseToNullableSet, which clears it.
                        targetSet.clear()
                        @Suppress("UNCHECKED_CAST")
                        targetSet.addAll(value as Set<T>)
                    }
                }.onFailure {
                    HyLog.e(TAG, "handleGenericArray update[$key]failure,key=[$key],e=[${it.message}]  ", true)
                }
            }
            Long::class -> {
                kotlin.runCatching {
                    if (has(key)) {
                        val jsonArray = optJSONArray(key)
                        // Example: [9, "10", "x"] gives {9, 10, null}.
                        val value = jsonArray.parseToNullableSet { safeItem ->
                            @Suppress("UNCHECKED_CAST")
                            safeItem?.toString()?.toLongOrNull() as T?
                        }
                        targetSet.clear()
                        @Suppress("UNCHECKED_CAST")
                        targetSet.addAll(value as Set<T>)
                    }
                }.onFailure {
                    HyLog.e(TAG, "handleGenericArray update[$key]failure,key=[$key],e=[${it.message}]  ", true)
                }
            }

            Int::class -> {
                kotlin.runCatching {
                    if (has(key)) {
                        val jsonArray = optJSONArray(key)
                        // Example: [4, "04", 4.0] gives {4, null}, since "04" parses to 4 and
                        // "4.0" does not parse as an Int.
                        val value = jsonArray.parseToNullableSet { safeItem ->
                            @Suppress("UNCHECKED_CAST")
                            safeItem?.toString()?.toIntOrNull() as T?
                        }
                        targetSet.clear()
                        @Suppress("UNCHECKED_CAST")
                        targetSet.addAll(value as Set<T>)
                    }
                }.onFailure {
                    HyLog.e(TAG, "handleGenericArray update[$key]failure,key=[$key],e=[${it.message}]  ", true)
                }
            }
            else -> {
                throw IllegalArgumentException("Unsupported type ${T::class.simpleName}. Please use handleGenericArray and provide a custom converter")
            }
        }
    }


    /**
     * Here the caller supplies the conversion; the converter only sees elements that are neither
     * missing nor JSON null, and one that throws or returns null produces a null entry.
     */
    fun <T: Any> JSONObject.handleGenericArray(
        key: String, targetSet: MutableSet<T>, converter: (Any) -> T?
    ) {
        kotlin.runCatching {
            if (has(key)) {
                val jsonArray = optJSONArray(key)
                // A value under key that is not an array gives a null jsonArray, which
                // parseToNullableSet turns into an empty set, so the target is cleared.
                val value = jsonArray.parseToNullableSet(converter)
                targetSet.clear()
                @Suppress("UNCHECKED_CAST")
                targetSet.addAll(value as Set<T>)
            }
        }.onFailure {
            HyLog.e(TAG, "handleGenericArray update[$key]failure,key=[$key],e=[${it.message}]  ", true)
        }
    }


    // JSON nulls and items whose conversion throws become null entries; a null array gives an empty set.
    inline fun <T> JSONArray?.parseToNullableSet(converter: (item: Any) -> T): Set<T?> {
        // Example with a Long converter on [5, null, "x", "5"]: 5 and "5" map to 5, JSON null and
        // "x" map to null, and toSet leaves {5, null}.
        return this?.let { array ->
            (0 until array.length()).map { index ->
                kotlin.runCatching {
                    array.opt(index).let { if (it == JSONObject.NULL) null else converter(it) }
                }.getOrNull()
            }.toSet()
        } ?: emptySet()
    }

    /**
     * Room animation thresholds: how long a request may wait before playing and while playing.
     * A missing or non-positive value keeps RoomAnimDispatch's default.
     */
    private fun parseRoomAnimConfig(content: JSONObject) {
        val json = content.obtainJSONObject("room_anim_config")
        // optLong returns 0 when the key is missing or cannot be read as a number, and org.json
        // also accepts numeric strings, so "3000" sets 3000 while "abc" keeps the default.
        json.optLong("before_playing_timeout_ms").takeIf { it > 0 }?.let { RoomAnimDispatch.BEFORE_PLAYING_TIMEOUT = it }
        json.optLong("playing_timeout_ms").takeIf { it > 0 }?.let { RoomAnimDispatch.PLAYING_TIMEOUT = it }
        HyLog.d(TAG, "parseRoomAnimConfig success [$json]", true)
    }

    private fun parseGlideStrategy(content: JSONObject) {
        val json = content.obtainJSONObject("glide_strategy")
        WfGlide.masterSwitch = json.obtainBoolean(MASTER_SWITCH)
        WfGlide.allUsers = json.obtainBoolean(ALL_USERS)
        // handleArray takes T from the declared element type of the target set, and that type
        // picks its conversion branch; an absent key leaves the set unchanged.
        json.handleArray(SPECIFIED_GRAYSCALE_USER_ID, WfGlide.specifiedGrayscaleUserId)
        json.handleArray(SPECIFIED_GRAYSCALE_USER_ID_SUFFIX, WfGlide.specifiedGrayscaleUserIdSuffix)
        HyLog.d(TAG, "parseGlideStrategy success [$json]", true)
    }

    private fun parseAnrRxjavaOptSwitchStrategy(content: JSONObject) {
        val json = content.obtainJSONObject("anr_rxjava_opt_switch")
        RxExt.masterSwitch = json.obtainBoolean(MASTER_SWITCH)
        RxExt.allUsers = json.obtainBoolean(ALL_USERS)
        // Same steps as the Glide block, applied to RxExt's switches and sets from the
        // anr_rxjava_opt_switch block.
        json.handleArray(SPECIFIED_GRAYSCALE_USER_ID, RxExt.specifiedGrayscaleUserId)
        json.handleArray(SPECIFIED_GRAYSCALE_USER_ID_SUFFIX, RxExt.specifiedGrayscaleUserIdSuffix)
        HyLog.d(TAG, "parseAnrRxjavaOptSwitchStrategy success [$json]", true)
    }

    /**
     * Same keys as GhostMicOptHelper's config log: strategy, grayscale_master, strategy_mids,
     * strategy_mids_suffix and block_mids.
     */
    private fun parseGhostMicOptStrategy(content: JSONObject) {
        val json = content.obtainJSONObject("ghost_mic_opt")
        GhostMicOptHelper.masterSwitch = json.obtainBoolean("strategy")
        GhostMicOptHelper.grayscaleSwitch = json.obtainBoolean("grayscale_master")
        // Each set is assigned a new set only when its key exists, and nulls are filtered out, so
        // unlike the helpers above these sets hold no null entries.
        if (json.has("strategy_mids")) {
            // Because a new set object is assigned rather than the old one being refilled, code
            // still holding the previous set keeps the previous ids.
            GhostMicOptHelper.specifiedGrayscaleUserId = json.optJSONArray("strategy_mids")
                .parseToNullableSet { it.toString().toLongOrNull() }.filterNotNull().toSet()
        }
        if (json.has("strategy_mids_suffix")) {
            GhostMicOptHelper.specifiedGrayscaleUserIdSuffix = json.optJSONArray("strategy_mids_suffix")
                .parseToNullableSet { it.toString().toIntOrNull() }.filterNotNull().toSet()
        }
        if (json.has("block_mids")) {
            // block_mids is parsed the same way; a present key with a value that is not an array
            // gives an empty blocked set.
            GhostMicOptHelper.blockedUserId = json.optJSONArray("block_mids")
                .parseToNullableSet { it.toString().toLongOrNull() }.filterNotNull().toSet()
        }
        // Called after every field has been written, so the snapshot reflects this response.
        GhostMicOptHelper.logConfigSnapshot("strategy")
    }

    /**
     * The homepage load strategy is only handed to the gatekeeper, which persists it for the
     * next cold start.
     */
    private fun parseHomepageTabLoadOptStrategy(content: JSONObject) {
        // If the block is absent, the gatekeeper keeps its current strategy; a present block
        // passes every field to replaceStrategy in one call.
        if (!content.has("homepage_tab_load_opt_strategy")) return
        val json = content.obtainJSONObject("homepage_tab_load_opt_strategy")
        HomepageLoadOptGatekeeper.replaceStrategy(
            masterSwitch = json.obtainBoolean(MASTER_SWITCH),
            allUsers = json.obtainBoolean(ALL_USERS),
            uids = json.optJSONArray(SPECIFIED_GRAYSCALE_USER_ID)
                .parseToNullableSet { it.toString().toLongOrNull() }.filterNotNull().toSet(),
            uidSuffixes = json.optJSONArray(SPECIFIED_GRAYSCALE_USER_ID_SUFFIX)
                .parseToNullableSet { it.toString().toIntOrNull() }.filterNotNull().toSet(),
            roomListCacheTtlSeconds = json.optLong(
                "room_list_cache_ttl_seconds",
                HomepageLoadOptGatekeeper.DEFAULT_ROOM_LIST_CACHE_TTL_SECONDS
            )
        )
        HyLog.d(TAG, "parseHomepageTabLoadOptStrategy success [$json]", true)
    }
}
