/*
 * Has a single method, so a lambda can implement this listener.
 */
package com.cyvarel.live.app.biz.post.sheet

// 切到悬浮窗Tab执行的事情
fun interface MeetFloatingBallTabVisibleListener {
    fun onTabVisible()
}
