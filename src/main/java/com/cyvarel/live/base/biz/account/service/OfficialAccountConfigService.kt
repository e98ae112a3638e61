/*
 * Retrofit POST endpoint for the privileged account list, taking no body; its path is a companion
 * constant, so it can be used in the annotation.
 */
package com.cyvarel.live.base.biz.account.service

import com.cyvarel.live.base.biz.account.OfficialAccountJson
import retrofit2.http.POST
import rx.Observable

interface OfficialAccountConfigService {


    @POST(value = queryOfficialAccount)
    fun queryOfficialAccount(): Observable<List<OfficialAccountJson>>


    companion object {

        const val queryOfficialAccount = "/live/account/get_all_privileged_white"

    }

}
