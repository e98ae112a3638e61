/*
 * Keeps the latest WcNotifyJson and a set of listeners. Storing new data through setMNotifyJson
 * immediately calls release. release passes the stored task_type to every subscribed listener.
 */
package com.cyvarel.live.app.biz.pay

import com.cyvarel.live.roomsdk.bean.pay.WcNotifyJson

import java.util.HashSet

object RechargePackageManager {
    const val TAG = "RechargePackageManager"
    interface RechargePackageChangeListener {
        fun onRechargePackageStateChange(taskType:Int)
    }

    private var mNotifyJson: WcNotifyJson? = null

    private fun setMNotifyJson(mNotifyJson: WcNotifyJson?) {
        this.mNotifyJson = mNotifyJson
        this.release()
    }

    fun requestRechargePackage() {
    }

    fun requestRechargeNotify(callback: (isSuccess: Boolean, message: String) -> Unit) {
    }

    /**
     * A HashSet means a listener subscribed twice is kept, and notified, only once. Both
     * subscription calls ignore null.
     */
    private val observer = HashSet<RechargePackageChangeListener>()

    fun subscription(observer: RechargePackageChangeListener?) {
        observer?.run {
            RechargePackageManager.observer.add(this)
        }
    }

    fun unSubscription(observer: RechargePackageChangeListener?) {
        observer?.run {
            RechargePackageManager.observer.remove(this)
        }
    }

    fun release() {
        observer.forEach {
            // With no stored data, the loop still visits each listener but notifies none.
            mNotifyJson?.run {
                it.onRechargePackageStateChange(this.task_type)
            }
        }
    }

    fun getNotifyData(): WcNotifyJson? {
        return mNotifyJson
    }

}
