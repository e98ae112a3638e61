/*
 * Retrofit interface for the sign-up endpoints. Each method POSTs its JSONObject body to a
 * SignUpServer path and emits the response as the declared type. The paths must stay const values,
 * because annotation arguments have to be compile-time constants.
 */
package com.cyvarel.live.base.biz.account.service

import com.cyvarel.live.roomsdk.bean.acct.signup.SignUpHomePendantJson
import com.cyvarel.live.roomsdk.bean.acct.signup.SignUpHotExchangesJson
import com.cyvarel.live.roomsdk.bean.acct.signup.SignUpResultJson
import com.cyvarel.live.roomsdk.bean.acct.signup.SignUpTasksJson
import com.cyvarel.live.roomsdk.bean.other.EmptyJson
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.POST
import rx.Observable

interface SignUpService {

    /**
     * Method names do not match the path segments; this one posts to the corner path.
     */
    @POST(value = SignUpServer.SIGN_UP_HOME_PENDANT)
    fun getSignUpIndexPendant(@Body json: JSONObject): Observable<SignUpHomePendantJson>

    @POST(value = SignUpServer.SIGN_UP_HOT_EXCHANGES)
    fun signUpHotChanges(@Body json: JSONObject): Observable<SignUpHotExchangesJson>

    @POST(value = SignUpServer.SIGN_UP_REMINDER)
    fun setSignUpReminder(@Body json: JSONObject): Observable<EmptyJson>

    @POST(value = SignUpServer.SIGN_UP)
    fun signUp(@Body json: JSONObject): Observable<SignUpResultJson>

    @POST(value = SignUpServer.SIGN_UP_TASKS)
    fun getSignUpTasks(@Body json: JSONObject): Observable<SignUpTasksJson>

}
