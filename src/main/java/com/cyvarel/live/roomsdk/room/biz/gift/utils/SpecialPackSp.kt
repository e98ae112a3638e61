/*
 * Persists gift-panel flags and timestamps in one private SharedPreferences file. The musician,
 * lucky-gift and light-up hint flags are global. The game-prop guide flag and the special-pack
 * timestamps are stored per user by appending the user id to a key prefix. Every per-user accessor
 * ignores a non-positive id: writes are dropped and reads return false or 0, so 0 also means
 * nothing was recorded. Writes use apply(), which updates the in-memory values at once and saves
 * to disk in the background.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.utils

import android.content.Context
import android.content.SharedPreferences

import com.cyvarel.live.base.infra.environment.BuildEnv
import com.cyvarel.live.util.log.HyLog
import com.xl.basic.coreutils.application.XLApplicationBase

/**
 * 礼物可变区域-本地存取
 */
object SpecialPackSp {

    /**
     * This is only a prefix and the user id is appended, so user 42 uses the key
     * game_prop_recipient_guide_42.
     */
    private const val KEY_GAME_PROP_RECIPIENT_GUIDE = "game_prop_recipient_guide_"
    private const val KEY_LIGHT_UP_SHOW_BUY_HINT = "key_light_up_show_buy_hint"
    private const val KEY_MUSICIAN_RULE_HAS_SHOW = "key_musician_rule_has_show"
    private const val KEY_MUSICIAN_SHOW_BUY_HINT = "key_musician_show_buy_hint"
    private const val KEY_LUCKY_GIFT_SHOW_BUY_HINT = "key_lucky_gift_show_buy_hint"

    // type=2 折扣提示框，用户可手动关闭
    private const val KEY_SPECIAL_PACK_DISCOUNT_REMINDER_PREFIX =
        "key_lucky_bag_discount_reminder_close_ts_"

    // type=2 折扣减免
    private const val KEY_SPECIAL_PACK_DISCOUNT_DEDUCT_PREFIX =
        "key_lucky_bag_discount_deduct_close_ts_"

    // type=3 优惠劵弹窗
    private const val KEY_SPECIAL_PACK_COUPON_GUIDE_PREFIX =
        "key_lucky_bag_coupon_guide_show_ts_"

    private val SP_NAME: String = BuildEnv.makeSdkPrefName("lucky_gift_variable")
    /**
     * The file is opened once, when the object is first accessed, from the application-wide
     * context rather than a caller's context.
     */
    private val sharedPreferences: SharedPreferences =
        XLApplicationBase.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)

    /**
     * 是否展现过 游戏道具 收礼人弹窗 弹窗
     */
    fun hasGamePropRecipientGuide(userId: Long): Boolean {
        // The && short-circuits, so a non-positive id returns false without reading the file.
        return userId > 0L && sharedPreferences.getBoolean(KEY_GAME_PROP_RECIPIENT_GUIDE + userId, false)
    }

    /**
     * 保存：已完成 游戏道具 收礼人弹窗 展现
     */
    fun saveGamePropRecipientGuide(userId: Long) {
        if (userId > 0L) {
            sharedPreferences.edit().putBoolean(KEY_GAME_PROP_RECIPIENT_GUIDE + userId, true).apply()
        }
    }

    /**
     * Unlike the per-user keys, this flag and the hint flags below are shared by every user on the
     * device, and each reads false when it was never saved.
     */
    fun saveMusicianRuleHasShow(hasShow: Boolean) {
        sharedPreferences.edit().putBoolean(KEY_MUSICIAN_RULE_HAS_SHOW, hasShow).apply()
    }

    fun getMusicianRuleHasShow(): Boolean {
        return sharedPreferences.getBoolean(KEY_MUSICIAN_RULE_HAS_SHOW, false)
    }

    fun saveMusicianShowBuyHint(noLongerShow: Boolean) {
        sharedPreferences.edit().putBoolean(KEY_MUSICIAN_SHOW_BUY_HINT, noLongerShow).apply()
    }

    fun getMusicianShowBuyHint(): Boolean {
        return sharedPreferences.getBoolean(KEY_MUSICIAN_SHOW_BUY_HINT, false)
    }

    fun saveLuckyGiftShowBuyHint(noLongerShow: Boolean) {
        sharedPreferences.edit().putBoolean(KEY_LUCKY_GIFT_SHOW_BUY_HINT, noLongerShow).apply()
    }

    fun getLuckyGiftShowBuyHint(): Boolean {
        return sharedPreferences.getBoolean(KEY_LUCKY_GIFT_SHOW_BUY_HINT, false)
    }

    fun saveLightUpShowBuyHint(noLongerShow: Boolean) {
        sharedPreferences.edit().putBoolean(KEY_LIGHT_UP_SHOW_BUY_HINT, noLongerShow).apply()
    }

    fun getLightUpShowBuyHint(): Boolean {
        return sharedPreferences.getBoolean(KEY_LIGHT_UP_SHOW_BUY_HINT, false)
    }

    // -------------------- Special Pack --------------------

    /**
     * type=2：折扣提示框：用户手动关闭的时间戳
     */
    fun saveGiftGameAcquisitionDiscountReminderCloseTimestamp(userId: Long, timestamp: Long) {
        if (userId <= 0L) return
        // Each call overwrites the earlier value for this user, so only the latest timestamp is
        // kept.
        sharedPreferences.edit().putLong(
            KEY_SPECIAL_PACK_DISCOUNT_REMINDER_PREFIX + userId,
            timestamp
        ).apply()
    }

    fun getGiftGameAcquisitionDiscountReminderCloseTimestamp(userId: Long): Long {
        // 0 is both the default for a missing key and the answer for an invalid id, so callers
        // cannot tell the two apart.
        if (userId <= 0L) return 0L
        return sharedPreferences.getLong(
            KEY_SPECIAL_PACK_DISCOUNT_REMINDER_PREFIX + userId,
            0L
        )
    }

    /**
     * type=2：折扣减免：用户手动关闭的时间戳
     */
    fun saveGiftGameAcquisitionDiscountDeductCloseTimestamp(userId: Long, timestamp: Long) {
        if (userId <= 0L) return
        sharedPreferences.edit().putLong(
            KEY_SPECIAL_PACK_DISCOUNT_DEDUCT_PREFIX + userId,
            timestamp
        ).apply()
    }

    fun getGiftGameAcquisitionDiscountDeductCloseTimestamp(userId: Long): Long {
        if (userId <= 0L) return 0L
        return sharedPreferences.getLong(
            KEY_SPECIAL_PACK_DISCOUNT_DEDUCT_PREFIX + userId,
            0L
        )
    }

    /**
     * type=3：优惠劵弹窗：记录最后一次展示时间戳
     */
    fun saveGiftGameAcquisitionCouponGuideShowTimestamp(
        userId: Long,
        timestamp: Long
    ) {
        if (userId <= 0L) return
        // Only this coupon pair catches Throwable. A failed write is logged and skipped, and a
        // failed read is logged and returns 0 as if nothing were stored.
        try {
            sharedPreferences.edit().putLong(
                KEY_SPECIAL_PACK_COUPON_GUIDE_PREFIX + userId,
                timestamp
            ).apply()
        } catch (t: Throwable) {
            HyLog.e("SpecialPackSp", "saveSpecialPackCouponGuideShowTimestamp failed", t)
        }
    }

    fun getGiftGameAcquisitionCouponGuideShowTimestamp(
        userId: Long
    ): Long {
        if (userId <= 0L) return 0L
        return try {
            sharedPreferences.getLong(
                KEY_SPECIAL_PACK_COUPON_GUIDE_PREFIX + userId,
                0L
            )
        } catch (t: Throwable) {
            HyLog.e("SpecialPackSp", "getSpecialPackCouponGuideShowTimestamp failed", t)
            0L
        }
    }
}
