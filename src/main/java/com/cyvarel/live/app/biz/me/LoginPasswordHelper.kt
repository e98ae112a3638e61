/*
 * Wraps the account API calls and localized texts used by the password retrieval and reset flow.
 * Each request method returns an rx Observable straight from ApiServiceUtil.gAccountApi, so
 * nothing is sent until the caller subscribes. The three reset calls also pass the current login
 * state from AccountManager along with the user's inputs. pickAvailableModes decides which
 * retrieval modes the account's bindings allow, and isPasswordInvalid checks a new password
 * locally before any reset request is made with it.
 */
package com.cyvarel.live.app.biz.me

import com.cyvarel.live.app.R
import android.content.Context
import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.roomsdk.bean.acct.UserBindStatusJson
import com.cyvarel.live.roomsdk.bean.acct.UserPasswordStatusJson
import com.cyvarel.live.roomsdk.bean.other.EmptyJson
import rx.Observable

internal object LoginPasswordHelper {

    /**
     * Shortest accepted password; isPasswordInvalid rejects anything shorter before it counts
     * character types.
     */
    private const val PASSWORD_MIN_LENGTH = 6

    // The hint text states a minimum of 8 characters; this flow requires 6.
    val passwordMinLengthHintText: String
        get() = R.string.password_length_hint.toLocalString.replace("8", "6")

    val passwordRuleText: String
        get() = R.string.forget_password_password_rule.toLocalString

    val confirmRuleText: String
        get() = R.string.forget_password_confirm_rule.toLocalString

    fun fetchPasswordStatus(): Observable<UserPasswordStatusJson> =
        ApiServiceUtil.gAccountApi.userPasswordStatus()

    fun setPassword(password: String): Observable<EmptyJson> =
        ApiServiceUtil.gAccountApi.setUserPassword(password)

    /**
     * Resets the password with a phone verification code; regionCode defaults to 86 and mid stays
     * null unless the caller gives one.
     */
    fun resetByPhone(
        phone: String,
        code: String,
        regionCode: Int = 86,
        password: String,
        mid: Long? = null
    ): Observable<EmptyJson> =
        ApiServiceUtil.gAccountApi.resetUserPwdByPhone(
            AccountManager.getInstance().isLogin(),
            phone,
            code,
            regionCode,
            password,
            mid
        )

    /**
     * Requests a phone code, always sending the fixed "login" and "reset" arguments along with the
     * phone and region.
     */
    fun sendPhoneCode(
        phone: String,
        regionCode: Int = 86
    ): Observable<EmptyJson> =
        ApiServiceUtil.gAccountApi.sendCode(phone, regionCode, "login", "reset")

    fun sendEmailCode(
        mid: Long,
        email: String
    ): Observable<EmptyJson> =
        ApiServiceUtil.gAccountApi.sendEmailCodeByOut(mid, email, 3)

    fun resetByEmail(
        email: String,
        code: String,
        password: String,
        mid: Long? = null
    ): Observable<EmptyJson> =
        ApiServiceUtil.gAccountApi.resetUserPwdByEmail(
            AccountManager.getInstance().isLogin(),
            email,
            code,
            password,
            mid
        )

    fun resetByOldPassword(
        oldPassword: String,
        password: String
    ): Observable<EmptyJson> =
        ApiServiceUtil.gAccountApi.resetUserPwdByOldPassword(
            AccountManager.getInstance().isLogin(),
            oldPassword,
            password
        )

    /**
     * Hands the logout to AccountManager along with the localized success text.
     */
    fun logoutAfterResetPasswordSuccess(context: Context) {
        AccountManager.getInstance().logoutAfterResetPasswordSuccess(
            context,
            R.string.forget_password_toast_success.toLocalString
        )
    }

    fun showResetSuccessToast() {
        ToastUtil.showShort(R.string.forget_password_toast_success.toLocalString)
    }

    /**
     * Formats the message with the fixed string "86", not with the region the code was sent to.
     */
    fun showPhoneCodeSentToast(context: Context) {
        ToastUtil.showShort(context.getString(R.string.forget_password_toast_send_phone, "86"))
    }

    /**
     * Modes come out phone first, then email; a null status or empty fields give an empty list, so
     * phone bound with no email yields [PHONE].
     */
    fun pickAvailableModes(bindStatus: UserBindStatusJson?): List<RetrieveMode> {
        val modes = arrayListOf<RetrieveMode>()
        if (bindStatus?.phone.isNullOrEmpty().not()) {
            modes.add(RetrieveMode.PHONE)
        }
        if (bindStatus?.email.isNullOrEmpty().not()) {
            modes.add(RetrieveMode.EMAIL)
        }
        return modes
    }

    // A valid password needs at least two of: digits, letters, special characters.
    fun isPasswordInvalid(password: String): Boolean {
        // Returns true for a bad password: "abc12" fails here on length 5, "abcdef" has only
        // letters so typeCount is 1, and "abc123" counts letters and digits for 2 and passes.
        if (password.length < PASSWORD_MIN_LENGTH) return true

        var typeCount = 0
        // Each category counts at most once however many characters match, and only the five
        // symbols in the string count as special.
        if (password.any { it.isDigit() }) typeCount++
        if (password.any { it.isLetter() }) typeCount++
        if (password.any { it in "!@#\$%" }) typeCount++
        return typeCount < 2
    }
}
