/*
 * Builds JSON request bodies for the sign-up endpoints and passes them to a SignUpService proxy
 * from HttpEngine. Each Observable comes straight from Retrofit, so the request runs when it is
 * subscribed and failures reach the subscriber.
 */
package com.cyvarel.live.base.biz.account.service

import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.net.HttpEngine
import com.cyvarel.live.roomsdk.bean.acct.signup.SignUpHomePendantJson
import com.cyvarel.live.roomsdk.bean.acct.signup.SignUpHotExchangesJson
import com.cyvarel.live.roomsdk.bean.acct.signup.SignUpResultJson
import com.cyvarel.live.roomsdk.bean.acct.signup.SignUpTasksJson
import com.cyvarel.live.roomsdk.bean.other.EmptyJson
import org.json.JSONObject
import rx.Observable

class SignUpApi {

    private val signUpService by lazyFast { HttpEngine.createAPI(SignUpService::class.java) }

    fun getSignUpIndexPendant(): Observable<SignUpHomePendantJson> {
        // An empty object is sent rather than nothing because the service method declares a @Body,
        // which Retrofit refuses to take as null.
        return signUpService.getSignUpIndexPendant(JSONObject())
    }

    fun signUpHotChanges(): Observable<SignUpHotExchangesJson> {
        return signUpService.signUpHotChanges(JSONObject())
    }

    fun setSignUpReminder(remind: Boolean): Observable<EmptyJson> {
        // This is the only sign-up call with a non-empty body; setSignUpReminder(false) posts
        // {"remind":false}.
        return signUpService.setSignUpReminder(JSONObject().apply {
            put("remind", remind)
        })
    }

    fun signUp(): Observable<SignUpResultJson> {
        return signUpService.signUp(JSONObject())
    }

    fun getSignUpTasks(): Observable<SignUpTasksJson> {
        return signUpService.getSignUpTasks(JSONObject())
    }

}
