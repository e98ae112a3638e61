/*
 * Reports the user's language to the server when the stored key differs from the current
 * id-plus-language key, or when the id changed or was never stored. The last id is saved on every
 * call. The key itself is saved only after a successful request, so a failed request is tried
 * again on the next call.
 */
package com.cyvarel.live.base.infra.language

import android.content.Context
import com.cyvarel.live.base.biz.utils.DspUtils
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import rx.schedulers.Schedulers

object LanguageUpload {


    const val NATIVE_LANGUAGE_KEY = "native_language"
    const val NATIVE_LAST_MID = "last_mid"

    fun uploadLanguageChange(context: Context, mid:Long) {
        val cacheValue = getCacheValue(context,mid)
        val lastMid = DspUtils.getString(context, NATIVE_LAST_MID).toLongOrNull()
        if (cacheValue != DspUtils.getString(context, NATIVE_LANGUAGE_KEY)
                || lastMid == null || mid != lastMid) {
            ApiServiceUtil.gLiveApi.userLanguage()
                    ?.subscribeOn(Schedulers.io())
                    ?.mainThread()
                    ?.subscribe({
                        val activity = ActivityInstanceUtils.getCurrentActivity()
                        if (activity != null) {
                            DspUtils.saveString(activity, NATIVE_LANGUAGE_KEY,cacheValue)
                        }
                    }, {})
        }
        DspUtils.saveString(context, NATIVE_LAST_MID, mid.toString())

    }

    /**
     * Example: mid 42 gives "42_" followed by the country-language text, so a change of either the
     * id or the language changes the key.
     */
    fun getCacheValue(context: Context, mid: Long):String{
        val sb = StringBuilder()
        sb.append(mid)
        sb.append("_")
        sb.append(LanguageHelper.getInstance().getCountryLanguage(context))
        return sb.toString()
    }
}
