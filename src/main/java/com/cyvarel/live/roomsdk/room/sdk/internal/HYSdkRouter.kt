/*
 * Routes a Uri to a screen. Web links open in WebDispatchActivity, the "hiya" scheme is passed to
 * SchemeUtilsProxy, and any other Uri is resolved to an Intent by XLVSSchemeDispatch. Loading the
 * object runs the init block, which registers the SDK's two in-app paths with that dispatcher
 * before any navigation call resolves them.
 */
package com.cyvarel.live.roomsdk.room.sdk.internal

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.roomsdk.room.sdk.internal.dispatch.HostAppDispatchImplActivity
import com.cyvarel.live.roomsdk.room.sdk.internal.dispatch.WebDispatchActivity
import com.cyvarel.live.roomsdk.room.sdk.internal.scheme.SchemeDispatch
import com.cyvarel.live.roomsdk.room.sdk.internal.scheme.SchemeDispatchLazyRegister
import com.cyvarel.live.roomsdk.room.sdk.internal.scheme.XLVSSchemeDispatch

object HYSdkRouter {
    private val scheme = XLVSSchemeDispatch

    init {
        initSchemeUriDispatch()
    }

    /**
     * Adds a register whose onRegister callback fills the dispatch table with the two URI patterns
     * below.
     */
    fun initSchemeUriDispatch() {
        scheme.addRegister(object : SchemeDispatchLazyRegister {

            override fun onRegister(dispatch: SchemeDispatch) {
                // Both paths sit under HOST_YOUYISIA: web pages open in WebDispatchActivity, the
                // host app's pages through HostAppDispatchImplActivity.
                dispatch.addURI(
                    XLVSSchemeDispatch.HOST_YOUYISIA,
                    "/web/open_url",
                    WebDispatchActivity::class.java
                )
                dispatch.addURI(
                    XLVSSchemeDispatch.HOST_YOUYISIA,
                    "/hostapp/*",
                    HostAppDispatchImplActivity::class.java
                )
            }

        })
    }

    /**
     * navigation to other activity;
     * @param isOuter sdk之外的跳转
     *
     */
    @JvmOverloads
    fun navigation(context: Context, uri: Uri, isOuter: Boolean = false): Boolean {
        // Matching uses only the scheme. A Uri with no scheme gives null, matches neither set and
        // falls through to dispatch resolution.
        if (setOf("http", "https").contains(uri.scheme)) {
            WebDispatchActivity.open(context, uri)
            return true
        }
        if (setOf("hiya").contains(uri.scheme)) {
            SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(context, uri.toString())
            return true
        }
        // resolveStartContext returns its argument unchanged, so isOuter does not change which
        // context starts the activity.
        val startContext = if (isOuter) {
            resolveStartContext(context)
        } else {
            context
        }

        // An unregistered Uri resolves to null, so navigation returns false without starting
        // anything.
        val startIntent =
            XLVSSchemeDispatch.resolveJumpIntent(startContext, uri, null)
                ?: return false
        // A non-activity context needs a new task to start an activity
        if (startContext !is Activity) {
            startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // A true result means an intent was started, not that the target screen handled it.
        startContext.startActivity(startIntent)
        return true
    }

    fun resolveStartContext(context: Context): Context {
        return context
    }
}
