package com.cyvarel.live.app.entrance

/**
 * 执行非关键数据加载，完成后标记 [MainActivity.isIdleLoaded] 为 true。
 */
fun MainActivity.scheduleIdleLoad() {
    loadNonCriticalData()
    // Set after the load; if loading throws, the flag stays false.
    isIdleLoaded = true
}
