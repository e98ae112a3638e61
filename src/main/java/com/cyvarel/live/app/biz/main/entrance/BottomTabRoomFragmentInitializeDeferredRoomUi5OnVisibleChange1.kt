/*
 * Visibility predicate that is true only when the fragment is added, not detached, resumed and not
 * hidden.
 */
package com.cyvarel.live.app.biz.main.entrance

internal class BottomTabRoomFragmentInitializeDeferredRoomUi5OnVisibleChange1(
    private val fragment: BottomTabRoomFragment
) : () -> Boolean {
    override fun invoke(): Boolean {
        return fragment.isAdded && !fragment.isDetached &&
                fragment.isResumed && !fragment.isHidden
    }
}
