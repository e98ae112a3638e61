/*
 * Loads an IRechargePackage implementation by reflection when the object is first used and
 * forwards request calls to it. Results come in through update and resultRechargeNotify and are
 * passed on to two separate listener sets; update also stores the latest task type. If the class
 * cannot be loaded or cast, every request call does nothing and no result reaches the listeners
 * from here.
 */
package com.cyvarel.live.roomsdk.room.infra.proxy

object RoomRechargePackageManager : IRechargePackage {
    interface RoomRechargePackageChangeListener {
        fun onRechargePackageStateChange(taskType: Int)
    }

    interface WelfareCenterNotifyListener {
        fun onWelfareCenterNotify(taskType: Int, needBulletBox: Boolean)
    }

    /**
     * Last task type given to update, 0 before any update.
     */
    var mTaskType: Int = 0

    /**
     * Hash sets, so subscribing the same listener twice keeps one entry and it is notified once
     * per dispatch.
     */
    private val observer = hashSetOf<RoomRechargePackageChangeListener>()

    private val notifyObserver = hashSetOf<WelfareCenterNotifyListener>()

    fun requestRechargePackage() {
        request(this)
    }

    fun requestRechargeNotify() {
        requestRechargeNotify(this)
    }

    /**
     * Evaluated once at object initialization; any Exception, such as a missing class or a wrong
     * type, prints the stack trace and leaves the field null.
     */
    private var mRechargePackageProxy: IRechargePackage? = try {
        Class.forName("com.cyvarel.live.app.sdk.proxy.RoomRechargePackageManagerProxy")
            .newInstance() as IRechargePackage
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    override fun request(iRechargePackage: IRechargePackage) {
        mRechargePackageProxy?.request(iRechargePackage)
    }

    override fun requestRechargeNotify(iRechargePackage: IRechargePackage) {
        mRechargePackageProxy?.requestRechargeNotify(this)
    }

    override fun update(taskType: Int) {
        mTaskType = taskType
        observer.forEach {
            it.onRechargePackageStateChange(taskType)
        }
    }

    override fun resultRechargeNotify(taskType: Int, needBulletBox: Boolean) {
        notifyObserver.forEach {
            it.onWelfareCenterNotify(taskType, needBulletBox)
        }
    }

    /**
     * Null listeners are ignored here and in the other subscribe and unsubscribe methods.
     */
    fun subscription(rechargePackageChangeListener: RoomRechargePackageChangeListener?) {
        rechargePackageChangeListener?.let {
            this.observer.add(it)
        }
    }

    fun unSubscription(rechargePackageChangeListener: RoomRechargePackageChangeListener?) {
        rechargePackageChangeListener?.let {
            this.observer.remove(it)
        }
    }

    fun subscriptionNotify(welfareCenterNotifyListener: WelfareCenterNotifyListener?) {
        welfareCenterNotifyListener?.let {
            this.notifyObserver.add(it)
        }
    }

    fun unSubscriptionNotify(welfareCenterNotifyListener: WelfareCenterNotifyListener?) {
        welfareCenterNotifyListener?.let {
            this.notifyObserver.remove(it)
        }
    }

}
