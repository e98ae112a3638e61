/*
 * Chooses a holder for each row from the row's viewType and leaves binding to that holder. Title
 * rows show their payload as text. All other rows share GuestHolder with one of three layouts, and
 * the holder looks up each button by id as optional, so a layout without pin, approve or reject
 * buttons simply gets no listener there. A button tap calls the auction API on an IO thread; on
 * success GuestListUpdatedEvent is posted on the main thread, and on failure the error message is
 * shown as a toast.
 */
package com.cyvarel.live.roomsdk.room.biz.mic.auction

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.biz.baseactivity.adapter.HeaderAdapter
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.biz.widget.UserGenderView
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.room.auction.PassItem
import com.cyvarel.live.roomsdk.bean.room.auction.PendItem
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import org.greenrobot.eventbus.EventBus
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Rows of AuctionGuestSheet, by AuctionGuestListView.viewType: section titles (PASS_TITLE,
 * PEND_TITLE), approved guests (PASS_HOST with a pin button for the auction manager, PASS_USER)
 * and applicants (PEND_HOST with approve and reject buttons, PEND_USER). A manager's action is
 * sent to the server and the sheet reloads on GuestListUpdatedEvent.
 */
class AuctionGuestListAdapter(context: Context) : HeaderAdapter<AuctionGuestListView>(context) {

    override fun getViewType(position: Int): Int = data[position].viewType

    override fun onCreateAdapterViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<AuctionGuestListView> {
        return when (viewType) {
            // Both title kinds share one holder, since they differ only in the text carried in
            // data.
            AuctionGuestListView.PASS_TITLE, AuctionGuestListView.PEND_TITLE ->
                TitleHolder(viewGroup)
            AuctionGuestListView.PASS_HOST ->
                GuestHolder(viewGroup, RoomResources.layout.wf_auction_item_homeowner_guests)
            AuctionGuestListView.PEND_HOST ->
                GuestHolder(viewGroup, RoomResources.layout.wf_auction_item_homeowner_review)
            else -> GuestHolder(viewGroup, RoomResources.layout.wf_auction_item_user_guests)
        }
    }

    override fun onBindAdapterViewHolder(holder: BaseViewHolder<AuctionGuestListView>, position: Int) {
        holder.bind(data[position], position)
    }

    private class TitleHolder(parent: ViewGroup) :
        BaseViewHolder<AuctionGuestListView>(parent, RoomResources.layout.wf_auction_item_user_guests_title) {
        override fun bind(data: AuctionGuestListView, position: Int) {
            // A payload that is not a String sets null, which leaves the title blank.
            itemView.findViewById<TextView>(RoomResources.id.tvAreaTitle).text = data.data as? String
        }
    }

    private class GuestHolder(parent: ViewGroup, layout: Int) : BaseViewHolder<AuctionGuestListView>(parent, layout) {
        override fun bind(data: AuctionGuestListView, position: Int) {
            val item = data.data
            // The payload is expected to be a PassItem or a PendItem; anything else gives a null
            // member, so the avatar, name and gender are bound with nulls.
            val member: MemberJson? = (item as? PassItem)?.member ?: (item as? PendItem)?.member
            // The item's own index drives the serial number, shown counting from 1: index 0 shows
            // "1". The adapter position is used only when the payload carries no index.
            val index = (item as? PassItem)?.index ?: (item as? PendItem)?.index ?: position
            itemView.findViewById<TextView>(RoomResources.id.tvSerialNum).text = (index + 1).toString()
            itemView.findViewById<UserAvatarView>(RoomResources.id.avatar).setAvatar(member?.avatar)
            itemView.findViewById<TextView>(RoomResources.id.tvNickName).text = member?.name
            itemView.findViewById<UserGenderView>(RoomResources.id.userGenderView).setData(member?.gender, member?.age)
            // Shows the item's name, or empty text when it has none.
            itemView.findViewById<TextView>(RoomResources.id.tvGuardianDays).text =
                ((item as? PassItem)?.name ?: (item as? PendItem)?.name).orEmpty()
            // mid is captured at bind time, so a tap acts on the member shown then; it is null
            // when the payload has no member.
            val mid = member?.id
            // op 1 approves and op 2 rejects an applicant; the pin button puts a guest first.
            itemView.findViewById<ImageView?>(RoomResources.id.ivPass)?.setOnClickListener { handle(1, mid) }
            itemView.findViewById<ImageView?>(RoomResources.id.ivReject)?.setOnClickListener { handle(2, mid) }
            itemView.findViewById<ImageView?>(RoomResources.id.ivSticky)?.setOnClickListener { setTop(mid) }
        }

        private fun handle(op: Int, mid: Long?) {
            // The auction id and room id are read when the button is tapped, not when the row is
            // bound.
            ApiServiceUtil.gLiveRoomApi.roomAuctionHandle(AuctionHelper.getAuctionId(), op, RoomData.roomIdV3, mid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ EventBus.getDefault().post(GuestListUpdatedEvent()) }, {
                    // A null error message is passed on as an empty string.
                    ToastUtil.showShort(it.message ?: "")
                })
        }

        private fun setTop(mid: Long?) {
            // Uses the same threading and reload path as handle, but through roomAuctionSetTop
            // with a fixed 1 as its second argument.
            ApiServiceUtil.gLiveRoomApi.roomAuctionSetTop(AuctionHelper.getAuctionId(), 1, RoomData.roomIdV3, mid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ EventBus.getDefault().post(GuestListUpdatedEvent()) }, {
                    ToastUtil.showShort(it.message ?: "")
                })
        }
    }
}
