/*
 * Two mutable privacy flags, both false unless set.
 */
package com.cyvarel.live.roomsdk.bean.setting

data class PrivacySettingBean(
        var hide_location: Boolean = false,
        var sign_in_notify: Boolean = false
)
