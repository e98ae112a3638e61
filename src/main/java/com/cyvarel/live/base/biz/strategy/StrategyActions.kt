package com.cyvarel.live.base.biz.strategy

/**
 * 策略上报的行为类型
 */
object StrategyActions {
    //浏览帖子超时
    const val ACTION_VIEW_POST: Long = 10001
    //app切换回到前台
    const val ACTION_APP_FOREGROUND: Long = 10002
    //查看用户详情超时
    const val ACTION_VIEW_USER_DETAIL: Long = 10003
    //点击查看用户相册
    const val ACTION_CLICK_USER_ALBUM: Long = 10004
    //发送消息
    const val ACTION_SEND_CHAT: Long = 10005
    //用户在线
    const val ACTION_ONLINE: Long = 10006
}
