/*
 * Deferred action that starts playback on the PAG player view passed to it.
 */
package com.cyvarel.live.app.biz.acct.reg

import com.cyvarel.live.base.biz.animation.pag.PagPlayerUniView

private class BindUserInfoActivityPagViewPlay(private val player: PagPlayerUniView) : () -> Unit {

  override fun invoke() {
    player.play()
  }
}
