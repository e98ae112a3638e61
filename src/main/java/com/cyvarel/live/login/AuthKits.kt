/*
 * Routes a sign-in request to the provider kit picked by a login type, and remembers that kit so
 * later activity results and release calls reach it. signInWith attaches the optional report
 * listener to the chosen provider before starting the sign-in. The caller's Activity must then
 * pass its onActivityResult through here. The error-code constants tag the exceptions each
 * provider raises.
 */
package com.cyvarel.live.login

import android.app.Activity
import android.content.Intent
import androidx.core.util.Supplier
import com.cyvarel.live.util.log.HyLog
import io.reactivex.Observable

const val TAG = "WfLoginKit"
const val ONE_AUTH_ERROR_CODE_GOOGLE = "50101"
const val ONE_AUTH_ERROR_CODE_FACEBOOK = "50102"
const val ONE_AUTH_ERROR_CODE_LINE = "50103"
const val ONE_AUTH_ERROR_CODE_TIKTOK = "50104"

object AuthKits {

    /**
     * Supplier of the kit picked by the latest signInWith. It is null before any sign-in and after
     * release, and then onActivityResult and release do nothing.
     */
    private var current: Supplier<out AuthKit>? = null

    fun signInWith(
        activity: Activity, loginType: String = "",
        callback: AuthCallback?,
        report: AuthKitReport? = null
    ) {
        val supplier: Supplier<out AuthKit>
        when {
            loginType.equals(AuthType.GOOGLE, ignoreCase = true) -> {
                supplier = googleSupplier()
                (supplier.get() as GoogleAuthImpl?)?.authKitReport = report
            }
            loginType.equals(AuthType.FACEBOOK, ignoreCase = true) -> {
                supplier = facebookSupplier()
                FacebookAuthImpl.authKitReport = report
            }
            loginType.equals(AuthType.LINE, ignoreCase = true) -> {
                supplier = lineSupplier()
                LineAuthImpl.authKitReport = report
            }
            loginType.equals(AuthType.TIKTOK, ignoreCase = true) -> {
                supplier = tiktokSupplier()
                TikTokAuthImpl.authKitReport = report
            }
            else -> {
                // Any unmatched type, including the default empty string, falls back to Facebook;
                // for example "twitter" and "" both reach FacebookAuthImpl.
                supplier = facebookSupplier()
                FacebookAuthImpl.authKitReport = report
            }
        }
        current = supplier
        current?.get()?.signInWith(activity, callback)
    }

    /**
     * Signs out of Facebook, Google and Line in turn, whichever kit was last used.
     */
    fun signOut() {
        HyLog.i("WfLogin", "AuthKits logout", true)
        FacebookAuthImpl.signOut()
        GoogleAuthImpl.signOut()
        LineAuthImpl.signOut()
    }

    fun onActivityResult(
        activity: Activity,
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        current?.get()?.onActivityResult(activity, requestCode, resultCode, data)
    }

    fun requestGender(activity: Activity): Observable<List<String>> {
        return Observable.just(listOf())
    }

    fun release() {
        // Lets the current kit drop its listeners, then forgets it, so a second call does nothing.
        current?.get()?.release()
        current = null
    }

    private fun facebookSupplier(): Supplier<FacebookAuthImpl> {
        return Supplier {
            return@Supplier FacebookAuthImpl
        }
    }

    private fun googleSupplier(): Supplier<GoogleAuthImpl> {
        return Supplier {
            return@Supplier GoogleAuthImpl.getInstance()
        }
    }

    private fun lineSupplier(): Supplier<LineAuthImpl> {
        return Supplier {
            LineAuthImpl
        }
    }

    private fun tiktokSupplier(): Supplier<TikTokAuthImpl> {
        return Supplier {
            TikTokAuthImpl
        }
    }
}
