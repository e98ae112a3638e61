/*
 * Fetches the strategy configuration, caches it, and uses its needful_action list to decide
 * whether the online-time job may run. A successful getStrategyConfig stores the config and then
 * calls startAutoStartStrategy, which starts the job only for a supported action. onBackground
 * stops the job and onForeground starts it again. release stops the job and clears the cache, so
 * every action counts as unsupported until the config is fetched again.
 */
package com.cyvarel.live.base.biz.strategy

import android.content.Context
import com.cyvarel.live.base.biz.strategy.job.StrategyOnlineTimeJob
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.bean.strategy.StrategyConfigJson
import com.cyvarel.live.util.log.HyLog
import kotlinx.coroutines.launch

object StrategyConfigHelper {

    internal val mStrategyApi by lazyFast { StrategyApi() }

    private val mStrategyOnlineTimeJob by lazyFast { StrategyOnlineTimeJob() }

    private var mStrategyConfigJson: StrategyConfigJson? = null

    /**
     * 获取对应的策略配置
     */
    fun getStrategyConfig(context: Context) {
        // If the context gives no lifecycle scope, nothing is requested and the cached config
        // stays as it was.
        context.getLifecycleCoroutineScope()?.launch {
            mStrategyApi.getStrategyConfig().getResult()
                .onSuccess {
                    mStrategyConfigJson = it
                    HyLog.d("StrategyActionUploader", "mStrategyConfigJson:$mStrategyConfigJson")
                    // This must run after the assignment, because the support check reads the
                    // cached config.
                    startAutoStartStrategy()
                }.onError {
                    // On failure, any config cached earlier is kept.
                    HyLog.e("StrategyActionUploader", "getStrategyConfig failed! err:${it.message}", true)
                }
        }
    }

    internal fun startAutoStartStrategy() {
        // 10006: online time action
        if (isActionSupported(10006L)) {
            mStrategyOnlineTimeJob.start()
        }
    }

    /**
     * 判断该策略类型是否支持
     */
    fun isActionSupported(actionType: Long): Boolean {
        // Returns false when no config is cached or needful_action is null; for example,
        // needful_action [10006] makes isActionSupported(10006L) true.
        return mStrategyConfigJson?.needful_action?.contains(actionType) == true
    }

    fun release() {
        mStrategyOnlineTimeJob.stop()
        // After this, isActionSupported returns false, so onForeground does nothing until the next
        // successful fetch.
        mStrategyConfigJson = null
    }

    fun onBackground() {
        if (isActionSupported(10006L)) {
            mStrategyOnlineTimeJob.stop()
        }
    }

    fun onForeground() {
        startAutoStartStrategy()
    }
}
