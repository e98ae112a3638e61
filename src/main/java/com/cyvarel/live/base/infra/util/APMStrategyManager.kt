/*
 * Decides whether APM may be turned on for the current user, using switches and gray-release lists
 * kept in local storage through DspUtils. Each property's getter rereads storage on every access,
 * so what the setters saved is what isAllowOpenAPM sees. The check runs in a fixed order: the
 * master switch, then the strategy switch, then the explicit user IDs, then the last digit of the
 * user ID.
 */
package com.cyvarel.live.base.infra.util

import com.cyvarel.live.base.biz.utils.DspUtils
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.util.log.HyLog
import com.cyvarel.live.util.room.proxy.common.AppBasicController

/**
 * APM 灰度策略管理类
 */
object APMStrategyManager {
    private const val TAG = "APMStrategyManager"

    // APM总开关：本地读取
    const val KEY_APM_MASTER_SWITCH = "key_apm_master_switch"
    // APM灰度策略开关（true: 灰度，false: 全量）
    const val KEY_APM_STRATEGY_SWITCH = "KEY_APM_STRATEGY_SWITCH"

    // APM灰度指定用户ID列表
    const val KEY_APM_GRAY_USER_ID_LIST = "key_apm_gray_user_id_list"
    // APM灰度指定用户ID后缀列表
    const val KEY_APM_GRAY_USER_SUFFIX_ID_LIST = "key_apm_gray_user_suffix_id_list"

    /**
     * The getter always reads storage with default false, so a saved value holds across process
     * restarts.
     */
    var masterSwitch: Boolean = false
        set(value) {
            DspUtils.saveBoolean(AppBasicController.getAppContext(), KEY_APM_MASTER_SWITCH, value)
            field = value
        }
        get() = DspUtils.getBoolean(AppBasicController.getAppContext(), KEY_APM_MASTER_SWITCH, false)

    var strategySwitch: Boolean = false
        set(value) {
            DspUtils.saveBoolean(AppBasicController.getAppContext(), KEY_APM_STRATEGY_SWITCH, value)
            field = value
        }
        get() = DspUtils.getBoolean(AppBasicController.getAppContext(), KEY_APM_STRATEGY_SWITCH, false)

    var specifiedGrayscaleUserId: Set<Long> = mutableSetOf()
        set(value) {
            // Stored as a comma-joined string, e.g. {101, 202} becomes "101,202".
            DspUtils.saveString(AppBasicController.getAppContext(), KEY_APM_GRAY_USER_ID_LIST, value.filterNotNull().joinToString(","))
            field = value
        }
        get() {
            val userIdListStr = DspUtils.getString(AppBasicController.getAppContext(), KEY_APM_GRAY_USER_ID_LIST)
            return if (userIdListStr.isBlank()) {
                mutableSetOf()
            } else {
                // Blank pieces and pieces that fail to parse are dropped, so "101,,abc,202" yields
                // {101, 202}.
                userIdListStr.split(",")
                    .filter { it.isNotBlank() }
                    .mapNotNull { it.toLongOrNull() }.toMutableSet()
            }
        }

    var specifiedGrayscaleUserIdSuffix: Set<Int> = mutableSetOf()
        set(value) {
            DspUtils.saveString(AppBasicController.getAppContext(), KEY_APM_GRAY_USER_SUFFIX_ID_LIST, value.filterNotNull().joinToString(","))
            field = value
        }
        get() {
            val userIdSuffixStr = DspUtils.getString(AppBasicController.getAppContext(), KEY_APM_GRAY_USER_SUFFIX_ID_LIST)
            return if (userIdSuffixStr.isBlank()) {
                mutableSetOf()
            } else {
                // Parsed the same way, but only values 0 to 9 can ever match in isAllowOpenAPM.
                userIdSuffixStr.split(",")
                    .filter { it.isNotBlank() }
                    .mapNotNull { it.toIntOrNull() }.toMutableSet()
            }
        }

    /**
     * 是否允许打开APM开关
     */
    fun isAllowOpenAPM(): Boolean {

        // 0. APM总开关是否开启
        if (!masterSwitch) {
            HyLog.d(TAG, "masterSwitch is false, not allow open APM.", true)
            return false
        }

        // 1. 灰度开关是否开启
        val isEnableStrategy = strategySwitch
        // With the strategy switch off the rollout is full, so every user is allowed once the
        // master switch is on.
        if (!isEnableStrategy) {
            HyLog.d(TAG, "strategySwitch is false, not allow open APM.", true)
            return true
        }

        // 2. 判断用户是否处于灰度
        val userId = AccountManager.getInstance().getCurrentUserId()
        // The gray checks need a real account, so IDs of zero or below are rejected before any
        // list lookup.
        if (userId <= 0) {
            HyLog.d(TAG, "current user is invalid, not allow open APM.", true)
            return false
        }
        val userIds = specifiedGrayscaleUserId
        if (userIds.contains(userId)) {
            return true
        }

        // 3. 判断用户ID尾号是否满足灰度
        val lastChar = userId.toString().lastOrNull() ?: return false
        // Only the final decimal digit is compared, e.g. user 12345 gives 5 and passes when the
        // suffix set contains 5.
        return specifiedGrayscaleUserIdSuffix.contains(lastChar.digitToInt())
    }
}
