/*
 * Plays the PK prologue animation in a view inflated lazily from a ViewStub under rootView, and
 * tracks whether it is playing. tryShow sets the showing flag, inflates on first use, registers an
 * end callback that clears the flag, then plays the AnimBean. release also clears the flag, while
 * hide and show only change visibility.
 */
package com.cyvarel.live.roomsdk.room.biz.pk.anim

import android.view.View
import android.view.ViewStub
import com.cyvarel.live.base.biz.animation.WfAnimView
import com.cyvarel.live.base.biz.animation.bean.AnimBean
import com.cyvarel.live.base.biz.animation.listener.DefaultUniAnimListener
import com.cyvarel.live.roomsdk.room.R

class PkPrologueAnimHelper(val rootView: View) {
    var viewStub: ViewStub? = null
    var inflatedView: View? = null
    var hiyaAnimView: WfAnimView? = null

    var mIsAnimShowing = false

    private fun inflateUniversalActivityViewStub() {
        // A stored stub means inflation was already tried, so the lookup and inflation run once
        // per helper.
        if (viewStub != null) {
            return
        }
        viewStub = rootView.findViewById(R.id.view_stub_anim_pk_prologue)
        try {
            if (inflatedView == null) {
                inflatedView = viewStub?.inflate()
            }
        } catch (ex: Exception) {
            viewStub?.visibility = View.VISIBLE
        }

        hiyaAnimView = inflatedView?.findViewById(R.id.pk_prologue_anim_view)
    }

    fun isShowing() = mIsAnimShowing

    fun tryShow(req: AnimBean) {
        show()
        mIsAnimShowing = true
        // 没加载过，先加载
        inflateUniversalActivityViewStub()
        hiyaAnimView?.setAnimCallback(object : DefaultUniAnimListener() {
            override fun onAnimEnd() {
                mIsAnimShowing = false
            }
        })
        hiyaAnimView?.tryPlayAnim(req)
    }

    fun release() {
        hiyaAnimView?.release()
        mIsAnimShowing = false
    }

    fun hide() {
        hiyaAnimView?.visibility = View.GONE
    }

    fun show() {
        hiyaAnimView?.visibility = View.VISIBLE
    }
}
