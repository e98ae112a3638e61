/*
 * Function object that creates a new MeetFloatingBallHelper on every invoke; callers that need one
 * instance must hold on to it.
 */
package com.cyvarel.live.app.biz.post

import com.cyvarel.live.app.biz.post.floating.MeetFloatingBallHelper

/**
 * 会面悬浮球管理器懒初始化
 */
internal object MeetFloatingBallHelperProvider : () -> MeetFloatingBallHelper {
    override fun invoke(): MeetFloatingBallHelper = MeetFloatingBallHelper()
}
