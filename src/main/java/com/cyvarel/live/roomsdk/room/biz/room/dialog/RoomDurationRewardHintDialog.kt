/*
 * Shows a centre dialog, closable only through its buttons, that counts down the seconds until the
 * next room-duration reward and shows that reward's icon, name and count. The constructor runs
 * initView, which binds the layout and wires both buttons. When a next reward exists, initView
 * also starts a one-second runnable that lowers lessTime and rewrites the title until it reaches
 * zero. Cancel dismisses the dialog and posts QuitRoomFromRoomDurationEvent on the default
 * EventBus, confirm only dismisses, and dismiss removes the pending runnable so the countdown
 * stops.
 */
package com.cyvarel.live.roomsdk.room.biz.room.dialog

import android.app.Activity
import android.text.Html
import android.view.View
import android.widget.ImageView
import com.cyvarel.live.base.biz.widget.bottomSheet.center.BaseCenterSheet
import com.cyvarel.live.base.infra.util.time.NumberUtils
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.bean.room.RoomDurationBoxInfoJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.room.event.QuitRoomFromRoomDurationEvent
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyDialogRoomDurationRewardHintBinding
import org.greenrobot.eventbus.EventBus

class RoomDurationRewardHintDialog(
    activity: Activity,
    var roomDurationBoxInfoJson: RoomDurationBoxInfoJson?
) : BaseCenterSheet(activity), View.OnClickListener {

    lateinit var binding: XlvsHyDialogRoomDurationRewardHintBinding

    /**
     * Must stay above the init block: Kotlin runs initializers in declaration order, so if it were
     * placed after init, this = 0 would reset the value that initView sets.
     */
    private var lessTime = 0

    // Counts the remaining time down once per second and refreshes the title
    private val timeCuntDownRunnable: Runnable by lazyFast {
        object : Runnable {
            override fun run() {
                if (lessTime > 0) {
                    lessTime--
                    updateTitleTime(lessTime)
                    postDelayed(this, 1000)
                } else {
                    updateTitleTime(0)
                }
            }
        }
    }

    init {
        initView()
    }

    private fun updateTitleTime(countdownSec: Int) {
        binding.tvTitle.text = Html.fromHtml(
            context.getString(
                RoomResources.string.xlvs_hy_stay_more_time_title,
                NumberUtils.getCountdownString3(context, countdownSec)
            )
        )
    }

    private fun initView() {
        setCancelable(false)
        binding = XlvsHyDialogRoomDurationRewardHintBinding.bind(
            findViewById(RoomResources.id.rootView)
        )

        binding.dialogCancel.setOnClickListener(this)
        binding.dialogConfirm.setOnClickListener(this)

        // Without a next reward the title, icon and name are left as the layout gives them and no
        // countdown starts.
        if (roomDurationBoxInfoJson?.next_reward == null) {
            return
        }
        val duration = roomDurationBoxInfoJson!!.next_reward!!.duration
        // Example: a next reward at 600 and a current duration of 450 gives 150 seconds left; a
        // value of 0 or below is shown once and never ticks.
        lessTime = duration - roomDurationBoxInfoJson!!.duration
        updateTitleTime(lessTime)
        if (lessTime > 0) {
            postDelayed(timeCuntDownRunnable, 1000)
        }

        binding.giftItemView.wivGiftIcon
            .builder
            .setActualImageScaleType(ImageView.ScaleType.CENTER_INSIDE)
            .setImageUrl(roomDurationBoxInfoJson!!.next_reward!!.icon)
            .build()

        val name: String = roomDurationBoxInfoJson!!.next_reward!!.name
        val count = roomDurationBoxInfoJson!!.next_reward!!.count
        // Shows the reward as name*count, so a count of 3 gives name*3.
        binding.giftItemView.tvGiftName.text = "$name*$count"
    }

    override fun getLayoutResId(): Int {
        return RoomResources.layout.xlvs_hy_dialog_room_duration_reward_hint
    }

    override fun onClick(view: View?) {
        if (view == binding.dialogCancel) {
            dismiss()
            EventBus.getDefault().post(QuitRoomFromRoomDurationEvent())
        } else if (view == binding.dialogConfirm) {
            dismiss()
        }
    }

    override fun dismiss() {
        super.dismiss()
        removeCallbacks(timeCuntDownRunnable)
    }
}
