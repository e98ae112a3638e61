/*
 * Process-wide in-memory map from id to AccountType: addCache overwrites any earlier entry for an
 * id, getCache returns null when none exists, and nothing here removes entries.
 */
package com.cyvarel.live.roomsdk.room.sdk.internal.scheme

import android.util.ArrayMap

import com.cyvarel.live.roomsdk.bean.acct.AccountType

internal object AccountTypeMemCache {
    private val mAccountMapCache = ArrayMap<Long, AccountType>()

    fun addCache(id: Long, accountType: AccountType) {
        mAccountMapCache[id] = accountType
    }

    fun getCache(id: Long): AccountType? {
        return mAccountMapCache[id]
    }
}
