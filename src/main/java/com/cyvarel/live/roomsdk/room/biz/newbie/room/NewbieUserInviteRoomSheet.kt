/*
 * Shows a non-cancelable queued bottom sheet that invites the user into a live room, filled from a
 * BreakUserInviteRoomEvent through setData. setData reports an exposure, binds the anchor name,
 * avatars and texts, and starts a countdown coroutine that rewrites the button text every second.
 * Navigation goes through goRoom: the button calls it with click type "1", and the countdown calls
 * it with "2" when it reaches zero. countdownJob is shared by setData, the button and dismiss, and
 * it is cancelled before any close so the timer cannot navigate after the sheet is gone.
 */
package com.cyvarel.live.roomsdk.room.biz.newbie.room

import androidx.core.view.isVisible
import com.cyvarel.live.base.biz.account.event.BreakUserInviteRoomEvent
import com.cyvarel.live.base.biz.widget.bottomSheet.queue.QueuedSheet
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.ui.RichTextUtils
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.infra.util.ui.setOnSingleClickListener
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.room.access.OpenRoomUtils
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.databinding.XlvsSheetNewbieUserInviteRoomBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NewbieUserInviteRoomSheet : QueuedSheet<XlvsSheetNewbieUserInviteRoomBinding>() {
    /**
     * The binding is looked up lazily under rtContent in rootView, so it must not be touched
     * before the layout is inflated.
     */
    override val binding: XlvsSheetNewbieUserInviteRoomBinding by lazyFast {
        XlvsSheetNewbieUserInviteRoomBinding.bind(rootView.findViewById(RoomResources.id.rtContent))   }

    /**
     * Holds the running countdown. It is null when none was started, when the lifecycle scope was
     * missing, or after cleanupCountdown.
     */
    private var countdownJob: Job? = null
    private var remainSeconds: Long = 0L
    /**
     * Holds the button template, whose "{{num}}" placeholder is replaced with remainSeconds on
     * every tick.
     */
    private var originalButtonText: String = ""

    override fun getLayoutResId(): Int? = RoomResources.layout.xlvs_sheet_newbie_user_invite_room

    override fun getPriority(): Int {
        return 500
    }


    override fun setupViews() {
        // Back presses and outside taps do not close the sheet; only the close icon, the button or
        // the end of the countdown do.
        setCancelable(false)
    }

    override fun dismiss() {
        // Cancels the timer first so a pending tick cannot call goRoom on a dismissed sheet.
        cleanupCountdown()
        super.dismiss()
    }

    fun setData(data: BreakUserInviteRoomEvent) {

        // Only the exact value "anchor" counts. It picks the single big avatar and from_type 2;
        // any other value shows four small avatars and from_type 1.
        val isAnchor = data.hit_type == "anchor"

        // The exposure anchor id is sent only in the anchor case, while the first anchor id is
        // passed separately whatever hit_type is.
        val anchorId = if (data.hit_type == "anchor") {
            data.anchor_list?.getOrNull(0)?.id ?: 0L
        } else {
            0L
        }
        reportBreakPopExposure(
            anchorId, data.room_id ?: 0L, data.img_text ?: "", data.times
                ?: 0, if (isAnchor) 2 else 1, data.anchor_list?.firstOrNull()?.id
        )
        binding.ivClose.setOnSingleClickListener {
            dismiss()
        }
        binding.ivBtn.setOnSingleClickListener {
            // Stops the timer before navigating so it cannot fire goRoom a second time.
            cleanupCountdown()
            goRoom(data.room_id ?: 0L, data, "1")
        }

        binding.ivBigAvatar.isVisible = isAnchor
        binding.ivSmallAvatar1.isVisible = !isAnchor
        binding.ivSmallAvatar2.isVisible = !isAnchor
        binding.ivSmallAvatar3.isVisible = !isAnchor
        binding.ivSmallAvatar4.isVisible = !isAnchor

        // 设置主播名称和描述
        binding.tvAnchorName.text = data.anchor_list?.getOrNull(0)?.name ?: ""
        binding.tvAnchorDesc.text = data.content_text

        originalButtonText = data.button_text ?: ""
        // A missing remain_duration means 30 seconds. A value of 5 shows "5" at once and reaches
        // "0" after about five seconds.
        remainSeconds = data.remain_duration ?: 30L
        updateButtonText()

        // Starts only after remainSeconds and the template are set, because the loop reads both.
        startCountdown(data.room_id ?: 0L, data)

        binding.ivTop.apply {
            WfGlide.load(this, url = data.title)
        }

        // 设置主播头像
        if (isAnchor) {
            // 上麦人场景 - 使用单张大图
            binding.ivBigAvatar.apply {
                WfGlide.load(
                    this,
                    url = data.anchor_list?.getOrNull(0)?.avatar_urls?.origin?.urls?.getOrNull(0) ?: ""
                )
            }
        } else {
            // 其他场景 - 使用四张小图
            binding.ivSmallAvatar1.apply {
                WfGlide.load(
                    this,
                    url = data.anchor_list?.getOrNull(0)?.avatar_urls?.origin?.urls?.getOrNull(0) ?: ""
                )
            }
            binding.ivSmallAvatar2.apply {
                WfGlide.load(
                    this,
                    url = data.anchor_list?.getOrNull(1)?.avatar_urls?.origin?.urls?.getOrNull(0) ?: ""
                )
            }
            binding.ivSmallAvatar3.apply {
                WfGlide.load(
                    this,
                    url = data.anchor_list?.getOrNull(2)?.avatar_urls?.origin?.urls?.getOrNull(0) ?: ""
                )
            }
            binding.ivSmallAvatar4.apply {
                WfGlide.load(
                    this,
                    url = data.anchor_list?.getOrNull(3)?.avatar_urls?.origin?.urls?.getOrNull(0) ?: ""
                )
            }
        }

        binding.savBtnAnimation.playAnimation()
        binding.tvDesc.text = RichTextUtils.createRichText(
            data.img_text ?: "", null,
            context.getColor(RoomResources.color.xlvs_main_normal)
        )

        // Posted so the line count is read after layout: several lines get a 10dp corner radius,
        // while a single line gets 100px for a pill shape.
        binding.tvDesc.post {
            if (binding.tvDesc.getLineCount() > 1) {
                binding.tvDesc.getFilletViewModel().setRadius(UIUtil.dpToPxF(10f)) // 设置圆角
                binding.tvDesc.invalidate()
            } else {
                binding.tvDesc.getFilletViewModel().setRadius(100f) // 设置圆角
                binding.tvDesc.invalidate()
            }
        }

    }


    private fun goRoom(roomId: Long, event: BreakUserInviteRoomEvent, clickType: String) {
        // The "anchor" key is added only when the first anchor has a non-null id, whereas the
        // exposure event puts 0 instead.
        context.reportEvent("click", "invitation_room_pop", mutableMapOf<String, Any>().apply {
            put("pop_copywriting", event.img_text ?: "")
            put("undertake_room_id", event.room_id ?: 0L)
            put("up_sequence_pop", event.times ?: 0L)
            put("from_type", if (event.hit_type == "anchor") 2 else 1)
            put("click_type", clickType)
            event.anchor_list?.let {
                it.firstOrNull()?.let { it1 -> it1.id?.let { it2 -> put("anchor", it2) } }
            }
        })

        // When a room id is already set, the sheet only closes and opens no room.
        if (RoomData.getRoomIdV3() > 0) {
            dismiss()
            return
        }
        OpenRoomUtils.openRoom(context, roomId, from = "chat_to_room")
        dismiss()
    }

    private fun reportBreakPopExposure(
        anchorId: Long,
        roomId: Long,
        contentText: String,
        times: Int,
        fromType: Int = 0,
        firstAnchorId: Long?
    ) {
        // Without a lifecycle scope nothing is reported. The "show" analytics event is sent only
        // after the server call succeeds, and failures and exceptions are dropped.
        context.getLifecycleCoroutineScope()?.launch {
            try {
                val response =
                    ApiServiceUtil.gLiveRoomApi.reportBreakPop(anchor = anchorId, roomId = roomId).getResult()

                response.onSuccess {

                    context.reportEvent("show", "invitation_room_pop", mutableMapOf<String, Any>().apply {
                        put("pop_copywriting", contentText)
                        put("undertake_room_id", roomId)
                        put("up_sequence_pop", times)
                        put("from_type", fromType)
                        put(
                            "anchor", firstAnchorId ?: 0L
                        )
                    })
                }.onError { error ->
                }
            } catch (e: Exception) {
                // 忽略上报异常
            }
        }
    }

    private fun startCountdown(roomId: Long, event: BreakUserInviteRoomEvent) {
        // Cancels any earlier timer so that calling setData again does not run two countdowns.
        countdownJob?.cancel()
        countdownJob = context.getLifecycleCoroutineScope()?.launch {
            // With remainSeconds at 3, the text shows 2, 1 and 0 a second apart before goRoom
            // runs. A value of 0 or less navigates at once.
            while (remainSeconds > 0) {
                delay(1000)
                remainSeconds--
                updateButtonText()
            }
            goRoom(roomId, event, "2")
        }
    }

    private fun updateButtonText() {
        // Every "{{num}}" occurrence is replaced; a template without one stays unchanged while
        // counting.
        binding.tvBtnText.text = originalButtonText.replace("{{num}}", remainSeconds.toString())
    }

    private fun cleanupCountdown() {
        countdownJob?.cancel()
        countdownJob = null
    }
}
