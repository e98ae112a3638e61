package com.cyvarel.live.app.biz.me

import com.cyvarel.live.util.log.HyLog

/** Block 失败*/
internal val BlockErrorHandler: (Throwable) -> Unit = {
    HyLog.e("UserHomepageFragment", "block err! ${it.message}")
}
