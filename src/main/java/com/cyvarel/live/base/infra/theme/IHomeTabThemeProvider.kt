/*
 * Contract for reporting whether theming is on and each module's top and bottom background
 * strings.
 */
package com.cyvarel.live.base.infra.theme

interface IHomeTabThemeProvider {

    fun isThemeEnabled(): Boolean

    fun getTopBgForModule(module: Int): String?

    fun getBottomBgForModule(module: Int): String?

}
