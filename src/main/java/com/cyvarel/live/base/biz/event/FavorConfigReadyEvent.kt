package com.cyvarel.live.base.biz.event

/**
 * 亲密度配置已就绪。
 *
 * @param mid 对应的账号。
 * @param version 配置版本。
 */
data class FavorConfigReadyEvent(val mid: Long, val version: Long)
