/*
 * Displays one public-screen message about a member entering the room, with quick actions for
 * inviting that member to the mic, greeting them and opening a private chat. Click listeners are
 * attached once in init and read the mutable item field when they fire, so on a recycled holder
 * they act on the most recently bound message. bind sets the visibility of each quick action from
 * the viewer's room role and whose join it is, fills the message text and labels, and chooses the
 * bubble background. Taps on the row, its text or its label go through click(), which opens the
 * aristocracy page or posts a user-click event on the EventBus.
 */
package com.cyvarel.live.roomsdk.room.biz.view.msg

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.cyvarel.live.base.biz.room.roomsetting.RoomSettingApi
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.progressSubscribe
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.acct.isBadBoy
import com.cyvarel.live.roomsdk.bean.room.MsgJson
import com.cyvarel.live.roomsdk.chat.ui.chat.ChatProxy
import com.cyvarel.live.roomsdk.chat.ui.chat.utils.ChatHelper
import com.cyvarel.live.roomsdk.common.biz.label.LabelManager
import com.cyvarel.live.roomsdk.common.biz.label.LabelView
import com.cyvarel.live.roomsdk.common.biz.pretty.DanmakuBitmapManager
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.bullet.BulletSp
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.room.event.ClickUserEvent
import com.cyvarel.live.roomsdk.room.biz.room_setting.WelcomeMsgHelper
import com.cyvarel.live.roomsdk.room.biz.view.LiveMsgView
import com.cyvarel.live.roomsdk.room.biz.view.context
import com.cyvarel.live.roomsdk.room.biz.view.msg.base.BasePublicScreenViewHolder
import com.cyvarel.live.roomsdk.room.infra.report.LiveRoomReporter
import com.cyvarel.live.roomsdk.room.infra.utils.OpenActivityUtils

import org.greenrobot.eventbus.EventBus

import rx.schedulers.Schedulers

class RoomJoinHolder(view: View) : BasePublicScreenViewHolder(view) {

	companion object {

		const val TAG = "RoomJoinHolder"

		/**
		 * The view is inflated with the parent's layout params but not attached to it; attaching
		 * is left to the caller.
		 */
		fun create(parent: ViewGroup): RoomJoinHolder {
			val view = LayoutInflater.from(parent.context)
					.inflate(R.layout.xlvs_view_live_bullet_item_room_in_join, parent, false)
			return RoomJoinHolder(view)
		}
	}

	/**
	 * Null until the first bind; the click handlers dereference it only when they run.
	 */
	var item: MsgJson? = null

    private val clRoomJoinView: ConstraintLayout = view.findViewById(R.id.clRoomJoinView)
	private val llMsgArea: LinearLayout? = view.findViewById(R.id.ll_msg_area)
	/**
	 * Created lazily on the first bind and reused afterwards, so each holder adds only one message
	 * view to the label view.
	 */
	private var liveMsgView: LiveMsgView? = null

	private val ivQuickInviteWheat: ImageView = view.findViewById(R.id.iv_quick_invite_wheat)
    private val ivQuickGreet: ImageView = view.findViewById(R.id.iv_quick_greet)
    private val ivQuickChat: ImageView = view.findViewById(R.id.iv_quick_chat)
	private val tvOpenAristocracy: TextView = view.findViewById(R.id.tv_open_aristocracy)
	private val ivOneCallBackground: ImageView? = view.findViewById(R.id.ivOneCallBackground)
	private val labelView: LabelView? = view.findViewById(R.id.label_view)

	init {
		itemView.setOnClickListener {
			click()
		}
		ivQuickInviteWheat.setOnClickListener {
            // The guard radio template blocks invites before the role check, so even a host only
            // sees a toast here.
            if (RoomData.isGuardRadioTemplate()) {
                ToastUtil.showShort(context.getString(R.string.xlvs_template_cannot_invite_mic))
                return@setOnClickListener
            }
            if (RoomData.isHostV2() || RoomData.isNormalHost()) {
                WelcomeMsgHelper.reportFastInvite()
                LiveRoomReporter.reportClickAnchorInvite(view.context)
				// Both reports are sent before this check, so a tap on a member already on the mic
				// is still reported, and nothing is requested when there is no bound member id.
				item?.member?.id?.let {
					if (RoomData.isInMic(it)) {
						ToastUtil.showShort(context.getString(R.string.xlvs_is_on_the_mic))
						return@setOnClickListener
					}
					// The request runs on the io scheduler and the result is observed on the main
					// thread; the toast appears only when onNext fires.
					ApiServiceUtil.gLiveRoomApi.liveInviteMic(RoomData.roomIdV3, it).subscribeOn(Schedulers.io())
							.mainThread().progressSubscribe(onNext = {
								ToastUtil.showShort(R.string.xlvs_hy_Invited_successfully)
							}, context = view.context)
				}
			} else {
				ToastUtil.showShort(context.getString(R.string.xlvs_template_cannot_permission_invite_mic))
			}
        }
        ivQuickGreet.setOnClickListener {
            WelcomeMsgHelper.reportScreenUserWelcome()
            LiveRoomReporter.reportClickSayHi(view.context)
            // to_mid is null when no message has been bound yet; the empty onNext gives no
            // feedback on success.
            RoomSettingApi().sendWelcomeMessage(RoomData.getSelfMid(), room_id = RoomData.roomIdV3, to_mid = item?.member?.id)
                    .subscribeOn(Schedulers.io()).mainThread().progressSubscribe(onNext = {

                    }, context = view.context)
        }
        ivQuickChat.setOnClickListener {
            openPrivateChat()
        }
    }

	private fun click() {
		// A missing aristocracy counts as level 0. For example, level 3 with the label hidden
		// still falls through to clickUser.
		if (tvOpenAristocracy.isVisible && (item?.member?.aristocracy?.level ?: 0) > 0) {
			OpenActivityUtils.openGuizu(context, AccountManager.getInstance().userInfo,
					"room_entrance")
		} else {
            clickUser()
		}
	}

    private fun clickUser() {
        val userInfo: MemberJson = AccountManager.getInstance().account.userInfo
        // The check is on the current viewer's account, not on the member in the message.
        if (userInfo.isBadBoy) return
        // Null ids and ids of 0 or below post no event.
        item?.member?.id?.takeIf { it > 0 }?.let {
            EventBus.getDefault().post(ClickUserEvent(it, "danmaku_1"))
        }
    }

	override fun bind(msgJson: MsgJson) {
		item = msgJson

		liveMsgView?.setData(msgJson)

		// The flag is only ever set to true here, the first time a host binds another member's
		// join.
		if (!BulletSp.getQuickInviteWheatFlag() && !RoomData.isSelf(msgJson.member?.id) && RoomData.isHostV2()) {
			BulletSp.saveQuickInviteWheatFlag(true)
		}

		// These conditions match the ones checked again in the invite click handler, and the show
		// event is reported on every bind where the icon is visible.
		if (RoomData.isHostV2() || RoomData.isNormalHost()) {
			if (RoomData.isSelf(msgJson.member?.id) || RoomData.isGuardRadioTemplate()) { //不能邀请自己上麦
				ivQuickInviteWheat.isVisible = false
			} else {
				ivQuickInviteWheat.isVisible = true
				LiveRoomReporter.reportShowAnchorInvite(ivQuickInviteWheat.context)
			}
		} else {
			ivQuickInviteWheat.isVisible = false
		}

        if (RoomData.isSelf(msgJson.member?.id)) {
            ivQuickGreet.isVisible = false
            ivQuickChat.isVisible = false
        } else {
            ivQuickGreet.isVisible = true
            ivQuickChat.isVisible = true
			LiveRoomReporter.reportShowSayHi(ivQuickGreet.context)
		}

		LabelManager.setLabel(100, labelView, msgJson.member)
		// On the first bind the setData call above does nothing because the view does not exist
		// yet, so it is filled inside apply instead.
		if (liveMsgView == null) {
			val msgView = LiveMsgView(ivQuickGreet.context).apply {
				gravity = Gravity.START
				setTextSize(13.0f)
				setData(msgJson)
			}
			liveMsgView = msgView
			labelView?.addViewToTail(msgView)
		}
		// Listeners are reassigned on every bind; each one just calls click().
		liveMsgView?.setOnClickListener {
			click()
		}
		labelView?.setOnClickListener {
			click()
		}
		// The padding is hidden only when the label view reports through the callback that it hid
		// itself.
		labelView?.hideViewIfNeed { hide ->
			if (hide) {
				labelView?.hideViewPadding()
			}
		}
        // Every branch sets an image so a recycled holder never keeps the previous member's
        // bubble; when the manager returns no drawable for the bubble, the default background is
        // used.
        if (!TextUtils.isEmpty(msgJson.annual_rights?.enter_bubble)) {
            val drawable: Drawable? = DanmakuBitmapManager.getInstance().getOrDownloadNineDrawable(itemView.context, msgJson.annual_rights?.enter_bubble, null)
            if (drawable != null) {
                ivOneCallBackground?.setImageDrawable(drawable)
            } else {
                ivOneCallBackground?.setImageResource(R.drawable.xlvs_hy_bg_live_bullet)
            }
        } else {
            ivOneCallBackground?.setImageResource(R.drawable.xlvs_hy_bg_live_bullet)
        }
	}

    private fun openPrivateChat() {
        val serviceUserInfo: MemberJson = item?.member ?: return
        val uid = serviceUserInfo.id
        if (uid > 0 && !RoomData.isSelf(uid)) {
            // Chat is blocked only when the lookup succeeds and marks this uid as banned; a
            // missing entry or a failed lookup still opens the chat.
            ChatHelper.fetchBatchUserStatus(listOf(uid), successCallback = { map ->
                val userStatus = map.map[uid.toString()]
                if (userStatus != null && userStatus.is_banned == true) {
                    ToastUtil.showShort(R.string.xlvs_hy_user_ban_chat_tips)
                } else {
                    openChat(serviceUserInfo)
                }
            }, failCallback = {
                openChat(serviceUserInfo)
            })
        }
    }

    /**
     * Reports the click before opening the chat with the member taken from the bound message.
     */
    private fun openChat(serviceUserInfo: MemberJson) {
        LiveRoomReporter.reportClickChat(itemView.context)
        ChatProxy.open(itemView.context, serviceUserInfo, "we_room_msg_page")
    }

    /**
     * Reassigning the modified params is what makes the view pick up the new WRAP_CONTENT width.
     */
    private fun resetMsgViewWrapContent() {
        val layoutParams = llMsgArea?.layoutParams
        layoutParams?.width = ViewGroup.LayoutParams.WRAP_CONTENT
        llMsgArea?.layoutParams = layoutParams
    }

	private fun resizeMsgWidthIfNeed() {
	}

}
