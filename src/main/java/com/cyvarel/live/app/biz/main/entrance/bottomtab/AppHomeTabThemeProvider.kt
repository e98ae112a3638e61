/*
 * Supplies home tab background strings from the bottom tab config held in BottomTabData. A module
 * number is first mapped to the first tab with that module, and that tab's id selects its theme
 * entry. A missing config, theme, tab or entry yields null.
 */
package com.cyvarel.live.app.biz.main.entrance.bottomtab

import com.cyvarel.live.base.infra.theme.IHomeTabThemeProvider
import com.cyvarel.live.roomsdk.bean.home.hometab.BottomTabItem
import com.cyvarel.live.roomsdk.bean.home.hometab.MenuTabItemTheme
import com.cyvarel.live.roomsdk.bean.home.hometab.MenuTabTheme

/**
 * app 模块中首页 Tab 主题的具体实现。
 *
 * 读取 [BottomTabData.config] 中的 [MenuTabTheme]，按 module 查找对应的
 * [MenuTabItemTheme]，返回其 top_bg / bottom_bg 字符串。
 */
class AppHomeTabThemeProvider : IHomeTabThemeProvider {

    override fun isThemeEnabled(): Boolean {
        val config = BottomTabData.config ?: return false
        // A config without a theme counts as disabled.
        return config.theme?.isThemeEnabled() == true
    }

    /**
     * This does not check isThemeEnabled, so it can return a value while theming is reported as
     * disabled.
     */
    override fun getTopBgForModule(module: Int): String? {
        val config = BottomTabData.config ?: return null
        val theme = config.theme ?: return null
        val item = findTabItemByModule(module) ?: return null
        val top_bg = theme.getTabTheme(item.id)?.top_bg
        // Blank values become null, and others are trimmed, so " a.png " is returned as "a.png".
        return top_bg?.trim()?.takeIf { it.isNotEmpty() }
    }

    override fun getBottomBgForModule(module: Int): String? {
        val config = BottomTabData.config ?: return null
        val theme = config.theme ?: return null
        val item = findTabItemByModule(module) ?: return null
        return theme.getTabTheme(item.id)?.bottom_bg?.trim()?.takeIf { it.isNotEmpty() }
    }

    /**
     * When several tabs share a module, only the first in list order is used.
     */
    private fun findTabItemByModule(module: Int): BottomTabItem? {
        val config = BottomTabData.config ?: return null
        return config.tabs?.firstOrNull { it.module == module }
    }
}
