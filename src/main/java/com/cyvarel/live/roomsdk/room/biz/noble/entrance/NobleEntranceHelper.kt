package com.cyvarel.live.roomsdk.room.biz.noble.entrance

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * A corrupt file is replaced with empty preferences, so reads return defaults instead of failing.
 */
private val Context.noblePf: DataStore<androidx.datastore.preferences.core.Preferences> by preferencesDataStore(
    name = "noble_entrance_data_store_pf",
    corruptionHandler = ReplaceFileCorruptionHandler(
        produceNewData = { emptyPreferences() }
    )
)
