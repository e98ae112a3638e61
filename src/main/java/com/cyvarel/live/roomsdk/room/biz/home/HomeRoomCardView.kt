/*
 * Renders one room entry from a RoomJson as a home-page card. renderData stores the item and binds
 * a click handler that opens the room with a login check and then fires the optional card
 * callback. It then fills in the cover, corner mark, type label, game status, member count, lock,
 * family nameplate, red-packet icon and title. The voice animation belongs to a
 * HomeRoomCardVoiceAnimation and is shown only with a non-empty template tag name. The public
 * setters take dp values and convert them to pixels, so callers can resize and space the card for
 * different layouts.
 */
package com.cyvarel.live.roomsdk.room.biz.home

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.base.infra.workers.host.HostCdnHelper
import com.cyvarel.live.roomsdk.bean.room.RoomJson
import com.cyvarel.live.roomsdk.room.biz.room.access.OpenRoomUtils
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyItemHomeRoomCardBinding
import com.cyvarel.live.roomsdk.room.infra.utils.TBUtils
import com.xl.basic.coreutils.android.DimensionUtil

class HomeRoomCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    val binding = XlvsHyItemHomeRoomCardBinding.inflate(LayoutInflater.from(context), this, true)

    private val voiceAnimation = HomeRoomCardVoiceAnimation(binding.animViewVoiceStub)

    /**
     * Reading this before the first renderData throws UninitializedPropertyAccessException, and
     * every private set* helper reads it.
     */
    lateinit var mItem: RoomJson

    private var mCardClickListener: (() -> Unit)? = null

    fun renderData(roomJson: RoomJson) {
        // Glide refuses to load into a destroyed Activity, so binding stops here and the card
        // keeps its previous contents and click handler.
        if ((context is Activity) && (context as Activity).isDestroyed) {
            return
        }

        // The handler is replaced on each bind and captures this roomJson, so a reused card opens
        // the room it currently shows. The external callback runs after the open call.
        binding.root.setOnClickListener {
            OpenRoomUtils.openLiveRoomCheckLogin(context, roomJson.room_id, "we_hot")
            mCardClickListener?.invoke()
        }

        // This must be assigned before the helpers below run, because they all read mItem.
        mItem = roomJson
        setCover()
        setTag()
        setRoomType()
        setLiveMemberCount()
        setLockStatus()
        setFamilyStatus()
        binding.tvRoomName.text = mItem.title
    }


    private fun setCover() {
        // Falls back to the host's avatar when the room has no cover
        val url = if (mItem.cover != null && mItem.cover!!.isNotEmpty()) {
            mItem.cover
        } else {
            mItem.member?.avatar_urls?.lowResolution
        }
        // The 8dp radius becomes pixels for the current density; at density 2 that is 16px.
        val cornerSize = DimensionUtil.dip2px(8f)
        Glide.with(context).load(HostCdnHelper.tryAdjustUrlIfNeed(url))
            .transform(CenterCrop(), RoundedCorners(cornerSize))
            .into(binding.ivCover)
    }

    private fun setTag() {
        // Both branches set visibility, so a reused card never keeps a stale corner mark when the
        // new item has none.
        if (!TextUtils.isEmpty(mItem.room_corner_mark)) {
            binding.ivTag.visibility = VISIBLE
            Glide.with(context).load(HostCdnHelper.tryAdjustUrlIfNeed(mItem.room_corner_mark)).into(binding.ivTag)
        } else {
            binding.ivTag.visibility = GONE
        }
    }

    private fun setRoomType() {
        // A null or empty tag name hides the label and stops the animation. A non-empty one starts
        // the animation and shows the label.
        if (!mItem.room_template_data?.tag_name.isNullOrEmpty()) {
            voiceAnimation.show()
            binding.tvRoomType.apply {
                visibility = VISIBLE
                text = mItem.room_template_data?.tag_name
            }
        } else {
            voiceAnimation.hide()
            binding.tvRoomType.visibility = GONE
        }

        binding.tvRoomTag1.apply {
            val gameStatus = mItem.room_template_data?.game_status
            // Game status is shown independently of the tag name.
            if (gameStatus.isNullOrEmpty()) {
                visibility = GONE
            } else {
                text = mItem.room_template_data?.game_status
                visibility = VISIBLE
            }
        }

    }

    private fun setLiveMemberCount() {
        // The count is hidden when either live_on or member_cnt is exactly 0.
        if (mItem.live_on == 0 || mItem.member_cnt == 0) {
            binding.tvMemberCount.visibility = GONE
        } else {
            binding.tvMemberCount.apply {
                visibility = VISIBLE
                text = TBUtils.getNumStyle((mItem.member_cnt ?: 0).toLong())
            }
        }
    }

    private fun setLockStatus() {
        // A null has_password is treated as no password.
        binding.ivLock.visibility = if (mItem.has_password == true) VISIBLE else GONE
    }

    private fun setFamilyStatus() {
        val nameplate = mItem.family_info?.nameplate
        // The label's data is only set when a nameplate exists, so a hidden label may still hold
        // the previous item's nameplate.
        binding.familyLabel.isVisible = (nameplate != null)
        if (nameplate != null) {
            binding.familyLabel.setData(nameplate)
        }
        // The icon shows only for the exact value 2. Null or any other value hides it.
        binding.ivRedPack.isVisible = mItem.red_packet_status == 2
    }

    fun setLabelTextSize(size: Float) {
        binding.tvRoomType.textSize = size
    }

    fun setRoomTitleTextSize(size: Float) {
        binding.tvRoomName.textSize = size
    }

    fun setMemberCountTextSize(size: Float) {
        binding.tvMemberCount.textSize = size
    }

    /**
     * These go through voiceAnimation so they apply whether or not the Lottie view has been
     * inflated yet.
     */
    fun setAnimLiveSize(width: Float, height: Float) {
        voiceAnimation.updateLayoutParams {
            it.width = UIUtil.dpToPx(width)
            it.height = UIUtil.dpToPx(height)
        }
    }

    fun setAnimLiveMarginStart(startMargin: Float) {
        // The cast assumes the parent supplies MarginLayoutParams. Any other params type throws
        // ClassCastException.
        voiceAnimation.updateLayoutParams { (it as ViewGroup.MarginLayoutParams).marginStart = UIUtil.dpToPx(startMargin) }
    }

    /**
     * Both margins are written into the existing params object in place, without reassigning
     * layoutParams.
     */
    fun setLabelTextMargin(top: Float, right: Float) {
        (binding.tvRoomType.layoutParams as ViewGroup.MarginLayoutParams).topMargin = UIUtil.dpToPx(top)
        (binding.tvRoomType.layoutParams as ViewGroup.MarginLayoutParams).rightMargin = UIUtil.dpToPx(right)
    }

    fun setLabelTextPadding(leftPadding: Float, topPadding: Float, rightPadding: Float, bottomPadding: Float) {
        binding.tvRoomType.setPadding(
            UIUtil.dpToPx(leftPadding),
            UIUtil.dpToPx(topPadding),
            UIUtil.dpToPx(rightPadding),
            UIUtil.dpToPx(bottomPadding)
        )
    }

    fun setLabelTextHeight(height: Float) {
        binding.tvRoomType.layoutParams.height = UIUtil.dpToPx(height)
    }

    fun setRoomTitleGravityCenter() {
        binding.tvRoomName.gravity = Gravity.CENTER
    }

    /**
     * Only one callback is kept, so a new call replaces the previous one.
     */
    fun setOnCardClickListener(function: () -> Unit) {
        mCardClickListener = function
    }

}
