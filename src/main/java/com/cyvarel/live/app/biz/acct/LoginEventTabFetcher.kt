/*
 * No-argument callback that triggers a fetch of the bottom navigation tabs.
 */
package com.cyvarel.live.app.biz.acct

import com.cyvarel.live.app.biz.main.entrance.bottomtab.BottomTabData

class LoginEventTabFetcher: () -> Unit {
    override fun invoke() {
        BottomTabData.fetchTabs()
    }
}
