/*
 * Routes URIs to Activity targets. Each added authority/path pattern goes into an Android
 * UriMatcher under a fresh match code, and that code also keys its Component in a SparseArray.
 * Lazy registers add their routes on the first match after they are added. Only URIs whose scheme
 * is in schemes, which callers fill, reach the matcher, and resolveJumpIntent turns the matched
 * Component into an Intent.
 */
package com.cyvarel.live.roomsdk.room.sdk.internal.scheme

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.UriMatcher
import android.net.Uri
import android.util.SparseArray
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

open class SchemeDispatch: UriDispatch {

    companion object {

        /**
         * Shared by all instances and only ever incremented. The first code is 1, so no code
         * equals NO_MATCH (-1).
         */
        private var match_code_ref = 0

        @JvmStatic
        fun genMatchCode(): Int {
            match_code_ref += 1
            return match_code_ref
        }
    }

    val schemes = hashSetOf<String>()
    val matcher: UriMatcher = UriMatcher(UriMatcher.NO_MATCH)

    private val components = SparseArray<Component>()
    val registers = CopyOnWriteArrayList<SchemeDispatchLazyRegister>()
    var registersChanged = AtomicBoolean(true)

    fun addRegister(register: SchemeDispatchLazyRegister) {
        if (registers.contains(register)) {
            return
        }

        registers.add(register)
        registersChanged.set(true)
    }

    fun removeRegister(register: SchemeDispatchLazyRegister) {
        registers.remove(register)
    }

    /**
     * If any register was added since the last check, this runs every register, including ones
     * already run, and then clears the flag. match calls it before each matcher lookup.
     */
    fun checkRegisters() {
        if (registersChanged.get()) {
            registers.forEach { it.onRegister(this) }
            registersChanged.set(false)
        }
    }

    /**
     * A Uri with a null path is ignored. The authority may be null.
     */
    fun addURI(uri: Uri, activity: Class<out Activity>) {
        if (uri.path != null) {
            addURI(uri.authority, uri.path!!, activity)
        }
    }

    fun addURI(uri: Uri, componentName: ComponentName) {
        if (uri.path != null) {
            addURI(uri.authority, uri.path!!, componentName)
        }
    }


    fun addURI(authority: String?, path: String, clazz: Class<out Activity>) {
        val matchCode = genMatchCode()
        matcher.addURI(authority, path, matchCode)
        components.put(matchCode, ComponentActivityImpl(activityClass = clazz))
    }

    fun addURI(authority: String?, path: String, componentName: ComponentName) {
        val matchCode = genMatchCode()
        matcher.addURI(authority, path, matchCode)
        components.put(matchCode, ComponentActivityImpl(componentName = componentName))
    }

    fun match(uri: Uri?): Int {
        return if(null == uri || !schemes.contains(uri.scheme)) {
            UriMatcher.NO_MATCH
        } else {
            checkRegisters()
            matcher.match(uri)
        }
    }

    override fun resolveJumpIntent(context: Context?, uri: Uri, intent: Intent?): Intent? {
        val matchCode = match(uri)
        if (matchCode != UriMatcher.NO_MATCH) {
            val component = components[matchCode]
            if (component != null) {
                // 需要保留透传 intent 数据，如果需要使用 Intent。resolveIntent(context, null)
                val jumpIntent = component.resolveIntent(context, intent)
                // A null from resolveIntent is returned as is. Otherwise the action and data are
                // overwritten with ACTION_VIEW and the matched uri.
                return if (jumpIntent != null) {
                    // 设置 Intent.setAction(Intent.ACTION_VIEW) 和 intent.setData(uri) 看业务需要，不要在 resolveIntent 中设置
                    jumpIntent.action = Intent.ACTION_VIEW
                    jumpIntent.data = uri
                    jumpIntent
                } else {
                    jumpIntent
                }
            }
        }
        return null
    }

}
