/*
 * Feeds the room's public-screen chat list. Each MsgJson in msgList becomes one row, and its type
 * field is the RecyclerView view type that selects which holder onCreateViewHolder builds.
 * onBindViewHolder then hands the message to that holder's bind. The attach, detach and recycle
 * callbacks forward lifecycle events to the gift and discount holders that react to them. The
 * adapter never notifies itself, so callers that change msgList must call the notify methods.
 */
package com.cyvarel.live.roomsdk.room.biz.view.msg

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.roomsdk.bean.room.MsgJson
import com.cyvarel.live.roomsdk.room.biz.serviceplay.data.RoomServiceAnnouncementPayload
import com.cyvarel.live.roomsdk.room.biz.serviceplay.model.RoomServiceItem
import com.cyvarel.live.roomsdk.room.biz.view.msg.base.BasePublicScreenViewHolder
import com.cyvarel.live.util.log.HyLog
import java.util.ArrayList

class BulletAdapter : RecyclerView.Adapter<BasePublicScreenViewHolder>() {

    companion object {
        const val TAG = "BulletAdapter"
    }

    /**
     * Holders never receive these callbacks directly. At creation they get a lambda that reads the
     * property when it is invoked, so a callback assigned later is still visible to them.
     */
    var onRoomServiceAnnouncementClick: ((payload: RoomServiceAnnouncementPayload) -> Unit)? = null
    var onRoomServiceOrderClick: ((service: RoomServiceItem) -> Unit)? = null

    /**
     * Indexed by position without bounds checks, so its contents must match what the RecyclerView
     * was last notified of.
     */
    var msgList = ArrayList<MsgJson>()
    /**
     * Computed once at construction as screen width minus 160dp. For example, a 1080px screen at
     * density 3 gives 1080 - 480 = 600px. Only the holders whose create takes a width receive it.
     */
    var msgMaxWidth = UIUtil.getScreenWidth() - UIUtil.dpToPx(160F)

    override fun onViewDetachedFromWindow(holder: BasePublicScreenViewHolder) {
        super.onViewDetachedFromWindow(holder)

        if (holder is RoomGiftHolder) {
            holder.onViewDetachedFromWindow()
        }
        // The discount holder's countdown stops while off screen. onViewAttachedToWindow calls
        // onViewAttached when the row returns, and onViewRecycled releases it before the holder is
        // reused.
        if (holder is RoomGiftGameAcquisitionDiscountHolder) {
            holder.stopCountdown()
        }
    }

    override fun onViewAttachedToWindow(holder: BasePublicScreenViewHolder) {
        super.onViewAttachedToWindow(holder)

        if (holder is RoomGiftGameAcquisitionDiscountHolder) {
            holder.onViewAttached()
        }
    }

    override fun onViewRecycled(holder: BasePublicScreenViewHolder) {
        super.onViewRecycled(holder)
        if (holder is RoomGiftGameAcquisitionDiscountHolder) {
            holder.release()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasePublicScreenViewHolder {
        HyLog.d(TAG, "onCreateViewHolder viewType = $viewType")
        // A type with no branch here falls through to the else branch and is drawn as a plain
        // BulletViewHolder, so an unlisted type still shows a row. Several types share one holder
        // class.
        return when (viewType) {
            -1 -> RoomGiftHolder.create(parent, msgMaxWidth)
            1 -> NotifyHolder.create(parent)
            -2, 845 -> WelcomeHolder.create(parent, this)
            3 -> OneCallEnterRoomHolder.create(parent)
            -3 -> ActivityHolder.create(parent)
            -4 -> AlbumEntryHolder.create(parent)
            -5 -> BroadCastForBoyHolder.create(parent)
            -6 -> CrossRoomPkCarnivalGiftHolder.create(parent)
            -7 -> CrossRoomPkResultHolder.create(parent)
            -8 -> KtvResultHolder.create(parent)
            -9 -> TranslationGuideHolder.create(parent)
            112 -> RoomSpecialPackHolder.create(parent, msgMaxWidth)
            123, 124 -> RoomSpecialPackHolder.create(parent, msgMaxWidth)
            113, 133 -> UniversalBulletTextHolder.create(parent)
            826, 848 -> BulletEmojiViewHolder.create(parent)
            802 -> BulletViewHolder.create(parent, msgMaxWidth)
            868, 30001, 30002 -> BulletViewHolder.create(parent, msgMaxWidth)
            889 -> BulletViewHolder.create(parent, msgMaxWidth)

            149 -> RingCpRelationBuildBulletHolder.create(parent)
            864 -> RoomBoxHolder.create(parent)

            803 -> RoomInHolder.create(parent, msgMaxWidth)

            837 -> BulletTouziViewHolder.create(parent)
            838 -> BulletNumberViewHolder.create(parent)
            800, 839 -> NotifyHolder.create(parent)
            801 -> RoomJoinHolder.create(parent)

            109, 870, 888 -> RoomInHolder.create(parent, msgMaxWidth)
            849, 850, 852, 856, 863 -> RoomInHolder.create(parent, msgMaxWidth)
            851 -> BulletViewHolder.create(parent, msgMaxWidth)

            846 -> FollowedHolder.create(parent, this)

            857 -> BulletImgViewHolder.create(parent)

            834 -> FollowHostHolder.create(parent)

            1219 -> RoomGiftGameAcquisitionDiscountAnchorHolder.create(parent)
            126 -> RoomGiftGameAcquisitionDiscountHolder.create(parent)

            1216 -> RoomInviteNewbieHolder.create(parent)
            1217 -> BreakUserRetentionHolder.create(parent)
            // Both service holders get a property-reading lambda rather than the callback's
            // current value, which may still be null at this point.
            146 -> RoomServiceAnnouncementBulletHolder.create(parent, { onRoomServiceAnnouncementClick })
            144,
            145,
            892,
            -> RoomServiceOrderBulletHolder.create(parent) { onRoomServiceOrderClick }
            890,
            891,
            -> GameModeCardBulletHolder.create(parent)
            802001 -> NiudanRewardHolder.create(parent)

            else -> BulletViewHolder.create(parent, msgMaxWidth)
        }
    }

    override fun getItemCount(): Int {
        return msgList.size
    }

    override fun onBindViewHolder(holder: BasePublicScreenViewHolder, position: Int) {
        // The holder was chosen by this message's type, so its bind receives a message of a kind
        // it handles. For example, type 1217 builds BreakUserRetentionHolder, which reads
        // hit_user.
        holder.bind(msgList[position])
    }

    override fun getItemViewType(position: Int): Int {
        // Returning the raw type means every distinct value is its own view type, even when two
        // types build the same holder class.
        return msgList[position].type
    }
}
