/*
 * Binds "play together" party cards in a list that can have header rows. The adapter holds the
 * data list and inflates one card layout per row. It also gives the tracking interface the header
 * count, the data size, and a show mid and room info for each data index. PartyViewHolder.bind
 * runs a fixed chain of small binders, and each one rewrites the visibility and content of one
 * card region, so a recycled view keeps nothing from its previous item. A click first reports to
 * onPlayTogetherTabListClick and then opens the room through SchemeUtilsProxy. The red-packet
 * animation runs only while the holder is attached to the window.
 */
package com.cyvarel.live.app.biz.post.adapter

import com.cyvarel.live.app.R
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ReplacementSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.app.biz.post.PlayTogetherTrackableAdapter
import com.cyvarel.live.app.biz.post.RoomInfo
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.biz.baseactivity.adapter.HeaderAdapter
import com.cyvarel.live.base.biz.family.FamilyLabelView
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.dp
import com.cyvarel.live.roomsdk.bean.family.FamilyLabel
import com.cyvarel.live.roomsdk.bean.home.PlayTogetherPartyItem

class PlayTogetherPartyAdapter(context: Context) : HeaderAdapter<PlayTogetherPartyItem>(context),
    PlayTogetherTrackableAdapter {

    /**
     * Called from openRoom only when roomId is positive and position is not negative; showMid
     * arrives as null when mid is not positive, and the room type arrives as null when blank.
     */
    var onPlayTogetherTabListClick: ((position: Int, showMid: Long?, roomInfo: RoomInfo?) -> Unit)? =
        null

    companion object {
        /**
         * Pixel sizes are computed once from the dp extension and reused for the border stroke
         * width, the corner radius and the title placeholder width.
         */
        val dp1: Int = 1.dp
        val dp12: Int = 12.dp
        val dp20: Int = 20.dp
    }

    /**
     * Exposes HeaderAdapter's header count through PlayTogetherTrackableAdapter.
     */
    override fun headViewCount(): Int = getHeadViewCount()

    override fun getDataSize(): Int = mDataList.size

    /**
     * Yields null for an index outside mDataList or a non-positive mid, so a mid of 0 is reported
     * as null rather than 0.
     */
    override fun resolveShowMid(dataIndex: Int): Long? =
        mDataList.getOrNull(dataIndex)
            ?.mid
            ?.takeIf { it > 0L }

    /**
     * Yields null for an out-of-range index or a non-positive roomId, and a blank roomType becomes
     * null.
     */
    override fun resolveRoomInfo(dataIndex: Int): RoomInfo? {
        val item = mDataList.getOrNull(dataIndex) ?: return null
        if (item.roomId <= 0L) {
            return null
        }
        return RoomInfo(item.roomId, item.roomType?.takeIf { it.isNotBlank() })
    }

    /**
     * Every view type inflates the same card layout; attachToRoot is false so the list can attach
     * the view itself.
     */
    override fun onCreateAdapterViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<PlayTogetherPartyItem> {
        val itemView = LayoutInflater.from(parent?.context)
            .inflate(R.layout.pt_item_party_card, parent, false)
        return PartyViewHolder(itemView)
    }

    /**
     * The position indexes mDataList directly, and the same value reaches the click callback
     * through bind.
     */
    override fun onBindAdapterViewHolder(holder: BaseViewHolder<PlayTogetherPartyItem>, position: Int) {
        val item = mDataList[position]
        holder.bind(item, position)
    }

    /**
     * Reserves a fixed horizontal gap in text without drawing anything there.
     */
    private class TitlePlaceholderSpan(
        private val widthPx: Int
    ) : ReplacementSpan() {
        /**
         * Returns the fixed width and leaves the font metrics untouched, so the line height
         * follows the surrounding text.
         */
        override fun getSize(
            paint: Paint,
            text: CharSequence,
            start: Int,
            end: Int,
            fm: Paint.FontMetricsInt?
        ): Int = widthPx

        /**
         * Drawing nothing leaves the reserved gap blank.
         */
        override fun draw(
            canvas: Canvas,
            text: CharSequence,
            start: Int,
            end: Int,
            x: Float,
            top: Int,
            y: Int,
            bottom: Int,
            paint: Paint
        ) = Unit
    }

    inner class PartyViewHolder(
        itemView: View,
    ) : BaseViewHolder<PlayTogetherPartyItem>(itemView) {
        private val tagLayout: View = itemView.findViewById(R.id.party_tag_layout)
        private val tagTextView: TextView = itemView.findViewById(R.id.party_tag_text)
        private val tagIconView: ImageView = itemView.findViewById(R.id.party_tag_icon)
        private val titleView: TextView = itemView.findViewById(R.id.party_title)

        private val statusLayout: View = itemView.findViewById(R.id.party_status_layout)
        private val statusTextView: TextView = itemView.findViewById(R.id.party_status_text)
        private val gameNameView: TextView = itemView.findViewById(R.id.party_game_name)
        private val statusIcon = itemView.findViewById<ImageView>(R.id.party_status_icon)
        private val waveView: ImageView = itemView.findViewById(R.id.party_wave)

        private val hostLayout: View = itemView.findViewById(R.id.party_host_layout)
        private val hostImageView: ImageView = itemView.findViewById(R.id.party_host_image)
        private val guestImageView1: ImageView = itemView.findViewById(R.id.party_guest_image_1)
        private val guestImageView2: ImageView = itemView.findViewById(R.id.party_guest_image_2)
        private val guestImageView3: ImageView = itemView.findViewById(R.id.party_guest_image_3)
        private val guestImageView4: ImageView = itemView.findViewById(R.id.party_guest_image_4)
        private val countTextView: TextView = itemView.findViewById(R.id.party_count)
        private val redPacketView: ImageView = itemView.findViewById(R.id.party_red_packet)

        private val tailIconView: ImageView = itemView.findViewById(R.id.party_tail_icon)
        private val roomCornerView: ImageView = itemView.findViewById(R.id.party_room_corner_mark)
        private val nameplateContainer: FrameLayout = itemView.findViewById(R.id.nameplate)

        /**
         * Copies the layout's own background at construction, before applyCardBackground replaces
         * it, so a card without colors can restore the original look after recycling; mutate keeps
         * the copy's state separate.
         */
        private val defaultBackground = itemView.background?.constantState?.newDrawable()?.mutate()

        /**
         * bindNameplate runs after bindTitle and sets the title's maxLines. The click listener is
         * replaced on each bind so it captures the current item and position.
         */
        override fun bind(item: PlayTogetherPartyItem, position: Int) {
            bindTag(item)
            bindTitle(item.title)
            bindRoomStatus(item)
            // The first avatar is the host and the rest are guests; three URLs give a host plus
            // two guests, with guest slots 3 and 4 hidden.
            bindAvatar(hostLayout, hostImageView, item.avatars.firstOrNull())
            bindGuests(item.avatars.drop(1))
            bindCount(item.memberCnt.toSafeCount())
            applyRedPacket(item.redPacketStatus)
            // Passing null always hides the tail icon.
            bindTailIcon(null)
            bindLiveOnIcon(item.liveIcon)
            applyCardBackground(item)
            bindNameplate(item.nameplate)
            bindRoomCorner(item.roomCornerMark)

            itemView.setOnClickListener {
                openRoom(item, position)
            }
        }

        private fun bindTag(item: PlayTogetherPartyItem) {
            // The tag layout hides for a blank description, while the tag icon is loaded or hidden
            // on its own.
            bindText(tagLayout, tagTextView, item.tagDesc.takeIf { it.isNotBlank() })
            loadImage(tagIconView, item.tagIcon)
        }

        private fun bindTitle(title: String?) {
            if (title.isNullOrBlank()) {
                titleView.visibility = View.GONE
            } else {
                titleView.visibility = View.VISIBLE
                titleView.text = buildTitleText(title)
            }
        }

        private fun bindRoomStatus(item: PlayTogetherPartyItem) {
            // Game-room data is used only when statusShowType is 1 and both game id and name are
            // non-blank; otherwise the template fields are used instead.
            val gameRoom = item.gameRoom?.takeIf {
                item.statusShowType == 1
                        && !it.game_id.isNullOrBlank()
                        && !it.game_name.isNullOrBlank()
            }
            gameNameView.visibility = if (gameRoom != null) View.VISIBLE else View.GONE
            gameNameView.text = gameRoom?.game_name.orEmpty()
            gameNameView.setTextColor(
                parseColor(gameRoom?.status_name_text_color)
                    ?: ContextCompat.getColor(itemView.context, R.color.color_F7F7F7_80)
            )

            // takeUnless keeps template values out whenever a game room applies: if the game room
            // has no status_text, statusText stays null rather than falling back to templateDesc.
            val statusText = gameRoom?.status_text ?: item.templateDesc.takeUnless { gameRoom != null }
            val statusIconUrl = gameRoom?.status_icon ?: item.templateIcon.takeUnless { gameRoom != null }
            // Clearing the request and the drawable stops an image from the previous item from
            // showing while the new one loads.
            WfGlide.clear(statusIcon.context, statusIcon)
            statusIcon.setImageDrawable(null)
            val layoutParams = statusIcon.layoutParams
            // A game status icon is fixed at 17dp wide; a template icon wraps its content.
            layoutParams.width = if (gameRoom != null) 17.dp else ViewGroup.LayoutParams.WRAP_CONTENT
            statusIcon.layoutParams = layoutParams
            // The status row stays visible for a game room even when its text and icon are both
            // empty.
            val showStatus = gameRoom != null || !statusText.isNullOrBlank() || !statusIconUrl.isNullOrBlank()
            statusLayout.visibility = if (showStatus) View.VISIBLE else View.GONE
            if (statusText.isNullOrBlank()) {
                statusTextView.visibility = View.GONE
            } else {
                statusTextView.visibility = View.VISIBLE
                statusTextView.text = statusText
            }
            loadImage(statusIcon, statusIconUrl)
        }

        private fun bindLiveOnIcon(url: String?) {
            loadImage(waveView, url)
        }

        private fun bindTailIcon(url: String?) {
            if (loadImage(tailIconView, url)) {
                tailIconView.visibility = View.VISIBLE
            } else {
                tailIconView.visibility = View.GONE
            }
        }

        private fun bindAvatar(container: View, imageView: ImageView, url: String?) {
            if (loadImage(imageView, url)) {
                container.visibility = View.VISIBLE
            } else {
                container.visibility = View.GONE
            }
        }

        /**
         * Slots are filled in order from four fixed views; URLs past the fourth are ignored and
         * empty slots are hidden.
         */
        private fun bindGuests(urls: List<String>) {
            listOf(
                guestImageView1,
                guestImageView2,
                guestImageView3,
                guestImageView4
            ).forEachIndexed { index, imageView ->
                bindAvatar(imageView, imageView, urls.getOrNull(index))
            }
        }

        /**
         * Receives the clamped value from toSafeCount; zero or less hides the count.
         */
        private fun bindCount(count: Int) {
            if (count <= 0) {
                countTextView.visibility = View.GONE
                return
            }
            countTextView.visibility = View.VISIBLE
            countTextView.text = count.toString()
        }

        /**
         * Only status 2 shows the red packet; any other status hides the view and clears its
         * request so a pending load does not fill it.
         */
        private fun applyRedPacket(status: Int) {
            if (status != 2) {
                redPacketView.visibility = View.GONE
                WfGlide.clear(itemView.context, redPacketView)
                return
            }
            redPacketView.visibility = View.VISIBLE
            WfGlide.load(
                redPacketView,
                theResId = R.drawable.pt_party_red_packet_static,
                onAnimationStartCallback = {},
                onResourceReadyCallback = { startRedPacketAnimationIfNeeded() },
                onLoadFailedCallback = {},
                scaleType = ImageView.ScaleType.FIT_XY
            )
        }

        /**
         * Null whenever the current drawable is not an Animatable2Compat.
         */
        private fun getRedPacketAnimatable(): Animatable2Compat? =
            redPacketView.drawable as? Animatable2Compat

        fun startRedPacketAnimationIfNeeded() {
            // Both checks are needed: bind can run while detached, and the view can be hidden
            // after a load was requested.
            if (redPacketView.visibility == View.VISIBLE && isAttached) {
                getRedPacketAnimatable()?.start()
            }
        }

        override fun onViewAttachedToWindow() {
            super.onViewAttachedToWindow()
            startRedPacketAnimationIfNeeded()
        }

        override fun onViewDetachedFromWindow() {
            // Stops the animation before the base detach handling.
            getRedPacketAnimatable()?.stop()
            super.onViewDetachedFromWindow()
        }

        private fun bindNameplate(nameplate: FamilyLabel?) {
            // Cleared first so a recycled holder never stacks labels from earlier items.
            nameplateContainer.removeAllViews()
            if (nameplate != null && !nameplate.nameplate.isNullOrBlank()) {
                val label = FamilyLabelView(itemView.context).apply { setData(nameplate) }
                nameplateContainer.addView(
                    label,
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    )
                )
                nameplateContainer.visibility = View.VISIBLE
                // A visible nameplate limits the title to 1 line; without one the title may use 2.
                applyTitleMaxLines(true)
            } else {
                nameplateContainer.visibility = View.GONE
                applyTitleMaxLines(false)
            }
        }

        private fun bindRoomCorner(url: String?) {
            if (loadImage(roomCornerView, url)) {
                roomCornerView.visibility = View.VISIBLE
            } else {
                roomCornerView.visibility = View.GONE
            }
        }

        private fun applyCardBackground(item: PlayTogetherPartyItem) {
            // Colors that fail to parse are dropped, so "#FF0000", "bad", "#0000FF" gives a
            // top-left to bottom-right gradient of red to blue.
            val backgroundColors = item.bgColor.mapNotNull { parseColor(it) }
            val background = if (backgroundColors.isNotEmpty()) {
                GradientDrawable(
                    GradientDrawable.Orientation.TL_BR,
                    backgroundColors.toIntArray()
                ).apply {
                    cornerRadius = dp12.toFloat()
                    // The border is applied only on the gradient path, and only when borderColor
                    // parses.
                    item.borderColor.takeIf { it.isNotBlank() }?.let { borderColor ->
                        parseColor(borderColor)?.let { color ->
                            setStroke(dp1, color)
                        }
                    }
                }
            } else {
                // A fresh copy each time keeps defaultBackground itself unmodified; if no copy can
                // be made, the line below falls back to defaultBackground.
                defaultBackground?.constantState?.newDrawable()?.mutate()
            }
            itemView.background = background ?: defaultBackground
        }

        private fun openRoom(item: PlayTogetherPartyItem, position: Int) {
            val context = itemView.context
            // A non-positive roomId shows an error toast and skips both the callback and the
            // navigation.
            if (item.roomId <= 0L) {
                ToastUtil.showShort(R.string.common_error_message)
                return
            }
            if (position >= 0) {
                onPlayTogetherTabListClick?.invoke(
                    position,
                    item.mid.takeIf { it > 0L },
                    RoomInfo(
                        item.roomId.takeIf { it > 0L },
                        item.roomType?.takeIf { it.isNotBlank() }
                    )
                )
            }
            // Navigation happens whether or not a callback is set, and it passes "party_room_join"
            // as the source tag.
            SchemeUtilsProxy.getInstance().openRoom(
                context,
                item.roomId,
                "party_room_join",
                null,
                null
            )
        }

        /**
         * This overload hides a surrounding container; the one below hides the TextView itself.
         */
        private fun bindText(container: View, textView: TextView, text: String?) {
            if (text.isNullOrBlank()) {
                container.visibility = View.GONE
            } else {
                container.visibility = View.VISIBLE
                textView.text = text
            }
        }

        private fun bindText(textView: TextView, text: String?) {
            if (text.isNullOrBlank()) {
                textView.visibility = View.GONE
            } else {
                textView.visibility = View.VISIBLE
                textView.text = text
            }
        }

        // A leading object-replacement character, spanned to a blank of dp20 width.
        private fun buildTitleText(title: String): CharSequence {
            // The object-replacement character sits at index 0, so the span range 0 to 1 covers
            // exactly that character and the title starts at index 1.
            return SpannableStringBuilder()
                .append('\uFFFC')
                .append(title)
                .apply {
                    setSpan(
                        TitlePlaceholderSpan(dp20),
                        0,
                        1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
        }

        private fun applyTitleMaxLines(showNameplate: Boolean) {
            titleView.maxLines =
                if (showNameplate) 1
                else 2
        }

        /**
         * Returns true when a load was started, not when it succeeded; a null imageView returns
         * false and changes nothing.
         */
        private fun loadImage(imageView: ImageView?, url: String?): Boolean {
            if (imageView == null) return false
            if (url.isNullOrBlank()) {
                imageView.visibility = View.GONE
                return false
            }
            imageView.visibility = View.VISIBLE
            WfGlide.load(imageView, url = url)
            return true
        }

        /**
         * Color.parseColor throws IllegalArgumentException for unknown formats; any exception
         * becomes null, and callers then use a default color or skip the color.
         */
        private fun parseColor(value: String?): Int? {
            if (value.isNullOrBlank()) return null
            return try {
                Color.parseColor(value)
            } catch (e: Exception) {
                null
            }
        }

        /**
         * Clamps a Long into Int range: -5 and 0 give 0, 42 gives 42, and 3_000_000_000 gives
         * Int.MAX_VALUE.
         */
        private fun Long.toSafeCount(): Int {
            if (this <= 0L) return 0
            if (this >= Int.MAX_VALUE) return Int.MAX_VALUE
            return toInt()
        }
    }
}
