/*
 * Attached popup that, in onCreate, moves the iv_mark view's start margin by type, makes tv_call
 * send RoomShareManager.requestInvite(2) and close, and starts a 3-second auto-close.
 */
package com.cyvarel.live.roomsdk.room.biz.room_setting

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cytavel.kace.KaceViewUtils
import com.lxj.xpopup.core.AttachPopupView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.room.RoomShareManager
import com.xl.basic.coreutils.android.DimensionUtil

class FansCallGuildPopup(context: Context, val type: Int) : AttachPopupView(context) {

    override fun getImplLayoutId(): Int {
        return RoomResources.layout.xlvs_hy_popup_fans_call_guild
    }

    override fun onCreate() {
        super.onCreate()

        // Type 1 gives a 46 dp start margin and type 2 gives 32 dp, both converted to pixels by
        // dip2px; any other value keeps the layout's own margin. Assigning the params back makes
        // the view lay out again with the new margin.
        when (type) {
            1 -> {
                KaceViewUtils.findViewById(this, RoomResources.id.iv_mark, ImageView::class.java).layoutParams =
                    (KaceViewUtils.findViewById(this, RoomResources.id.iv_mark, ImageView::class.java).layoutParams as ConstraintLayout.LayoutParams)
                        .apply {
                            marginStart = DimensionUtil.dip2px(46f)
                        }
            }
            2 -> {
                KaceViewUtils.findViewById(this, RoomResources.id.iv_mark, ImageView::class.java).layoutParams =
                    (KaceViewUtils.findViewById(this, RoomResources.id.iv_mark, ImageView::class.java).layoutParams as ConstraintLayout.LayoutParams)
                        .apply {
                            marginStart = DimensionUtil.dip2px(32f)
                        }
            }
        }


        KaceViewUtils.findViewById(this, RoomResources.id.tv_call, FilletTextView::class.java)?.setOnClickListener {
            RoomShareManager.requestInvite(2)
            dismiss()
        }

        scheduleAutoDismiss()
    }

    private fun scheduleAutoDismiss() {
        // Nothing removes this posted callback, so dismiss() still runs 3000 ms after onCreate
        // even when a tap on tv_call has already closed the popup.
        Handler(Looper.getMainLooper()).postDelayed({
            dismiss()
        }, 3000)
    }
}
