/*
 * A public-screen message row that shows a newly arrived user's avatar, name and tag image, and
 * offers two quick actions: inviting that user onto the mic and sending them a welcome greeting.
 * The companion inflates the row, and bind fills the views from a MsgJson. It then sets each
 * button's visibility from RoomData role checks and attaches click listeners. These listeners run
 * room API calls on the io scheduler and handle the results on the main thread.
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
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.room_setting.WelcomeMsgHelper
import com.cyvarel.live.roomsdk.room.biz.view.getContext
import com.cyvarel.live.roomsdk.room.biz.view.msg.base.BasePublicScreenViewHolder
import com.cyvarel.live.roomsdk.room.infra.report.LiveRoomReporter
import rx.schedulers.Schedulers

class RoomInviteNewbieHolder(val view: View) : BasePublicScreenViewHolder(view) {

    companion object {
        /**
         * The row is inflated with attachToRoot false, so the parent list attaches it itself.
         */
        fun create(parent: ViewGroup): RoomInviteNewbieHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(
                    R_2.layout.xlvs_view_live_bullet_item_room_invite_newbie,
                    parent,
                    false
                )
            return RoomInviteNewbieHolder(view)
        }
    }

    private val anim_avatar: LiveAvatarView =
        view.findViewById(R_2.id.anim_avatar)
    private val tv_invite_newbie_name: TextView =
        view.findViewById(R_2.id.tv_invite_newbie_name)
    private val ivQuickInviteWheat: ImageView =
        view.findViewById(R_2.id.iv_quick_invite_wheat)
    private val ivQuickGreet: ImageView = view.findViewById(R_2.id.iv_quick_greet)
    private val ivNewbieInviteRoom: ImageView =
        view.findViewById(R_2.id.iv_newbie_invite_room)

    override fun bind(msgJson: MsgJson) {
        anim_avatar.setAvatar(msgJson.hit_user)

        WfGlide.load(ivNewbieInviteRoom, url = msgJson.tag_url.orEmpty())
        tv_invite_newbie_name.text = msgJson.hit_user?.name.orEmpty()

        // The mic-invite button is shown only to a host (either host check) when the message's
        // member is not the current user and the room is not the guard radio template. Each bind
        // that shows it reports the show event, so rebinding the same row reports it again.
        if (RoomData.isHostV2() || RoomData.isNormalHost()) {
            if (!RoomData.isSelf(msgJson.member?.id) && !RoomData.isGuardRadioTemplate()) {
                ivQuickInviteWheat.visibility = View.VISIBLE
                LiveRoomReporter.reportShowAnchorInvite(ivQuickInviteWheat.context)
            } else {
                ivQuickInviteWheat.visibility = View.GONE
            }
        } else {
            ivQuickInviteWheat.visibility = View.GONE
        }

        // Visibility is keyed on member?.id, while both actions target hit_user; a null member id
        // is passed to isSelf as is.
        if (RoomData.isSelf(msgJson.member?.id)) {
            ivQuickGreet.visibility = View.GONE
        } else {
            ivQuickGreet.visibility = View.VISIBLE
            LiveRoomReporter.reportShowSayHi(ivQuickGreet.context)
        }

        // The click rechecks the template and host conditions against RoomData at click time
        // instead of relying on the visibility set at bind. Each failure shows a toast and returns
        // before anything is reported or requested.
        ivQuickInviteWheat.setOnSingleClickListener {
            if (RoomData.isGuardRadioTemplate()) {
                ToastUtil.showShort(getContext().getString(R_2.string.xlvs_template_cannot_invite_mic))
                return@setOnSingleClickListener
            }

            if (!RoomData.isHostV2() && !RoomData.isNormalHost()) {
                ToastUtil.showShort(getContext().getString(R_2.string.xlvs_template_cannot_permission_invite_mic))
                return@setOnSingleClickListener
            }

            WelcomeMsgHelper.reportFastInvite()

            LiveRoomReporter.reportClickAnchorInvite(view.context)

            // With no hit_user id nothing is requested, although the fast-invite and click reports
            // above have already fired. A user already on the mic gets a toast instead of a repeat
            // invite.
            msgJson.hit_user?.id?.let { userId ->
                if (RoomData.isInMic(userId)) {
                    ToastUtil.showShort(getContext().getString(R_2.string.xlvs_is_on_the_mic))
                    return@setOnSingleClickListener
                }
                val observable = ApiServiceUtil.gLiveRoomApi.liveInviteMic(
                    RoomData.roomIdV3,
                    userId,
                ).subscribeOn(Schedulers.io())
                // Only a success callback is given, and it shows the invited toast; the row view's
                // context is passed to progressSubscribe.
                observable.mainThread().progressSubscribe({
                    ToastUtil.showShort(R_2.string.xlvs_hy_Invited_successfully)
                }, context = view.context)
            }

        }

        ivQuickGreet.setOnSingleClickListener {
            WelcomeMsgHelper.reportScreenUserWelcome()

            LiveRoomReporter.reportClickSayHi(view.context)

            // The greeting goes from selfMid to hit_user's id. If hit_user is missing, to_mid is
            // null and the request is still sent; the success callback does nothing.
            val observable = RoomSettingApi().sendWelcomeMessage(
                RoomData.selfMid,
                room_id = RoomData.roomIdV3, to_mid = msgJson.hit_user?.id
            ).subscribeOn(Schedulers.io())
            observable.mainThread().progressSubscribe({

            }, context = view.context)
        }
    }
}
