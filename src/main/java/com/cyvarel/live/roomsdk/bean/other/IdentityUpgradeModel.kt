/*
 * Carries a member together with their old and current identity; isRenew defaults to false when
 * omitted.
 */
package com.cyvarel.live.roomsdk.bean.other

import com.cyvarel.live.roomsdk.bean.acct.MemberJson

data class IdentityUpgradeModel(
        var member: MemberJson?,
        var isRenew: Boolean? = false,
        var oldIdentity: IdentityModel?,
        var currentIdentity: IdentityModel?
)
