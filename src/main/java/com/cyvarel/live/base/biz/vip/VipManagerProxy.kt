/*
 * Forwards each VipManagerImpl call to a singleton found by reflection. The lookup runs before
 * every call until it succeeds, and while it fails, each call does nothing.
 */
package com.cyvarel.live.base.biz.vip

import android.content.Context

object VipManagerProxy : VipManagerImpl {

    var vipManager: VipManagerImpl? = null

    // 通过反射获取 roomsdk 中的 VipManager 实例
    private fun createVipManager() {
        if (null != vipManager) return
        try {
            val clazz = Class.forName("com.cyvarel.live.roomsdk.room.biz.vip.VipManager")
            val field = clazz.getDeclaredField("INSTANCE")
            // Reads the static INSTANCE field of a Kotlin object. Any failure, such as a missing
            // class or a failed cast, is printed and leaves vipManager null, so the next call
            // tries the lookup again.
            vipManager = (field.get(null) as VipManagerImpl)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun prepareShowVipSignInByDelay(from: String) {
        createVipManager()
        vipManager?.prepareShowVipSignInByDelay(from)
    }

    override fun onDestroy(from: String) {
        createVipManager()
        vipManager?.onDestroy(from)
    }

    override fun showVipEvent(context: Context, type: Int, from: String) {
        createVipManager()
        vipManager?.showVipEvent(context, type, from)
    }

    override fun clickVipEvent(context: Context, type: Int, from: String) {
        createVipManager()
        vipManager?.clickVipEvent(context, type, from)
    }

}
