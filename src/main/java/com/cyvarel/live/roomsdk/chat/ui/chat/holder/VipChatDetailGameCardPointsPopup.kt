/*
 * An attach-style popup that shows the game-card points layout and closes when its root container
 * is tapped.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.holder

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.lxj.xpopup.core.AttachPopupView
import com.cyvarel.live.roomsdk.chat.R_2

class VipChatDetailGameCardPointsPopup(context: Context,  var callback: () -> Unit) : AttachPopupView(context) {

    companion object {
        const val KEY_POPUP_HAS_BEEN_DISPLAYED = "KEY_POPUP_HAS_BEEN_DISPLAYED"
    }

    override fun getImplLayoutId(): Int {
        return R_2.layout.wf_vip_chat_user_game_card_points_popup
    }

    override fun onCreate() {
        super.onCreate()
        // clRoot is looked up as nullable, so if the layout has no such id, tapping does not
        // dismiss the popup.
        val clRoot: ConstraintLayout? = findViewById(R_2.id.clRoot)
        clRoot?.setOnClickListener { dismiss() }
    }
}
