/*
 * Declares the Retrofit contract for the app's account calls: several kinds of login,
 * registration, profile and tag updates, email binding and passwords, contact cards,
 * deregistration, region checks and a few banner and permission lookups. Each path is a
 * compile-time constant in the companion object so the @POST annotations can take it. Each method
 * posts one JSONObject body and returns an RxJava 1 Observable, typed either to a reply bean or to
 * a raw JSONObject that the caller must read itself. Retrofit generates the implementation, so the
 * interface holds no state and imposes no call order of its own.
 */
package com.cyvarel.live.base.biz.account.service

import com.cyvarel.live.roomsdk.bean.acct.AccountType
import com.cyvarel.live.roomsdk.bean.acct.AnonymousLoginInfo
import com.cyvarel.live.roomsdk.bean.acct.BindEmailJson
import com.cyvarel.live.roomsdk.bean.acct.BindRemindJson
import com.cyvarel.live.roomsdk.bean.acct.CheckUserAccountStatusJson
import com.cyvarel.live.roomsdk.bean.acct.ContactCardEntryResponse
import com.cyvarel.live.roomsdk.bean.acct.ContactCardListResponse
import com.cyvarel.live.roomsdk.bean.acct.DeRegisterCheckDataJson
import com.cyvarel.live.roomsdk.bean.acct.DeRegisterInfoJson
import com.cyvarel.live.roomsdk.bean.acct.DeleteContactCardResponse
import com.cyvarel.live.roomsdk.bean.acct.DeviceLoginInfo
import com.cyvarel.live.roomsdk.bean.acct.EmailBindStatusJson
import com.cyvarel.live.roomsdk.bean.acct.EmailRegisterJson
import com.cyvarel.live.roomsdk.bean.acct.IsAnchorJson
import com.cyvarel.live.roomsdk.bean.acct.LoginConfigJson
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.acct.MyContactCardResponse
import com.cyvarel.live.roomsdk.bean.acct.SdkLoginInfo
import com.cyvarel.live.roomsdk.bean.acct.SendContactCardResponse
import com.cyvarel.live.roomsdk.bean.acct.TagStJson
import com.cyvarel.live.roomsdk.bean.acct.UnbindEmailJson
import com.cyvarel.live.roomsdk.bean.acct.UnblockCheckJson
import com.cyvarel.live.roomsdk.bean.acct.UnblockJson
import com.cyvarel.live.roomsdk.bean.acct.UniqueNameCheckJson
import com.cyvarel.live.roomsdk.bean.acct.UpdateContactCardResponse
import com.cyvarel.live.roomsdk.bean.acct.UserBindStatusJson
import com.cyvarel.live.roomsdk.bean.acct.UserIdLoginInfo
import com.cyvarel.live.roomsdk.bean.acct.UserPasswordStatusJson
import com.cyvarel.live.roomsdk.bean.acct.UserRoleJson
import com.cyvarel.live.roomsdk.bean.acct.VerifyInviteCodeJson
import com.cyvarel.live.roomsdk.bean.other.BaseDataJson
import com.cyvarel.live.roomsdk.bean.other.CheckMainLandJson
import com.cyvarel.live.roomsdk.bean.other.CustomerServiceJson
import com.cyvarel.live.roomsdk.bean.other.DeviceRegisterStatusJson
import com.cyvarel.live.roomsdk.bean.other.EmptyJson
import com.cyvarel.live.roomsdk.bean.other.FlagDataJson
import com.cyvarel.live.roomsdk.bean.other.IpLocationJson
import com.cyvarel.live.roomsdk.bean.other.NormalResponseJson
import com.cyvarel.live.roomsdk.bean.other.RandomNickname

import org.json.JSONObject

import retrofit2.http.Body
import retrofit2.http.POST

import rx.Observable

interface AccountService {

    companion object {
        const val ANONYMOUS_LOGIN = "/live/account/anonymous_login"
        const val API_ACCOUNT_LOGIN_SDK = "/live/account/login_sdk"
        /**
         * sendCode posts here and login posts to kLogin, whose path logs in with a verify code.
         * The two calls make up the verification-code login.
         */
        const val kSendCode = "/live/account/get_vcode"
        const val kLogin = "/live/account/login_by_verify_code"
        const val oneKeyLogin = "/live/account/one_key_login"
        const val userActive = "/live/account/user_active"
        const val loginThird = "/live/account/login_third"
        /**
         * Deregistration uses three calls under account_v2: deRegisterCheck, deRegister, and
         * revokeDeregister further down. Each has its own reply type.
         */
        const val deRegisterCheck = "/account_v2/checkderegister"
        const val deRegister = "/account_v2/deregister"
        /**
         * The contact-card calls all sit under one account_system app v1 prefix. Each maps to its
         * own response bean rather than a shared wrapper.
         */
        const val contact_list = "/account_system/app/account/v1/contact_list"
        const val contact_update = "/account_system/app/account/v1/contact_update"
        const val my_id_card = "/account_system/app/account/v1/my_id_card"
        const val send_contact = "/account_system/app/account/v1/send_contact"
        const val delete_contact = "/account_system/app/account/v1/delete_contact"
        const val id_card_entry = "/account_system/app/account/v1/id_card_entry"
        const val revoke_deregister = "/account_v2/app/deregister/revoke_deregister"
        // The location goes in the h_loc request header; this path is a guess (the code names
        // only the call).
        const val upload_location = "/account_v2/app/location/upload"
        const val loginSignOut = "/live/account/login_sign_out"
        const val heartbeat = "/live/account/heartbeat"

        /**
         * accountInit and initInfo post to different paths (info versus init_info), yet both
         * decode to MemberJson.
         */
        const val accountInit = "/live/account/info"
        const val accountUpdate = "/live/account/update"
        const val accountProfile = "/live/account/profile"
        const val accountBindPhone = "/live/account/bind_phone"

        const val getFlagList = "/live/account/get_flag_list"
        const val check_user_account_status = "/account_system/out/v1/check_user_account_status"

        const val initInfo = "/live/account/init_info"
        /**
         * updateSign here is a different constant from update_sign below: this one is under
         * /live/account and answers with MemberJson. The account_v2 one feeds updateSignV2 and
         * answers with NormalResponseJson. The same split exists between updateTags and
         * update_tags.
         */
        const val updateSign = "/live/account/update_sign"
        const val updateSpecified = "/live/account/update_specified"

        const val feedback = "/live/misc/feedback"
        const val findCustomerService = "/live/misc/feedback_faq_list"

        const val tags = "/live/account/tags"
        const val updateTags = "/live/account/update_tags"

        /**
         * Paths with the /out/ segment are the ones this interface pairs with logged-out names,
         * such as send_email_code_logout and reset_userpwd_logout. Their /app/ counterparts carry
         * no suffix.
         */
        const val device_register = "/account_system/out/v1/device_register"
        const val device_login = "/account_system/out/v1/device_login"
        const val device_register_status = "/account_system/out/v1/device_register_status"
        const val verify_invite_code = "/account_system/out/v1/verify_invite_code"

        const val user_id_login = "/account_system/out/v1/user_id_login"
        const val email_register = "/account_system/out/v1/email_register"

        const val get_login_config = "/account_system/out/v1/get_login_config"

        // Send Email Code
        const val send_email_code_logout = "/account_system/out/v1/send_ver_email"
        const val send_email_code = "/account_system/app/v1/send_ver_email"
        // Reset password
        const val reset_userpwd_logout = "/account_system/out/v1/reset_userpwd"
        const val reset_userpwd = "/account_system/app/v1/reset_userpwd"
        const val user_bind_status = "/account_system/out/v1/user_bind_status"
        const val bind_email = "/account_system/app/v1/bind_email"
        const val set_user_password = "/account_system/app/v1/set_user_password"
        const val unbind_email = "/account_system/app/v1/unbind_email"
        const val email_bind_status = "/account_system/app/v1/email_bind_status"
        const val is_anchor = "/account_system/app/v1/is_anchor"
        const val bind_remind = "/account_system/app/v1/bind_remind"
        const val user_password_status = "/account_system/app/v1/user_password_status"
        const val update_voice = "/account_v2/app/users/update/voice"
        const val update_avatar = "/account_v2/app/users/update/avatar"
        const val update_tags = "/account_v2/app/users/update/tags"
        const val update_sign = "/account_v2/app/users/update/sign"
        const val update_arty_photos = "/account_v2/app/users/update/arty_photos"
        const val remove_arty_photos = "/account_v2/app/users/update/remove_arty_photos"
        const val update_info = "/account_v2/app/users/update/info"
        const val get_random_nickname = "/account_v2/app/user/get_random_nickname"


        /**
         * Unlike most paths here, this one has no leading slash. Retrofit therefore resolves it
         * relative to the base URL's path rather than from the host root.
         */
        const val switch_mainland = "account_v2/app/user/set_language"


        /**
         * Three separate region checks exist: is_mainland under /rpc/, one for users who are not
         * logged in, and check_mainland. Each returns a different type (raw JSONObject,
         * IpLocationJson, CheckMainLandJson).
         */
        const val is_mainland = "/rpc/account_v2/account/is_mainland"
        const val is_mainland_by_not_login = "/account_v2/app/user/is_mainland_by_not_login"
        /**
         * This path also lacks a leading slash, so it resolves against the base URL's path like
         * switch_mainland.
         */
        const val get_web_oauth_token = "account_v2/app/user/get_web_oauth_token"
        const val check_mainland = "/account_v2/app/user/is_mainland"

        const val show_profile_pop = "/account_system/app/v1/show_profile_pop"
        const val user_role = "/account_v2/app/users/role"
        const val mine_banner = "/account_system/app/v1/mine_banner"
        const val risk_active = "/account_system/app/account/v1/risk_active"
        const val check_game_gift_adjust = "/account_system/app/v1/check_adjust"
        /**
         * These two paths sit under /activity/ and /manage_guild/, outside the account prefixes.
         * They are still sent to whatever base URL this service is built with.
         */
        const val check_nova_user_list = "/activity/api/user_acceptance/v1/enter"
        const val invite_prize = "/manage_guild/app/v1/prize_total_value"

        const val bind_fb_find = "/account_v2/app/bind_fb/find"
        const val bind_fb_notify = "/account_v2/app/bind_fb/notify"
        /**
         * This constant backs checkAccountType, whose method name does not follow the path.
         */
        const val USER_DETECT = "/account_v2/hiya_sdk/user_detect"

        /**
         * The rights_center annual group has three calls: unblockCheck, uniqueNameCheck and
         * unblock, each with its own reply bean.
         */
        const val unblock_check = "/rights_center/app/annual/unblock_check"
        const val unique_name_check = "/rights_center/app/annual/unique_name_check"
        const val unblock = "/rights_center/app/annual/unblock"
    }

    /**
     * Returns the raw JSONObject, so callers pick fields out by name. No bean guards against a
     * changed reply shape.
     */
    @POST(switch_mainland)
    fun switchMainland(
        @Body body: JSONObject
    ): Observable<JSONObject>


    @POST(bind_fb_find)
    fun bindFbFind(
        @Body body: JSONObject
    ): Observable<JSONObject>

    @POST(bind_fb_notify)
    fun bindFbNotify(
        @Body body: JSONObject
    ): Observable<JSONObject>

    @POST(get_random_nickname)
    fun getRandomNickname(
        @Body body: JSONObject
    ): Observable<RandomNickname>


    /**
     * The /live/account sign update replies with a whole MemberJson. updateSignV2 further down
     * targets account_v2 and gets only a NormalResponseJson back.
     */
    @POST(updateSign)
    fun updateSign(
        @Body body: JSONObject
    ): Observable<MemberJson>

    @POST(updateSpecified)
    fun updateSpecified(
        @Body body: JSONObject
    ): Observable<MemberJson>


    /**
     * tags is the only call that wraps its bean in the generic BaseDataJson, so callers unwrap one
     * level to reach TagStJson.
     */
    @POST(tags)
    fun tags(
        @Body body: JSONObject
    ): Observable<BaseDataJson<TagStJson>>

    @POST(updateTags)
    fun updateTags(
        @Body body: JSONObject
    ): Observable<MemberJson>

    @POST(getFlagList)
    fun getFlagList(
        @Body body: JSONObject
    ): Observable<FlagDataJson>


    /**
     * anonymousLogin, accountLoginSdk, deviceLogin and userIdLogin decode to typed login beans.
     * login, oneKeyLogin and loginThird hand back raw JSONObject.
     */
    @POST(ANONYMOUS_LOGIN)
    fun anonymousLogin(
        @Body body: JSONObject
    ): Observable<AnonymousLoginInfo>

    @POST(accountInit)
    fun accountInit(
        @Body body: JSONObject
    ): Observable<MemberJson>

    @POST(initInfo)
    fun initInfo(
        @Body body: JSONObject
    ): Observable<MemberJson>

    @POST(accountBindPhone)
    fun accountBindPhone(
        @Body body: JSONObject
    ): Observable<MemberJson>

    @POST(accountProfile)
    fun accountProfile(
        @Body body: JSONObject
    ): Observable<MemberJson>

    @POST(accountUpdate)
    fun accountUpdate(
        @Body requestParams: JSONObject
    ): Observable<MemberJson>

    @POST(API_ACCOUNT_LOGIN_SDK)
    fun accountLoginSdk(
        @Body requestParams: JSONObject
    ): Observable<SdkLoginInfo>

    @POST(kSendCode)
    fun sendCode(
        @Body requestParams: JSONObject
    ): Observable<EmptyJson>

    /**
     * Replies arrive as a raw JSONObject, so the caller extracts login fields itself.
     */
    @POST(kLogin)
    fun login(
        @Body requestParams: JSONObject
    ): Observable<JSONObject>

    @POST(oneKeyLogin)
    fun oneKeyLogin(
        @Body requestParams: JSONObject
    ): Observable<JSONObject>

    @POST(userActive)
    fun userActive(
        @Body requestParams: JSONObject
    ): Observable<EmptyJson>

    @POST(loginThird)
    fun loginThird(
        @Body requestParams: JSONObject
    ): Observable<JSONObject>

    /**
     * The check call has its own reply type, separate from deRegister's DeRegisterInfoJson.
     */
    @POST(deRegisterCheck)
    fun deRegisterCheck(
        @Body requestParams: JSONObject
    ): Observable<DeRegisterCheckDataJson>

    @POST(deRegister)
    fun deRegister(
        @Body requestParams: JSONObject
    ): Observable<DeRegisterInfoJson>

    @POST(contact_list)
    fun getContactCardList(
        @Body requestParams: JSONObject
    ): Observable<ContactCardListResponse>

    @POST(contact_update)
    fun updateContactCard(
        @Body requestParams: JSONObject
    ): Observable<UpdateContactCardResponse>

    @POST(my_id_card)
    fun getMyContactCard(
        @Body requestParams: JSONObject
    ): Observable<MyContactCardResponse>

    @POST(send_contact)
    fun sendContactCard(
        @Body requestParams: JSONObject
    ): Observable<SendContactCardResponse>

    @POST(delete_contact)
    fun deleteContactCard(
        @Body requestParams: JSONObject
    ): Observable<DeleteContactCardResponse>

    @POST(id_card_entry)
    fun getContactCardEntry(
        @Body requestParams: JSONObject
    ): Observable<ContactCardEntryResponse>

    /**
     * Posts to the revoke path under account_v2/app, which is a different prefix from
     * deRegisterCheck and deRegister.
     */
    @POST(revoke_deregister)
    fun revokeDeregister(
        @Body requestParams: JSONObject
    ): Observable<EmptyJson>

    @POST(upload_location)
    fun uploadLocation(
        @Body requestParams: JSONObject
    ): Observable<EmptyJson>

    /**
     * Posts to the login_sign_out path; the method name differs from the constant name.
     */
    @POST(loginSignOut)
    fun logout(
        @Body requestParams: JSONObject
    ): Observable<EmptyJson>

    @POST(heartbeat)
    fun heartbeat(
        @Body requestParams: JSONObject
    ): Observable<EmptyJson>

    @POST(feedback)
    fun feedback(
        @Body requestParams: JSONObject
    ): Observable<EmptyJson>

    @POST(findCustomerService)
    fun findCustomerService(
        @Body requestParams: JSONObject
    ): Observable<CustomerServiceJson>

    /**
     * deviceRegister and deviceLogin decode to the same DeviceLoginInfo, so a caller can handle
     * either outcome with one code path.
     */
    @POST(device_register)
    fun deviceRegister(
        @Body requestParams: JSONObject
    ): Observable<DeviceLoginInfo>

    @POST(device_login)
    fun deviceLogin(
        @Body requestParams: JSONObject
    ): Observable<DeviceLoginInfo>

    /**
     * Posts to the device_register_status path and answers with DeviceRegisterStatusJson, a
     * separate type from the DeviceLoginInfo of register and login.
     */
    @POST(device_register_status)
    fun deviceRegisterStatus(
        @Body requestParams: JSONObject
    ): Observable<DeviceRegisterStatusJson>

    @POST(verify_invite_code)
    fun verifyInviteCode(
        @Body requestParams: JSONObject
    ): Observable<VerifyInviteCodeJson>

    @POST(user_id_login)
    fun userIdLogin(
        @Body requestParams: JSONObject
    ): Observable<UserIdLoginInfo>

    @POST(get_login_config)
    fun getLoginConfig(
        @Body requestParams: JSONObject
    ): Observable<LoginConfigJson>

    @POST(email_register)
    fun emailRegister(
        @Body requestParams: JSONObject
    ): Observable<EmailRegisterJson>

    /**
     * Goes to the /out/ reset path. resetUserPwd below hits the /app/ one with the same EmptyJson
     * reply type.
     */
    @POST(reset_userpwd_logout)
    fun resetUserPwdLogout(
        @Body requestParams: JSONObject
    ): Observable<EmptyJson>

    @POST(send_email_code_logout)
    fun sendEmailCodeLogout(
        @Body body: JSONObject
    ): Observable<EmptyJson>

    @POST(send_email_code)
    fun sendEmailCode(
        @Body body: JSONObject
    ): Observable<EmptyJson>

    @POST(reset_userpwd)
    fun resetUserPwd(
        @Body body: JSONObject
    ): Observable<EmptyJson>

    /**
     * Unlike bindEmail, unbindEmail and emailBindStatus, this status call uses an /out/ path.
     */
    @POST(user_bind_status)
    fun userBindStatus(
        @Body body: JSONObject
    ): Observable<UserBindStatusJson>

    @POST(bind_email)
    fun bindEmail(
        @Body body: JSONObject
    ): Observable<BindEmailJson>

    @POST(set_user_password)
    fun setUserPassword(
        @Body body: JSONObject
    ): Observable<EmptyJson>

    @POST(unbind_email)
    fun unbindEmail(
        @Body body: JSONObject
    ): Observable<UnbindEmailJson>

    @POST(email_bind_status)
    fun emailBindStatus(
        @Body body: JSONObject
    ): Observable<EmailBindStatusJson>

    @POST(is_anchor)
    fun isAnchor(
        @Body body: JSONObject
    ): Observable<IsAnchorJson>

    @POST(bind_remind)
    fun bindRemind(
        @Body body: JSONObject
    ): Observable<BindRemindJson>

    @POST(user_password_status)
    fun userPasswordStatus(
        @Body body: JSONObject
    ): Observable<UserPasswordStatusJson>

    @POST(check_user_account_status)
    fun checkUserAccountStatus(
        @Body body: JSONObject
    ): Observable<CheckUserAccountStatusJson>

    /**
     * The account_v2 users/update calls from here to updateInfo all reply with NormalResponseJson
     * rather than a full MemberJson.
     */
    @POST(update_voice)
    fun updateVoice(
        @Body requestParams: JSONObject
    ): Observable<NormalResponseJson>

    @POST(update_avatar)
    fun updateAvatar(
        @Body requestParams: JSONObject
    ): Observable<NormalResponseJson>

    /**
     * The V2 suffix sets this apart from updateTags, which posts to /live/account/update_tags and
     * returns MemberJson.
     */
    @POST(update_tags)
    fun updateTagsV2(
        @Body requestParams: JSONObject
    ): Observable<NormalResponseJson>

    @POST(update_sign)
    fun updateSignV2(
        @Body requestParams: JSONObject
    ): Observable<NormalResponseJson>

    @POST(update_arty_photos)
    fun updateArtyPhotos(
        @Body requestParams: JSONObject
    ): Observable<NormalResponseJson>

    /**
     * Removal of arty photos has its own path and is not folded into updateArtyPhotos.
     */
    @POST(remove_arty_photos)
    fun removeArtyPhotos(
        @Body requestParams: JSONObject
    ): Observable<NormalResponseJson>

    @POST(update_info)
    fun updateInfo(
        @Body requestParams: JSONObject
    ): Observable<NormalResponseJson>

    /**
     * Posts to the /rpc/ path and returns raw JSONObject, unlike the two typed region checks that
     * follow.
     */
    @POST(is_mainland)
    fun isMainland(
        @Body requestParams: JSONObject
    ): Observable<JSONObject>

    @POST(is_mainland_by_not_login)
    fun isMainlandByNotLogin(
        @Body requestParams: JSONObject
    ): Observable<IpLocationJson>

    @POST(check_mainland)
    fun checkMainland(
        @Body requestParams: JSONObject
    ): Observable<CheckMainLandJson>

    /**
     * Its path constant has no leading slash, so the URL depends on the base URL's path segment.
     */
    @POST(get_web_oauth_token)
    fun getWebOauthToken(
        @Body requestParams: JSONObject
    ): Observable<JSONObject>

    @POST(show_profile_pop)
    fun showProfilePop(
        @Body requestParams: JSONObject
    ): Observable<JSONObject>

    @POST(user_role)
    fun userRole(
        @Body requestParams: JSONObject
    ): Observable<UserRoleJson>

    /**
     * The method name fetchMeTabBanner differs from its mine_banner constant, as
     * fetchMeInvitePrize does from invite_prize.
     */
    @POST(mine_banner)
    fun fetchMeTabBanner(
        @Body requestParams: JSONObject
    ): Observable<JSONObject>

    @POST(risk_active)
    fun riskActive(
        @Body requestParams: JSONObject
    ): Observable<JSONObject>

    @POST(check_game_gift_adjust)
    fun checkGameGiftAdjust(
        @Body requestParams: JSONObject
    ): Observable<JSONObject>

    @POST(check_nova_user_list)
    fun checkNovaUserList(
        @Body requestParams: JSONObject
    ): Observable<JSONObject>

    @POST(invite_prize)
    fun fetchMeInvitePrize(
        @Body requestParams: JSONObject
    ): Observable<JSONObject>

    /**
     * Only this method writes its path inline instead of naming a companion constant. Moving it
     * into the companion requires a const val.
     */
    @POST("/anchor_service/app/v1/user/service_permission")
    fun checkUserServicePermission(
        @Body requestParams: JSONObject
    ): Observable<JSONObject>

    /**
     * Decodes to AccountType, posting to USER_DETECT.
     */
    @POST(USER_DETECT)
    fun checkAccountType(
        @Body requestParams: JSONObject
    ): Observable<AccountType>

    @POST(unblock_check)
    fun unblockCheck(
        @Body requestParams: JSONObject
    ): Observable<UnblockCheckJson>

    @POST(unique_name_check)
    fun uniqueNameCheck(
        @Body requestParams: JSONObject
    ): Observable<UniqueNameCheckJson>

    /**
     * The last of the rights_center annual calls, decoding to UnblockJson.
     */
    @POST(unblock)
    fun unblock(
        @Body requestParams: JSONObject
    ): Observable<UnblockJson>

}
