/*
 * Stores two boolean flags in one Preferences DataStore owned by the Context and exposes each as a
 * Flow. Each flag has a suspend save method that writes it through edit, and a getter that maps
 * the shared data stream to that flag. A getter falls back to false when the key is unset or when
 * reading fails with an IOException.
 */
package com.cyvarel.live.roomsdk.room.biz.room.privateroom

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/**
 * A corrupted file is replaced with empty preferences, so both getters then emit false.
 */
private val Context.privateRoomPf: DataStore<Preferences> by preferencesDataStore(
    name = "private_room_data_store_pf",
    corruptionHandler = ReplaceFileCorruptionHandler(
        produceNewData = { emptyPreferences() }
    )
)

class PrivateRoomHelper {
    // edit suspends until the write is stored, after which collectors of the matching getter
    // receive the new value.
    suspend fun saveNewFeatureFirstPopup(ctx: Context, bean: Boolean) {
        ctx.privateRoomPf.edit { settings ->
            settings[PrivateRoomPreferencesConst.P_NEW_FEATURES_FIRST_POPUP] = bean
        }
    }

    fun getNewFeatureFirstPopup(ctx: Context): Flow<Boolean> = ctx.privateRoomPf.data
        .catch { exception ->
            if (exception is IOException) {
                // A read IOException becomes empty preferences, so collectors get false instead of
                // an error.
                emit(emptyPreferences())
            } else {
                // Any other exception reaches the collector.
                throw exception
            }
        }
        .map { preferences ->
            preferences[PrivateRoomPreferencesConst.P_NEW_FEATURES_FIRST_POPUP] ?: false
        }

    suspend fun saveDurationGiftFirstTimeFlag(ctx: Context, bean: Boolean) {
        ctx.privateRoomPf.edit { settings ->
            settings[PrivateRoomPreferencesConst.P_GET_DURATION_GIFT_FIRST_TIME] = bean
        }
    }

    // Unset key maps to false.
    fun getDurationGiftFirstTimeFlag(ctx: Context): Flow<Boolean> = ctx.privateRoomPf.data
        .catch { exception ->
            if (exception is IOException) {
                emit(emptyPreferences())
            } else {
                throw exception
            }
        }
        .map { preferences ->
            preferences[PrivateRoomPreferencesConst.P_GET_DURATION_GIFT_FIRST_TIME] ?: false
        }

}
