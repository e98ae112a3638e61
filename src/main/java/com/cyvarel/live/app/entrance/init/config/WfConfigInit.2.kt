package com.cyvarel.live.app.entrance.init.config

import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.base.infra.ktornet.GeneralSafeV1Observer
import com.cyvarel.live.base.infra.util.agora.AgoraPlayEffectHelper
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.util.json.obtainBoolean
import com.cyvarel.live.util.json.obtainJSONObject
import com.cyvarel.live.util.log.HyLog
import com.cyvarel.live.util.log.LogMgr
import com.xxx.voice.social.common.im.core.util.log.VscLog
import org.json.JSONObject
import rx.schedulers.Schedulers

object WfConfigInit {

    private const val TAG = "WfConfigInit"

    /**
     * 拉取策略配置并触发各业务模块初始化
     */
    private fun initAndroidDedicatedStrategy() {
        // The request is subscribed on the io scheduler; the callbacks below set static helper
        // fields, so they run only after the response has arrived.
        getWfStrategyApi()
            .getStrategy()
            ?.subscribeOn(Schedulers.io())
            ?.mainThread()
            ?.subscribe(
                GeneralSafeV1Observer<JSONObject>(
                    onNext = { data ->
                        data?.obtainJSONObject("content")?.apply {
                            // Each parser gets the same content object in turn, so an exception
                            // that one of them does not catch skips every parser after it.
                            parseDownloadStrategy(this)
                            parseLogStrategy(this)
                            parseKtorStrategy(this)
                            parseAliYunOssUploader(this)
                            parseRoomMicConfig(this)
                            parseGiveYourselfGiftStrategy(this)
                            parseRoomAnimConfig(this)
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

                            VscLog.setHttpLogAvailable(LogMgr.available(AccountManager.instance.currentUserId))
                             HyLog.d(TAG, "getStrategy success [$data]", expose = true)
                        }
                    },
                    onError = { it ->
                        HyLog.d(TAG, "getStrategy failure [${it.message}]", expose = true)
                    }
                )
            )
    }

    // Unparseable or null entries become null values in the target sets.
   @Suppress("UNCHECKED_CAST")
   private fun parseAgoraPlayEffectStrategy(content: JSONObject) {
        content.obtainJSONObject("agora_play_effect").apply {
            AgoraPlayEffectHelper.masterSwitch = obtainBoolean("strategy")
            AgoraPlayEffectHelper.grayscaleSwitch = obtainBoolean("grayscale_master")
            AgoraPlayEffectHelper.specifiedGrayscaleUserId.apply {
                runCatching {
                    if (has("strategy_mids")) {
                        // A key that is present but not an array gives an empty set, so the set is
                        // cleared; an absent key leaves the previous set untouched.
                        val values = optJSONArray("strategy_mids")?.let { array ->
                            (0 until array.length()).map { index ->
                                runCatching {
                                    val value = array.opt(index)
                                    // Each entry is parsed through its string form: 123 or "123"
                                    // gives 123, while 12.5 or "abc" gives null.
                                    if (value == JSONObject.NULL) null else value?.toString()?.toLongOrNull()
                                }.getOrNull()
                            }.toSet()
                        } ?: emptySet()
                        // Clearing happens only after every entry has been parsed, so a failure
                        // while reading the array keeps the old contents.
                        clear()
                        addAll(values as Collection<Long>)
                    }
                }.onFailure { e ->
                    HyLog.e(
                        TAG,
                        "handleGenericArray update[strategy_mids]failure,key=[strategy_mids],e=[${e.message}]  ",
                        expose = true
                    )
                }
            }
            AgoraPlayEffectHelper.specifiedGrayscaleUserIdSuffix.apply {
                runCatching {
                    if (has("strategy_mids_suffix")) {
                        val values = optJSONArray("strategy_mids_suffix")?.let { array ->
                            (0 until array.length()).map { index ->
                                runCatching {
                                    val value = array.opt(index)
                                    // Suffixes are parsed the same way: "7" gives 7, and "7.5"
                                    // gives null.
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
                        expose = true
                    )
                }
            }
            // This logs the whole agora_play_effect object, including any id lists it holds.
            HyLog.d(TAG, "parseAgoraPlayEffectStrategy success [$this]", expose = true)

        }
    }
}
