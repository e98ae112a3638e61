/*
 * Declares two request calls that take an IRechargePackage argument, plus two result calls that
 * carry a task type.
 */
package com.cyvarel.live.roomsdk.room.infra.proxy

interface IRechargePackage {
    fun request(iRechargePackage: IRechargePackage)
    fun requestRechargeNotify(iRechargePackage: IRechargePackage)
    fun update(taskType: Int)
    fun resultRechargeNotify(taskType: Int, needBulletBox: Boolean)
}
