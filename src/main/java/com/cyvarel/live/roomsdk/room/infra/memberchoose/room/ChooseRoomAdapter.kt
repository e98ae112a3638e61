/*
 * Shows rooms that can be invited to a cross-room PK as rows with a title, a template tag with an
 * animation, an avatar, a host line and an invite toggle. Tapping the toggle launches a coroutine
 * on the context's lifecycle scope that calls inviteRoom or cancelInviteRoom for the current room.
 * On success the item's has_invited and invitation_id change and the list redraws; on error the
 * checkbox is flipped back. updateItem applies incoming invite answers to matching items, and
 * every bound row is marked not recyclable.
 */
package com.cyvarel.live.roomsdk.room.infra.memberchoose.room

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvarel.live.base.biz.pk.PkApi
import com.cyvarel.live.base.biz.widget.BaseQuickAdapterCompat
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.bean.pk.RoomCrossPkRoomInviteJson
import com.cyvarel.live.roomsdk.bean.pk.RoomCrossPkRoomListItemJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.view.getContext
import kotlinx.coroutines.launch

class ChooseRoomAdapter : BaseQuickAdapterCompat<RoomCrossPkRoomListItemJson, BaseViewHolder>(R.layout.xlvs_item_choose_room) {
    override fun convert(holder: BaseViewHolder, item: RoomCrossPkRoomListItemJson) {
        holder.setText(R.id.tv_room_title, item.room_info?.room_name)

        setRoomTag(holder, item)

        holder.getView<UserAvatarView>(R.id.iv_avatar).setAvatar(item.room_info?.room_icon)

        // The host line is the prefix string plus the anchor name; a null anchor or an empty name
        // uses the empty-host string instead.
        if (item.anchor != null && !item.anchor?.name.isNullOrEmpty()) {
            holder.setText(R.id.tv_room_host_desc, holder.getContext().getString(R.string.xlvs_pk_host) + item.anchor?.name)
        } else {
            holder.setText(R.id.tv_room_host_desc, holder.getContext().getString(R.string.xlvs_pk_host_empty))
        }

        val tvInviteRoom = holder.getView<CheckBox>(R.id.tv_invite_room)
        // The checked state is the inverse of has_invited. An uninvited room shows checked with
        // the invite label, and an invited room shows unchecked with the cancel label.
        tvInviteRoom.isChecked = !item.has_invited
        tvInviteRoom.text = if (item.has_invited) {
            holder.getContext().getString(R.string.xlvs_pk_invitation_cancel)
        } else {
            holder.getContext().getString(R.string.xlvs_hy_Invite)
        }
        tvInviteRoom.setOnClickListener {
            // has_invited is read when the tap happens, not at bind time, so the tap follows any
            // change made by updateItem or an earlier tap.
            if (item.has_invited) {
                // If the context gives no lifecycle scope, the safe call skips launch. No request
                // is sent, and the checkbox keeps the toggle from the click.
                holder.getContext().getLifecycleCoroutineScope()?.launch {
                    val result = PkApi().cancelInviteRoom(item.invitation_id, RoomData.getRoomIdV3()).run {
                        this.getResult()
                    }
                    result
                        .onSuccess {
                            item.has_invited = false
                            item.invitation_id = null
                            // Rebinding every row rebuilds this row's checkbox state and label
                            // from the changed fields.
                            notifyDataSetChanged()
                            ToastUtil.showShort(holder.getContext().getString(R.string.xlvs_pk_cancel_invitation))
                        }
                        .onError {
                            // The click already toggled the checkbox. Inverting it again restores
                            // the state shown before the tap, which still matches the unchanged
                            // item fields.
                            tvInviteRoom.isChecked = !tvInviteRoom.isChecked
                            ToastUtil.showShort(it.message)
                        }
                }
            } else {
                holder.getContext().getLifecycleCoroutineScope()?.launch {
                    val result = PkApi().inviteRoom(item.room_info?.room_id, RoomData.getRoomIdV3()).run {
                        this.getResult()
                    }

                    result
                        .onSuccess {
                            item.has_invited = true
                            // The stored id is what a later cancel tap passes to cancelInviteRoom;
                            // a null result leaves it null.
                            item.invitation_id = it?.invitation_id
                            notifyDataSetChanged()
                            ToastUtil.showShort(context.getString(R.string.xlvs_have_sent_the_invitation))
                        }
                        .onError {
                            tvInviteRoom.isChecked = !tvInviteRoom.isChecked
                            ToastUtil.showShort(it.message)
                        }
                }
            }
        }
    }

    private fun setRoomTag(
        holder: BaseViewHolder,
        data: RoomCrossPkRoomListItemJson?,
    ) {
        val tvRoomTag: TextView = holder.getView(R.id.tv_room_tag)
        val ivlottieTag: SafeLottieAnimationView = holder.getView(R.id.iv_lottie_tag)

        // The tag text is set before the template check, so it is set even when the tag ends up
        // hidden.
        tvRoomTag.text = data?.room_info?.room_template_data?.tag_name

        // Template ids: 0 and 1 chat, 2 blind date, 3 radio, 4 spy
        when (data?.room_info?.room_template_data?.template_id) {
            // Each known template id makes the tag visible with its own text colour, background
            // and Lottie asset. The animation is started again on every bind.
            0, 1 -> {
                tvRoomTag.visibility = View.VISIBLE
                tvRoomTag.setTextColor(tvRoomTag.resources.getColor(R.color.xlvs_hy_broadcast_card_room_tag_chat_text_color))
                tvRoomTag.setBackgroundResource(R.drawable.xlvs_hy_bg_broadcast_card_room_tag_chat)

                ivlottieTag.setAnimationAssetName("anim/roomtag/room_tag_normal.json")
                ivlottieTag.playAnimation()
            }
            2 -> {
                tvRoomTag.visibility = View.VISIBLE
                tvRoomTag.setTextColor(tvRoomTag.resources.getColor(R.color.xlvs_hy_broadcast_card_room_tag_blind_date_text_color))
                tvRoomTag.setBackgroundResource(R.drawable.xlvs_hy_bg_broadcast_card_room_tag_blind_date)

                ivlottieTag.setAnimationAssetName("anim/roomtag/room_tag_blind_date.json")
                ivlottieTag.playAnimation()
            }
            3 -> {
                tvRoomTag.visibility = View.VISIBLE
                tvRoomTag.setTextColor(tvRoomTag.resources.getColor(R.color.xlvs_hy_broadcast_card_room_tag_radio_text_color))
                tvRoomTag.setBackgroundResource(R.drawable.xlvs_hy_bg_broadcast_card_room_tag_radio)

                ivlottieTag.setAnimationAssetName("anim/roomtag/room_tag_radio.json")
                ivlottieTag.playAnimation()
            }
            4 -> {
                tvRoomTag.visibility = View.VISIBLE
                tvRoomTag.setTextColor(tvRoomTag.resources.getColor(R.color.xlvs_hy_broadcast_card_room_tag_spy_text_color))
                tvRoomTag.setBackgroundResource(R.drawable.xlvs_hy_bg_broadcast_card_room_tag_spy)

                ivlottieTag.setAnimationAssetName("anim/roomtag/room_tag_spy.json")
                ivlottieTag.playAnimation()
            }
            else -> {
                // An unknown or null template id hides only the text tag; the Lottie view is not
                // touched in this branch.
                tvRoomTag.visibility = View.GONE
            }
        }
    }

    /**
     * Example: answer 3 for room R clears has_invited on the item whose room_id is R and stores
     * the answer's invitation_id. Answer 101 applies only when json.room_id equals the current
     * room; it then marks the item whose id equals invited_room_id as invited. Any other answer,
     * such as 1, changes nothing. The list is redrawn once for each matching item.
     */
    fun updateItem(json: RoomCrossPkRoomInviteJson) {
        // Answer 101 marks the invited room as invited; answers 2, 3 and 4 clear the invitation
        data.forEach {
            if (json.answer != 101) {
                if (it.room_info?.room_id == json.invited_room_info?.room_id &&
                    (json.answer == 2 ||
                        json.answer == 3 ||
                        json.answer == 4)
                ) {
                    it.has_invited = false
                    it.invitation_id = json.invitation_id
                    notifyDataSetChanged()
                }
            } else {
                if (RoomData.getRoomIdV3() == json.room_id) {
                    if (it?.room_info?.room_id == json.invited_room_id) {
                        it.has_invited = true
                        it.invitation_id = json.invitation_id
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Marking the holder not recyclable after binding keeps RecyclerView from putting it in
        // the recycled pool. Its views and the click listener, which closes over this row's item,
        // are therefore not reused for another position.
        holder.setIsRecyclable(false)
    }
}
