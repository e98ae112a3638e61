/*
 * Shows a public-screen row about a user: their avatar and name, a description, a reward icon and
 * two quick actions, invite to mic and greet. `bind` sets every view and listener again on each
 * call, capturing the current `msgJson`, so a reused holder acts only on its newest message.
 * Whether each action button shows depends on RoomData role and template checks and on whether
 * `member` is the current user; each time a button is shown, an exposure report is sent. Both
 * actions send a request on the io scheduler and handle the result on the main thread through
 * `progressSubscribe`.
 */
package com.cyvarel.live.roomsdk.room.biz.view.msg

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.cyvarel.live.base.biz.room.roomsetting.RoomSettingApi
import com.cyvarel.live.base.biz.widget.LiveAvatarView
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.progressSubscribe
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.setOnSingleClickListener
import com.cyvarel.live.roomsdk.bean.room.MsgJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.room.event.ClickUserEvent
import com.cyvarel.live.roomsdk.room.biz.room_setting.WelcomeMsgHelper
import com.cyvarel.live.roomsdk.room.biz.view.context
import com.cyvarel.live.roomsdk.room.biz.view.msg.base.BasePublicScreenViewHolder
import com.cyvarel.live.roomsdk.room.infra.report.LiveRoomReporter
import org.greenrobot.eventbus.EventBus
import rx.schedulers.Schedulers

class RoomGiftGameAcquisitionDiscountAnchorHolder(val view: View) : BasePublicScreenViewHolder(view) {
    companion object {
        fun create(parent: ViewGroup): RoomGiftGameAcquisitionDiscountAnchorHolder {
            val inflater = LayoutInflater.from(parent.context)
            val view = inflater.inflate(R.layout.xlvs_view_live_bullet_item_special_pack_discount_anchor, parent, false)
            return RoomGiftGameAcquisitionDiscountAnchorHolder(view)
        }
    }
    private val anim_avatar = view.findViewById<LiveAvatarView>(R.id.anim_avatar)
    private val tv_invite_newbie_name = view.findViewById<TextView>(R.id.tv_invite_newbie_name)
    private val ivQuickInviteWheat = view.findViewById<ImageView>(R.id.iv_quick_invite_wheat)
    private val ivQuickGreet = view.findViewById<ImageView>(R.id.iv_quick_greet)
    private val ivNewbieInviteRoom = view.findViewById<ImageView>(R.id.iv_newbie_invite_room)
    private val tvInviteDesc = view.findViewById<TextView>(R.id.tv_invite_newbie_desc)

    override fun bind(msgJson: MsgJson) {
        // A null or blank name becomes an empty string.
        val name = msgJson.hit_user?.name?.takeIf { it.isNotBlank() } ?: ""
        anim_avatar.setAvatar(msgJson.hit_user)
        // The avatar and the name post the same event. The user id falls back to 0 when `hit_user`
        // or its id is null.
        anim_avatar.setOnSingleClickListener {
            EventBus.getDefault()
                .post(ClickUserEvent(msgJson.hit_user?.id ?: 0, "RoomGiftGameAcquisitionDiscountAnchorHolder"))
        }
        // Falls back to a string resource when `msg` is null or blank.
        tvInviteDesc.text = msgJson.msg?.takeIf { it.isNotBlank() } ?: view.context.getString(R.string.gift_new28)
        // A null or empty `reward_icon` shows the bundled drawable instead of a loaded image.
        if (msgJson.reward_icon.isNullOrEmpty().not()) {
            WfGlide.load(ivNewbieInviteRoom, url = msgJson.reward_icon)
        } else {
            ivNewbieInviteRoom.setImageResource(R.drawable.ic_gift_game_acquire_new_user)
        }
        tv_invite_newbie_name.text = name
        tv_invite_newbie_name.setOnSingleClickListener {
            EventBus.getDefault()
                .post(ClickUserEvent(msgJson.hit_user?.id ?: 0, "RoomGiftGameAcquisitionDiscountAnchorHolder"))
        }
        // Shown only to a host (`isHostV2` or `isNormalHost`), only when `member` is not the
        // current user, and only outside the guard radio template. Each GONE branch matters,
        // because a reused view may still be VISIBLE from its previous bind.
        if (RoomData.isHostV2() || RoomData.isNormalHost()) {
            if (RoomData.isSelf(msgJson.member?.id).not() && !RoomData.isGuardRadioTemplate()) {
                ivQuickInviteWheat.visibility = View.VISIBLE
                LiveRoomReporter.reportShowAnchorInvite(ivQuickInviteWheat.context)
            } else {
                ivQuickInviteWheat.visibility = View.GONE
            }
        } else {
            ivQuickInviteWheat.visibility = View.GONE
        }
        // Hidden for the current user's own message. Otherwise, an exposure is reported on every
        // bind.
        if (RoomData.isSelf(msgJson.member?.id)) {
            ivQuickGreet.visibility = View.GONE
        } else {
            ivQuickGreet.visibility = View.VISIBLE
            LiveRoomReporter.reportShowSayHi(ivQuickGreet.context)
        }
        ivQuickInviteWheat.setOnSingleClickListener {
            // The template and role checks run again here because the click can happen long after
            // `bind`.
            if (RoomData.isGuardRadioTemplate()) {
                ToastUtil.showShort(context.getString(R.string.xlvs_template_cannot_invite_mic))
                return@setOnSingleClickListener
            }
            if (RoomData.isHostV2() || RoomData.isNormalHost()) {
                // Both reports fire before the `hit_user` id check, so a click is counted even
                // when no request follows.
                WelcomeMsgHelper.reportFastInvite()
                LiveRoomReporter.reportClickAnchorInvite(view.context)
                val user = msgJson.hit_user?.id ?: return@setOnSingleClickListener
                // A user who is already on mic gets a toast and no request.
                if (RoomData.isInMic(user)) {
                    ToastUtil.showShort(context.getString(R.string.xlvs_is_on_the_mic))
                    return@setOnSingleClickListener
                }
                // Only success shows a toast. Progress and failure are left to `progressSubscribe`
                // with this view's context.
                ApiServiceUtil.gLiveRoomApi
                    .liveInviteMic(RoomData.roomIdV3, user)
                    .subscribeOn(Schedulers.io())
                    .mainThread()
                    .progressSubscribe(
                        {
                            ToastUtil.showShort(R.string.xlvs_hy_Invited_successfully)
                        },
                        view.context
                    )
            } else {
                ToastUtil.showShort(context.getString(R.string.xlvs_template_cannot_permission_invite_mic))
            }
        }
        ivQuickGreet.setOnSingleClickListener {
            WelcomeMsgHelper.reportScreenUserWelcome()
            LiveRoomReporter.reportClickSayHi(view.context)
            // Sends the current user's mid, the room id and `hit_user`'s id as `to_mid`. The
            // success callback is empty.
            RoomSettingApi().sendWelcomeMessage(
                RoomData.getSelfMid(),
                room_id = RoomData.roomIdV3,
                to_mid = msgJson.hit_user?.id
            )
                .subscribeOn(Schedulers.io())
                .mainThread()
                .progressSubscribe(
                    { },
                    view.context
                )
        }
    }
}
