/*
 * Binds a fixed list of MeetFloatingBallRoomItem rows into a RecyclerView, with one inflated item
 * layout per row. onCreateViewHolder inflates the layout, and RoomViewHolder looks up its views
 * once. onBindViewHolder then passes the item at each position to bind. bind sets every view on
 * each call, so a recycled holder never keeps text, images or visibility from an earlier row. The
 * list is kept as given, and nothing here notifies the adapter of changes.
 */
package com.cyvarel.live.app.biz.post.sheet

import com.cyvarel.live.app.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.imageview.ShapeableImageView
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.ui.getToLocalString

class MeetFloatingBallRoomAdapter(
    private val items: List<MeetFloatingBallRoomItem>,
) : RecyclerView.Adapter<MeetFloatingBallRoomAdapter.RoomViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomViewHolder {
        // attachToRoot is false because RecyclerView attaches the view itself; parent is still
        // passed so the root's layout params are resolved against it.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_meet_floating_ball_room, parent, false)
        return RoomViewHolder(view)
    }

    override fun onBindViewHolder(holder: RoomViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    class RoomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Views are looked up once per holder here rather than on every bind.
         */
        private val coverView: ShapeableImageView = itemView.findViewById(R.id.cover_view)
        private val badgeView: ShapeableImageView = itemView.findViewById(R.id.top_badge)
        private val titleView: TextView = itemView.findViewById(R.id.title_view)
        private val tagIconView: ImageView = itemView.findViewById(R.id.tag_icon_view)
        private val tagTextView: TextView = itemView.findViewById(R.id.tag_text_view)
        private val heatView: TextView = itemView.findViewById(R.id.heat_view)
        private val actionView: TextView = itemView.findViewById(R.id.action_text_view)
        private val actionContainer: View = itemView.findViewById(R.id.action_container_view)
        private val unliveView: TextView = itemView.findViewById(R.id.unlive_view)
        private val actionIconView: ImageView = itemView.findViewById(R.id.action_icon_view)

        fun bind(item: MeetFloatingBallRoomItem) {
            titleView.text = item.title
            tagTextView.text = item.tagText
            heatView.text = item.heat
            actionView.text = item.actionText

            // An empty URL skips the image request and clears the image left by an earlier row.
            if (item.coverUrl.isNotEmpty()) {
                WfGlide.load(coverView, url = item.coverUrl)
            } else {
                WfGlide.clear(coverView.context, coverView)
            }

            // Unlike the cover and badge, an empty tag icon hides the view instead of clearing it,
            // so a recycled row never shows a stale icon.
            if (item.tagIconUrl.isNotEmpty()) {
                WfGlide.load(tagIconView, url = item.tagIconUrl)
                tagIconView.isVisible = true
            } else {
                tagIconView.isVisible = false
            }
            if (item.badgeUrl.isNotEmpty()) {
                WfGlide.load(badgeView, url = item.badgeUrl)
            } else {
                WfGlide.clear(badgeView.context, badgeView)
            }
            // The action icon is the same drawable for every row and is loaded on each bind.
            WfGlide.load(actionIconView, R.drawable.theme_icon_btn_meet_theme)
            // Exactly one of the action container and the unlive label is visible, and both
            // branches set both views so a recycled holder never shows both.
            if (item.isLive) {
                actionContainer.isVisible = true
                unliveView.isVisible = false
            } else {
                actionContainer.isVisible = false
                unliveView.isVisible = true
                unliveView.text = getToLocalString(R.string.wf_room_unlive)
            }
        }
    }

}
