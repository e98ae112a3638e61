/*
 * Counts room events toward a first-recharge prompt and keeps the counters as JSON in common
 * preferences under "key_first_charge_data". checkRule returns early unless has_pay is exactly
 * false and the first-charge sheet is not showing. It then loads the counters and resets them when
 * their stored kind differs from show_first_pay_kind. Next it raises the counter for the given
 * rule, calls enableFirstCharge when a threshold is hit, and saves. A call that pushes a counter
 * past its threshold returns before saving, so the stored value stays at the threshold and the
 * prompt never fires again.
 */
package com.cyvarel.live.roomsdk.room.infra.utils

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.cyvarel.live.base.biz.background.AppInstances
import com.cyvarel.live.base.biz.widget.bottomSheet.BaseParentSheet
import com.cyvarel.live.base.infra.util.config.LiveConfig
import com.cyvarel.live.roomsdk.bean.recharge.FirstChargeRuleJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.util.json.JsonUtil

object ChargeRuleUtils {

    fun checkRule(context: Context, rule: Int) {
        // has_pay is nullable: null and true both stop here; only an explicit false continues.
        if (LiveConfig.liveConfig.has_pay != false) {
            return
        }
        // Precondition: context must be an Activity, or the cast throws ClassCastException.
        val sheetView: BaseParentSheet? =
            BaseParentSheet.getSheetView(context as Activity, R.id.id_sheet_first_charge)
        // While the sheet is open, the event is neither counted nor saved.
        if (null != sheetView && !sheetView.isDismiss) {
            return
        }
        val get = AppInstances.getCommonPreference().getString("key_first_charge_data", "")
        var firstChargeRuleJson = JsonUtil.parseObject(get, FirstChargeRuleJson::class.java)
        val showFirstPayKind = LiveConfig.liveConfig.show_first_pay_kind?:0
        var source: String? = get
        // A kind of -1 skips the reset check; a null kind is treated as 0 here.
        if (showFirstPayKind != -1) {
            // Example: counters stored with day 0 while the config now says 1 are wiped, so
            // counting restarts under kind 1.
            if (!TextUtils.isEmpty(get) && firstChargeRuleJson != null
                && LiveConfig.liveConfig.show_first_pay_kind != firstChargeRuleJson.day
            ) {
                // stored counts belong to another pay kind: clear them so counting starts over
                AppInstances.getCommonPreference().edit().putString("key_first_charge_data", "").apply()
                source = ""
            }
        }


        // Also taken on the first run, when the stored string is empty, even if parsing returned
        // an object; the new object is tagged with the current kind.
        if (firstChargeRuleJson == null || source != null && source.isEmpty()) {
            firstChargeRuleJson = FirstChargeRuleJson()
            firstChargeRuleJson.day = LiveConfig.liveConfig.show_first_pay_kind
        }

        // Kinds 0 and 1 fire on the 2nd gift, 1st user and 1st mic event. Enter fires on the 2nd
        // event for kind 0 and the 1st for kind 1. A null kind, 2 or negative falls to else and
        // counts nothing.
        when (LiveConfig.liveConfig.show_first_pay_kind) {
            0 -> {
                when (rule) {
                    1 -> {
                        // Example: stored gift 1 becomes 2, the prompt fires and 2 is saved; the
                        // next call makes 3 and returns, leaving 2 stored.
                        firstChargeRuleJson.gift = firstChargeRuleJson.gift + 1
                        if (firstChargeRuleJson.gift == 2) {
                            enableFirstCharge(context, rule)
                        } else if (firstChargeRuleJson.gift > 2) {
                            return
                        }
                    }
                    2 -> {
                        firstChargeRuleJson.user = firstChargeRuleJson.user + 1
                        if (firstChargeRuleJson.user == 1) {
                            enableFirstCharge(context, rule)
                        } else if (firstChargeRuleJson.user > 1) {
                            return
                        }
                    }
                    3 -> {
                        firstChargeRuleJson.mic = firstChargeRuleJson.mic + 1
                        if (firstChargeRuleJson.mic == 1) {
                            enableFirstCharge(context, rule)
                        } else if (firstChargeRuleJson.mic > 1) {
                            return
                        }
                    }
                    4 -> {
                        firstChargeRuleJson.enter = firstChargeRuleJson.enter + 1
                        if (firstChargeRuleJson.enter == 2) {
                            enableFirstCharge(context, rule)
                        } else if (firstChargeRuleJson.enter > 2) {
                            return
                        }
                    }
                }
            }
            1 -> {
                when (rule) {
                    1 -> {
                        firstChargeRuleJson.gift = firstChargeRuleJson.gift + 1
                        if (firstChargeRuleJson.gift == 2) {
                            enableFirstCharge(context, rule)
                        } else if (firstChargeRuleJson.gift > 2) {
                            return
                        }
                    }
                    2 -> {
                        firstChargeRuleJson.user = firstChargeRuleJson.user + 1
                        if (firstChargeRuleJson.user == 1) {
                            enableFirstCharge(context, rule)
                        } else if (firstChargeRuleJson.user > 1) {
                            return
                        }
                    }
                    3 -> {
                        firstChargeRuleJson.mic = firstChargeRuleJson.mic + 1
                        if (firstChargeRuleJson.mic == 1) {
                            enableFirstCharge(context, rule)
                        } else if (firstChargeRuleJson.mic > 1) {
                            return
                        }
                    }
                    4 -> {
                        firstChargeRuleJson.enter = firstChargeRuleJson.enter + 1
                        if (firstChargeRuleJson.enter == 1) {
                            // Enter-triggered prompts pass 5 rather than the incoming rule 4.
                            enableFirstCharge(context, 5)
                        } else if (firstChargeRuleJson.enter > 1) {
                            return
                        }
                    }
                }
            }
            else -> {
                // Only kinds 3 and above count anything here, and only enter events; kind 4 with
                // rule 4 fires on the first enter.
                if ((LiveConfig.liveConfig.show_first_pay_kind ?: 0) >= 3 && rule == 4) {
                    firstChargeRuleJson.enter = firstChargeRuleJson.enter + 1
                    if (firstChargeRuleJson.enter == 1) {
                        enableFirstCharge(context, 5)
                    } else if (firstChargeRuleJson.enter > 1) {
                        return
                    }
                }
            }
        }
        // Also reached for rules with no branch, which just persists the current counters and kind
        // tag.
        AppInstances.getCommonPreference().edit().putString(
            "key_first_charge_data",
            JsonUtil.toJSONString(firstChargeRuleJson)
        ).apply()
    }

    /**
     * Receives the triggering rule, or 5 for enter-based triggers under kind 1 and kinds 3 and
     * above.
     */
    private fun enableFirstCharge(context: Context, rule: Int) {

    }
}
