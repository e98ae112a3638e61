package com.cyvarel.live.app.entrance

/**
 * 构造 Tab 数据回调，使用方法引用 [MainActivity.applyRemoteTabHit]。
 */
fun MainActivity.initTabDataCallback(): (Int) -> Unit = this::applyRemoteTabHit
