/*
 * Holds one process-wide, volatile slot for the home tab theme provider.
 */
package com.cyvarel.live.base.infra.theme

object HomeTabThemeProviderRegistry {

    @Volatile
    var provider: IHomeTabThemeProvider? = null
}
