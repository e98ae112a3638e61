/*
 * A popup attached to an anchor view that shows lucky-gift tips. A tap on its content closes it.
 * Every dismissal logs and then runs the callback given at construction.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.sheet.popup

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.AttachPopupView
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.util.log.HyLog

class LuckyGiftTipsPopup(context: Context, private var dismissCallback: () -> Unit) : AttachPopupView(context) {

    override fun getImplLayoutId(): Int {
        return RoomResources.layout.wf_gift_entrance_lucky_gift_tips
    }

    override fun onCreate() {
        super.onCreate()

        findViewById<View>(RoomResources.id.cl_content).setOnClickListener {
            dismiss()
        }
    }

    /**
     * Any path through this dismiss, such as the content tap, runs the callback after the popup's
     * own dismiss.
     */
    override fun dismiss() {
        HyLog.d("LuckyGiftTipsPopup", "dismiss dismiss dismiss")
        super.dismiss()
        dismissCallback.invoke()
    }
}
