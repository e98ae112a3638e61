/*
 * Stores and reads boolean and string values in one Preferences DataStore file, reached from any
 * Context through an extension delegate. Writes are launched in the activity's lifecycleScope and
 * not awaited, while reads block the caller with runBlocking until the first snapshot arrives. A
 * read made right after a save may therefore still return the earlier value.
 */
package com.cyvarel.live.base.biz.utils

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import androidx.lifecycle.lifecycleScope
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import java.io.IOException
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

object DspUtils {

    private var pds: DataStore<Preferences>? = null
    //全局主库，文件损坏时以空数据替换
    private val Context.mainPds: DataStore<Preferences> by preferencesDataStore(
        name = "app_main_store",
        corruptionHandler = ReplaceFileCorruptionHandler(
            produceNewData = {
                emptyPreferences()
            }
        )
    )

    /**
     * Lets callers build a key once and pass it to getBooleanScope.
     */
    fun getBooleanKey(key: String): Preferences.Key<Boolean>{
        return booleanPreferencesKey(key)
    }

    fun saveBoolean(
        ctx:Context,
        key: String,
        b: Boolean
    ){
        // Only a BaseActivity context gets a write; any other Context, such as an Application, is
        // ignored without error.
        if(ctx is BaseActivity){
            // The edit runs in the activity's lifecycleScope, so it is cancelled if the activity
            // is destroyed before it completes.
            ctx.lifecycleScope?.launch {
                saveBooleanScope(ctx, booleanPreferencesKey(key), b)
            }
        }
    }

    fun saveString(
        ctx:Context,
        key: String,
        content: String
    ){
        if(ctx is BaseActivity){
            ctx.lifecycleScope?.launch {
                saveStringScope(ctx, stringPreferencesKey(key), content)
            }
        }
    }

    fun getBoolean(
        ctx:Context,
        key: String
    ):Boolean{
        // An absent key reads as false.
        return getBoolean(ctx, key, false)
    }

     fun getBoolean(
        ctx:Context,
        key: String,
        def: Boolean
    ):Boolean{
        return getBooleanScope(ctx, booleanPreferencesKey(key), def)
    }

    fun getString(
        ctx:Context,
        key: String
    ): String {
        return getStringScope(ctx, stringPreferencesKey(key))
    }

    private suspend fun saveBooleanScope(
        ctx: Context,
        key: Preferences.Key<Boolean>,
        value: Boolean
    ) {
        // edit suspends until the change is written to the file.
        ctx.mainPds.edit {
            it[key] = value
        }
    }

    private suspend fun saveStringScope(
        ctx: Context,
        key: Preferences.Key<String>,
        content: String
    ){
        ctx.mainPds.edit {
            it[key] = content
        }
    }

    fun getBooleanScope(
        ctx:Context,
        key: Preferences.Key<Boolean>
    ): Boolean {
        return getBooleanScope(ctx, key, false)
    }

    fun getBooleanScope(
        ctx:Context,
        key: Preferences.Key<Boolean>,
        def: Boolean
    ): Boolean{
        // runBlocking blocks the calling thread, including the main thread, until the first
        // snapshot has been read.
        return runBlocking {
            ctx.mainPds.data.catch {
                // An IOException while reading becomes empty preferences, so the call returns def
                // instead of throwing; any other error reaches the caller.
                if (it is IOException) {
                    emit(emptyPreferences())
                } else {
                    throw it
                }
            }.map {
                it[key] ?: def
            }.first()
        }
    }

    fun getStringScope(
        ctx:Context,
        key: Preferences.Key<String>
    ): String {
        return runBlocking {
            ctx.mainPds.data.catch {
                if (it is IOException) {
                    emit(emptyPreferences())
                } else {
                    throw it
                }
            }.map {
                // A missing key and a failed read both give "", which cannot be told apart from a
                // stored empty string.
                it[key] ?: ""
            }.first()
        }
    }

}
