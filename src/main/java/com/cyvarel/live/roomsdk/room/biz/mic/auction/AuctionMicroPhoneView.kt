/*
 * An auction-room seat built on MicrophoneView, at size 64. The init block sets fixed sizes and
 * hat offsets and hides the scoreboard, and two overrides supply auction drawables for empty and
 * locked seats. updateData lets the base class draw first, then fills the nickname area from
 * micJson, where an empty seat's label depends on AuctionHelper.auctionStage. setMicData takes new
 * seat data: it clears decorations when the occupant changes or leaves, then either hands the data
 * to setData or empties the current data in place and redraws.
 */
package com.cyvarel.live.roomsdk.room.biz.mic.auction

import android.content.Context
import android.util.AttributeSet
import com.cyvarel.live.roomsdk.bean.room.MicJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.mic.MicrophoneView
import com.cyvarel.live.util.log.HyLog

class AuctionMicroPhoneView @JvmOverloads constructor(
    context: Context, 
    attrs: AttributeSet? = null, 
    defStyleAttr: Int = 0
) : MicrophoneView(context, attrs, defStyleAttr) {

    init {
        setSize(64f)
        setMicOffSize(17f)
        setIsShowScoreboard(false)
        setHatSize(26f)
        setHatTranslationX(-10f)
        setHatTranslationY(-18f)
    }

    override fun getEmptyViewRId(): Int {
        return RoomResources.drawable.xlvs_hy_ic_live_mic_god_seat_auction
    }

    override fun getLockViewRId(): Int {
        return RoomResources.drawable.xlvs_hy_ic_live_mic_lock_auction
    }

    override fun updateData() {
        super.updateData()
        HyLog.d("SpyMicrophoneView", "updateData()")
        binding?.let { binding ->
            micJson?.run {
                if (member == null) {
                    binding.nickContainer.setData(null)
                    // Empty seats show their role (guest or bidder) only in auction stage 3
                    if (AuctionHelper.auctionStage == 3) {
                        val name = if (this.isAuctionGuestSeat() == true){
                            context.getString(RoomResources.string.guest)
                        } else {
                            context.getString(RoomResources.string.bidder)
                        }
                        binding.nickContainer.setDefaultSeatName(name)
                    }else{
                        // Any stage other than 3, including before an auction starts, gives every
                        // empty seat the same no-guest label.
                        binding.nickContainer.setDefaultSeatName(context.getString(com.cyvarel.live.roomsdk.room.RoomResources.string.no_guest))
                    }
                } else {
                    binding.nickContainer.setData(this)
                }
            }
        }

        // Returning here skips only the scoreboard refresh; the nickname area above has already
        // been updated.
        if (shouldDeferExtraRenderForEnterFirstFrame()) return

        updateScoreboard()
    }

    /**
     * Only an occupied seat at position 1000 gets the host badge; empty seats and all other
     * positions have it cleared.
     */
    override fun showMicUserIdentityInfo() {
        if (micJson?.member == null) {
            setMicUserIdentityInfo(null)
        } else if (micJson?.pos == 1000) {
            // Position 1000 is the host seat
            setMicUserIdentityInfo(
                context.getString(RoomResources.string.xlvs_hy_mic_host),
                context.resources.getColor(RoomResources.color.xlvs_font_grey_100)
            )
        } else {
            setMicUserIdentityInfo(null)
        }
    }

    fun setMicData(data: MicJson?){
        val originId = this.data?.member?.id
        val newId = data?.member?.id
        // Same occupant id keeps decorations, so a refresh for the same user does not flicker; a
        // different id, or a null new id (empty seat or null data), clears them even if the seat
        // was already empty.
        if(newId == null || originId != newId ){
            clearMicDeco()
        }
        if(data!=null){
            setData(data)
        } else{
            // Null data keeps the current object but strips its occupant, relation and call state
            // before redrawing; if there is no current data, only the redraw runs.
            this.data?.run {
                member = null
                mic_relation = null
                on_call = -1
            }
            updateData()
        }
    }
}
