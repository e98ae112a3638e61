/*
 * Lazily builds one shared GooglePayHelper and asks it to search payment results, but only when
 * VariantsWorker.isMiGuoApp() is false; destroy releases it so the next search makes a fresh
 * helper.
 */
package com.cyvarel.live.app.biz.pay

import android.app.Activity

import com.cyvarel.live.base.infra.workers.variant.VariantsWorker

object GooglePaySearchHelper {

    private var mGooglePay: GooglePayHelper? = null

    fun searchGooglePayResult(activity: Activity) {
        if (!VariantsWorker.isMiGuoApp()) {
            if (null == mGooglePay) {
                mGooglePay = GooglePayHelper()
            }
            mGooglePay?.searchResult(activity)
        }
    }

    fun destroy() {
        mGooglePay?.destroy()
        mGooglePay = null
    }
}
