/*
 * Mutable holder pairing FavorabilityConfig entries with LevelPrivileges entries; both lists
 * non-null.
 */
package com.cyvarel.live.roomsdk.bean.favorability

data class FavorabilityConfigJson(
    var privileges: List<FavorabilityConfig>,
    // 等级对应的特权总配置
    var level_privileges: List<LevelPrivileges>
)
