package com.cyvarel.live.app.biz.me

/** Follow 失败*/
internal val FollowErrorHandler: (Throwable) -> Unit = {
}
