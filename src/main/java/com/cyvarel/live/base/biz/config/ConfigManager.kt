/*
 * Keeps two remote JSON configs, a web URL config and a web URL rule, in memory and mirrors each
 * to a JSON file in app storage. On an IO coroutine, loadWebUrlConfig first fills both fields from
 * disk, then asks ConfigApi for fresh copies. Each fresh copy replaces its field and rewrites its
 * file, and a fresh web config also posts LoadWebConfigSuccessEvent. Once both requests have
 * settled, the optional callback runs one time with true only if each request got content, or
 * failed while a cached copy had loaded.
 */
package com.cyvarel.live.base.biz.config

import android.content.Context
import android.os.Environment
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.infra.workers.variant.VariantsWorker
import com.cyvarel.live.roomsdk.bean.other.LoadWebConfigSuccessEvent
import com.cyvarel.live.roomsdk.bean.other.WebUrlConfigContentJson
import com.cyvarel.live.roomsdk.bean.other.WebUrlRuleContentJson
import com.cyvarel.live.util.json.GsonUtil
import com.cyvarel.live.util.log.HyLog
import com.xl.basic.coreutils.application.XLApplicationBase
import com.xl.basic.coreutils.io.FileUtil
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

object ConfigManager {

    private const val TAG = "ConfigManager"

    /**
     * The JvmName rename stops this property's generated getter from clashing with the explicit
     * getWebUrlConfigContentJson function below.
     */
    @get:JvmName("webUrlConfigContentJsonValue")
    var webUrlConfigContentJson: WebUrlConfigContentJson? = null

    /** The same config, for the callers that ask for it through its getter. */
    fun getWebUrlConfigContentJson(): WebUrlConfigContentJson? = webUrlConfigContentJson
    /**
     * Filled from the cache file, then replaced by each network response, including with null when
     * the response has no content.
     */
    var webUrlRuleContentJson: WebUrlRuleContentJson? = null

    private const val CONFIG_DIR_NAME = "config"
    private const val WEB_URL_CONFIG_FILE_NAME = "web_url_config.json"
    private const val WEB_URL_RULE_FILE_NAME = "web_url_rule.json"

    /**
     * One ConfigApi for the object, built through lazyFast.
     */
    private val configApi by lazyFast {
        ConfigApi()
    }

    /**
     * 可以重复多次调用
     */
    fun loadWebUrlConfig(
        externalScope: CoroutineScope = GlobalScope,
        onComplete: ((success: Boolean) -> Unit)? = null
    ) {
        // Runs on Dispatchers.IO because the cache reads below touch files.
        externalScope.launch(Dispatchers.IO) {
            // A missing file yields null, and a read or parse error is logged and counted as no
            // cache; after an error the field keeps whatever it held before.
            val config = kotlin.runCatching {
                webUrlConfigContentJson = loadWebUrlConfigFromCache()
                webUrlConfigContentJson
            }.onFailure {
                HyLog.d(TAG, "loadWebUrlConfigFromCache error: ${it.message}", true)
            }.getOrNull()
            // Whether a cached copy loaded decides what is reported if the network request fails.
            val webUrlConfigCache = config != null

            val rule = kotlin.runCatching {
                webUrlRuleContentJson = loadWebUrlRuleFromCache()
                webUrlRuleContentJson
            }.onFailure {
                HyLog.d(TAG, "loadWebUrlRuleFromCache error: ${it.message}", true)
            }.getOrNull()
            val webUrlRuleCache = rule != null

            // One count per request; allReady stays true until either request reports failure.
            val remainingRequests = AtomicInteger(2)
            val allReady = AtomicBoolean(true)
            // These flags let each request count only once, because the subscriber reaches its
            // finish function from both onNext and onCompleted.
            val webConfigFinished = AtomicBoolean(false)
            val webRuleFinished = AtomicBoolean(false)

            fun finishRequest(success: Boolean) {
                if (!success) {
                    allReady.set(false)
                }
                // The last request to finish fires the callback. For example, a config with
                // content and a rule error with no cached rule give onComplete(false).
                if (remainingRequests.decrementAndGet() == 0) {
                    onComplete?.invoke(allReady.get())
                }
            }

            fun finishWebConfig(success: Boolean) {
                if (webConfigFinished.compareAndSet(false, true)) {
                    finishRequest(success)
                }
            }

            fun finishWebRule(success: Boolean) {
                if (webRuleFinished.compareAndSet(false, true)) {
                    finishRequest(success)
                }
            }

            // The catch covers exceptions thrown while building the request or subscribing, and
            // treats them like a request error.
            try {
                configApi.loadWebUrlConfig(buildMap {
                    put("config_type", "xl_activity_admin_json_config_by_zbj")
                    put("config_id", "client_web_url")
                    put("h_appid", VariantsWorker.getAppId())
                }).subscribe({
                    HyLog.d(TAG, "checkstand[${it.content?.checkstand}]")
                    // A response with null content clears the field but leaves the old file, since
                    // the save skips null, and it reports failure.
                    webUrlConfigContentJson = it.content
                    saveWebUrlConfigToCache(webUrlConfigContentJson)
                    // Posted after the save whether or not content was present.
                    EventBus.getDefault().post(LoadWebConfigSuccessEvent())
                    finishWebConfig(it.content != null)
                }, {
                    HyLog.d(TAG, "loadWebUrlConfig error: ${it.message}", true)
                    finishWebConfig(webUrlConfigCache)
                }, {
                    // After onNext this call is ignored by the flag; without a prior onNext it
                    // reports the cache state.
                    finishWebConfig(webUrlConfigCache)
                })
            } catch (e: Throwable) {
                HyLog.d(TAG, "loadWebUrlConfig error: ${e.message}", true)
                finishWebConfig(webUrlConfigCache)
            }

            // Same flow for the rule, keyed by its own config_id, with no event posted.
            try {
                configApi.loadWebUrlRule(buildMap {
                    put("config_type", "xl_activity_admin_json_config_by_zbj")
                    put("config_id", "client_recharge_rule")
                    put("h_appid", VariantsWorker.getAppId())
                }).subscribe({
                    webUrlRuleContentJson = it.content
                    saveWebUrlRuleToCache(webUrlRuleContentJson)
                    finishWebRule(it.content != null)
                }, {
                    HyLog.d(TAG, "loadWebUrlRule error: ${it.message}", true)
                    finishWebRule(webUrlRuleCache)
                }, {
                    finishWebRule(webUrlRuleCache)
                })
            } catch (e: Throwable) {
                HyLog.d(TAG, "loadWebUrlConfig error: ${e.message}", true)
                finishWebRule(webUrlRuleCache)
            }
        }
    }

    /**
     * Null is ignored, so the previous file stays on disk.
     */
    internal fun saveWebUrlConfigToCache(webUrlConfigContentJson: WebUrlConfigContentJson?) {
        if (webUrlConfigContentJson != null) {
            val jsonString = GsonUtil.toJSONString(webUrlConfigContentJson)
            FileUtil.writeTextToFile(getWebUrlConfigCacheFilePath(), jsonString, false)
        }
    }

    /**
     * Parse exceptions are not caught here; loadWebUrlConfig's runCatching handles them.
     */
    internal fun loadWebUrlConfigFromCache(): WebUrlConfigContentJson? {
        val file = File(getWebUrlConfigCacheFilePath())
        if (!file.exists()) {
            return null
        }
        val jsonString = FileUtil.readFileAsText(file, "UTF-8")
        return GsonUtil.parseObject(jsonString, WebUrlConfigContentJson::class.java)
    }

    internal fun saveWebUrlRuleToCache(webUrlRuleContentJson: WebUrlRuleContentJson?) {
        if (webUrlRuleContentJson != null) {
            val jsonString = GsonUtil.toJSONString(webUrlRuleContentJson)
            FileUtil.writeTextToFile(getWebUrlRuleCacheFilePath(), jsonString, false)
        }
    }

    internal fun loadWebUrlRuleFromCache(): WebUrlRuleContentJson? {
        val file = File(getWebUrlRuleCacheFilePath())
        if (!file.exists()) {
            return null
        }
        val jsonString = FileUtil.readFileAsText(file, "UTF-8")
        return GsonUtil.parseObject(jsonString, WebUrlRuleContentJson::class.java)
    }

    /**
     * The path is rebuilt on each call, so the directory is checked and created each time.
     */
    private fun getWebUrlConfigCacheFilePath(): String {
        return getConfigFileDir().toString() + File.separator + WEB_URL_CONFIG_FILE_NAME
    }

    private fun getWebUrlRuleCacheFilePath(): String {
        return getConfigFileDir().toString() + File.separator + WEB_URL_RULE_FILE_NAME
    }

    private fun getConfigFileDir(): File {
        val context: Context = XLApplicationBase.getApplicationContext()
        // Uses the app's external files directory when storage is mounted or not removable.
        // getExternalFilesDir can still return null, which falls through to cacheDir/config.
        val storageDirectory = if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() || !Environment.isExternalStorageRemovable()) {
            context.getExternalFilesDir(CONFIG_DIR_NAME)
        } else {
            null
        }
        val cacheDirectory = storageDirectory ?: File(context.cacheDir, CONFIG_DIR_NAME)
        // Created on demand so that the file writes have a parent directory.
        if (!cacheDirectory.exists()) {
            cacheDirectory.mkdirs()
        }
        return cacheDirectory
    }

}
