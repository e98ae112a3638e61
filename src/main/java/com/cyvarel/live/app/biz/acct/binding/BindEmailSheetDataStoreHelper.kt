/*
 * Keeps account values in one Preferences DataStore: whether and when the email-binding dialog was
 * shown, and the email from a successful login. The save functions write through edit, and the
 * getters map the data flow into a bean or a string. On a read IOException the getters emit empty
 * preferences, so callers get defaults instead of an error.
 */
package com.cyvarel.live.app.biz.acct.binding

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

const val KEY_BIND_EMAIL_DISPLAY_DATE = "key_bind_email_display_date"
const val KEY_BIND_EMAIL_HAS_BEEN_DISPLAYED = "key_bind_email_has_been_displayed"
const val KEY_LOGIN_SUCCESS_RECORD_EMAIL = "key_login_success_record_email"

/**
 * A corrupt store file is replaced by empty preferences, so reads go on with defaults instead of
 * failing.
 */
val Context.acctDataStoreHelper: DataStore<Preferences> by preferencesDataStore(
    "account_module_data_store_pf",
    corruptionHandler = ReplaceFileCorruptionHandler {
        emptyPreferences()
    }
)

suspend fun saveEmailBindDialogDataStore(ctx: Context, bean: EmailBindDialogDataStoreBean) {
    // Both fields are written in one edit transaction, so a reader never sees one updated without
    // the other.
    ctx.acctDataStoreHelper.edit { pfList ->
        pfList[PreferenceKeys.p_KEY_BIND_EMAIL_DISPLAY_DATE] = bean.displayDate
        pfList[PreferenceKeys.p_KEY_BIND_EMAIL_HAS_BEEN_DISPLAYED] = bean.hasBeenDisplayed
    }
}

fun getEmailBindDialogDataStore(ctx: Context): Flow<EmailBindDialogDataStoreBean> {
    // An IOException becomes an empty snapshot, so the map below emits defaults; any other
    // exception is rethrown to the collector.
    return ctx.acctDataStoreHelper.data.catch { exception ->
        when (exception) {
            is IOException -> emit(emptyPreferences())
            else -> throw exception
        }
    }.map { pfList ->
        val displayDate = pfList[PreferenceKeys.p_KEY_BIND_EMAIL_DISPLAY_DATE] ?: ""
        // With nothing stored, the bean is ("", false).
        val hasBeenDisplayed = pfList[PreferenceKeys.p_KEY_BIND_EMAIL_HAS_BEEN_DISPLAYED] ?: false

        EmailBindDialogDataStoreBean(displayDate, hasBeenDisplayed)
    }
}

suspend fun saveLoginSuccessEmailDataStore(ctx: Context, emailAddress: String) {
    // This overwrites any address stored before.
    ctx.acctDataStoreHelper.edit { pfList ->
        pfList[PreferenceKeys.p_KEY_LOGIN_SUCCESS_RECORD_EMAIL] = emailAddress
    }
}

fun getLoginSuccessEmailDataStore(ctx: Context): Flow<String> {
    // With no stored email or a failed read, this emits "".
    return ctx.acctDataStoreHelper.data.catch { exception ->
        when (exception) {
            is IOException -> emit(emptyPreferences())
            else -> throw exception
        }
    }.map { pfList ->
        pfList[PreferenceKeys.p_KEY_LOGIN_SUCCESS_RECORD_EMAIL] ?: ""
    }
}
