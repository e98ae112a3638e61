/*
 * Renders one of three ranked auction seats: setUpData first applies the rank's placeholder
 * avatar, border frame, value colour and value background, then either marks the seat empty or
 * fills in the member's avatar, name and value. The styling runs before the null check, so an
 * empty seat still shows its rank's look. The view is inflated once and reused across calls, so
 * each call overwrites what the previous call set.
 */
package com.cyvarel.live.roomsdk.room.biz.mic.auction

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.cyvarel.live.base.infra.util.img.load
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.room.RoomResources as Res
import com.cyvarel.live.roomsdk.room.databinding.XlvsLayoutAuctionBossAvatarBinding

class AuctionBossAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with this view as the parent, so the layout's children attach directly to it during
     * construction.
     */
    val binding: XlvsLayoutAuctionBossAvatarBinding =
        XlvsLayoutAuctionBossAvatarBinding.inflate(LayoutInflater.from(context), this)

    fun setUpData(member: MemberJson?, value: Long?, position: Int){
        // A position other than AUCTION_BOSS_1 to AUCTION_BOSS_3 matches no branch and leaves the
        // earlier styling in place.
        when(position){
            AUCTION_BOSS_1 ->{
                binding.ivAuctionBossAvatar.setImageResource(Res.drawable.xlvs_bg_auction_boss_avatar_1)
                binding.ivAuctionBossSeatBorder.setImageResource(Res.drawable.xlvs_bg_auction_boss_avatar_border_1)
                binding.tvAuctionBossValue.setTextColor(Color.parseColor("#B96004"))
                binding.tvAuctionBossValue.background = ContextCompat.getDrawable(context, Res.drawable.bg_auction_boss_seat_1)
            }
            AUCTION_BOSS_2 ->{
                binding.ivAuctionBossAvatar.setImageResource(Res.drawable.xlvs_bg_auction_boss_avatar_2)
                binding.ivAuctionBossSeatBorder.setImageResource(Res.drawable.xlvs_bg_auction_boss_avatar_border_2)
                binding.tvAuctionBossValue.setTextColor(Color.parseColor("#5255D2"))
                binding.tvAuctionBossValue.background = ContextCompat.getDrawable(context, Res.drawable.bg_auction_boss_seat_2)
            }
            AUCTION_BOSS_3 ->{
                binding.ivAuctionBossAvatar.setImageResource(Res.drawable.xlvs_bg_auction_boss_avatar_3)
                binding.ivAuctionBossSeatBorder.setImageResource(Res.drawable.xlvs_bg_auction_boss_avatar_border_3)
                binding.tvAuctionBossValue.setTextColor(Color.parseColor("#81563E"))
                binding.tvAuctionBossValue.background = ContextCompat.getDrawable(context, Res.drawable.bg_auction_boss_seat_3)
            }
        }
        binding.tvAuctionBossValue.visibility = if(member == null) View.GONE else View.VISIBLE
        // An empty seat hides the value, shows the empty-seat label in the dimmed colour and
        // returns, so no avatar is loaded.
        if(member == null ){
            binding.tvAuctionBossName.text = context.getString(Res.string.seat_empty)
            binding.tvAuctionBossName.setTextColor(context.resources.getColor(Res.color.xlvs_font_white_60))
            return
        }
        // Loads the low-resolution avatar over the placeholder image set above.
        binding.ivAuctionBossAvatar.load(url = member.avatar_urls?.lowResolution)
        binding.tvAuctionBossName.text = member.name
        // A missing value shows as zero: null gives "0".
        binding.tvAuctionBossValue.text = (value ?: 0L).toString()
        binding.tvAuctionBossName.setTextColor(context.resources.getColor(Res.color.xlvs_font_white_100))
    }

    companion object {
        const val AUCTION_BOSS_1 = 1
        const val AUCTION_BOSS_2 = 2
        const val AUCTION_BOSS_3 = 3
    }

}
