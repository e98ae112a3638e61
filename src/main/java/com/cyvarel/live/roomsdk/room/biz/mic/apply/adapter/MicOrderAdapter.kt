/*
 * Shows the ordered list of mic seats as rows and lets each row take its user off the mic or
 * switch that seat's voice. The adapter creates one MicOrderHolder per row, and bind stores the
 * MicJson and its position for the click handlers to read later. Taking a user down goes through
 * forceMicDown, which needs a seat index from RoomData and calls the down-mic API. On success it
 * removes the row from mDataList and reports the old position through onMicChangeListener. Voice
 * toggling asks RoomHeartManager to change the seat's voice and flips close_status locally so the
 * icon updates.
 */
package com.cyvarel.live.roomsdk.room.biz.mic.apply.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.biz.baseactivity.adapter.HeaderAdapter
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.infra.analytics.liveEvent
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.room.MicJson
import com.cyvarel.live.roomsdk.bean.room.isVoiceOffByHost
import com.cyvarel.live.roomsdk.common.biz.label.LabelManager
import com.cyvarel.live.roomsdk.common.biz.label.LabelView
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.room.RoomHeartManager
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomInstance
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.room.event.ClickUserEvent
import com.cyvarel.live.roomsdk.room.biz.view.getContext
import com.cyvarel.live.roomsdk.room.infra.utils.ChargeRuleUtils

import org.greenrobot.eventbus.EventBus

import rx.schedulers.Schedulers

class MicOrderAdapter(context: Context) : HeaderAdapter<MicJson>(context) {
    /**
     * Called after a successful down-mic with the position the removed row was bound at; by then
     * the item is already gone from mDataList.
     */
    var onMicChangeListener: ((position: Int?) -> Unit)? = null

    override fun onBindAdapterViewHolder(holder: BaseViewHolder<MicJson>?, position: Int) {
        holder?.bind(mDataList[position], position)
    }

    override fun onCreateAdapterViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<MicJson> {
        val inflate = LayoutInflater.from(mContext)
            .inflate(R.layout.xlvs_item_mic_order, parent, false)
        return MicOrderHolder(inflate)
    }

    inner class MicOrderHolder(view: View) : BaseViewHolder<MicJson>(view) {
        private var tvName: FakeBoldTextView? = null
        private var ivHeader: UserAvatarView? = null
        private var tvNum: TextView? = null
        private var userInfo: LabelView? = null
        private var ivMicState: ImageView? = null
        private var tvDownmic: FilletTextView? = null

        private var data: MicJson? = null
        private var mPosition:Int?=null
        init {
            tvName = view.findViewById(R.id.tv_name)
            ivHeader = view.findViewById(R.id.iv_header)
            tvNum = view.findViewById(R.id.tv_num)
            userInfo = view.findViewById(R.id.user_gender_and_vip)
            ivMicState = view.findViewById(R.id.iv_mic_state)
            tvDownmic = view.findViewById(R.id.tv_downmic)

            ivMicState?.setOnClickListener { toggleMicVoice() }
            tvDownmic?.setOnClickListener { downMic() }
            view.setOnClickListener {
                // Fires only when the bound item has a member, and posts that member's id with the
                // source tag "room_apply".
                data?.member?.let { EventBus.getDefault().post(ClickUserEvent(it.id, "room_apply")) }
            }
        }

        override fun bind(item: MicJson?, position: Int) {
            data = item
            mPosition=position

            // Seat value 1000 gets the host label; any other value, for example pos 3, is
            // formatted into xlvs_mic_number.
            if (item?.pos == 1000) {
                tvNum?.text = getContext().getString(R.string.xlvs_hy_mic_host)
            } else {
                tvNum?.text = getContext().getString(R.string.xlvs_mic_number, item?.pos)
            }

            // The icon is refreshed before the member check, so a seat without a member still
            // shows its close_status.
            updateMicIcon()
            item?.member?.let { member ->
                tvName?.text = member.name
                ivHeader?.setAvatar(member.avatar_urls?.aspect_low?.urls?.get(0))
                // Gender label expects 1 or 2; anything other than 1 is shown as 2
                val sex = if (member.gender == 1) 1 else 2
                LabelManager.setGender(18, userInfo, sex, member.age)
            }
        }

        private fun updateMicIcon() {
            // Only close_status 1 draws the closed icon; 0, null or any other value draws the open
            // one.
            if (data?.close_status == 1) {
                ivMicState?.setImageResource(R.drawable.xlvs_ic_item_mic_close)
            } else {
                ivMicState?.setImageResource(R.drawable.xlvs_ic_item_mic_open)
            }

        }

        private fun downMic() {
            val userId = getUserId()
            // Your own seat is released with source "self" and then checked with charge rule 3.
            // Another user is taken down, with source "anchor", only while RoomData still has them
            // on a mic; otherwise nothing happens.
            if (AccountManager.getInstance().isSelf(userId)) {
                forceMicDown(userId, "self")
                ChargeRuleUtils.checkRule(getContext(), 3)
            } else if (RoomData.isInMic(userId)){
                forceMicDown(userId, "anchor")
            }

        }

        private fun getUserId(): Long {
            // Falls back to 0 when the row has no member.
            return data?.member?.id ?: 0
        }

        private fun forceMicDown(mid: Long, source: String?, callBack: ((() -> Unit))? = null) {
            val pos = RoomData.getMicIndex(mid)
            // Without a seat index no request is sent and the row stays in the list.
            if (pos == -1) {
                return
            }
            mainThread(
                ApiServiceUtil.gLiveRoomApi.roomDownMic(
                    mid,
                    source.orEmpty(),
                    RoomData.getRoomIdV3(),
                    pos
                ).subscribeOn(Schedulers.io())
            )
                .subscribe({
                    // The room is left only when the removed user is the current account, before
                    // the row is dropped and room detail is refreshed.
                    if (AccountManager.getInstance().isSelf(mid)) {
                        RoomInstance.getInstance().onLeave()
                    }
                    callBack?.invoke()
                    removeItemAndUpdate()
                    RoomHeartManager.getInstance().refreshDetail(false)
                }, {
                    // On failure the list is untouched and the error is shown as a short toast.
                    ToastUtil.showShort(it)
                })
        }

        internal  fun removeItemAndUpdate() {
            // Removes the bound item by equality, not by index; the listener then gets the stored
            // mPosition.
            mDataList.remove(data)
            onMicChangeListener?.invoke(mPosition)
        }

        private fun toggleMicVoice() {
            val userId = getUserId()
            // Nothing is sent, logged or flipped when RoomData has no mic for this user.
            val mic = RoomData.getMic(userId) ?: return
            RoomHeartManager.getInstance().roomChangeVoice(
                userId,
                "anchor",
                mic.pos,
                if (mic.isVoiceOffByHost) 0 else 1,getContext()
            )

            liveEvent(
                getContext(),
                "live_click",
                "room_mic",
                hashMapOf(
                    "reason" to 1,
                    "btn" to if (data?.close_status == 1) "on" else "off"
                )
            )
            // close_status is flipped right after the request call, not from any reply, and the
            // icon is redrawn; for example, 1 becomes 0 and the open icon shows.
            if (data?.close_status == 1) {
                data?.close_status = 0
            } else {
                data?.close_status = 1
            }
            updateMicIcon()
        }
    }
}
