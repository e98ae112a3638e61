/*
 * Persists chat detail values in a private SharedPreferences file: one global user card timestamp,
 * and a per-user flag that records whether the contact card entry was clicked.
 */
package com.cyvarel.live.im.biz.detail.util

import android.content.Context

import com.cyvarel.live.base.infra.environment.BuildEnv
import com.xl.basic.coreutils.application.XLApplicationBase

object ChatDetailSp {

    private const val KEY_USER_CARD_TIMESTAMP = "key_user_card_timestamp"
    private const val KEY_CONTACT_CARD_ENTRY_NEW_CLICKED = "key_contact_card_entry_new_clicked"

    private val SP_NAME = BuildEnv.makeSdkPrefName("chat_detail_sp")
    private val sp = XLApplicationBase.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)

    fun saveUserCardTimestamp(timestamp: Long = 0L) {
        sp.edit().putLong(KEY_USER_CARD_TIMESTAMP, timestamp).apply()
    }

    fun getUserCardTimestamp(): Long {
        return sp.getLong(KEY_USER_CARD_TIMESTAMP, 0L)
    }

    fun saveContactCardEntryNewClicked(userId: Long) {
        // The user id is appended to the key, so each user has a separate flag. The flag is only
        // ever set to true, and an id that was never saved reads as false.
        sp.edit().putBoolean(KEY_CONTACT_CARD_ENTRY_NEW_CLICKED + "_$userId", true).apply()
    }

    fun hasContactCardEntryNewClicked(userId: Long): Boolean {
        return sp.getBoolean(KEY_CONTACT_CARD_ENTRY_NEW_CLICKED + "_$userId", false)
    }

}
