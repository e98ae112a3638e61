/*
 * Zero-argument callable that runs openCloseFriendPrimaryAction on the activity bound at
 * construction.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

import kotlin.jvm.internal.FunctionReferenceImpl

private class CloseFriendPrimaryAction(
    activity: AllRelationshipsActivity,
) : FunctionReferenceImpl(
    0,
    activity,
    AllRelationshipsActivity::class.java,
    "openCloseFriendPrimaryAction",
    "openCloseFriendPrimaryAction()V",
    0,
), Function0<Any?> {
    /**
     * The receiver is that activity, so the cast holds, and arity 0 matches Function0.
     */
    override fun invoke() {
        (this.receiver as AllRelationshipsActivity).openCloseFriendPrimaryAction()
    }
}
