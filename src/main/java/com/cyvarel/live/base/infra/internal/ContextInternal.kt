/*
 * Keeps the application context and Application for the SDK, filling them from whatever Context a
 * caller supplies. checkInitContext caches the first application context it sees, initialises
 * XLApplicationBase from the first context that resolves to an Application, then passes that
 * Application to AppBasicController, ApplicationNetWorkRef and ROM. The getters read the cache
 * first and fall back to XLApplicationBase, so they return null until initialisation has happened.
 */
package com.cyvarel.live.base.infra.internal

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import com.cyvarel.live.base.net.util.ApplicationNetWorkRef
import com.cyvarel.live.util.room.proxy.common.AppBasicController
import com.cyvarel.live.util.statusbar.ROM
import com.xl.basic.coreutils.application.XLApplicationBase
import kotlin.jvm.JvmStatic

internal class ContextInternal {

    companion object {

        /**
         * Set once by checkInitContext and never overwritten, so later callers with different
         * contexts do not replace it.
         */
        private var applicationContext: Context? = null

        @JvmStatic
        fun checkInitContext(context: Context?) {
            if (context != null) {
                if (applicationContext == null) {
                    applicationContext = context.applicationContext
                }
                // Tries the context itself, then its applicationContext, then a ContextWrapper's
                // base. A context matching none of these leaves XLApplicationBase uninitialised.
                if (XLApplicationBase.getApplication() == null) {
                    if (context is Application) {
                        XLApplicationBase.init(context)
                    } else if (context.applicationContext is Application) {
                        XLApplicationBase.init(context.applicationContext as Application)
                    } else if (context is ContextWrapper && context.baseContext is Application) {
                        XLApplicationBase.init(context.baseContext as Application)
                    }
                }
                // Runs on every call, even when XLApplicationBase was already set, so the three
                // dependents are reassigned each time.
                val app = XLApplicationBase.getApplication()
                if (app != null) {
                    AppBasicController.instance = app
                    ApplicationNetWorkRef.initApplicationRef(app)
                    ROM.initContext(app)
                }
            }
        }

        @JvmStatic
        fun onCreateApplication(applicationContext: Application) {
            checkInitContext(applicationContext)

        }

        @JvmStatic
        fun attachBaseContext(baseApplicationContext: Context?) {
            if (baseApplicationContext != null) {
                XLApplicationBase.attachBaseContext(baseApplicationContext)
            }
        }
        /**
         * try get application.
         * 获取不到返回null
         */
        @JvmStatic
        fun getApplication(): Application? {
            return XLApplicationBase.getApplication()
        }

        /**
         * try get application context.
         * 获取不到返回null
         */
        @JvmStatic
        fun getApplicationContext(): Context? {
            if (applicationContext != null) {
                return applicationContext
            }
            return XLApplicationBase.getApplicationContext()
        }

        // 实在拿不到HYSDK的applicationcontext了，则允许外部传递进来的context进行兜底
        @JvmStatic
        fun getApplicationContext(context: Context?): Context? {
            // Prefers the stored Application. Only when none exists does it use the passed
            // context's application context, and it returns null if both are missing.
            return getApplication()
                ?: if (context != null) context.applicationContext else null
        }
    }
}
