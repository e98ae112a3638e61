/*
 * Wraps one danmu payload with its supplier id and returns the payload only as a matching type.
 */
package com.cyvarel.live.roomsdk.room.biz.ktv.view.danmu.base

class DanmuDataSource<DATA>(private val mData: DATA, val mSupplierId: Int) {
    fun <T> get(clazz: Class<T>): T? {
        val data = mData ?: return null
        return if (clazz.isInstance(data)) clazz.cast(data) else null
    }
}
