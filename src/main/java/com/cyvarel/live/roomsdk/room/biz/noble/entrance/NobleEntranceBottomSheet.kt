/*
 * Bottom sheet that promotes the noble center. show() does nothing when ContentRegionHelper rules
 * nobles out. Otherwise it wires the action button, starts the auto-dismiss timer and displays the
 * sheet. The companion flag is shared by all instances, and dismiss() clears it.
 */
package com.cyvarel.live.roomsdk.room.biz.noble.entrance

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseBottomSheet
import com.cyvarel.live.base.infra.util.contentregion.ContentRegionHelper
import com.cyvarel.live.roomsdk.bean.noble.NobleInfo
import com.cyvarel.live.roomsdk.room.RoomResources
import org.greenrobot.eventbus.EventBus

class NobleEntranceBottomSheet(val activity: Activity) : BaseBottomSheet(activity) {


    override fun getLayoutResId(): Int {
        return RoomResources.layout.xlvs_hy_noble_entrance_bottom_sheet
    }

    /**
     * Main-thread handler that holds the pending auto-dismiss; clearing its callbacks cancels the
     * timer.
     */
    var cdHandler = Handler(Looper.getMainLooper())

    companion object {

        var showing = false
    }

    fun show() {
        if (!ContentRegionHelper.shouldShowNoble()) {
            return
        }
        KaceViewUtils.findViewById(
            this,
            RoomResources.id.tvNobleAction,
            TextView::class.java
        )?.setOnClickListener {
            // Casting null to NobleInfo? selects the NobleInfo overload, which then opens tab 0.
            NobleEntranceHelper().openNobleUrl(activity.baseContext, null as NobleInfo?, "noble_entrance_center_sheet")
            dismiss()
            // Drops the pending auto-dismiss so the timer does not run dismiss() a second time.
            cdHandler.removeCallbacksAndMessages(null)
        }
        delayDismiss()
        super.showOption()
        showing = true
    }

    // Dismisses the sheet automatically after 8 seconds
    private fun delayDismiss() {
        cdHandler.postDelayed({
            dismiss()
        }, 8000)
    }

    override fun dismiss() {
        super.dismiss()
        EventBus.getDefault().unregister(this)
        showing = false
    }
}
