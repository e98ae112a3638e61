/*
 * Shows the fragment's game section and passes the list to its adapter when the game list has
 * entries; otherwise it hides the section.
 */
package com.cyvarel.live.app.biz.main.entrance

import android.view.View
import com.cyvarel.live.roomsdk.bean.game.H5GameItemJson

class H5GameListCallback(
    private val fragment: BottomTabMeFragment,
) : (H5GameItemJson?) -> Unit {
    override fun invoke(json: H5GameItemJson?) {
        // A null json or a null list counts as empty, so the section is hidden.
        if (!json?.list.isNullOrEmpty()) {
            fragment.binding?.clGame?.visibility = View.VISIBLE
            fragment.h5GameAdapter?.setData(json?.list)
        } else {
            fragment.binding?.clGame?.visibility = View.GONE
        }
    }
}
