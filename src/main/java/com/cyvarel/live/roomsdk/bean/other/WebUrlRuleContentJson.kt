/*
 * Holds three required strings and two nullable org.json JSONObject fields named for i18n
 * variants.
 */
package com.cyvarel.live.roomsdk.bean.other

import org.json.JSONObject

data class WebUrlRuleContentJson (
    var config_intro: String,
    var newbie_rule: String,
    var recharge_rule: String,
    var newbie_rule_i18n: JSONObject?,
    var recharge_rule_i18n: JSONObject?
)
