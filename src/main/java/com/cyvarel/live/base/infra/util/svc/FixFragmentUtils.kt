/*
 * Only on API 28 and 29, sets the bundle's class loader, and that of each nested bundle under the
 * saved-state registry key, to the context's loader. Other versions and a null bundle are left
 * unchanged.
 */
package com.cyvarel.live.base.infra.util.svc

import android.content.Context
import android.os.Build
import android.os.Bundle

object FixFragmentUtils {

    fun interceptClassLoader(context: Context, bundle: Bundle?) {
        bundle ?: return
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.Q && Build.VERSION.SDK_INT != Build.VERSION_CODES.P) {
            return
        }
        bundle.classLoader = context.classLoader
        bundle.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key")
            ?.apply {
                this.keySet()?.forEach {
                    (this.get(it) as? Bundle)?.apply { this.classLoader = context.javaClass.classLoader }
                }
            }
    }
}
