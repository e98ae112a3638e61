/*
 * Stores a region code fetched from the account API and, in a separate call, switches the app's
 * Chinese script. fetchIsMainland writes the server's country string into a private field that
 * starts as the literal "null". getKeyOfArea and getPlaceOfOrigin read that field, so they report
 * AREA_NULL until a fetch succeeds. getLanguageByService runs in the current activity's lifecycle
 * scope and invokes its callback on both success and error.
 */
package com.cyvarel.live.base.infra.util.contentregion

import android.content.Context
import com.cyvarel.live.base.infra.language.LanguageHelper
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.rxjava.yourLaunch2
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.util.json.obtainString
import com.cyvarel.live.util.log.HyLog
import java.util.Locale
import kotlinx.coroutines.launch

/**
 *  地区识别：由服务端返回的地区判断国内/境外，
 *  并按服务端返回的语言切换简体或繁体中文
 */
object AreaIdentificationHelper {
    const val TAG = "AreaIdentification"

    private const val AREA_CN = "cn"
    private const val AREA_OV = "ov"
    /**
     * The literal string "null", not a Kotlin null, so it is matched by string equality.
     */
    const val AREA_NULL = "null"

    //默认区域为null
    private var country = AREA_NULL

    /**
     * Lowercasing first means "CN" or "Cn" also count as mainland.
     */
    private fun checkIsMainland() = country.lowercase(Locale.getDefault()) == AREA_CN

    private fun checkIsOverseas() = country.lowercase(Locale.getDefault()) == AREA_OV

    fun getPlaceOfOrigin() = country

    /**
     * On error, the stored country keeps its previous value. A null body or a missing "country"
     * key resets it to AREA_NULL.
     */
    fun fetchIsMainland(context: Context) {
        val disposable = ApiServiceUtil.gAccountApi.isMainland()
        yourLaunch2(
            context,
            disposable,
            onError = {
                HyLog.d(TAG, "fetchIsMainland() error ${it?.message}", true)
                ToastUtil.showShort(it)
            },
            onSuccess = {
                country = it?.obtainString("country") ?: AREA_NULL
                HyLog.d(TAG, "$it，country $country", true)
            }
        )
    }

    /**
     * Overseas is tested first, and anything other than cn or ov gives "null". For example, "OV"
     * gives "ov" and "jp" gives "null".
     */
    fun getKeyOfArea(): String {
        return if (checkIsOverseas()) {
            AREA_OV
        } else if (checkIsMainland()) {
            AREA_CN
        } else {
            AREA_NULL
        }
    }

    /**
     * If there is no current activity or it has no lifecycle scope, nothing is launched and the
     * callback is never called.
     */
    fun getLanguageByService(callback: () -> Unit) {
        val activity = ActivityInstanceUtils.getCurrentActivity()
        getLifecycleCoroutineScope(activity)?.let { scope ->
             scope.launch {
                 ApiServiceUtil.gAccountApi
                     .checkMainland()
                     .getResult()
                     .onSuccess {
                         // A null body skips the language switch, but the callback below still
                         // runs.
                         it?.let {
                             // Only the exact string "simple" selects simplified Chinese; any
                             // other value, including null, switches to traditional.
                             if (it.language == "simple") {
                                 LanguageHelper.getInstance().switchLanguage(activity, "简体中文", false, false)
                             } else {
                                 LanguageHelper.getInstance().switchLanguage(activity, "繁體中文", false, false)
                             }
                         }
                         callback.invoke()
                     }
                     .onError {
                         // On failure the callback runs before the error is logged, and the
                         // language is left unchanged.
                         callback.invoke()
                         HyLog.d(TAG, "getLanguage() error ${it.message}", true)
                     }
            }
        }
    }
}
