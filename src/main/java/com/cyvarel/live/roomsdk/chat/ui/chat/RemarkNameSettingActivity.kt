/*
 * Shows the remark-name bottom sheet for the member id in the t_mid extra, with no layout of its
 * own, and finishes the activity when the sheet's dismiss callback fires.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.cyvarel.live.base.biz.favorability.RemarkNameSheet
import com.cyvarel.live.base.biz.widget.bottomSheet.BaseParentSheet

class RemarkNameSettingActivity: AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing t_mid extra passes 0.
        val remarkNameSheet = RemarkNameSheet(this, intent?.getLongExtra("t_mid", 0))
        remarkNameSheet.addDismissListener(object : BaseParentSheet.OnSheetDismissListener {
            override fun startDismiss() {

            }

            override fun dismiss() {
                finish()
            }
        })
        remarkNameSheet.showOption()
    }
}
