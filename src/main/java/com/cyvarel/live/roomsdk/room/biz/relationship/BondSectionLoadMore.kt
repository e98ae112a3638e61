/*
 * One-argument callable that asks the relationships view model to load more bond entries.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

import kotlin.jvm.internal.FunctionReferenceImpl

private class BondSectionLoadMore(
    viewModel: AllRelationshipsViewModel,
) : FunctionReferenceImpl(
    1,
    viewModel,
    AllRelationshipsViewModel::class.java,
    "loadMoreBond",
    "loadMoreBond(Ljava/lang/String;)V",
    0,
), Function1<String, Any?> {
    /**
     * The String goes to loadMoreBond unchanged, and the caller decides what it holds.
     */
    override fun invoke(p1: String) {
        (this.receiver as AllRelationshipsViewModel).loadMoreBond(p1)
    }
}
