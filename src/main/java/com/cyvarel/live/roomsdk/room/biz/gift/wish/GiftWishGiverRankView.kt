/*
 * Shows up to three circular giver avatars: setGiverList matches list entries by index to three
 * image slots, hides each slot that has no entry and loads each avatar's low-resolution URL
 * through Glide with a circle crop, after passing it through HostCdnHelper.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.wish

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.cyvarel.live.base.infra.workers.host.HostCdnHelper
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyGiftWishGiverRankViewBinding

class GiftWishGiverRankView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val binding = XlvsHyGiftWishGiverRankViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val ivGiverViewList = arrayListOf<ImageView>(binding.ivGiver1, binding.ivGiver2, binding.ivGiver3)

    fun setGiverList(giverList: List<MemberJson>?) {
        // A null list hides all three slots, and entries after the third are ignored.
        ivGiverViewList.forEachIndexed { index, imageView ->
            val giverJson = giverList?.getOrNull(index)
            if (giverJson == null) {
                imageView.visibility = View.GONE
            } else {
                imageView.visibility = View.VISIBLE
                val avatarUrl = giverJson.avatar_urls?.lowResolution
                // A giver with no low-resolution avatar keeps a visible slot, but Glide clears it
                // so an image from an earlier call does not stay there.
                avatarUrl?.let {
                    Glide.with(context).load(HostCdnHelper.tryAdjustUrlIfNeed(it)).transform(CircleCrop()).into(imageView)
                } ?: Glide.with(context).clear(imageView)
            }
        }
    }
}
