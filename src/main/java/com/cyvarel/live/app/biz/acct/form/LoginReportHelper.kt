/*
 * Builds analytics parameter maps for the verification-code and fill-user-information steps of
 * login, and sends them through reportInfo or reportEvent. Two methods map the same integer login
 * types to the same platform labels, so a new type has to be added to both.
 */
package com.cyvarel.live.app.biz.acct.form

import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.report.reportInfo

object LoginReportHelper {


    // verification code input page shown
    fun reportShowVerificationCodeFillIn(
        activity: BaseActivity,
        scene: String
    ) = activity.run {
        reportInfo(
            "show",
            "verification_code_fill_in",
            linkedMapOf<String, Any>().also {
                it["scene"] = scene
            })
    }

    // verification code submitted
    fun reportClickVerifyTheVerificationCode(
        activity: BaseActivity,
        registrationResult: String,
        loginType: Int,
        from: String,
        isRequiredInvitationCode: String? = null,
    ) = activity.run {
        reportEvent(
            this,
            "click",
            "verify_the_verification_code",
            linkedMapOf<String, Any>().also {
                it["registration_results"] = registrationResult
                // For example, loginType 5 gives scene "google", and any code not listed, such as
                // 2, gives "unknown".
                it["scene"] = when (loginType) {
                    6 -> { "FB" }
                    5 -> { "google" }
                    7 -> { "LINE" }
                    10 -> { "tt" }
                    1 -> { "phone_number" }
                    9 -> { "e_mail" }
                    else -> { "unknown" }
                }
                it["from"] = from
                // When no value is passed, the key is left out of the map rather than sent as
                // null.
                if (isRequiredInvitationCode != null) {
                    it["is_required_invitation_code"] = isRequiredInvitationCode
                }
            })
    }

    // fill_user_informationpop
    fun reportShowFillUserInformationPop(activity: BaseActivity, loginType: Int) = activity.run {
        // Uses the same mapping as the scene in reportClickVerifyTheVerificationCode, sent here
        // under the key from.
        val from = when (loginType) {
            6 -> "FB"
            5 -> "google"
            7 -> "LINE"
            10 -> "tt"
            1 -> "phone_number"
            9 -> "e_mail"
            else -> "unknown"
        }
        reportInfo("show", "fill_user_informationpop", linkedMapOf<String, Any?>().also {
            it["from"] = from
        })
    }

    // fill_user_informationpop_change
    fun reportClickFillUserInformationPopChange(activity: BaseActivity, changeList: List<Boolean>) = activity.run {
        // Collects the positions of true entries as comma-terminated numbers, skipping index 0;
        // for example, [true, true, false, true] gives "1,3,".
        var value = ""
        var index = 0
        changeList.forEach {
            if (index > 0 && it) {
                value += "$index,"
            }
            index++
        }
        // Trims the trailing comma, so "1,3," becomes "1,3"; if no entry past index 0 is true,
        // value stays empty and is sent that way.
        if (value.endsWith(",")) {
            var lastIndexOfComma = value.lastIndex
            for (i in lastIndexOfComma downTo 0) {
                if (value[i] != ',') {
                    lastIndexOfComma = i
                    break
                }
            }
            value = value.substring(0, lastIndexOfComma + 1)
        }
        reportEvent(
            this,
            "click",
            "fill_user_informationpop_change",
            linkedMapOf<String, Any>().also {
                it["change_type"] = value
            })
    }
}
