package com.cyvarel.live.base.biz.home

/**
 * Shared status copy for the game traffic card.
 */
object GameTrafficText {
    const val EMPTY = "暂无游戏"
    const val LOADING = "加载中…"
    const val UNAVAILABLE = "游戏暂不可用"
    /**
     * LOAD_FAILED is the only state whose copy prompts a tap to retry.
     */
    const val LOAD_FAILED = "加载失败，点击重试"
    const val LAUNCH_FAILED = "游戏启动失败，请重试"
}
