/*
 * Binds a stack of heart-match profile cards for a RecyclerView, where the top card can show a
 * snapshot bitmap instead of the profile content. Both onBindViewHolder and updateSnapshotBitmap
 * go through bindCard. bindCard picks the snapshot-only layout when the position is 0 and a bitmap
 * is held; otherwise it loads the card's cover and shows the full card. Every bind also sets the
 * stack depth mask and clears the button click listeners.
 */
package com.cyvarel.live.app.biz.post.heartmatch.detail.ui

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.app.R
import com.cyvarel.live.app.biz.post.heartmatch.detail.model.HeartMatchProfileCardPayload
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.roomsdk.room.infra.widget.SafeRecyclerView

class HeartMatchProfileCardAdapter(
    private val cards: List<HeartMatchProfileCardPayload>,
    private var snapshotBitmap: Bitmap?,
) : RecyclerView.Adapter<HeartMatchProfileCardAdapter.ProfileCardViewHolder>() {

    companion object {
        /**
         * Each item view id is this base plus the adapter position, so position 2 gets
         * BASE_ITEM_ID + 2.
         */
        private const val BASE_ITEM_ID = 0x21000000

        /**
         * Only the second and third cards in the stack get the dimming overlay; position 0 and
         * positions from 3 on do not.
         */
        private val DIMMED_STACK_POSITIONS = 1..2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileCardViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.base_heart_match_voice_detail_card, parent, false)
        return ProfileCardViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ProfileCardViewHolder, position: Int) {
        bindCard(holder, position)
    }

    /**
     * When the caller passes the view currently shown as the top card, that view is wrapped in a
     * new holder and bound at once, which skips the RecyclerView change pass. Otherwise position 0
     * is rebound through notifyItemChanged. Either path reads cards[0], so the list must not be
     * empty.
     */
    fun updateSnapshotBitmap(snapshotBitmap: Bitmap?, attachedTopView: View? = null) {
        this.snapshotBitmap = snapshotBitmap
        if (attachedTopView != null) {
            bindCard(ProfileCardViewHolder(attachedTopView), 0)
        } else {
            notifyItemChanged(0)
        }
    }

    private fun bindCard(holder: ProfileCardViewHolder, position: Int) {
        // Throws for a position outside cards.
        val card = cards[position]
        holder.itemView.id = resolveItemViewId(position)
        // Resets the voice card info on every bind, so a recycled holder keeps no earlier voice
        // data; both layouts then hide this view.
        holder.voiceCardEntryView.setVoiceCardInfo(null, 0, false)
        if (position == 0 && snapshotBitmap != null) {
            // Cancels any pending cover load first, so a late result cannot replace the snapshot
            // bitmap on a reused view.
            WfGlide.clear(holder.itemView.context, holder.image)
            holder.image.setTag(R.id.image, null)
            holder.image.scaleType = ImageView.ScaleType.CENTER_CROP
            holder.image.setImageBitmap(snapshotBitmap)
            bindSnapshotOnlyCard(holder)
        } else {
            // A null or all-whitespace cover URL becomes empty, and the image is cleared instead
            // of keeping a recycled view's old picture.
            val resolvedUrl = card.coverUrl?.trim().orEmpty()
            // The image tag holds the URL that was last requested for this view.
            holder.image.setTag(R.id.image, resolvedUrl)
            holder.image.scaleType = ImageView.ScaleType.CENTER_CROP
            if (resolvedUrl.isNotEmpty()) {
                WfGlide.load(holder.image, url = resolvedUrl, scaleType = ImageView.ScaleType.CENTER_CROP)
            } else {
                WfGlide.clear(holder.itemView.context, holder.image)
                holder.image.setImageDrawable(null)
            }
            bindNormalCard(holder, card)
        }
        WfGlide.load(holder.ivLikeAnim, com.cyvarel.live.base.R.drawable.base_icon_heart_match_like)
        WfGlide.load(holder.ivNotLikeAnim, com.cyvarel.live.base.R.drawable.base_icon_heart_match_unlike)
        // For example, position 1 shows the overlay and position 3 hides it.
        holder.bindDepthMask(position in DIMMED_STACK_POSITIONS)
        // Listeners are removed on every bind, so this adapter leaves the card buttons with no
        // click handlers.
        holder.flNotLike.setOnClickListener(null)
        holder.flLike.setOnClickListener(null)
        holder.ivRoom.setOnClickListener(null)
        holder.ivSayHi.setOnClickListener(null)
    }

    override fun getItemCount(): Int = cards.size

    private fun resolveItemViewId(position: Int): Int {
        val generated = BASE_ITEM_ID + position
        // Falls back to a generated id when the sum is not positive, which also covers View.NO_ID.
        return if (generated <= 0 || generated == View.NO_ID) View.generateViewId() else generated
    }

    /**
     * Hides the name, info, album and all action buttons, leaving only the snapshot image. The
     * like and unlike animation views stay visible at alpha 0, ready to be faded in.
     */
    private fun bindSnapshotOnlyCard(holder: ProfileCardViewHolder) {
        holder.name.visibility = View.GONE
        holder.voiceCardEntryView.visibility = View.GONE
        holder.tagContainer.visibility = View.GONE
        holder.rvMakeFriendAlbum.visibility = View.GONE
        holder.hmInfoPanel.visibility = View.GONE
        holder.flNotLike.visibility = View.GONE
        holder.flLike.visibility = View.GONE
        holder.ivRoom.visibility = View.GONE
        holder.ivSayHi.visibility = View.GONE
        holder.ivLikeAnim.visibility = View.VISIBLE
        holder.ivNotLikeAnim.visibility = View.VISIBLE
        holder.ivLikeAnim.alpha = 0f
        holder.ivNotLikeAnim.alpha = 0f
    }

    /**
     * Restores what the snapshot layout hid, except the album list, which this method does not
     * change. The voice card entry stays hidden here as well.
     */
    private fun bindNormalCard(holder: ProfileCardViewHolder, card: HeartMatchProfileCardPayload) {
        holder.name.visibility = View.VISIBLE
        holder.voiceCardEntryView.visibility = View.GONE
        holder.tagContainer.visibility = View.VISIBLE
        holder.hmInfoPanel.visibility = View.VISIBLE
        holder.flNotLike.visibility = View.VISIBLE
        holder.flLike.visibility = View.VISIBLE
        holder.ivRoom.visibility = View.VISIBLE
        holder.ivSayHi.visibility = View.VISIBLE
        holder.ivLikeAnim.visibility = View.VISIBLE
        holder.ivNotLikeAnim.visibility = View.VISIBLE
        holder.ivLikeAnim.alpha = 0f
        holder.ivNotLikeAnim.alpha = 0f
        holder.name.text = card.displayName
    }

    /**
     * Looks up every child view once when the holder is created. The depth mask overlay is private
     * and changed only through bindDepthMask.
     */
    class ProfileCardViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.name)
        val image: ImageView = view.findViewById(R.id.image)
        val voiceCardEntryView: HeartMatchVoiceCardView = view.findViewById(R.id.voice_card_entry)
        val tagContainer: LinearLayout = view.findViewById(R.id.hm_info_tag_container)
        val rvMakeFriendAlbum: SafeRecyclerView = itemView.findViewById(R.id.rv_make_friend_album)
        val hmInfoPanel: View = view.findViewById(R.id.hm_info_panel)
        val flNotLike: View = view.findViewById(R.id.fl_not_like)
        val flLike: View = view.findViewById(R.id.fl_like)
        val ivRoom: View = view.findViewById(R.id.iv_room)
        val ivSayHi: View = view.findViewById(R.id.iv_say_hi)
        val ivLikeAnim: ImageView = view.findViewById(R.id.iv_like_anim)
        val ivNotLikeAnim: ImageView = view.findViewById(R.id.iv_not_like_anim)
        private val stackDepthMaskOverlay: View = view.findViewById(R.id.stack_depth_mask_overlay)

        fun bindDepthMask(shouldShow: Boolean) {
            stackDepthMaskOverlay.visibility = if (shouldShow) View.VISIBLE else View.GONE
        }
    }
}
