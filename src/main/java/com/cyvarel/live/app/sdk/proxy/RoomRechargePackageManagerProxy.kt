/*
 * Bridges RechargePackageManager to a room-side IRechargePackage. Each request stores its caller
 * and then triggers the manager, and the manager's change and notify results are relayed to the
 * stored caller. The proxy subscribes to the manager once, when it is constructed.
 */
package com.cyvarel.live.app.sdk.proxy

import com.cyvarel.live.app.biz.pay.RechargePackageManager
import com.cyvarel.live.roomsdk.room.infra.proxy.IRechargePackage

class RoomRechargePackageManagerProxy: IRechargePackage, RechargePackageManager.RechargePackageChangeListener {

    /**
     * Only the latest caller is kept, because each request overwrites it, so updates go to whoever
     * asked last.
     */
    private var roomRechargePackageManager: IRechargePackage? = null

    override fun request(iRechargePackage: IRechargePackage) {
        this.roomRechargePackageManager = iRechargePackage
        RechargePackageManager.requestRechargePackage()
    }

    override fun requestRechargeNotify(iRechargePackage: IRechargePackage) {
        this.roomRechargePackageManager = iRechargePackage
        RechargePackageManager.requestRechargeNotify { _, _ ->
            val notifyData = RechargePackageManager.getNotifyData()
            // The callback's own arguments are ignored, and the notify data is read back from the
            // manager instead. If that data is null, nothing is relayed.
            if (notifyData != null) {
                roomRechargePackageManager?.resultRechargeNotify(notifyData.task_type, notifyData.need_bullet_box)
            }
        }
    }

    /**
     * This object only relays results, so its own receiver methods do nothing.
     */
    override fun update(taskType: Int) { }

    override fun resultRechargeNotify(taskType: Int, needBulletBox: Boolean) { }

    init {
        RechargePackageManager.subscription(this)
    }

    override fun onRechargePackageStateChange(taskType: Int) {
        // Before the first request the target is still null, so any state change that arrives then
        // is dropped.
        roomRechargePackageManager?.update(taskType)
    }

}
