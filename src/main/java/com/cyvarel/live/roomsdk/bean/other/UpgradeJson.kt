package com.cyvarel.live.roomsdk.bean.other

/**
 * 升级弹窗返回体
 */
data class UpgradeJson(
    var image_url: String?
    , var text: String?
    , var type: Int // 0 是普通添加， 1是强制更新，2是灰度
    , var upgrade_ver: String?
)
