package com.cyvarel.live.app.biz.update

/**
 * Keys and numeric codes shared by update logic; changing a value changes what readers match.
 */
internal const val UPDATE_VERSION_DIALOG_TIME = "update_version_dialog_time"

//上次同一版本非强制更新
internal const val UPDATE_AUTO_NORMAL_LAST_SHOWN_NEW_VERSION =
    "update_auto_normal_last_shown_new_version"

//强制更新类型
internal const val UPDATE_TYPE_FORCE = 2

//普通更新
internal const val UPDATE_TYPE_NORMAL = 1

//用户主动检查更新
internal const val FROM_USER_CLICK_CHECK_UPDATE = 1

//APP启动检查更新
internal const val FROM_MAIN_ACTIVITY_CHECK_UPDATE = 2
