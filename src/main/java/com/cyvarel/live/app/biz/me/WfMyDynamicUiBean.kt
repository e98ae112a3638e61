/*
 * Holds an icon string and an id as one immutable value.
 */
package com.cyvarel.live.app.biz.me

data class WfMyDynamicUiBean(
    val icon: String,
    val id: String,
)
