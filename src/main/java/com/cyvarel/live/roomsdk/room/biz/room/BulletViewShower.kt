/*
 * Shows the bullet input view, then gives it focus; a null view skips both calls.
 */
package com.cyvarel.live.roomsdk.room.biz.room

import com.cyvarel.live.roomsdk.room.infra.widget.InputBulletView

private class BulletViewShower(private val bulletView: InputBulletView?) : Function0<Unit> {
    override fun invoke() {
        bulletView?.show()
        bulletView?.requestFocusForMySelf()
    }
}
