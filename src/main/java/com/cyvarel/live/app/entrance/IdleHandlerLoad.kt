/*
 * Runs the deferred data load, marks it done, then cancels the backup task.
 */
package com.cyvarel.live.app.entrance

/**
 * 主线程空闲时执行非关键数据加载。
 */
suspend fun MainActivity.idleHandlerLoad() {
    loadNonCriticalData()
    isIdleLoaded = true
    // 加载完成后取消备用兜底任务
    cancelBackupTask()
}
