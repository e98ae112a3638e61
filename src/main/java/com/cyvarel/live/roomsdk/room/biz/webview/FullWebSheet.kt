/*
 * A BaseWebSheet variant with a transparent dim layer, no option animation, and dismissal that
 * never animates.
 */
package com.cyvarel.live.roomsdk.room.biz.webview

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.animation.Animation
import com.cyvarel.live.api.bridging.router.SchemeOpenUrlExtras

class FullWebSheet(activity: Activity, url: String?, bgColor: Int? = Color.parseColor("#00000000"), originScheme: String? = null, extras: SchemeOpenUrlExtras? = null) : BaseWebSheet(activity, url, bgColor, originScheme, extras),
    View.OnClickListener {

    init {
        mDimView?.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun dismiss(animate: Boolean, listener: Animation.AnimationListener?) {
        // The caller's animate flag is ignored, so the sheet always closes at once; the listener
        // is still passed on.
        super.dismiss(false, listener)
    }

    override fun showOptionAnimation() {
    }

}
