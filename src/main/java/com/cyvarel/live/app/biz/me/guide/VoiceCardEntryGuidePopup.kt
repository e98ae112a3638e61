/*
 * Attached guide popup for the voice card entry, closed by its tv_close view.
 */
package com.cyvarel.live.app.biz.me.guide

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.AttachPopupView
import com.cyvarel.live.app.R

class VoiceCardEntryGuidePopup(context: Context) : AttachPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        // No listener is set if the layout has no tv_close.
        findViewById<View>(R.id.tv_close)?.setOnClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_voice_card_entry_guide
    }

}
