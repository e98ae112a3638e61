/*
 * Shows the top bar of a one-on-one live room: the room title plus close, settings and report
 * icons. `setData` fills the title and shows icons by role. Hosts see only settings. Everyone else
 * sees report and close. All three icons share one `onClick`, which sends close to back navigation
 * and report to the report utility. Settings opens a bottom sheet whose chosen item is handled in
 * a callback.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseSelectBottomSheet
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.SelectBottomSheet
import com.cyvarel.live.base.infra.util.report.ReportUtils
import com.cyvarel.live.base.infra.util.ui.ColorUtil
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.roomsdk.bean.room.RoomDetailJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.room.RoomDialogUtils
import com.cyvarel.live.roomsdk.room.biz.room.ThemeActivity
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomInstance
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.util.android.BackNavigation
import org.json.JSONObject

class LiveUserViewOneVOne @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs),
    View.OnClickListener {
    private var dp4: Int = 0
    private var dp26: Int = 0

    init {
        inflate(context, R.layout.xlvs_view_live_top_user_one_v_one, this)
        dp4 = UIUtil.dpToPx(4f)
        dp26 = UIUtil.dpToPx(26f)

        // Registering this view as the listener routes taps on all three icons into the single
        // `onClick` below.
        findViewById<ImageView>(R.id.iv_live_close).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_live_settings).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_live_report).setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        // Each branch looks the icon up by id again and compares references, so only the tapped
        // icon's branch runs; any other view falls through with no effect.
        if (view == findViewById<ImageView>(R.id.iv_live_close)) {
            BackNavigation.dispatch(context)
        }
        else if (view == findViewById<ImageView>(R.id.iv_live_report)) {
            // `mid` is null when the room instance has no room JSON yet; it is passed on as it is,
            // with the current room id, under the "room" report type.
            var mid = RoomInstance.getInstance().roomJson?.mid
            var roomId = RoomData.getRoomIdV3()
            ReportUtils.report(context, "room", mid, roomId)
        }
        else if (view == findViewById<ImageView>(R.id.iv_live_settings)) {
            // The sheet returns the tag of the chosen item, and each tag here is the string
            // resource id of that item's label. The `when` therefore matches on the same ids that
            // the items below are built with.
            var clickListener = object : BaseSelectBottomSheet.OnSheetItemClickListener {
                override fun onSheetItemClicked(tag: Int, extra: JSONObject?) {

                    when (tag) {
                        R.string.xlvs_hy_Sweitch_ti_video -> {
                            // Video switching has no action here
                        }

                        R.string.xlvs_hy_Theme -> {
                            ThemeActivity.open(context)
                        }

                        R.string.xlvs_hy_Exit_and_close_the_room -> {
                            RoomDialogUtils.roomEdit(context)
                        }

                    }
                }
            }
            // The cast requires the view to have been created with an Activity context; with any
            // other `Context` it throws `ClassCastException` when settings is tapped.
            val sheet = SelectBottomSheet(context as Activity, clickListener)
            var items: MutableList<BaseSelectBottomSheet.OptionItem> = ArrayList()
            items.add(BaseSelectBottomSheet.OptionItem(context?.getString(R.string.xlvs_hy_Theme), R.string.xlvs_hy_Theme))
            // Only the exit item passes an explicit colour, so it is drawn apart from the theme
            // item, which keeps the sheet's default.
            items.add(
                BaseSelectBottomSheet.OptionItem(
                    context.getString(R.string.xlvs_hy_Exit_and_close_the_room),
                    R.string.xlvs_hy_Exit_and_close_the_room,
                    ColorUtil.parseColor("#fffb3958")
                )
            )
            sheet.addItems(items)
            sheet.showOption()
        }
    }

    /**
     * A null `roomDetailJson` or a missing `room_info` sets the title to null, which leaves the
     * `TextView` empty; the icons are still switched by role.
     */
    fun setData(roomDetailJson: RoomDetailJson?) {
        findViewById<TextView>(R.id.tv_title).text = roomDetailJson?.room_info?.title
        // Hosts get settings, which leads to theme and exit-and-close. Viewers get report and a
        // close icon that only navigates back.
        if (RoomInstance.getInstance().isHost()) {
            findViewById<ImageView>(R.id.iv_live_settings).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_live_report).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_live_close).visibility = View.GONE
        }
        else {
            findViewById<ImageView>(R.id.iv_live_settings).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_live_report).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_live_close).visibility = View.VISIBLE
        }
    }
}
