/*
 * Caches the official-account list in a companion field and checks mids against it. startConfig
 * queries OfficialAccountConfigApi on the io scheduler and replaces the cache on success;
 * isOfficial reads the cache and, while it is missing or empty, starts that query and answers
 * false.
 */
package com.cyvarel.live.base.biz.account

import com.cyvarel.live.base.biz.account.service.OfficialAccountConfigApi
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.progressSubscribe
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.util.log.HyLog
import rx.schedulers.Schedulers

class OfficialAccountConfigUtils {

    companion object {

        /**
         * Shared by both methods; null until a query succeeds, or after a query returns null.
         */
        private var mOfficialList :OfficialAccountLocalJson ?=null

        fun startConfig() {
            HyLog.d(TAG, "startConfig")
            OfficialAccountConfigApi().queryOfficialAccount()
                .subscribeOn(Schedulers.io())
                .mainThread()
                .progressSubscribe(onNext = {
                    mOfficialList = if (it !=null){
                        // A null result clears the cache, so the next isOfficial call queries
                        // again.
                        OfficialAccountLocalJson(System.currentTimeMillis(),it)
                    }else{
                        null
                    }

                }, cancelable = true, onError = {
                    HyLog.d(TAG, it.message)
                })
        }

        /**
         * @return  是否为官方账号；列表为空时先去下载
         */
        fun isOfficial(mid: Long?): Boolean {
            // A null mid or the current user's own mid is never official.
            if (mid != null && !AccountManager.getInstance().isSelf(mid)) {
                mOfficialList?.list?.let {list->
                    if (list.isNullOrEmpty()){
                        //下载
                        startConfig()

                        return false
                    }

                    // A linear scan; the first matching mid returns true.
                    list.forEach {
                        if (mid!= null && it.mid ==mid){
                            HyLog.d(TAG,"user $mid is official account")
                            return true
                        }
                    }

                    return false
                }?: kotlin.run {
                    //下载
                    startConfig()

                    return false
                }
            }

            return false
        }
    }


}
