/*
 * Hides the fragment's game section when refreshing the game list fails.
 */
package com.cyvarel.live.app.biz.main.entrance

import android.view.View

class RefreshH5GameFailureCallback(
    private val fragment: BottomTabMeFragment,
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // Does nothing when the fragment holds no binding.
        val binding = fragment.binding ?: return
        binding.clGame.visibility = View.GONE
    }
}
