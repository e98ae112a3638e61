/*
 * Keeps on/off flags for animation effects as booleans in a Preferences DataStore. Callers turn
 * one of the string names below into a key with getBooleanKey, write it with saveBoolean, and read
 * it back synchronously with getBooleanScope. Because saves run in a launched coroutine, a read
 * made right after a save may still see the old value.
 */
package com.cyvarel.live.roomsdk.room.infra.utils

import android.content.Context
import androidx.datastore.core.DataStore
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
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

object AnimEffectDsp {
    const val KEY_ENTER_ANIM_SHOW_TAG = "key_enter_anim_show_tag"
    const val KEY_GIFT_ANIM_SHOW_TAG = "key_gift_anim_show_tag"
    const val KEY_LIGHT_UP_SHOW_TAG = "key_light_up_show_tag"

    const val KEY_TICKET_ANIM_SHOW_TAG = "key_ticket_anim_show_tag"
    const val KEY_MUSICIAN_SHOW_TAG = "key_musician_show_tag"

    // Preferences store; a corrupted file is replaced with empty preferences
    private val Context.animPf: DataStore<Preferences> by preferencesDataStore(
        name = "anim_effect_store_pf",
        corruptionHandler = ReplaceFileCorruptionHandler(
            produceNewData = {
                emptyPreferences()
            }
        )
    )

    fun getBooleanKey(key: String): Preferences.Key<Boolean> {
        return booleanPreferencesKey(key)
    }

    fun saveBoolean(ctx: Context, key: Preferences.Key<Boolean>, boo: Boolean) {
        // Only a BaseActivity supplies the coroutine scope; for any other Context the call does
        // nothing and the flag is not saved.
        if (ctx is BaseActivity) {
            // The write is tied to the activity lifecycle, so it can be cancelled if the activity
            // is destroyed before the edit finishes.
            ctx.lifecycleScope.launch {
                saveBooleanScope(ctx, key, boo)
            }
        }
    }

    private suspend fun saveBooleanScope(ctx: Context, key: Preferences.Key<Boolean>, boo: Boolean) {
        ctx.animPf.edit { settings ->
            settings[key] = boo
        }
    }

    /**
     * runBlocking holds the calling thread, main thread included, until the store yields its first
     * value.
     */
    fun getBooleanScope(ctx: Context, key: Preferences.Key<Boolean>): Boolean = runBlocking {
        val valFlow: Flow<Boolean> = ctx.animPf.data
            .catch {
                // A read failure counts as an empty store, so the flag reads as false; any other
                // error reaches the caller.
                if (it is IOException) {
                    emit(emptyPreferences())
                } else {
                    throw it
                }
            }
            .map {
                // A flag that was never saved reads as false.
                it[key] ?: false
            }
        valFlow.first()
    }
}
