/*
 * Renders game-room cards in a RecyclerView, with the adapter owning the card list and each Holder
 * drawing one card from it. replace swaps the whole list and append adds a page at the end. Rows
 * are bound through Holder.bind and cleared in onViewRecycled, so pending image loads and avatars
 * do not carry over to a reused row. A tap reports the card's room_id and adapter position to
 * onEnterRoom. Player avatars are rebuilt as child views on every bind and whenever the avatar
 * row's width changes, because the width decides how many fit.
 */
package com.cyvarel.live.roomsdk.room.biz.home.entrance

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.roomsdk.bean.home.GameRoomCardJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.databinding.WfItemGameRoomBinding

class GameRoomAdapter(
    private val onEnterRoom: (Long, Int) -> Unit
) : RecyclerView.Adapter<GameRoomAdapter.Holder>() {
    /**
     * Only replace and append change this list, and each follows the change with a notify call so
     * RecyclerView stays in step with it.
     */
    private val rooms = mutableListOf<GameRoomCardJson>()

    fun replace(items: List<GameRoomCardJson>) {
        rooms.clear()
        rooms.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Inserted positions start at the old size: with 10 rooms, appending 5 reports positions 10 to
     * 14, and an empty page reports a range of zero.
     */
    fun append(items: List<GameRoomCardJson>) {
        val start = rooms.size
        rooms.addAll(items)
        notifyItemRangeInserted(start, items.size)
    }

    override fun getItemCount(): Int = rooms.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(WfItemGameRoomBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(rooms[position])
    }

    /**
     * Clearing before super cancels image loads and drops the room so the row is empty while it
     * waits in the pool.
     */
    override fun onViewRecycled(holder: Holder) {
        holder.clear()
        super.onViewRecycled(holder)
    }

    inner class Holder(private val ui: WfItemGameRoomBinding) : RecyclerView.ViewHolder(ui.root) {
        private var room: GameRoomCardJson? = null
        private val images = listOf(ui.cover, ui.cardBackground, ui.cardCorner, ui.roomMark, ui.redPacket, ui.statusIcon)

        init {
            // The white rounded background supplies the outline that clipToOutline uses to round
            // the cover's corners.
            ui.cover.background = rounded(Color.WHITE, 10)
            ui.cover.clipToOutline = true
            ui.root.setOnClickListener {
                // The position can be NO_POSITION during pending adapter changes, and room is null
                // after recycling, so either case ignores the tap.
                val position = bindingAdapterPosition
                val item = room
                if (position != RecyclerView.NO_POSITION && item != null) {
                    onEnterRoom(item.room_id, position)
                }
            }
            // Re-render the avatars when the row width changes, since the visible count depends on it.
            ui.players.addOnLayoutChangeListener { _, left, _, right, _, oldLeft, _, oldRigh, _ ->
                if (right - left != oldRigh - oldLeft) {
                    // Only a width change triggers this, which also covers the first layout after
                    // bind found a width of zero.
                    renderPlayers()
                }
            }
        }

        fun bind(item: GameRoomCardJson) {
            room = item
            // Game-room data counts only when status_show_type is 1; otherwise it is treated as
            // absent, so background, corner icon, name and tint fall back.
            val gameRoom = item.game_room?.takeIf { item.status_show_type == 1 }
            ui.roomTitle.text = item.title.orEmpty()
            load(ui.cover, item.cover, RoomResources.drawable.room_default_cover, ImageView.ScaleType.CENTER_CROP)
            load(ui.cardBackground, gameRoom?.room_card_bg_url, 0, ImageView.ScaleType.FIT_XY)
            loadOptional(ui.cardCorner, gameRoom?.room_card_tr_icon, ImageView.ScaleType.FIT_XY)
            loadOptional(ui.roomMark, item.room_corner_mark)
            loadOptional(ui.statusIcon, if (item.status_show_type == 1) gameRoom?.status_icon else item.template_icon)
            // The red-packet icon is not set through load, so its old request and drawable are
            // cleared here by hand.
            WfGlide.clear(ui.redPacket.context, ui.redPacket)
            ui.redPacket.setImageDrawable(null)
            ui.redPacket.isVisible = item.red_packet_status == 2
            if (item.red_packet_status == 2) ui.redPacket.setImageResource(RoomResources.drawable.xlvs_ic_redpack)

            // Type 1 needs game-room data to show the status block; other types need a template
            // icon or description.
            ui.gameStatus.isVisible = if (item.status_show_type == 1) gameRoom != null
            else !item.template_icon.isNullOrBlank() || !item.template_desc.isNullOrBlank()
            ui.gameName.isVisible = !gameRoom?.game_name.isNullOrBlank()
            ui.gameName.text = gameRoom?.game_name.orEmpty()
            ui.statusText.text = when {
                item.status_show_type == 1 -> gameRoom?.status_text.orEmpty()
                else -> item.template_desc.orEmpty()
            }

            ui.gameName.setTextColor(parseColor(gameRoom?.status_name_text_color, color(RoomResources.color.xlvs_auxiliary_guild)))
            ui.statusText.setTextColor(color(RoomResources.color.xlvs_font_grey_100))

            // One tint colours both the heat number and its icon, defaulting to the guild colour
            // when missing or unparsable.
            val tintColor = parseColor(gameRoom?.room_card_tint, color(RoomResources.color.xlvs_auxiliary_guild))
            ui.heatValue.text = item.room_score.toString()
            ui.heatValue.setTextColor(tintColor)
            ui.heatIcon.imageTintList = ColorStateList.valueOf(tintColor)
            renderPlayers()
        }

        private fun renderPlayers() {
            clearPlayers()
            val item = room
            val players = item?.game_room?.players.orEmpty()
            // A width of zero means the row has not been laid out yet; the layout listener calls
            // back once it has.
            if (item == null || item.status_show_type != 1 || item.game_room == null || ui.players.width == 0) return
            val size = dp(20)
            // Each avatar is 20dp with a -4dp end margin, so they overlap at a 16dp step, and 20dp
            // is held back for the trailing icon. At density 2 a 200px row gives (200 - 40) / 32 =
            // 5 avatars; rows narrower than 20dp give 0.
            val visible = ((ui.players.width - dp(20)) / dp(16)).coerceAtLeast(0)
            players.take(visible).forEach { player ->
                ImageView(ui.root.context).also {
                    it.background = rounded(Color.WHITE, 10)
                    it.clipToOutline = true
                    it.contentDescription = player.name
                    ui.players.addView(it, LinearLayout.LayoutParams(size, size).apply { marginEnd = -dp(4) })
                    load(it, player.avatar_url, RoomResources.drawable.xlvs_contact_infomation_avatar_default, ImageView.ScaleType.CENTER_CROP)
                }
            }
            // The more-seats icon is added after the avatars whenever the guard passes, even when
            // every player fits.
            ui.players.addView(ImageView(ui.root.context).also {
                it.setImageResource(RoomResources.drawable.wf_game_room_seat_more)
                it.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            }, LinearLayout.LayoutParams(size, size))
        }

        private fun clearPlayers() {
            // Loads are cancelled before the views are removed so no request finishes into a
            // detached avatar.
            for (index in 0 until ui.players.childCount) {
                (ui.players.getChildAt(index) as? ImageView)?.let { WfGlide.clear(it.context, it) }
            }
            ui.players.removeAllViews()
        }

        /**
         * Nulling room also makes a late click on the recycled row do nothing.
         */
        fun clear() {
            room = null
            images.forEach { WfGlide.clear(it.context, it) }
            clearPlayers()
        }

        /**
         * A blank url hides the view, and the placeholder of 0 leaves it empty rather than showing
         * a stale image.
         */
        private fun loadOptional(view: ImageView, url: String?, scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_INSIDE) {
            view.isVisible = !url.isNullOrBlank()
            load(view, url, 0, scaleType)
        }

        /**
         * The old request and drawable are cleared first so a reused row never flashes the
         * previous card's image; a blank url shows the placeholder unless it is 0.
         */
        private fun load(view: ImageView, url: String?, placeholder: Int, scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_INSIDE) {
            WfGlide.clear(view.context, view)
            view.setImageDrawable(null)
            view.scaleType = scaleType
            if (url.isNullOrBlank()) {
                if (placeholder != 0) view.setImageResource(placeholder)
                return
            }
            WfGlide.load(
                imageView = view,
                url = url,
                placeholder = placeholder,
                scaleType = scaleType
            )
        }

        /**
         * Color.parseColor throws IllegalArgumentException on unknown strings, so "#FF0000" parses
         * while malformed text returns the fallback.
         */
        private fun parseColor(value: String?, fallback: Int): Int {
            return try {
                if (value.isNullOrBlank()) fallback else Color.parseColor(value)
            } catch (_: IllegalArgumentException) {
                fallback
            }
        }

        private fun rounded(color: Int, radius: Int): GradientDrawable = GradientDrawable().apply {
            setColor(color)
            cornerRadius = dp(radius).toFloat()
        }

        private fun color(id: Int): Int = ContextCompat.getColor(ui.root.context, id)

        /**
         * Adding 0.5 before truncating rounds to the nearest pixel: dp(20) at density 2.75 is
         * 55.5, which becomes 55.
         */
        private fun dp(value: Int): Int = (value * ui.root.resources.displayMetrics.density + 0.5f).toInt()
    }
}
