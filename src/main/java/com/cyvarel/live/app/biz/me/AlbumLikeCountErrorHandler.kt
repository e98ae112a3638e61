package com.cyvarel.live.app.biz.me

/** Get Album Like Count 失败*/
internal val AlbumLikeCountErrorHandler: (Throwable) -> Unit = {}
