/*
 * Fetches the annual benefits entrance data, passing the visibility flag into the request, and
 * hands a non-null result to the callback on the main thread.
 */
package com.cyvarel.live.base.biz.annual

import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.progressSubscribe
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.roomsdk.bean.room.AnnualBenefitsEntranceJson
import rx.schedulers.Schedulers

object AnnualRechargeHelper {

    fun getAnnualEntrance(isVisibleToUser:Boolean,callback: (AnnualBenefitsEntranceJson)-> Unit) {
        ApiServiceUtil.gSettingApi.annualBenefitsEntry(isVisibleToUser).subscribeOn(Schedulers.io())
            .mainThread()
            .progressSubscribe({
                // A null result is dropped and errors are only printed, so the callback may never
                // run.
                it?.let { callback(it) }
            }, false, { e: Throwable ->
                e.printStackTrace()
            })
    }

}
