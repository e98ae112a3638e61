/*
 * Zero-argument callable that collapses the limited-relations list by calling
 * collapseLimitedRelations on the bound relationships view model.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

import kotlin.jvm.internal.FunctionReferenceImpl

private class LimitedCollapse(
    viewModel: AllRelationshipsViewModel,
) : FunctionReferenceImpl(
    0,
    viewModel,
    AllRelationshipsViewModel::class.java,
    "collapseLimitedRelations",
    "collapseLimitedRelations()V",
    0,
), Function0<Any?> {
    /**
     * The receiver is the view model given to the constructor, so the cast holds.
     */
    override fun invoke() {
        (this.receiver as AllRelationshipsViewModel).collapseLimitedRelations()
    }
}
