/*
 * Adds the two scheme constants to the inherited dispatcher and registers paths on one fixed host;
 * both isXLVSDeepLink checks match on the scheme only, whatever the host or path.
 */
package com.cyvarel.live.roomsdk.room.sdk.internal.scheme

import android.app.Activity
import android.content.ComponentName
import android.net.Uri

object XLVSSchemeDispatch : SchemeDispatch() {

    @JvmStatic
    val SCHEME_XLVSPW = "xlvspw"

    @JvmStatic
    val SCHEME_XLVSPP = "xlvspp"

    @JvmStatic
    val HOST_YOUYISIA = "live-host.example"

    val xlvsSchemes: Set<String> = setOf(SCHEME_XLVSPW, SCHEME_XLVSPP)

    init {
        // Runs on first access of the object, so the schemes are already added before any register
        // call reaches addURI.
        schemes.addAll(xlvsSchemes)
    }

    @JvmStatic
    fun isXLVSDeepLink(uri: Uri?): Boolean {
        return uri != null && xlvsSchemes.contains(uri.scheme)
    }

    @JvmStatic
    fun isXLVSDeepLink(uri: String?): Boolean {
        return uri != null && isXLVSDeepLink(Uri.parse(uri))
    }

    fun register(path: String, activity: Class<out Activity>) {
        addURI(HOST_YOUYISIA, path, activity)
    }

    fun register(path: String, componentName: ComponentName) {
        addURI(HOST_YOUYISIA, path, componentName)
    }
}
