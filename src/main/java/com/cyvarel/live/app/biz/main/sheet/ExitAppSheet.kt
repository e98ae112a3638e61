/*
 * Shows a centered exit prompt with a chat user's avatar, name and a gender-based title, and
 * offers to quit the app or open a chat with that user. Showing the sheet starts a countdown on
 * the confirm button. If no button is pressed, the chat opens by itself when the countdown reaches
 * zero. Cancel logs an exit event, calls ForegroundTrackerHelper.exitApp and finishes the
 * activity.
 */
package com.cyvarel.live.app.biz.main.sheet

import com.cyvarel.live.app.R
import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.cyvarel.live.app.biz.live.service.ForegroundTrackerHelper
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.bottomSheet.center.BaseCenterSheet
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.infra.analytics.liveEvent
import com.cyvarel.live.roomsdk.chat.push.data.ChatUser
import com.cyvarel.live.roomsdk.chat.ui.chat.ChatProxy

class ExitAppSheet(val activity : Activity, val chatUser: ChatUser) : BaseCenterSheet(activity), View.OnClickListener {

    val ll_button : LinearLayout = findViewById(R.id.ll_button)
    val wiv_cover : WebImageView = findViewById(R.id.wiv_cover)
    val tv_name : TextView = findViewById(R.id.tv_name)
    val tv_title : TextView = findViewById(R.id.tv_title)
    val dialog_cancel : FilletTextView = findViewById(R.id.dialog_cancel)
    val dialog_confirm : FilletTextView = findViewById(R.id.dialog_confirm)
    val iv_close : ImageView = findViewById(R.id.iv_close)

    var time = 5

    override fun getLayoutResId(): Int? {
        return R.layout.dialog_action_out_room
    }

    init {
        ll_button.visibility = View.VISIBLE
        interceptKeycodeBack = false
        wiv_cover.setImageURI(chatUser.avatar_urls?.getLowResolution(), null, true)
        tv_name.text = chatUser.name
        // Gender value 2 picks the girl title; any other value, including an unset one, picks the
        // boy title.
        if (chatUser.gender == 2){
            tv_title.text = resources.getString(R.string.app_exit_app_gril_title)
        }else{
            tv_title.text = resources.getString(R.string.app_exit_app_boy_title)
        }
        dialog_cancel.setOnClickListener {
            liveEvent(context, "exit","app", hashMapOf(Pair("way", 1)))
            ForegroundTrackerHelper.exitApp()
            dismiss()
            // The runnable field is declared below this init block, but these lambdas only run on
            // click, after construction, so the field is set by then.
            dialog_confirm.removeCallbacks(runnable)
            activity.finish()
        }
        dialog_confirm.setOnClickListener {
            // Stopping the countdown first means an automatic open cannot follow the manual one.
            dialog_confirm.removeCallbacks(runnable)
            ChatProxy.open(activity,  chatUser.id,  "popup_click")
            dismiss()
        }
        iv_close.setOnClickListener {
            dismiss()
        }
    }

    // Counts down once per second on the confirm button, then opens the chat automatically.
    val runnable = object : Runnable {
        override fun run() {
            // Trace from time = 5: the ticks show 5, 4, 3, 2 and 1 and each reschedules itself.
            // The sixth tick, about five seconds after showing, sees 0, dismisses the sheet and
            // opens the chat with the source popup_auto.
            if (time <= 0) {
                dismiss()
                ChatProxy.open(activity,  chatUser.id,  "popup_auto")
            } else {
                dialog_confirm?.postDelayed(this, 1000L)
            }
            dialog_confirm?.text = resources.getString(R.string.app_exit_app_btn2, time.toString())
            time--
        }
    }

    override fun performDismiss() {
        super.performDismiss()
        dialog_confirm?.removeCallbacks(runnable)
    }

    override fun onClick(v : View?) {

    }

    override fun showOption(): Boolean {
        dialog_confirm?.post(runnable)
        return super.showOption()
    }

}
