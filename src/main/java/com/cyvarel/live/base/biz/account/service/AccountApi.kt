/*
 * Builds the JSON request body for each account-related server call and passes it to the matching
 * AccountService method, handing back that method's RxJava Observable. Parameters become
 * snake_case keys. Optional values are either skipped explicitly or passed as null, which
 * org.json's put treats as removing the key, so the key is left out of the body. Device-bound
 * calls read the device id from WfDeviceIdSolution, and the mainland checks read the current user
 * id from AccountManager at call time. Only checkUserServicePermission and accountProfile change
 * or observe the service stream. Every other method returns it untouched, so subscription,
 * threading and error handling stay with the caller. Apart from the service property, the class
 * keeps no state, and no method depends on another having been called first.
 */
package com.cyvarel.live.base.biz.account.service

import com.cyvarel.live.base.infra.util.device.WfDeviceIdSolution
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.net.HttpEngine
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.acct.AccountType
import com.cyvarel.live.roomsdk.bean.acct.AnonymousLoginInfo
import com.cyvarel.live.roomsdk.bean.acct.BindEmailJson
import com.cyvarel.live.roomsdk.bean.acct.BindRemindJson
import com.cyvarel.live.roomsdk.bean.acct.CheckUserAccountStatusJson
import com.cyvarel.live.roomsdk.bean.acct.ContactCardEntryResponse
import com.cyvarel.live.roomsdk.bean.acct.ContactCardItem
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
import com.cyvarel.live.util.encoding.MD5Util
import com.cyvarel.live.util.log.HyLog
import com.cyvarel.live.util.room.proxy.common.AppBasicController

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import rx.Observable

class AccountApi {

    /**
     * Every method in the class sends its request through this one property. The service is
     * produced by HttpEngine.createAPI inside the lazyFast delegate, from the AccountService
     * interface.
     */
    private val accountService: AccountService by lazyFast { HttpEngine.createAPI(AccountService::class.java) }

    /**
     * Turns the raw JSON reply into a simple yes/no. The request body is empty.
     */
    fun checkUserServicePermission(): Observable<Boolean> =
        accountService.checkUserServicePermission(JSONObject())
            .map { it?.opt("has_permission") == true }
            .defaultIfEmpty(false)

    /**
     * The code parameter is nullable. A null code removes the "code" key, so the body then carries
     * only phone and region_code.
     */
    fun login(phone: String, regionCode: Int, code: String?): Observable<JSONObject> {
        val params = JSONObject()
        try {
            params.put("phone", phone) // 手机号
            params.put("region_code", regionCode) // 区域号
            params.put("code", code) // 验证码
        } catch (e: JSONException) {

        }

        return accountService.login(params)
    }

    fun oneKeyLogin(token: String): Observable<JSONObject> {
        val params = JSONObject()
        params.put("one_key_login_token", token) // 本机号码一键登录参数

        return accountService.oneKeyLogin(params)
    }

    @JvmOverloads
    fun sendCode(
        phone: String?,
        regionCode: Int,
        kind: String,
        type: String? = null
    ): Observable<EmptyJson> {
        val params = JSONObject()
        try {
            params.put("phone", phone) // 手机号
            params.put("region_code", regionCode) // 区域号
            params.put("kind", kind) // 手机验证码类型
            // Both null and "" skip the type key entirely. For example, sendCode(p, 86, k) and
            // sendCode(p, 86, k, "") produce the same body.
            if (!type.isNullOrEmpty()) {
                params.put("type", type)
            }
        } catch (e: JSONException) {

        }
        return accountService.sendCode(params)
    }

    fun logout(): Observable<EmptyJson> {

        val params = JSONObject()

        return accountService.logout(params)
    }

    /**
     * 初始化用户信息
     *
     * @param avatar   头像
     * @param name     用户名
     * @param gender   性别
     * @param birth    出生日期
     * @param country  国家编号
     */
    fun initInfo(
        avatar: Long,
        name: String,
        gender: Int,
        birth: Long,
        country: Int?,
        virtualAddress: String?,
        code: String?,
        loginType: Int,
        isDefault: Int
    ): Observable<MemberJson> {
        val params = JSONObject()
        try {
            params.put("avatar", avatar)
            params.put("name", name)
            params.put("gender", gender)
            params.put("birth", birth)
            // A null country removes the key, so the server receives no "country" field at all,
            // rather than a JSON null.
            params.put("country", country)
            // The invitation code is sent only when it is non-empty. Both null and "" leave it
            // out, and the same rule applies to virtualAddress below.
            if (code != null && code.isNotEmpty()) {
                params.put("code", code) // 邀请码
            }
            if (virtualAddress != null && virtualAddress.isNotEmpty()) {
                params.put("virtual_address", virtualAddress) // 虚拟地址
            }

            params.put("login_type", loginType) // 登录类型
            params.put("is_default", isDefault) // 是否选用默认信息
        } catch (e: JSONException) {

        }

        return accountService.initInfo(params)

    }

    /**
     * SDK 初始化信息
     */
    fun accountInit(id: Long, source: String): Observable<MemberJson> {
        val params = JSONObject()
        try {
            params.put("id", id)
            params.put("source", source)
        } catch (e: JSONException) {

        }

        return accountService.accountInit(params)
    }

    fun accountProfile(): Observable<MemberJson> {
        val params = JSONObject()
        // Logs the noble level and the room-lock permission status from each profile reply without
        // altering the item. Every step of the property chain is null-safe, so a reply missing
        // live_privilege logs "nobleLevel=null,lockStatus=null" instead of throwing.
        return accountService.accountProfile(params).doOnNext { memberJson ->
            val nobleLevel: Long? = memberJson?.live_privilege?.noble_info?.noble_level
            val lockStatus: Int? = memberJson?.live_privilege?.noble_info?.permission_v2?.can_lock_room?.status
            HyLog.i("RoomLockTrace", "profile_response,nobleLevel=" + nobleLevel + ",lockStatus=" + lockStatus, true)
        }.doOnError { e ->
            HyLog.i("RoomLockTrace", "profile_error,errorType=" + e.javaClass.simpleName, true)
        }
    }

    /**
     * A null tag_ids array removes the key, leaving an empty body. Compare the two-argument
     * updateTags further down, which calls a different endpoint.
     */
    fun updateTags(tag_ids: JSONArray?): Observable<MemberJson> {

        val params = JSONObject()
        params.put("tag_ids", tag_ids)

        return accountService.updateTags(params)
    }

    /**
     * 获取标签列表
     *
     * @param tab_id tag_id 标签所属的tab id
     */
    @JvmOverloads
    fun tags(tab_id: Int? = null): Observable<BaseDataJson<TagStJson>> {
        val params = JSONObject()
        // With the default null tab_id the key is removed, so tags() sends {} rather than a tab
        // filter.
        params.put("tab_id", tab_id)

        return accountService.tags(params)
    }


    /**
     * Copies the third-party login fields out of the caller's bind JSON into the request body,
     * renaming "opentype" to "kind".
     */
    fun loginThird(bindJson: JSONObject): Observable<JSONObject> {

        val params = JSONObject()
        try {
            // optInt and optString never fail on missing keys. An absent opentype is sent as kind
            // 0, and any absent string field is sent as "". Every key is therefore always present
            // in the body.
            params.put("kind", bindJson.optInt("opentype"))
            params.put("openid", bindJson.optString("openid"))
            params.put(
                "auth_token",
                bindJson.optString("auth_token")
            )
            params.put("email", bindJson.optString("email"))
            params.put("code", bindJson.optString("code"))
            params.put("code_verifier", bindJson.optString("code_verifier"))
        } catch (e: JSONException) {

        }

        // 不输出 token、code 等凭据
        HyLog.d("wf-login-third", "loginThird--kind=${params.opt("kind")}",true)

        return accountService.loginThird(params)
    }

    fun getFlagList(): Observable<FlagDataJson> {

        val params = JSONObject()

        return accountService.getFlagList(params)
    }

    @JvmOverloads
    fun heartbeat(roomId: Long, from: Int? = null, inGame: Int? = null): Observable<EmptyJson> {

        val params = JSONObject()
        params.put("room_id", roomId)
        if(from != null){
            params.put("from", from)
        }
        if (inGame != null) {
            params.put("in_game", inGame)
        }

        return accountService.heartbeat(params)
    }

    fun userActive(): Observable<EmptyJson> {
        return accountService.userActive(JSONObject())
    }

    fun feedback(reason: Long, text: String): Observable<EmptyJson> {

        val params = JSONObject()
        params.put("reason", reason) // 反馈原因
        params.put("text", text) // string, 用户原因

        return accountService.feedback(params)
    }

    fun accountBindPhone(
        phone: String,
        code: Int,
        vcode: String,
        token: String?
    ): Observable<MemberJson> {

        // The parameter names cross over here. The Int named code is the region code and goes
        // under "region_code", while vcode is the verification code and goes under "code". A null
        // token removes the "token" key.
        val params = JSONObject()
        params.put("phone", phone)
        params.put("code", vcode)
        params.put("region_code", code)
        params.put("token", token)

        return accountService.accountBindPhone(params)
    }

    /**
     * SDK 新登录接口
     */
    fun accountLoginSdk(
        loginType: String, loginToken: String,
        openId: String?, appDeviceId: String?
    ): Observable<SdkLoginInfo> {
        val params = JSONObject()
        params.put("host_type", loginType) // 登录类型
        params.put("host_access_token", loginToken) // 登录 Token
        // Unlike most methods here, missing optional values are sent as "" instead of being
        // removed. host_open_id and host_did are therefore always present in the body.
        params.put("host_open_id", openId ?: "") // OpenId
        params.put("host_did", appDeviceId ?: "") // 设备标识
        return accountService.accountLoginSdk(params)
    }


    /**
     * 检查账号类型
     */
    fun checkAccountType(id: Long): Observable<AccountType> {

        val params = JSONObject()
        // The id is sent under the key "hiya_mid", not "mid".
        params.put("hiya_mid", id)

        return accountService.checkAccountType(params)
    }

    fun deRegister(): Observable<DeRegisterInfoJson> {
        val params = JSONObject()
        return accountService.deRegister(params)
    }

    /* 校验是否满足注销账号前提条件 */
    fun deRegisterCheck(): Observable<DeRegisterCheckDataJson> {
        val params = JSONObject()
        return accountService.deRegisterCheck(params)
    }

    /**
     * 更新性别
     *
     * @param gender
     */
    fun updateSpecified(gender: Int?): Observable<MemberJson> {

        val params = JSONObject()
        try {
            // A gender that is null, zero or negative is not sent, so the body is {}. For example,
            // updateSpecified(0) sends an empty object, while updateSpecified(2) sends
            // {"gender":2}.
            if ((gender ?: 0) > 0) {
                params.put("gender", gender) // 性别
            }
        } catch (e: JSONException) {

        }

        return accountService.updateSpecified(params)
    }

    fun findCustomerService(): Observable<CustomerServiceJson> {
        return accountService.findCustomerService(JSONObject())
    }

    fun anonymousLogin(): Observable<AnonymousLoginInfo> {
        val params = JSONObject()

        // Reads the device id at call time from the app-wide AppBasicController instance. The same
        // id is used for the h_did key and for the token.
        val deviceId = WfDeviceIdSolution.getDeviceId(AppBasicController.instance)
        // The token is the MD5Util encoding of the device id followed by a fixed suffix string.
        // The server can recompute it from h_did alone.
        val anonymousToken: String = MD5Util.encode(deviceId + "ANONYMOUS_TOKEN_SALT")

        params.put("h_did", deviceId) // 匿名登陆时，上传本机数据的标识
        params.put("anonymous_token", anonymousToken) // 匿名登陆时的md5校验值
        return accountService.anonymousLogin(params)
    }

    fun updateArtyPhotos(
        arty_photos: ArrayList<Long>?,
        mid: Long
    ): Observable<NormalResponseJson> {

        // Removes non-positive photo ids from the caller's own list in place, so the caller sees
        // the filtered list after this call returns.
        if (arty_photos != null) {
            val iterator: MutableIterator<Long> = arty_photos.iterator()
            while (iterator.hasNext()) {
                val photo: Long = iterator.next()
                if (photo <= 0) {
                    iterator.remove() // 安全删除
                }
            }
        }

        // Example: a list of [12, 0, -3, 7] with mid 5 becomes {"arty_photos":[12,7],"mid":5}. A
        // null list is sent as an empty array, never as a missing key.
        val jsonObject = JSONObject()
        val jsonArray = JSONArray()
        if (arty_photos != null) {
            for (photo in arty_photos) {
                jsonArray.put(photo)
            }
        }
        jsonObject.put("arty_photos", jsonArray)
        jsonObject.put("mid", mid)

        return accountService.updateArtyPhotos(jsonObject)
    }

    fun removeArtyPhotos(
        arty_photos: ArrayList<Long>?,
        mid: Long
    ): Observable<NormalResponseJson> {

        // Applies the same in-place filtering as updateArtyPhotos. Ids of 0 or below are dropped
        // from the caller's list before the body is built.
        if (arty_photos != null) {
            val iterator: MutableIterator<Long> = arty_photos.iterator()
            while (iterator.hasNext()) {
                val photo: Long = iterator.next()
                if (photo <= 0) {
                    iterator.remove() // 安全删除
                }
            }
        }

        val jsonObject = JSONObject()
        val jsonArray = JSONArray()
        // A null list still sends "arty_photos" as an empty array alongside mid.
        if (arty_photos != null) {
            for (photo in arty_photos) {
                jsonArray.put(photo)
            }
        }

        jsonObject.put("arty_photos", jsonArray)
        jsonObject.put("mid", mid)

        return accountService.removeArtyPhotos(jsonObject)
    }

    fun updateAvatar(avatarId: Long, mid: Long): Observable<NormalResponseJson> {
        val jsonObject = JSONObject()
        jsonObject.put("avatar", avatarId)
        jsonObject.put("mid", mid)
        return accountService.updateAvatar(jsonObject)
    }

    fun updateInfo(
        birth: Long,
        gender: Int,
        name: String,
        virtualAddress: String?,
        country: Int?
    ): Observable<NormalResponseJson> {
        val jsonObject = JSONObject()
        jsonObject.put("birth", birth)
        jsonObject.put("gender", gender)
        jsonObject.put("name", name)
        // A null country removes the key from the body. birth, gender and name are always sent.
        jsonObject.put("country", country)
        if (virtualAddress != null && virtualAddress.isNotEmpty()) {
            jsonObject.put("virtual_address", virtualAddress) // 虚拟地址
        }

        return accountService.updateInfo(jsonObject)
    }

    fun updateSign(sign: String, mid: Long): Observable<NormalResponseJson> {
        val jsonObject = JSONObject()
        jsonObject.put("sign", sign)
        jsonObject.put("mid", mid)

        return accountService.updateSignV2(jsonObject)
    }

    /**
     * An overload of updateTags that also sends mid, uses the key "tags" instead of "tag_ids", and
     * calls updateTagsV2, which returns NormalResponseJson.
     */
    fun updateTags(tags: JSONArray?, mid: Long): Observable<NormalResponseJson> {
        val jsonObject = JSONObject()
        jsonObject.put("tags", tags)
        jsonObject.put("mid", mid)

        return accountService.updateTagsV2(jsonObject)
    }

    fun updateVoice(mid: Long, voice: Long): Observable<NormalResponseJson> {
        val jsonObject = JSONObject()
        jsonObject.put("mid", mid)
        jsonObject.put("voice", voice)

        return accountService.updateVoice(jsonObject)
    }

    fun getRandomNickname(): Observable<RandomNickname> {
        val jsonObject = JSONObject()
        return accountService.getRandomNickname(jsonObject)
    }

    fun revokeDeregister(): Observable<EmptyJson> {
        val jsonObject = JSONObject()
        return accountService.revokeDeregister(jsonObject)
    }

    fun uploadLocation(): Observable<EmptyJson> {
        val jsonObject = JSONObject()
        return accountService.uploadLocation(jsonObject)
    }

    fun userRole(): Observable<UserRoleJson> {
        return accountService.userRole(JSONObject())
    }

    fun isMainland(): Observable<JSONObject> {
        val json = JSONObject()
        // The mid is read from AccountManager at the moment of the call. The result therefore
        // depends on which user is current when this method runs.
        json.put(
            "mid",
            AccountManager.getInstance().currentUserId
        )
        return accountService.isMainland(json)
    }
    

    fun isMainlandByNotLogin(): Observable<IpLocationJson> {
        val json = JSONObject()

        // Sends whatever currentUserId holds at the moment of the call, in the same way as
        // isMainland. Only the endpoint and the reply type differ.
        json.put(
            "mid",
            AccountManager.getInstance().currentUserId
        )

        return accountService.isMainlandByNotLogin(json)
    }

    fun checkMainland(): Observable<CheckMainLandJson> {
        val json = JSONObject()

        json.put(
            "mid",
            AccountManager.getInstance().currentUserId
        )

        return accountService.checkMainland(json)
    }

    fun switchMainland(land: String?): Observable<JSONObject> {
        val param = JSONObject()
        // The parameter named land goes under the key "language". A null value removes the key,
        // leaving an empty body.
        param.put("language", land)
        return accountService.switchMainland(param)
    }

    fun checkNovaUserList(): Observable<JSONObject> {
        val param = JSONObject()
        return accountService.checkNovaUserList(param)
    }

    fun getWebOauthToken(): Observable<JSONObject> {
        val param = JSONObject()
        return accountService.getWebOauthToken(param)
    }

    fun deviceRegisterStatus(): Observable<DeviceRegisterStatusJson> {
        val params = JSONObject()
        // The device id is read at call time under the same "h_did" key that anonymousLogin uses.
        params.put("h_did", WfDeviceIdSolution.getDeviceId(AppBasicController.instance))
        return accountService.deviceRegisterStatus(params)
    }

    fun deviceLogin(
        mid: Long?,
        account: String?,
        password: String
    ): Observable<DeviceLoginInfo> {
        val params = JSONObject()
        params.put("h_did", WfDeviceIdSolution.getDeviceId(AppBasicController.instance))
        // mid is optional. When it is null, the server receives only h_did, password and account.
        if(mid != null){
            params.put("mid", mid)
        }
        params.put("password", password)
        // A null account removes the "account" key. password is always present because its type is
        // non-null.
        params.put("account", account)
        return accountService.deviceLogin(params)
    }

    fun userIdLogin(
        mid: Long?,
        password: String
    ): Observable<UserIdLoginInfo> {
        val params = JSONObject()
        // With a null mid the body contains only the password.
        if(mid != null){
            params.put("mid", mid)
        }
        params.put("password", password)
        return accountService.userIdLogin(params)
    }

    fun checkUserAccountStatus(mid: Long): Observable<CheckUserAccountStatusJson> {
        val params = JSONObject()
        // The mid is sent under the key "h_m", as it is in sendEmailCodeByOut, emailBindStatus,
        // userBindStatus and emailRegister.
        params.put("h_m", mid)
        return accountService.checkUserAccountStatus(params)
    }

    fun sendEmailCode(
        email: String?,
        scenes: Int
    ): Observable<EmptyJson> {
        val params = JSONObject()
        params.put("email", email)
        params.put("scenes", scenes)
        return accountService.sendEmailCode(params)
    }

    /**
     * The logged-out counterpart of sendEmailCode. It also sends the mid under "h_m" and targets
     * the sendEmailCodeLogout endpoint.
     */
    fun sendEmailCodeByOut(
        mid: Long,
        email: String?,
        scenes: Int
    ): Observable<EmptyJson> {
        val params = JSONObject()
        params.put("h_m", mid)
        params.put("email", email)
        params.put("scenes", scenes)
        return accountService.sendEmailCodeLogout(params)
    }

    fun bindEmail(
        email: String?,
        emailCode: String?
    ): Observable<BindEmailJson> {
        val params = JSONObject()
        params.put("email", email)
        params.put("email_code", emailCode)
        return accountService.bindEmail(params)
    }

    fun unbindEmail(
        email: String?
    ): Observable<UnbindEmailJson> {
        val params = JSONObject()
        params.put("email", email)
        return accountService.unbindEmail(params)
    }

    fun deviceRegister(
        code: String?,
        password: String,
        mid: Long
    ): Observable<DeviceLoginInfo> {
        val params = JSONObject()
        try {
            // A null invitation code removes the "invitation_code" key. mid and the device id are
            // always sent.
            params.put("invitation_code", code)
            params.put("password", password) // 设备注册密码
            params.put("mid", mid)
            params.put(
                "h_did",
                WfDeviceIdSolution.getDeviceId(AppBasicController.instance)
            ) // 当前设备注册H标识
        } catch (e: JSONException) {
        }
        return accountService.deviceRegister(params)
    }

    @JvmOverloads
    fun emailBindStatus(mid: Long? = null): Observable<EmailBindStatusJson> {
        val params = JSONObject()
        if(mid != null) {
            params.put("h_m", mid) //设备已绑定的 mid
        }
        return accountService.emailBindStatus(params)
    }

    fun userBindStatus(mid: Long?, account: String?): Observable<UserBindStatusJson> {
        val params = JSONObject()
        if(mid != null) {
            params.put("h_m", mid) //设备已绑定的 mid
        }
        params.put("account", account) //输入框内的账号

        // bind_type is always the constant 1 for this request, whatever the caller passes.
        params.put("bind_type", 1)
        return accountService.userBindStatus(params)
    }


    fun verifyInviteCode(code: String?): Observable<VerifyInviteCodeJson> {
        val params = JSONObject()
        params.put("code", code) //邀请码
        return accountService.verifyInviteCode(params)
    }


    fun bindRemind(): Observable<BindRemindJson> {
        val params = JSONObject()
        return accountService.bindRemind(params)
    }

    fun userPasswordStatus(): Observable<UserPasswordStatusJson> {
        val params = JSONObject()
        return accountService.userPasswordStatus(params)
    }

    fun setUserPassword(
        password: String
    ): Observable<EmptyJson> {
        val params = JSONObject()
        params.put("password", password)
        return accountService.setUserPassword(params)
    }

    /**
     * isLogin selects the endpoint: resetUserPwd when true, resetUserPwdLogout when false. mid is
     * added only for the logged-out endpoint.
     */
    fun resetUserPwdByEmail(
        isLogin: Boolean,
        email: String,
        code: String,
        password: String,
        mid: Long? = null
    ): Observable<EmptyJson> {
        val params = JSONObject()
        params.put("type", 1) //  1邮箱 2 手机号 3旧密码
        params.put("email", email)
        params.put("email_code", code)
        params.put("password", password)
        // mid is sent only when the user is logged out and the mid is positive. For example,
        // isLogin=false with mid=0 sends no mid, and isLogin=true with mid=9 also sends no mid.
        if(!isLogin && mid != null && mid > 0) {
            params.put("mid", mid)
        }
        return if(isLogin) {
            accountService.resetUserPwd(params)
        } else {
            accountService.resetUserPwdLogout(params)
        }
    }

    fun resetUserPwdByPhone(
       isLogin: Boolean,
       phone: String,
       code: String,
       regionCode: Int,
       password: String,
       mid: Long? = null
    ): Observable<EmptyJson> {
        val params = JSONObject()
        params.put("type", 2) //  1邮箱 2 手机号 3旧密码
        params.put("phone", phone)
        params.put("phone_code", code)
        params.put("region_code", regionCode)
        params.put("password", password)
        // Applies the same mid rule as the email variant, here with the phone code under
        // "phone_code" and region_code included.
        if(!isLogin && mid != null && mid > 0) {
            params.put("mid", mid)
        }
        return if(isLogin) {
            accountService.resetUserPwd(params)
        } else {
            accountService.resetUserPwdLogout(params)
        }
    }


    /**
     * Unlike the email and phone variants, this one never sends a mid, even when isLogin is false
     * and the call goes to resetUserPwdLogout.
     */
    fun resetUserPwdByOldPassword(
        isLogin: Boolean,
        oldPassword: String,
        password: String
    ): Observable<EmptyJson> {
        val params = JSONObject()
        params.put("type", 3) //  1邮箱 2 手机号 3旧密码
        params.put("old_password", oldPassword)
        params.put("password", password)
        return if(isLogin) {
            accountService.resetUserPwd(params)
        } else {
            accountService.resetUserPwdLogout(params)
        }
    }

    fun isAnchor(mids: List<Long>): Observable<IsAnchorJson> {
        val param = JSONObject()
        // The id list is wrapped as a JSON array under "mid_list". An empty list sends an empty
        // array.
        param.put("mid_list", JSONArray(mids))
        return accountService.isAnchor(param)
    }

    fun getLoginConfig(): Observable<LoginConfigJson> {
        val param = JSONObject()
        return accountService.getLoginConfig(param)
    }

    /**
     * 邮箱注册
     */
    fun emailRegister(
        mid: Long? = null,
        email: String,
        code: String,
        password: String,
    ): Observable<EmailRegisterJson> {
        // Because mid comes first and has a default, Kotlin callers that omit it must name the
        // later arguments. With a null mid, the "h_m" key is left out.
        val param = JSONObject()
        if(mid != null) {
            param.put("h_m", mid)
        }
        param.put("email", email)
        param.put("email_code", code)
        param.put("password", password)
        return accountService.emailRegister(param)
    }

    /**
     * FB获客：上报用户信息。
     */
    fun bindFbFind(
        deviceId: String,
        authToken: String,
        openId: String,
    ): Observable<JSONObject> {
        // Unlike the other device-bound calls, the device id here comes from the caller instead of
        // WfDeviceIdSolution, and it is sent under "h_did".
        val param = JSONObject()
        param.put("h_did", deviceId)
        param.put("auth_token", authToken)
        param.put("openid", openId)
        return accountService.bindFbFind(param)
    }

    fun bindFbNotify(): Observable<JSONObject> {
        val param = JSONObject()
        return accountService.bindFbNotify(param)
    }

    fun showProfilePop(): Observable<JSONObject> {
        val param = JSONObject()
        return accountService.showProfilePop(param)
    }

    fun fetchMeTabBanner(): Observable<JSONObject> {
        val param = JSONObject()
        return accountService.fetchMeTabBanner(param)
    }

    fun fetchMeInvitePrize(): Observable<JSONObject> {
        val param = JSONObject()
        return accountService.fetchMeInvitePrize(param)
    }

    fun checkGameGiftAdjust(): Observable<JSONObject> {
        val params = JSONObject()
        return accountService.checkGameGiftAdjust(params)
    }
    
    /** 检测昵称 */
    fun uniqueNameCheck(name: String) : Observable<UniqueNameCheckJson>{
        val body = JSONObject().apply {
            put("name", name)
            // This method, unblockCheck and unblock all send the fixed business_type value
            // "annual_right".
            put("business_type", "annual_right")
        }
        return accountService.uniqueNameCheck(body)
    }

    /** 解除拉黑检测 */
    fun unblockCheck(toMid: Long) : Observable<UnblockCheckJson>{
        val body = JSONObject().apply {
            put("to_mid", toMid)
            put("business_type", "annual_right")
        }
        return accountService.unblockCheck(body)
    }

    /** 执行解除拉黑 */
    fun unblock(toMid: Long) : Observable<UnblockJson>{
        val body = JSONObject().apply {
            put("to_mid", toMid)
            put("business_type", "annual_right")
        }
        return accountService.unblock(body)
    }

    /** 风控：激活风控数据 */
    fun riskActive(deviceId: String): Observable<JSONObject> {
        // The caller supplies the device id, which is sent under "device_id" rather than the
        // "h_did" key used elsewhere in this class.
        val params = JSONObject()
        params.put("device_id", deviceId)
        return accountService.riskActive(params)
    }

    /** 获取联系名片入口信息 */
    fun getContactCardEntry(): Observable<ContactCardEntryResponse> {
        val body = JSONObject()
        return accountService.getContactCardEntry(body)
    }

    /** 获取我的联系名片列表 */
    fun getContactCardList(): Observable<ContactCardListResponse> {
        val body = JSONObject()
        return accountService.getContactCardList(body)
    }

    /** 获取联系名片 */
    fun getMyContactCard(targetMid: Long): Observable<MyContactCardResponse> {
        val body = JSONObject()
        body.put("target_mid", targetMid)
        return accountService.getMyContactCard(body)
    }

    /** 编辑联系方式（新增/修改） */
    fun updateContactCard(contact: ContactCardItem): Observable<UpdateContactCardResponse> {
        val body = JSONObject()
        // The contact's id, type and account are nested under a "contact" object instead of
        // sitting at the top level of the body.
        val contactJson = JSONObject().apply {
            put("id", contact.id)
            put("contact_type", contact.contact_type)
            put("contact_account", contact.contact_account)
        }
        body.put("contact", contactJson)
        return accountService.updateContactCard(body)
    }

    /** 发送名片 */
    fun sendContactCard(targetMid: Long, contactId: Long): Observable<SendContactCardResponse> {
        val body = JSONObject()
        // Sends both the target user and the chosen contact id, matching the contact_id key that
        // deleteContactCard uses.
        body.put("target_mid", targetMid)
        body.put("contact_id", contactId)
        return accountService.sendContactCard(body)
    }

    /** 删除联系方式 */
    fun deleteContactCard(contactId: Long): Observable<DeleteContactCardResponse> {
        val body = JSONObject()
        body.put("contact_id", contactId)
        return accountService.deleteContactCard(body)
    }


}
