package com.cyvarel.live.roomsdk.room.biz.newbie.room

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.cyvarel.live.base.biz.account.event.InviteBreakUserMsgData
import com.cyvarel.live.base.biz.widget.bottomSheet.queue.QueuedSheet
import com.cyvarel.live.base.infra.util.img.load
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.infra.util.ui.setOnSingleClickListener
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.databinding.XlvsSheetAnchorInviteNewbieRoomBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Sheet shown to anchors to invite a newbie user.
 * Displays user info and allows the anchor to choose action:
 * - Invite to room (op=1)
 * - Don't invite (op=2)
 * - Invite later (op=3, shown only if can_later=true)
 *
 * Sends op=2 and dismisses when the countdown from remain_duration runs out.
 */
class AnchorInviteNewbieUserSheet : QueuedSheet<XlvsSheetAnchorInviteNewbieRoomBinding>() {

    override fun getPriority(): Int = 500

    override val binding: XlvsSheetAnchorInviteNewbieRoomBinding by lazyFast {
        XlvsSheetAnchorInviteNewbieRoomBinding.bind(rootView.findViewById(R.id.rtContent))
    }

    override fun getLayoutResId(): Int? = R.layout.xlvs_sheet_anchor_invite_newbie_room

    /**
     * The tag carries the target user's id, so sheets for different users get distinct tags. The
     * id is set only by setData.
     */
    override fun getTag(): String = "AnchorInviteNewbieUserSheet_$targetMid"

    private var targetMid: Long? = null
    private var roomId: Long? = null
    private var remainSeconds: Long = 0L
    private var countdownJob: Job? = null

    fun setData(data: InviteBreakUserMsgData) {
        val user = data.target_member
        targetMid = user?.id
        roomId = data.room_id

        val avatarUrl = user?.avatar_urls?.aspect_low?.urls?.getOrNull(0)
        binding.sivAvatar.load(url = avatarUrl)
        val name = user?.name.orEmpty()
        val fullText = context.getString(R.string.chat_message_28, name)
        val spannable = SpannableString(fullText)
        if (!name.isNullOrEmpty()) {
            // Only the first occurrence is coloured. If the template text already contains the
            // name earlier, that spot is coloured instead.
            val nameIndex = fullText.indexOf(name)
            // This is -1 when the formatted text lacks the name verbatim, and the text then stays
            // uncoloured.
            if (nameIndex != -1) {
                val color = ContextCompat.getColor(context, R.color.xlvs_auxiliary_guild)
                spannable.setSpan(
                    ForegroundColorSpan(color),
                    nameIndex,
                    nameIndex + name.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        binding.tvContent.text = spannable

        binding.tvInviteLater.isVisible = data.can_later == true

        // A missing duration defaults to 30 s. Zero or a negative value skips the wait and rejects
        // at once.
        remainSeconds = data.remain_duration ?: 30L
        // Cancels any earlier countdown, so calling setData again restarts the timer.
        startCountdown()
    }

    override fun setupViews() {
        // Back and outside taps cannot close it, so it leaves only through a button, the timeout
        // or dismiss.
        setCancelable(false)

        binding.tvNotInvite.setOnSingleClickListener { handleHitUser(2) }
        binding.tvInvite.setOnSingleClickListener { handleHitUser(1) }
        binding.tvInviteLater.setOnSingleClickListener { handleHitUser(3) }
    }

    private fun handleHitUser(op: Int) {
        // Without both ids no request is sent and the sheet just closes.
        if (targetMid != null && roomId != null) {
            setButtonsEnabled(false)
            val scope = context.getLifecycleCoroutineScope()
            scope?.launch {
                try {
                    ApiServiceUtil.gLiveRoomApi.handleHitUser(
                        op = op,
                        targetMid = targetMid,
                        roomId = roomId,
                    ).getResult().onSuccess {
                        // The sheet closes on success, on error and on an exception alike.
                        dismiss()
                    }.onError {
                        dismiss()
                    }
                } catch (_: Exception) {
                    dismiss()
                } finally {
                    setButtonsEnabled(true)
                }
            }
            return
        }
        dismiss()
    }

    private fun setButtonsEnabled(enabled: Boolean) {
        binding.tvNotInvite.isEnabled = enabled
        binding.tvInvite.isEnabled = enabled
    }

    private fun startCountdown() {
        cleanupCountdown()
        val scope = context.getLifecycleCoroutineScope()
        countdownJob = scope?.launch {
            // The loop ticks once per second, so remainSeconds 30 gives about 30 s before the
            // timeout.
            while (remainSeconds > 0) {
                delay(1000)
                remainSeconds--
            }
            // Auto-reject on timeout
            handleHitUser(2)
            dismiss()
        }
    }

    private fun cleanupCountdown() {
        countdownJob?.cancel()
        countdownJob = null
    }

    override fun dismiss() {
        // Cancelling here keeps the countdown from sending op 2 after the sheet has closed some
        // other way.
        cleanupCountdown()
        super.dismiss()
    }
}
