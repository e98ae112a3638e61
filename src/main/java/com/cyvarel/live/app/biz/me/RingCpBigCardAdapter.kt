/*
 * Renders a single couple card in a RecyclerView: the adapter holds one nullable RingCp and
 * reports one item when it is set and zero when it is null. Every assignment to data triggers a
 * full rebind. The holder remembers the background, ring animation and line image URLs it last
 * loaded and skips reloading when they match. clear resets that memory on recycle, so a reused
 * holder loads everything again. Card taps go to onCardClick when one is given; otherwise they
 * open jump_url through the scheme router, but only when both jump_url and targetMid are non-null.
 */
package com.cyvarel.live.app.biz.me

import com.cyvarel.live.app.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.cyvarel.live.api.bridging.router.SchemeOpenUrlExtras
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.api.bridging.userdetail.UserDetailExtras
import com.cyvarel.live.base.biz.ring.widget.RingEntranceLoopAnimView
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.ui.setOnSingleClickListener
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.roomsdk.bean.ring.RingCp

class RingCpBigCardAdapter : RecyclerView.Adapter<RingCpBigCardAdapter.RingCpBigCardVH>() {

    companion object {
        private const val CP_CARD_AVATAR_STROKE_COLOR = "#FCE7BF"
        private const val RING_ANIM_SIZE_DP = 108f
        private const val ITEM_COUNT_WITH_DATA = 1
    }

    /**
     * Any assignment rebinds, even the same value, and switching between null and non-null moves
     * the item count between 0 and 1.
     */
    var data: RingCp? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * Receiver lambda called with the card's RingCp; when non-null it replaces the default
     * jump_url navigation entirely.
     */
    var onCardClick: (RingCp.() -> Unit)? = null
    /**
     * Sent as "target_mid" in the scheme extras; while null, the default card tap does nothing.
     */
    var targetMid: Long? = null
    /**
     * Copied into the holder on every bind, replacing the holder's own "my_profile" default.
     */
    var entryFrom: String = "intimacy_activity"

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RingCpBigCardVH {
        val inflater = LayoutInflater.from(parent.context)
        val itemView = inflater.inflate(R.layout.profile_ring_cp_big_card_item, parent, false)
        return RingCpBigCardVH(itemView)
    }

    /**
     * The click lambda reads targetMid and entryFrom from the holder when tapped, so a tap uses
     * the values from the latest bind.
     */
    override fun onBindViewHolder(holder: RingCpBigCardVH, position: Int) {
        holder.bindTargetMid(targetMid)
        holder.bindEntryFrom(entryFrom)
        holder.bind(data, onCardClick)
    }

    /**
     * With at most one item, position is always 0, which is why onBindViewHolder ignores it.
     */
    override fun getItemCount(): Int = if (data == null) {
        0
    } else {
        ITEM_COUNT_WITH_DATA
    }

    /**
     * Without this reset, a reused holder could match the old URLs and skip loading images that
     * clear has released.
     */
    override fun onViewRecycled(holder: RingCpBigCardVH) {
        super.onViewRecycled(holder)
        holder.clear()
    }

    class RingCpBigCardVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val rootView: View = itemView.findViewById(R.id.profile_ring_cp_bg)
        private val bgCover: ImageView = itemView.findViewById(R.id.profile_ring_cp_bg_cover)
        private val leftAvatar: UserAvatarView = itemView.findViewById(R.id.profile_ring_cp_left_avatar)
        private val rightAvatar: UserAvatarView = itemView.findViewById(R.id.profile_ring_cp_right_avatar)
        private val ringAnimView: RingEntranceLoopAnimView =
            itemView.findViewById(R.id.profile_ring_cp_ring_anim)
        private val lineLeft: ImageView = itemView.findViewById(R.id.profile_ring_cp_line_left)
        private val lineRight: ImageView = itemView.findViewById(R.id.profile_ring_cp_line_right)
        private val leftName: TextView = itemView.findViewById(R.id.profile_ring_cp_left_name)
        private val rightName: TextView = itemView.findViewById(R.id.profile_ring_cp_right_name)
        private val relationText: TextView = itemView.findViewById(R.id.profile_ring_cp_relation_text)
        private val grade: ImageView = itemView.findViewById(R.id.profile_ring_cp_grade)
        private val hiddenStyle: View = itemView.findViewById(R.id.profile_ring_cp_hidden_style)
        /**
         * Read only by the listeners set in init; bind later replaces those listeners with ones
         * that capture the bound data directly.
         */
        private var currentData: RingCp? = null
        private var onCardClick: (RingCp.() -> Unit)? = null
        /**
         * URLs last loaded into each view, compared against new data to skip redundant loads; null
         * means nothing is loaded.
         */
        private var boundBgCoverUrl: String? = null
        private var boundEntranceUrl: String? = null
        private var boundLoopUrl: String? = null
        private var boundLineUrl: String? = null
        var targetMid: Long? = null
        var entryFrom = "my_profile"

        /**
         * Covers taps before the first bind; while currentData is null these listeners do nothing.
         */
        init {
            leftAvatar.setOnSingleClickListener {
                currentData?.left_mid?.let { mid ->
                    SchemeUtilsProxy.getInstance().openUserDetailActivity(
                        itemView.context,
                        mid,
                        "-1",
                        UserDetailExtras(tabId = 3)
                    )
                }
            }
            rightAvatar.setOnSingleClickListener {
                currentData?.right_mid?.let { mid ->
                    SchemeUtilsProxy.getInstance().openUserDetailActivity(
                        itemView.context,
                        mid,
                        "-1",
                        UserDetailExtras(tabId = 3)
                    )
                }
            }
        }

        fun bindTargetMid(mid: Long?) {
            targetMid = mid
        }

        fun bindEntryFrom(from: String) {
            entryFrom = from
        }

        fun bind(data: RingCp?, onCardClick: (RingCp.() -> Unit)?) {
            // Null data returns early and leaves the previous contents and listeners in place.
            data ?: return
            currentData = data
            this.onCardClick = onCardClick
            // Replaced on each bind, so the lambda captures this bind's data and callback rather
            // than reading currentData.
            rootView.setOnSingleClickListener {
                if (onCardClick != null) {
                    onCardClick.invoke(data)
                } else {
                    // entryFrom is passed both as the source argument and as "from" inside extMap.
                    data.jump_url?.let { jumpUrl ->
                        targetMid?.let { mid ->
                            SchemeUtilsProxy.getInstance()
                                .openActivityBySchemeUrl(
                                    itemView.context,
                                    jumpUrl,
                                    entryFrom,
                                    SchemeOpenUrlExtras(
                                        extMap = hashMapOf(
                                            "target_mid" to mid,
                                            "from" to entryFrom
                                        )
                                    )
                                )
                        }
                    }
                }
            }

            bindBackground(data)
            bindProfile(data)
            bindRingAnimation(data)
            // Forwards taps on the ring animation to rootView, so they follow the same card-click
            // path.
            ringAnimView.bindClickAction {
                rootView.performClick()
            }
            bindRelationText(data)
            bindGradeAndHiddenStyle(data)
            bindLink(data.line_image_url)

            // Re-registered with the bound data, replacing the init listeners; both still open the
            // user detail with tabId 3.
            leftAvatar.setOnSingleClickListener {
                data.left_mid?.let { mid ->
                    SchemeUtilsProxy.getInstance().openUserDetailActivity(
                        itemView.context,
                        mid,
                        "-1",
                        UserDetailExtras(tabId = 3)
                    )
                }
            }
            rightAvatar.setOnSingleClickListener {
                data.right_mid?.let { mid ->
                    SchemeUtilsProxy.getInstance().openUserDetailActivity(
                        itemView.context,
                        mid,
                        "-1",
                        UserDetailExtras(tabId = 3)
                    )
                }
            }
        }

        /**
         * Leaves grade and hiddenStyle GONE until the next bind sets their visibility again.
         */
        fun clear() {
            boundBgCoverUrl = null
            boundEntranceUrl = null
            boundLoopUrl = null
            boundLineUrl = null
            currentData = null
            onCardClick = null
            ringAnimView.clearAnimationResources()
            clearLinkImages()
            grade.visibility = View.GONE
            hiddenStyle.visibility = View.GONE
            WfGlide.clear(itemView.context, grade)
            WfGlide.clear(itemView.context, bgCover)
            bgCover.setImageDrawable(null)
        }

        private fun bindBackground(data: RingCp) {
            // A null bg_cover on a freshly cleared holder equals the null bound URL, so nothing is
            // loaded and bgCover stays empty.
            if (boundBgCoverUrl == data.bg_cover) return
            WfGlide.load(
                bgCover,
                url = data.bg_cover,
                skipCache = false,
                scaleType = ImageView.ScaleType.CENTER_CROP
            )
            boundBgCoverUrl = data.bg_cover
        }

        private fun bindGradeAndHiddenStyle(data: RingCp) {
            // Only the value 1 shows the overlay; any other value, such as 0 or 2, hides it.
            hiddenStyle.isVisible = data.hidden_style == 1
            // Visibility decides between load and clear, so a blank corner URL also drops any
            // image loaded earlier.
            grade.isVisible = !data.ring_corner_url.isNullOrBlank()
            if (grade.isVisible) {
                WfGlide.load(grade, url = data.ring_corner_url)
            } else {
                WfGlide.clear(itemView.context, grade)
            }
        }

        private fun bindProfile(data: RingCp) {
            leftAvatar.setAvatar(data.left_avatar)
            leftAvatar.setAvatarFrame(data.left_avatar_frame)
            // The first argument is true when the frame URL is null or empty.
            leftAvatar.setStrokeWithFrame(data.left_avatar_frame.isNullOrEmpty(), CP_CARD_AVATAR_STROKE_COLOR)
            rightAvatar.setAvatar(data.right_avatar)
            rightAvatar.setAvatarFrame(data.right_avatar_frame)
            rightAvatar.setStrokeWithFrame(data.right_avatar_frame.isNullOrEmpty(), CP_CARD_AVATAR_STROKE_COLOR)
            leftName.text = data.left_name
            rightName.text = data.right_name
        }

        private fun bindRingAnimation(data: RingCp) {
            // The animation is skipped only when both URLs match; a change in either one restarts
            // playback from the entrance.
            if (hasSameRingAnimation(data)) return

            // Old resources are released before the new URLs are bound; the entrance is sized
            // square, with width and height both from RING_ANIM_SIZE_DP.
            ringAnimView.clearAnimationResources()
            ringAnimView.setEntranceSizePx(UIUtil.dpToPx(RING_ANIM_SIZE_DP), UIUtil.dpToPx(RING_ANIM_SIZE_DP))
            ringAnimView.bindUrls(data.ring_entrance_animation_url, data.ring_loop_animation_url)
            ringAnimView.play(playEntrance = true)

            // Recorded only after play is started, so an early return never leaves these fields
            // out of step with what is playing.
            boundEntranceUrl = data.ring_entrance_animation_url
            boundLoopUrl = data.ring_loop_animation_url
        }

        private fun bindRelationText(data: RingCp) {
            // total_days is substituted into the localized relation-days string.
            relationText.text = toLocalString(R.string.profile_ring_cp_relation_days, data.total_days)
        }

        private fun bindLink(lineUrl: String?) {
            // A null or blank URL hides both lines and resets boundLineUrl, so a later non-blank
            // URL is loaded again.
            if (lineUrl.isNullOrBlank()) {
                hideLinks()
                return
            }

            showLinks()
            // Visibility is set before the equality check, so a rebind with an unchanged URL still
            // shows both lines.
            if (boundLineUrl == lineUrl) return
            // The same image is loaded into both the left and the right connector.
            WfGlide.load(lineLeft, url = lineUrl)
            WfGlide.load(lineRight, url = lineUrl)
            boundLineUrl = lineUrl
        }

        /**
         * Compares nullable strings with ==, so two nulls count as a match.
         */
        private fun hasSameRingAnimation(data: RingCp): Boolean {
            return boundEntranceUrl == data.ring_entrance_animation_url &&
                boundLoopUrl == data.ring_loop_animation_url
        }

        private fun hideLinks() {
            lineLeft.visibility = View.GONE
            lineRight.visibility = View.GONE
            clearLinkImages()
            boundLineUrl = null
        }

        private fun showLinks() {
            lineLeft.visibility = View.VISIBLE
            lineRight.visibility = View.VISIBLE
        }

        private fun clearLinkImages() {
            lineLeft.setImageDrawable(null)
            lineRight.setImageDrawable(null)
        }
    }
}
