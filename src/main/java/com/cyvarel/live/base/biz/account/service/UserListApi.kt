/*
 * Fetches the contact count by posting an empty JSONObject through a UserListService proxy from
 * HttpEngine. The Observable is Retrofit's, so the request runs on subscription.
 */
package com.cyvarel.live.base.biz.account.service

import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.net.HttpEngine
import com.cyvarel.live.roomsdk.bean.acct.ContactCountJson
import org.json.JSONObject
import rx.Observable

class UserListApi {

    private val userListService by lazyFast { HttpEngine.createAPI(UserListService::class.java) }

    fun getContactCount(): Observable<ContactCountJson> {
        val obj = JSONObject()

        return userListService.getContactCount(obj)
    }

}
