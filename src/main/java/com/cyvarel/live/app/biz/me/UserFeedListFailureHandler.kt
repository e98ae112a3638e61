/*
 * Failure callback for the user feed list request that only logs the error message at debug level.
 */
package com.cyvarel.live.app.biz.me

import com.cyvarel.live.util.log.HyLog

/**
 * 用户动态列表失败处理。
 */
internal object UserFeedListFailureHandler : (Throwable) -> Unit {

    /**
     * 记录动态列表失败日志。
     */
    override fun invoke(it: Throwable) {
        HyLog.d("UserHomepageFragment", "renderMyDynamics userFeedList failure [${it.message}]")
    }
}
