/*
 * One-argument callable that passes a tapped auction member, as a MemberJson, to openAuctionUser
 * on the bound activity.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import kotlin.jvm.internal.FunctionReferenceImpl

private class AuctionSectionUserOpener(
    activity: AllRelationshipsActivity,
) : FunctionReferenceImpl(
    1,
    activity,
    AllRelationshipsActivity::class.java,
    "openAuctionUser",
    "openAuctionUser(Lcom/cyvarel/live/roomsdk/bean/acct/MemberJson;)V",
    0,
), Function1<MemberJson, Any?> {
    /**
     * The member is passed on unchanged, and its type matches the signature string given to the
     * super call.
     */
    override fun invoke(p1: MemberJson) {
        (this.receiver as AllRelationshipsActivity).openAuctionUser(p1)
    }
}
