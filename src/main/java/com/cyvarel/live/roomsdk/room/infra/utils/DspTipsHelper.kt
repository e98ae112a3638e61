/*
 * Keeps boolean tip flags in a Preferences DataStore attached to any Context. Writes go through
 * saveBoolean, which runs them on the activity's lifecycle scope, while reads come back as a Flow
 * that gives false for keys never set.
 */
package com.cyvarel.live.roomsdk.room.infra.utils

import android.content.Context
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore
import androidx.lifecycle.lifecycleScope
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

object DspTipsHelper {
    /**
     * If the store file is corrupted, it is replaced with empty preferences instead of failing
     * reads and writes.
     */
    private val Context.tipsPf by preferencesDataStore(
        name = "tips_data_store_pf",
        corruptionHandler = ReplaceFileCorruptionHandler(
            produceNewData = { emptyPreferences() }
        )
    )
    const val KET_TIPS_MUSIC_AGREEMENT = "key_tips_music_agreement"

    fun getBooleanKey(
        key: String
    ): Preferences.Key<Boolean> {
        return booleanPreferencesKey(key)
    }

    fun saveBoolean(
        ctx: Context,
        key: Preferences.Key<Boolean>,
        value: Boolean
    ) {
        (ctx as? BaseActivity)?.lifecycleScope?.launch {
            // The write happens only when ctx is a BaseActivity; any other Context launches
            // nothing, and the job is cancelled if the activity is destroyed first.
            saveBooleanScope(ctx, key, value)
        }
    }

    private suspend fun saveBooleanScope(
        ctx: Context,
        key: Preferences.Key<Boolean>,
        value: Boolean
    ) {
        ctx.tipsPf.edit { preferences ->
            preferences[key] = value
        }
    }

    fun getBooleanScope(
        ctx: Context,
        key: Preferences.Key<Boolean>
    ): Flow<Boolean> {
        return ctx.tipsPf.data
            .catch { exception ->
                if (exception is IOException) {
                    // An IOException while reading emits empty preferences, so the map below
                    // yields false; other errors still propagate.
                    emit(emptyPreferences())
                } else {
                    throw exception
                }
            }
            .map { preferences ->
                preferences[key] ?: false
            }
    }
}
