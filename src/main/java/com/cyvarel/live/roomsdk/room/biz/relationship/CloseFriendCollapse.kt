/*
 * Zero-argument callable that collapses the close-friends list by calling collapseCloseFriends on
 * the bound relationships view model.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

import kotlin.jvm.internal.FunctionReferenceImpl

private class CloseFriendCollapse(
    viewModel: AllRelationshipsViewModel,
) : FunctionReferenceImpl(
    0,
    viewModel,
    AllRelationshipsViewModel::class.java,
    "collapseCloseFriends",
    "collapseCloseFriends()V",
    0,
), Function0<Any?> {
    /**
     * The receiver is the view model given to the constructor, so the cast holds.
     */
    override fun invoke() {
        (this.receiver as AllRelationshipsViewModel).collapseCloseFriends()
    }
}
