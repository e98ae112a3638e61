/*
 * Shows one member's avatar as a circular, square tab and resizes the tab when its selection
 * changes. setMemberJson stores the member and loads the low-resolution avatar. setSelected
 * switches between two sizes: a 72dp tab with a 52dp avatar and a visible avatar background, or a
 * 44dp tab with a 36dp avatar and no background. It then refreshes a label that shows either "me"
 * or a mic position. The label reads the stored member, so the member must be set before a
 * selection change for the label to match it.
 */
package com.cyvarel.live.roomsdk.room.biz.album

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.cyvarel.live.roomsdk.account.sdk.account.AccountManagerImpl
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomInstance
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyLayoutAlbumOwnerBinding
import com.xl.basic.coreutils.android.DimensionUtil

/**
 * 专辑 tab item
 */
class AlbumTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Kept so that the label can be worked out again on each selection change; null hides the
     * label.
     */
    private var memberJson: MemberJson? = null

    private lateinit var binding: XlvsHyLayoutAlbumOwnerBinding

    init {
        // Inflating with attachToRoot true makes the layout's views children of this view, which
        // is why bind(this) can find them.
        LayoutInflater.from(context).inflate(R.layout.xlvs_hy_layout_album_owner, this, true)
        binding = XlvsHyLayoutAlbumOwnerBinding.bind(this)
    }

    fun setMemberJson(memberJson: MemberJson?) {
        this.memberJson = memberJson
        // If the member or its low-resolution URL is null, the avatar is left as it was and not
        // cleared.
        memberJson?.avatar_urls?.lowResolution?.run {
            binding.ivAvatar.builder
                .setImageUrl(this)
                .setErrorPlaceHolder(R.drawable.xlvs_hy_user_default_header)
                .setIsCircle(true)
                .build()
        }
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        binding.apply {
            if (selected) {
                // Inside binding.apply this resolves to this view's own layout params; assigning
                // them back requests a new layout pass.
                layoutParams.let {
                    it.width = DimensionUtil.dip2px(72f)
                    // Height copies width, so the tab stays square at both sizes.
                    it.height = it.width
                    layoutParams = it
                }
                ivAvatar.layoutParams.let {
                    it.width = DimensionUtil.dip2px(52f)
                    it.height = it.width
                    ivAvatar.layoutParams = it
                }
                ivAvatarBg.visibility = View.VISIBLE
            } else {
                layoutParams.let {
                    it.width = DimensionUtil.dip2px(44f)
                    it.height = it.width
                    layoutParams = it
                }
                ivAvatar.layoutParams.let {
                    it.width = DimensionUtil.dip2px(36f)
                    it.height = it.width
                    ivAvatar.layoutParams = it
                }
                ivAvatarBg.visibility = View.GONE
            }
        }
        // Runs after the resize so the label reflects whichever member was stored before this
        // call.
        setTvMicPos(selected)
    }

    private fun setTvMicPos(selected: Boolean) {
        if (!selected) {
            binding.tvMicPos.visibility = View.GONE
            return
        }
        val mid: Long? = memberJson?.id
        if (mid == null) {
            binding.tvMicPos.visibility = View.GONE
            return
        }
        // The current user gets the "me" text instead of a mic number, even when that user holds a
        // mic.
        if (mid == AccountManagerImpl.getInstance().currentUserId) {
            binding.tvMicPos.apply {
                visibility = View.VISIBLE
                setText(context.getString(R.string.xlvs_hy_room_host_album_me))
            }
            return
        }
        val pos : Int = RoomInstance.getInstance().getMicIndex(mid)
        // Only positions 1 to 8 are shown; any other result, such as 0 or -1, hides the label.
        if (pos in 1..8) {
            binding.tvMicPos.apply {
                visibility = View.VISIBLE
                text = context.getString(R.string.xlvs_hy_room_host_album_mic_pos, pos)
            }
        } else {
            binding.tvMicPos.visibility = View.GONE
        }
    }
}
