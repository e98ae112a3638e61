/*
 * Wraps the Retrofit service for the privileged account list, holding the proxy from HttpEngine in
 * a lazyFast delegate and returning its Observable unchanged.
 */
package com.cyvarel.live.base.biz.account.service

import com.cyvarel.live.base.biz.account.OfficialAccountJson
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.net.HttpEngine
import rx.Observable

class OfficialAccountConfigApi {

    private val configService by lazyFast { HttpEngine.createAPI(OfficialAccountConfigService::class.java) }

    fun queryOfficialAccount(): Observable<List<OfficialAccountJson>> = configService.queryOfficialAccount()

}
