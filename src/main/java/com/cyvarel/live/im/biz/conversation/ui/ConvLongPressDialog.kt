/*
 * Shows a centered long-press menu for one conversation with a delete row and a pin toggle whose
 * label, icon and action depend on whether displayGroup equals "pinned". All setup happens in
 * show(), which sizes the window, fills the nickname from ChatMemberCache and wires both rows.
 * Each action runs a ConvManager call on the io scheduler behind a Loading indicator that is
 * dismissed on success or error. On success it posts a ConvSwitchPinEvent or ConvDeleteEvent on
 * the default EventBus, and deletion first asks for confirmation in a NormalAlertDialog.
 */
package com.cyvarel.live.im.biz.conversation.ui

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.cyvarel.live.base.biz.widget.AnimDialog
import com.cyvarel.live.base.biz.widget.Loading
import com.cyvarel.live.base.biz.widget.NormalAlertDialog
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.im.biz.conversation.cache.ChatMemberCache
import com.cyvarel.live.im.biz.conversation.event.ConvDeleteEvent
import com.cyvarel.live.im.biz.conversation.event.ConvSwitchPinEvent
import com.cyvarel.live.im.biz.conversation.util.ConvManager
import com.cyvarel.live.im.biz.detail.data.reportClickPinned
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.roomsdk.chat.databinding.WfNewImSessionLongPressDialogBinding
import com.cyvarel.live.util.log.HyLog
import com.xxx.voice.social.common.im.chat.message.ChatConversationInfo
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

class ConvLongPressDialog(val ctx: Context, private val chatConvInfo: ChatConversationInfo) :
    AnimDialog(ctx) {


    private var mBinding: WfNewImSessionLongPressDialogBinding? = null

    init {
        val view = View.inflate(ctx, R_2.layout.wf_new_im_session_long_press_dialog, null)
        setContentView(view)
        mBinding = WfNewImSessionLongPressDialogBinding.bind(view)
    }

    /**
     * Labels and listeners are set here rather than in init, so each call re-reads the
     * conversation's current pin state.
     */
    override fun show() {
        super.show()
        val window = window
        val lp: WindowManager.LayoutParams? = window?.getAttributes()
        // Width is a fixed fraction of screen width: for 1080 px, 1080 * 0.78667 = 849.6,
        // truncated by toInt() to 849 px.
        lp?.width = (UIUtil.getScreenWidth() * 0.78667F).toInt()
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp?.gravity = Gravity.CENTER
        window?.let {
            lp?.let { lparams ->
                it.setAttributes(lparams)
            }
        }
        // The nickname arrives through a callback, and a null member result sets the text to null.
        ChatMemberCache.getMemberInfo(chatConvInfo.otherUserId) {
            mBinding?.tvNickname?.text = it?.name
        }

        mBinding?.llDelete?.setOnClickListener {
            // The confirmation is a separate dialog built on ctx, so this menu is dismissed right
            // after opening it.
            showDeleteDialogNew(chatConvInfo)
            this.dismiss()
        }
        // Only the exact value "pinned" counts as pinned, and any other value shows the pin
        // option.
        if (chatConvInfo.json.displayGroup == "pinned") {
            mBinding?.tvTop?.text = R_2.string.xlvs_hy_unpinned.toLocalString
            mBinding?.ivTop?.setImageResource(R_2.drawable.wf_new_im_session_long_press_untop)
            mBinding?.llTop?.setOnClickListener {
                reportClickPinned(
                    ctx,
                    chatConvInfo.userId,
                    chatConvInfo.otherUserId,
                    "cancel",
                    "msg_list"
                )
                // Requests the opposite of the current state; this direction is reported as
                // "cancel" and the other as "topping".
                trySwitchPinSession(false, chatConvInfo)
                this.dismiss()
            }
        } else {
            mBinding?.tvTop?.text = R_2.string.xlvs_hy_pinned.toLocalString
            mBinding?.ivTop?.setImageResource(R_2.drawable.wf_new_im_session_long_press_top)
            mBinding?.llTop?.setOnClickListener {
                reportClickPinned(
                    ctx,
                    chatConvInfo.userId,
                    chatConvInfo.otherUserId,
                    "topping",
                    "msg_list"
                )
                trySwitchPinSession(true, chatConvInfo)
                this.dismiss()
            }
        }
    }

    /**
     * isPinned is the requested new state, and it is sent both to ConvManager and in the
     * ConvSwitchPinEvent.
     */
    private fun trySwitchPinSession(
        isPinned: Boolean,
        conversationInfo: ChatConversationInfo
    ) {
        Loading.showLoading(ctx)
        // The conversation is addressed by its type plus otherUserId as a string; if the call
        // returns null, the safe calls skip subscribing.
        ConvManager.setConversationPin(
            conversationInfo.conversationType,
            conversationInfo.otherUserId.toString(),
            isPinned
        )
            ?.subscribeOn(Schedulers.io())
            ?.subscribe(
                {
                    Loading.dismiss(ctx)
                    HyLog.d("ImChat.ConvAdapter", "trySwitchPinSession isPinned [$isPinned] , result [$it]")
                    EventBus.getDefault().post(ConvSwitchPinEvent(isPinned, conversationInfo.conversationId))
                },
                {
                    Loading.dismiss(ctx)
                    // Failure is only logged, and no event is posted.
                    HyLog.d("ImChat.ConvAdapter", "setConversationPin exception，${it?.message}")
                }
            )
    }

    private fun showDeleteDialogNew(
        tSession: ChatConversationInfo
    ) {
        // Cancel has a null handler, so only the confirm button starts the delete request.
        NormalAlertDialog.Builder(ctx)
            .setMessage(R_2.string.xlvs_hy_delete_chat_confirm)
            .setCancel(R_2.string.xlvs_hy_cancel, null)
            .setConfirm(R_2.string.xlvs_hy_delete) {
                Loading.showLoading(ctx)
                ConvManager.deleteConversation(
                    tSession.conversationType,
                    tSession.otherUserId.toString()
                )?.subscribeOn(Schedulers.io())
                    ?.subscribe(
                        {
                            HyLog.d("ImChat.ConvAdapter", "deleteConversation $it")
                            // The delete event carries the conversation's lastMessage as well as
                            // its id.
                            EventBus.getDefault().post(
                                ConvDeleteEvent(
                                    conversationId = tSession.conversationId,
                                    lastMessage = tSession.lastMessage
                                )
                            )
                            Loading.dismiss(ctx)
                        },
                        {
                            Loading.dismiss(ctx)
                            HyLog.d("ImChat.ConvAdapter", "deleteConversation exception，${it?.message}")
                        })
            }
            .build()
            ?.show()
    }

}
