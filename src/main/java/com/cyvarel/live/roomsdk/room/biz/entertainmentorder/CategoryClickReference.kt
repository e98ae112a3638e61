/*
 * Adapts the fragment's category click handler into a plain function value that forwards each
 * clicked category.
 */
package com.cyvarel.live.roomsdk.room.biz.entertainmentorder

private class CategoryClickReference(
    private val receiver: EntertainmentOrderFragment,
) : Function1<EntertainmentOrderCategoryUiModel, Unit> {
    override fun invoke(category: EntertainmentOrderCategoryUiModel) {
        receiver.onCategoryClick(category)
    }
}
