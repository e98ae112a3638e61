/*
 * An XPopup attach-style popup that shows the collapse guide layout and closes itself when the
 * `btn_known` view is tapped.
 */
package com.cyvarel.live.app.biz.post.guide

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.AttachPopupView
import com.cyvarel.live.app.R

class SwipeCardMatchCollapseGuidePopup(context: Context) : AttachPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.wf_pop_swipe_card_match_collapse_guide
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.btn_known)?.setOnClickListener {
            dismiss()
        }
    }
}
