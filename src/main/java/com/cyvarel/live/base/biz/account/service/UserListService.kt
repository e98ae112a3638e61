/*
 * Retrofit interface that POSTs a JSON body to the contact-count path and parses the reply into
 * ContactCountJson.
 */
package com.cyvarel.live.base.biz.account.service

import com.cyvarel.live.roomsdk.bean.acct.ContactCountJson
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.POST
import rx.Observable

interface UserListService {


    @POST(UserListServer.CONTACT_COUNT)
    fun getContactCount(@Body json: JSONObject): Observable<ContactCountJson>


}
