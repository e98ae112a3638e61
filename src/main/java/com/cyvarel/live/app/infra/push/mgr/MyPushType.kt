package com.cyvarel.live.app.infra.push.mgr

import androidx.annotation.StringDef

/**
 * The push channels a device token is registered under.
 */
@StringDef("fcm-xiaomi", "fcm-oppo", "fcm-vivo", "fcm-huawei", "fcm-honor", "fcm-other", "huawei", "honor")
@Retention(AnnotationRetention.SOURCE)
annotation class MyPushType
