/*
 * Shows a bottom sheet of PK contributors for one side, red or blue, from a PkMemberDataJson. The
 * init block sizes the sheet, then either shows an empty state with a gift button or fills a
 * non-refreshing list through PkUserAdapter after giving each entry a rank. The isRed flag picks
 * the images and button color, and on click it picks which mic seats are gathered. Tapping the
 * gift button posts a ClickUserGiftEvent over EventBus with the host id and the seated members'
 * ids, then closes the sheet.
 */
package com.cyvarel.live.roomsdk.room.biz.pk

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLayout
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseBottomSheet
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.infra.analytics.liveEvent
import com.cyvarel.live.base.infra.util.ui.ColorUtil
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.roomsdk.bean.room.PkMemberDataJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomInstance
import com.cyvarel.live.roomsdk.room.biz.room.adapter.PkUserAdapter
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.room.event.ClickUserGiftEvent
import org.greenrobot.eventbus.EventBus

class PkUserSheet(
    activity: Activity,
    val pkMemberDataJson: PkMemberDataJson,
    val isRed: Boolean = false
) :
    BaseBottomSheet(activity), View.OnClickListener {

    init {
        mSheetDialog?.layoutParams?.height = UIUtil.dpToPx(406f)
        // In this class the gift button gets its click listener only in this empty branch.
        if (pkMemberDataJson.list.isNullOrEmpty()) {
            findViewById<BaseSmartRefreshLayout>(R.id.refreshLayout).visibility = View.INVISIBLE
            findViewById<FrameLayout>(R.id.fl_empty)
                .visibility = View.VISIBLE
            findViewById<FilletTextView>(R.id.tv_gift).setOnClickListener(this)
        } else {
            findViewById<BaseSmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(false)
            findViewById<BaseSmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false)
            val adapter =
                PkUserAdapter(activity, isRed)
            findViewById<BaseSmartRefreshLayout>(R.id.refreshLayout).setAdapter(adapter)
            // The list is non-null here because isNullOrEmpty was false. Ranks start at 1, so
            // three entries get ranks 1, 2 and 3.
            for (index in pkMemberDataJson.list?.indices!!) {
                pkMemberDataJson.list?.get(index)?.index = index + 1
            }
            adapter.setData(pkMemberDataJson.list!!)
        }

        // Only the blue side replaces the background and empty-state images.
        if (!this@PkUserSheet.isRed) {
            findViewById<ImageView>(R.id.iv_bg).setImageResource(R.drawable.xlvs_hy_ic_pk_user_blue)
            findViewById<ImageView>(R.id.iv_pk_img).setImageResource(R.drawable.xlvs_hy_ic_pk_user_blue_pk_empty)
        }
        if (isRed) findViewById<FilletTextView>(R.id.tv_gift).getFilletViewModel()
            .setFillColor(ColorUtil.parseColor("#F85063"))
        // Logs the analytics event each time a sheet is built.
        context.liveEvent("live_show", "contribute_broad")
    }

    override fun getLayoutResId(): Int {
        return R.layout.xlvs_sheet_live_pk_user_list
    }

    override fun onClick(v: View?) {
        when (v) {
            findViewById<FilletTextView>(R.id.tv_gift) -> {
                val list = ArrayList<Long>()
                // Red gathers seats 3, 4, 7 and 8, and blue gathers seats 1, 2, 5 and 6. Empty
                // seats are skipped, so the list holds zero to four ids.
                if (isRed) {
                    RoomInstance.getInstance().getMicPos(3)?.member?.let { list.add(it.id) }
                    RoomInstance.getInstance().getMicPos(4)?.member?.let { list.add(it.id) }
                    RoomInstance.getInstance().getMicPos(7)?.member?.let { list.add(it.id) }
                    RoomInstance.getInstance().getMicPos(8)?.member?.let { list.add(it.id) }
                } else {
                    RoomInstance.getInstance().getMicPos(1)?.member?.let { list.add(it.id) }
                    RoomInstance.getInstance().getMicPos(2)?.member?.let { list.add(it.id) }
                    RoomInstance.getInstance().getMicPos(5)?.member?.let { list.add(it.id) }
                    RoomInstance.getInstance().getMicPos(6)?.member?.let { list.add(it.id) }
                }
                // Falls back to host id 0L when RoomData has no host member.
                EventBus.getDefault().post(
                    ClickUserGiftEvent(
                        RoomData.getHostMemberJson()?.id ?: 0L, "pk_boss_broad", midList = list
                    )
                )
                dismiss()
            }
        }
    }

}
