/*
 * Singleton supplier that always returns the fixed tab name party_tab.
 */
package com.cyvarel.live.app.biz.post

internal object PartyTabName : Function0<String> {
    override fun invoke() = "party_tab"
}
