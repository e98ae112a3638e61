/*
 * Declares typed DataStore preference keys for the email-binding sheet's display date and
 * displayed flag, and a string stored under a login-success email key.
 */
package com.cyvarel.live.app.biz.acct.binding

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

object PreferenceKeys {
    val p_KEY_BIND_EMAIL_DISPLAY_DATE = stringPreferencesKey("key_bind_email_display_date")
    val p_KEY_BIND_EMAIL_HAS_BEEN_DISPLAYED =
        booleanPreferencesKey("key_bind_email_has_been_displayed")

    val p_KEY_LOGIN_SUCCESS_RECORD_EMAIL = stringPreferencesKey("key_login_success_record_email")
}
