/*
 * Wraps PrivacySettingBean under a required, non-null settings field.
 */
package com.cyvarel.live.roomsdk.bean.setting

data class PrivacySettingJson(
        val settings: PrivacySettingBean
)
