package com.cyvarel.live.app.biz.test

import com.cyvarel.live.app.R
import android.app.Activity
import com.cyvarel.live.app.biz.test.adapter.LiveLogAdapter
import com.cyvarel.live.base.biz.widget.RtlEditText
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseBottomSheet
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.room.biz.room.RoomHeartManager
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomInstance
import android.widget.EditText

class LiveSendMsgBottomSheet(activity: Activity) : BaseBottomSheet(activity) {

    var adapter = LiveLogAdapter(activity)

    override fun getLayoutResId(): Int = R.layout.lay_live_log_send_message

    init {
        findViewById<FilletTextView>(R.id.tvSend).setOnClickListener {
            val uid = findViewById<RtlEditText>(R.id.etUid).text
            val msg = findViewById<EditText>(R.id.etMessage).text
            // Nothing is sent unless both the uid and the message are non-empty.
            if (uid?.isNotEmpty() == true && msg?.isNotEmpty() == true) {
                // toIntOrNull gives null for non-numeric text or values outside Int
                // range, e.g. "3000000000"; nothing is sent then.
                val uidInt = findViewById<RtlEditText>(R.id.etUid).text.toString().toIntOrNull()
                    ?: return@setOnClickListener
                val msgStr = findViewById<EditText>(R.id.etMessage).text.toString()
                // Feeds the message into the room as if it had been received, after a 3 s delay
                RoomHeartManager.getInstance().mHandler.postDelayed({
                    RoomInstance.getInstance().onNewMsg(uidInt, msgStr, System.currentTimeMillis())
                }, 3000)
                // The sheet closes at once. The posted message still fires 3 s later because it
                // sits on RoomHeartManager's handler, not on this view.
                dismiss()
            }
        }
    }
}
