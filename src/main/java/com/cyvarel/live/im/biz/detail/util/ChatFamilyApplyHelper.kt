/*
 * Holds a process-wide map from user id to apply state that exists only between register and
 * unRegister; outside that window addAll does nothing and every lookup returns 0.
 */
package com.cyvarel.live.im.biz.detail.util

object ChatFamilyApplyHelper {

    var applyMap: HashMap<Long, Int>? = null

    fun register() {
        applyMap = HashMap()
    }

    fun unRegister() {
        applyMap = null
    }

    fun addAll(data: HashMap<String, Int>?) {
        data?.forEach {
            val mid = it.key.toLongOrNull()
            if(mid != null) {
                applyMap?.put(mid, it.value)
            }
        }
    }

    fun getStateById(fId: Long): Int {
        if(applyMap?.containsKey(fId) == true) {
            return applyMap?.get(fId) ?: 0
        }
        return 0
    }

}
