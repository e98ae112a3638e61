/*
 * A frame view for one related user that shows the name, the relation name and a round avatar. The
 * relation name is colored by relation type, and a selected marker is toggled by the caller. The
 * layout is inflated and attached when the view is built. setRelationUserInfo and setSelectStatus
 * are independent and can be called in any order.
 */
package com.cyvarel.live.roomsdk.room.biz.cp.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.cyvarel.live.base.infra.workers.host.HostCdnHelper
import com.cyvarel.live.roomsdk.bean.acct.RelationUserInfoJson
import com.cyvarel.live.roomsdk.room.biz.cp.RelationConstants
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyRelationSelectItemBinding

class RelationSelectItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * Attaching to this frame at construction means the child views exist before any setter runs.
     */
    private val binding =
        XlvsHyRelationSelectItemBinding.inflate(LayoutInflater.from(context), this, true)

    fun setRelationUserInfo(relationUserInfoJson: RelationUserInfoJson) {
        binding.tvName.text = relationUserInfoJson.member?.name
        binding.tvRelationName.text = relationUserInfoJson.relation_name
        // With no low-resolution avatar URL, nothing is loaded, so any image set earlier stays in
        // place.
        relationUserInfoJson.member?.avatar_urls?.lowResolution?.let {
            // The URL passes through HostCdnHelper before loading, and CircleCrop makes the image
            // round.
            Glide.with(context)
                .load(HostCdnHelper.tryAdjustUrlIfNeed(it))
                .transform(CircleCrop())
                .into(binding.ivAvatar)
        }
        // Only the CP type gets the first color; every other relation type gets the second.
        if (relationUserInfoJson.relation_type == RelationConstants.RelationType.CP) {
            binding.tvRelationName.setTextColor(Color.parseColor("#D61E76"))
        }else{
            binding.tvRelationName.setTextColor(Color.parseColor("#F08200"))
        }
    }

    fun setSelectStatus(isSelected: Boolean) {
        // GONE rather than INVISIBLE, so the hidden marker takes no layout space.
        binding.viewSelected.visibility = if (isSelected) View.VISIBLE else View.GONE
    }
}
