/*
 * Stores, per account, whether the prompt to upgrade nickname and avatar was closed. The flag is
 * kept in a private SharedPreferences file that is opened when the object is first used.
 */
package com.cyvarel.live.app.biz.user

import android.content.Context
import android.content.SharedPreferences
import com.cyvarel.live.base.infra.environment.BuildEnv
import com.xl.basic.coreutils.application.XLApplicationBase

object EditInfoGuideSP {
    private val SP_NAME = BuildEnv.makeSdkPrefName("edit_info_guide")
    private val KEY_UPGRADE_NICKNAME_AVATAR_CLOSED = "key_upgrade_nickname_avatar_closed"

    private val sharedPreferences = XLApplicationBase.getContext()
        .getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)

    fun saveUpgradeNicknameAndAvatarClosed(accountId: Long, closed: Boolean) {
        // apply updates the in-memory value at once and writes to disk in the background.
        sharedPreferences.edit()
            .putBoolean(getUpgradeNicknameAndAvatarClosedKey(accountId), closed)
            .apply()
    }

    /**
     * Returns false for an account that has no saved value.
     */
    fun isUpgradeNicknameAndAvatarClosed(accountId: Long) = sharedPreferences.getBoolean(getUpgradeNicknameAndAvatarClosedKey(accountId), false)

    /**
     * Account 42 maps to key_upgrade_nickname_avatar_closed_42, so each account keeps its own
     * flag.
     */
    private fun getUpgradeNicknameAndAvatarClosedKey(accountId: Long) = "${KEY_UPGRADE_NICKNAME_AVATAR_CLOSED}_$accountId"

}
