/*
 * Keeps login-screen helper state and checks in one singleton object. It records the last phone
 * login and up to three recent accounts in storage, tracks verification-code send times in memory,
 * and validates email, numeric IDs and password character classes. It also decides whether the
 * user is in mainland China, first from SIM data and then from a network lookup. Recent accounts
 * are written as an encrypted JSON array through RecentAccountSecureStore, and each remember call
 * reads, merges and rewrites that whole list.
 */
package com.cyvarel.live.app.biz.acct.form

import androidx.collection.ArrayMap
import com.cyvarel.live.base.biz.background.AppInstances
import com.cyvarel.live.base.infra.netbiz.config.header.AppHeaderInfo
import com.cyvarel.live.base.infra.util.config.LiveConfig
import com.cyvarel.live.base.infra.util.device.MyDeviceHelper
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.other.FlagJson
import com.cyvarel.live.util.log.HyLog
import org.json.JSONArray
import org.json.JSONObject
import rx.schedulers.Schedulers
import java.util.regex.Pattern

object LoginHelper {

    const val REGION = "86" // default +86
    const val INPUT_INVITE_CODE_FROM_REG_EMAIL = "input_invite_code_from_reg_email"

    var verifyCodeMap = ArrayMap<String, Long>()

    private const val KEY_RECENT_PASSWORD_LOGIN_ACCOUNTS = "key_recent_password_login_accounts"
    private const val MAX_RECENT_PASSWORD_LOGIN_COUNT = 3

    private const val ruleNumber = ".*\\d+.*"
    private const val ruleUppercase = ".*[A-Z]+.*"
    private const val ruleLowercase = ".*[a-z]+.*"
    private const val ruleSymbol = ".*[~!@#$%^&*()_+|<>,.?/:;'\\[\\]{}\"]+.*"

    /**
     * Has a side effect despite its name: any stored "last_phone_number" in the common preferences
     * is blanked before the static default flag is returned.
     */
    fun getFlagJson(): FlagJson? {
        val lastPhoneNumber = AppInstances.getCommonPreference().getString("last_phone_number", "")
        if (lastPhoneNumber != null && lastPhoneNumber.isNotEmpty()) {
            AppInstances.getCommonPreference().edit().putString("last_phone_number", "").apply()
        }
        return LiveConfig.default_flag
    }

    // 记住最近一次手机号登录的手机号和国家码（国家码须为纯数字）
    fun rememberLastPhoneLogin(phoneNumber: String?, regionCode: String?) {
        // Trimming and dropping a leading "+" lets input such as " +86 " be stored as "86"; a
        // region code with any non-digit is silently ignored and nothing is written.
        val cleanedPhone = phoneNumber?.trim().orEmpty()
        val cleanedRegionCode = regionCode?.trim().orEmpty().removePrefix("+")

        if (cleanedPhone.isEmpty()) return
        if (cleanedRegionCode.isEmpty()) return
        if (!cleanedRegionCode.all { it.isDigit() }) return

        AppInstances.getUserPreference().edit()
            .putString("KEY_LAST_LOGIN_PHONE_888", cleanedPhone)
            .putString("KEY_LAST_LOGIN_REGION_CODE_888", cleanedRegionCode)
            .apply()
    }

    data class LastPhoneLoginRecord(
        val phoneNumber: String,
        val regionCode: String
    )

    // 读取最近一次手机号登录记录；数据缺失或国家码无效时清理并返回 null
    fun getLastPhoneLoginRecord(): LastPhoneLoginRecord? {
        val preferences = AppInstances.getUserPreference()

        val phoneNumber = preferences.getString("KEY_LAST_LOGIN_PHONE_888", null)
            ?.trim()
            .orEmpty()

        val regionCode = preferences.getString("KEY_LAST_LOGIN_REGION_CODE_888", null)
            ?.trim()
            .orEmpty()

        /**
         * Half-written or damaged records are removed here, so later reads see a clean empty state
         * rather than a partial one.
         */
        if (phoneNumber.isEmpty() || regionCode.isEmpty()) {
            clearLastPhoneLoginRecord()
            return null
        }

        val normalizedRegionCode = regionCode.removePrefix("+")
        if (normalizedRegionCode.isEmpty() || !normalizedRegionCode.all { it.isDigit() }) {
            clearLastPhoneLoginRecord()
            return null
        }

        return LastPhoneLoginRecord(
            phoneNumber = phoneNumber,
            regionCode = normalizedRegionCode
        )
    }

    fun clearLastPhoneLoginRecord() {
        AppInstances.getUserPreference().edit()
            .remove("KEY_LAST_LOGIN_PHONE_888")
            .remove("KEY_LAST_LOGIN_REGION_CODE_888")
            .apply()
    }

    data class RecentPasswordAccountRecord(
        val account: String,
        val nickname: String,
        val avatar: String,
        val lastLoginTimeMillis: Long
    )

    fun normalizePasswordLoginAccount(account: String?): String {
        return account?.trim().orEmpty()
    }

    fun rememberRecentLoginAccount(
        account: String?,
        nickname: String? = null,
        avatar: String? = null
    ) {
        val normalizedAccount = normalizePasswordLoginAccount(account)
        if (normalizedAccount.isEmpty()) return

        // Reading first keeps the stored list the single source; a stored record with the same
        // account supplies the nickname and avatar when the new values are blank.
        val currentRecords = getRecentPasswordLoginAccounts().toMutableList()
        val existedRecord = currentRecords.firstOrNull { it.account == normalizedAccount }
        val normalizedNickname = nickname?.trim().orEmpty().ifEmpty { existedRecord?.nickname.orEmpty() }
        val normalizedAvatar = avatar?.trim().orEmpty().ifEmpty { existedRecord?.avatar.orEmpty() }

        // Removing before inserting at index 0 moves a returning account to the front instead of
        // duplicating it; take(3) then drops the oldest, e.g. [B, C, D] plus A gives [A, B, C].
        currentRecords.removeAll { it.account == normalizedAccount }
        currentRecords.add(
            0,
            RecentPasswordAccountRecord(
                account = normalizedAccount,
                nickname = normalizedNickname,
                avatar = normalizedAvatar,
                lastLoginTimeMillis = System.currentTimeMillis()
            )
        )

        saveRecentPasswordLoginAccounts(currentRecords.take(MAX_RECENT_PASSWORD_LOGIN_COUNT))
    }

    fun rememberRecentLoginMember(member: MemberJson?) {
        // Only a positive id becomes the account; a null member or id of zero or less yields null,
        // which makes the call below store nothing.
        val accountId = member?.id?.takeIf { it > 0 }?.toString()
        // Prefers the low-resolution avatar URL and falls back to the plain avatar field when that
        // is null.
        val avatarUrl = member?.avatar_urls?.lowResolution ?: member?.avatar
        rememberRecentLoginAccount(
            account = accountId,
            nickname = member?.name,
            avatar = avatarUrl
        )
    }

    fun rememberRecentPasswordLoginAccount(
        account: String?,
        nickname: String? = null,
        avatar: String? = null
    ) {
        rememberRecentLoginAccount(account, nickname, avatar)
    }

    fun getRecentPasswordLoginAccounts(): List<RecentPasswordAccountRecord> {
        val rawValue = RecentAccountSecureStore.readDecrypted(KEY_RECENT_PASSWORD_LOGIN_ACCOUNTS).orEmpty()
        if (rawValue.isEmpty()) return emptyList()

        // Any parse failure clears the stored value and returns an empty list, so a corrupt entry
        // cannot keep failing on each read.
        return runCatching {
            val jsonArray = JSONArray(rawValue)
            buildList {
                for (index in 0 until jsonArray.length()) {
                    // Non-object entries and entries with a blank account are skipped rather than
                    // failing the whole list.
                    val jsonObject = jsonArray.optJSONObject(index) ?: continue
                    val account = normalizePasswordLoginAccount(jsonObject.optString("account"))
                    if (account.isEmpty()) continue
                    add(
                        RecentPasswordAccountRecord(
                            account = account,
                            nickname = jsonObject.optString("nickname").trim(),
                            avatar = jsonObject.optString("avatar").trim(),
                            lastLoginTimeMillis = jsonObject.optLong("lastLoginTimeMillis")
                        )
                    )
                }
            }.distinctBy { it.account }
                .sortedByDescending { it.lastLoginTimeMillis }
                .take(MAX_RECENT_PASSWORD_LOGIN_COUNT)
        }.getOrElse {
            clearRecentPasswordLoginAccounts()
            emptyList()
        }
    }

    fun clearRecentPasswordLoginAccounts() {
        RecentAccountSecureStore.clear(KEY_RECENT_PASSWORD_LOGIN_ACCOUNTS)
    }

    private fun saveRecentPasswordLoginAccounts(records: List<RecentPasswordAccountRecord>) {
        val jsonArray = JSONArray()
        records.forEach { record ->
            jsonArray.put(
                JSONObject().apply {
                    put("account", record.account)
                    put("nickname", record.nickname)
                    put("avatar", record.avatar)
                    put("lastLoginTimeMillis", record.lastLoginTimeMillis)
                }
            )
        }
        // Overwrites the whole stored list; callers pass the already merged and capped records.
        RecentAccountSecureStore.saveEncrypted(KEY_RECENT_PASSWORD_LOGIN_ACCOUNTS, jsonArray.toString())
    }

    fun updateVerifyCodeTimeMillis(email: String, timeMillis: Long) {
        val key = "$REGION$email"
        verifyCodeMap[key] = timeMillis
    }

    fun getVerifyCodeTimeMillis(email: String): Long {
        val key = "$REGION$email"
        // Returns 0 when no send time was recorded for this email.
        return verifyCodeMap?.get(key) ?: 0
    }

    fun checkEmailIsValid(email: String): Boolean {
        val emailAddressPattern = Pattern.compile("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{1,}")
        return emailAddressPattern.matcher(email).matches()
    }

    fun checkIsNumeric(uid: String): Boolean {
        // Accepts an optional minus sign and an optional fractional part: "-12.5" matches, while
        // "1." and "+3" do not.
        val pattern: Pattern = Pattern.compile("-?\\d+(\\.\\d+)?")
        return pattern.matcher(uid).matches()
    }

    /**
     * Counts how many of four character classes (digit, uppercase, lowercase, listed symbol)
     * appear; returns true only when fewer than two are present, e.g. "abc123" counts 2 and
     * returns false.
     */
    fun verifyPasswordFormat(password: String): Boolean {
        var result = 0

        if (password.matches(Regex(ruleNumber))) result++
        if (password.matches(Regex(ruleUppercase))) result++
        if (password.matches(Regex(ruleLowercase))) result++
        if (password.matches(Regex(ruleSymbol))) result++

        return result < 2
    }

    private fun checkSimIsMainland(simStr: String?): Boolean {
        // A ";" means two SIM slots: one empty slot defers to the other, otherwise both slots must
        // contain "cn" or "CN". Examples: "cn;" is true, ";us" is false, "cn;us" is false.
        return if (simStr.orEmpty().contains(";")) {
            val sims = simStr!!.split(";")
            val sim0 = sims.getOrNull(0)
            val sim1 = sims.getOrNull(1)
            when {
                sim0?.isEmpty() == true -> {
                    sim1?.contains("cn") == true || sim1?.contains("CN") == true
                }

                sim1?.isEmpty() == true -> {
                    sim0?.contains("cn") == true || sim0?.contains("CN") == true
                }

                else -> {
                    // Exactly two matching parts are required, so a string split into more than
                    // two parts passes only when exactly two of them match.
                    sims.filter { it.contains("cn") || it.contains("CN") }.size == 2
                }
            }
        } else {
            val simValue = simStr.orEmpty()
            // Only the exact cases "cn" and "CN" are checked; "Cn" does not match.
            simValue.contains("cn") || simValue.contains("CN")
        }
    }

    // 检查用户是否是中国大陆用户（先校验 sim card，再校验 ip）
    // return true if user is mainland user
    fun checkIsMainlandUser(callback: ((isMainlandUser: Boolean) -> Unit)? = null) {
        HyLog.d("wfLogin", "start checkIsMainlandUser", true)

        // sim card 校验
        if (checkSimIsMainland(AppHeaderInfo.getSimData())) {
            HyLog.d("wfLogin", "checkIsMainlandUser true", true)
            callback?.invoke(true)
            return
        }

        // ip 校验
        ApiServiceUtil.gAccountApi.isMainlandByNotLogin()
            .subscribeOn(Schedulers.io())
            .mainThread()
            .subscribe({
                HyLog.d("wfLogin", "fetch ipLocation success, [$it]", true)
                // Stores the looked-up country on MyDeviceHelper as a side effect before the
                // callback runs.
                MyDeviceHelper.country = it?.country
                // A null response or any country other than "ZZ" or "CN" gives false.
                callback?.invoke((it?.country == "ZZ" || it?.country == "CN"))
            }, {
                HyLog.d("wfLogin", "fetch ipLocation failure, [${it.message}]", true)
                ToastUtil.showShort(it)

                // api错误，默认是中国用户
                callback?.invoke(true)
            })
    }

}
