/*
 * A center sheet lets the user write a broadcast of up to 30 characters and send it for the
 * current room. A text watcher truncates longer input, updates the count label and marks the OK
 * button selected whenever any text is present. OK does nothing unless it is selected, and it
 * refuses password-protected rooms; otherwise it posts the trimmed text with the room id and
 * handles the reply on the main thread. The keyboard opens shortly after the sheet is shown and is
 * hidden again on dismiss.
 */
package com.cyvarel.live.roomsdk.room.infra.broadcast

import android.app.Activity
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.cyvarel.live.base.biz.widget.bottomSheet.center.BaseCenterSheet
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.infra.common.BroadCastCreateJson
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.me.OpenWalletUtils
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomInstance
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.util.android.AndroidPlatformUtil

/**
 * json is only read for cost_tips.
 */
class BroadCastCreateSheet(val activity: Activity, val json: BroadCastCreateJson?) :
    BaseCenterSheet(activity), View.OnClickListener {
    init {
        // The sheet is not cancelable, so the close icon and a successful send are the ways it
        // leaves the screen.
        setCancelable(false)
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }
        findViewById<EditText>(R.id.et_content).addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                var length = s.toString().length
                // Example: pasting 35 characters keeps the first 30 and moves the cursor to the
                // end. setText fires this callback again with length 30, so the branch does not
                // run twice and the label reads "30/30".
                if(length > 30) {
                    val s = s?.toString()?.substring(0, 30)
                    findViewById<EditText>(R.id.et_content).setText(s)
                    findViewById<EditText>(R.id.et_content).setSelection(s?.length?:0)
                    length = 30
                }
                findViewById<TextView>(R.id.tv_count).setText("$length/30")
                // The selected state stands in for an enabled flag and is checked in the OK
                // handler below.
                findViewById<FilletTextView>(R.id.tv_OK).setSelected(length>0)
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        if(TextUtils.isEmpty(json?.cost_tips)) {
            // INVISIBLE rather than GONE keeps the label's space in the layout when there are no
            // cost tips.
            findViewById<TextView>(R.id.tv_limit_time).visibility = View.INVISIBLE
        } else {
            findViewById<TextView>(R.id.tv_limit_time).text = json?.cost_tips?:""
        }
        findViewById<FilletTextView>(R.id.tv_OK).setOnClickListener {
            if (findViewById<FilletTextView>(R.id.tv_OK).isSelected) {
                // Locked rooms get a toast and no request is sent.
                if(RoomInstance.getInstance().roomDetailJson?.room_info?.has_password == true) {
                    ToastUtil.showShort(R.string.xlvs_hy_The_room_is_locked)
                    return@setOnClickListener
                }
                ApiServiceUtil.gLiveRoomApi.liveBroadcastCreate(findViewById<EditText>(R.id.et_content).text.trim().toString(), RoomData.getRoomIdV3())
                    .mainThread()
                    .subscribe({
                        // Status 1 shows a success toast and status 2 opens the wallet with the
                        // reply's recharge_num. Every successful reply, other statuses included,
                        // then dismisses the sheet.
                        if(it?.status == 1) {
                            ToastUtil.showShort(R.string.xlvs_hy_Sent_successfully)

                        }else if(it?.status == 2) {
                            OpenWalletUtils.openWallet(context, "other", it.recharge_num)
                        }
                        dismiss()
                    }, {
                        // On error only a toast is shown and the sheet stays open, so the user can
                        // try again.
                        ToastUtil.showShort(it)
                    })
            }
        }
    }

    override fun getLayoutResId(): Int? {
        return R.layout.xlvs_sheet_broadcast_create
    }

    override fun onClick(v: View?) {
    }

    override fun showOption(): Boolean {
        // Opening the keyboard is deferred by 80 ms after the show request.
        postDelayed({
            AndroidPlatformUtil.showSoftInput(findViewById<EditText>(R.id.et_content), context)
        }, 80)
        return super.showOption()
    }

    override fun performDismiss() {
        super.performDismiss()
        // The keyboard is hidden after the base dismiss, using the sheet's context cast to
        // Activity.
        AndroidPlatformUtil.hideSoftInput(context as Activity)
    }
}
