/*
 * Plays a dress-up animation in a view that is inflated lazily from a ViewStub inside rootView.
 * tryShow inflates the stub on its first call and then hands the AnimBean to the WfAnimView.
 * release frees that view's player and does nothing if the view was never inflated.
 */
package com.cyvarel.live.app.biz.user

import com.cyvarel.live.app.R
import android.view.View
import android.view.ViewStub
import androidx.core.view.isVisible
import com.cyvarel.live.base.biz.animation.WfAnimView
import com.cyvarel.live.base.biz.animation.bean.AnimBean
import com.ss.ugc.android.alpha_player.model.ScaleType

class AnimDressUpHelper(val rootView: View) {

    var viewStub: ViewStub? = null

    var hiyaAnimView: WfAnimView? = null

    private fun inflateViewStub() {
        // viewStub is set only here, so once findViewById finds the stub the inflate runs a single
        // time and later calls reuse hiyaAnimView.
        if (viewStub == null) {
            viewStub = rootView.findViewById(R.id.vs_anim_dress_up)
            var inflateFailed = false
            val view = try {
                viewStub?.inflate()
            } catch (e: Exception) {
                inflateFailed = true
                null
            }

            // If inflate threw, the stub is hidden and view is null, so hiyaAnimView stays null
            // and tryShow plays nothing.
            if (inflateFailed) {
                viewStub?.isVisible = false
            } else {
                try {
                    viewStub?.isVisible = true
                } catch (e: Exception) {
                    viewStub?.isVisible = false
                }
            }

            hiyaAnimView = view?.findViewById(R.id.hiya_anim_view)

            hiyaAnimView?.portraitVideoScaleType = ScaleType.BottomFill
        }
    }

    fun release() {
        hiyaAnimView?.release()
    }

    fun tryShow(ab: AnimBean) {
        inflateViewStub()
        hiyaAnimView?.tryPlayAnim(ab)
    }

}
