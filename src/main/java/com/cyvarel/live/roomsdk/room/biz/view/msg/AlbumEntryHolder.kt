/*
 * Shows a host album entry message in the public screen list. Its parts are a three-column grid of
 * album items, a tappable area and a text line. Tapping the area posts ClickRoomAlbumEntryEvent,
 * opens HostAlbumActivity with "message" and reports the click. bind passes only an AlbumListJson
 * ext to setAlbum, which hands the data to the adapter. setAlbum then shows either a jump button
 * with the server's text, or the localized album message with the part after the album text
 * coloured.
 */
package com.cyvarel.live.roomsdk.room.biz.view.msg

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.infra.util.report.lucky.LuckyEntryReporter
import com.cyvarel.live.base.infra.util.ui.getToLocalColor
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.roomsdk.bean.album.AlbumListJson
import com.cyvarel.live.roomsdk.bean.room.MsgJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.album.HostAlbumActivity
import com.cyvarel.live.roomsdk.room.biz.album.HostAlbumMsgEntryAdapter
import com.cyvarel.live.roomsdk.room.biz.album.HostAlbumMsgEntryItemDecoration
import com.cyvarel.live.roomsdk.room.biz.room.event.ClickRoomAlbumEntryEvent
import com.cyvarel.live.roomsdk.room.biz.view.context
import com.cyvarel.live.roomsdk.room.biz.view.msg.base.BasePublicScreenViewHolder
import com.cyvarel.live.roomsdk.room.databinding.XlvsViewLiveBulletItemAlbumEntryBinding
import com.cyvarel.live.roomsdk.room.infra.report.LiveRoomReporter

import org.greenrobot.eventbus.EventBus

class AlbumEntryHolder(view: View) : BasePublicScreenViewHolder(view) {
    val binding: XlvsViewLiveBulletItemAlbumEntryBinding = XlvsViewLiveBulletItemAlbumEntryBinding.bind(view)
    /**
     * One adapter per holder is reused across binds, and each bind passes new data through
     * setData.
     */
    val adapter: HostAlbumMsgEntryAdapter = HostAlbumMsgEntryAdapter()

    init {
        binding.recyclerView.layoutManager = GridLayoutManager(itemView.context, 3)
        // Added once here because addItemDecoration appends; calling it in bind would stack a
        // decoration on every rebind.
        binding.recyclerView.addItemDecoration(HostAlbumMsgEntryItemDecoration())
        binding.recyclerView.adapter = adapter
        // Order on click: the event is posted first, then the activity is started, then the click
        // is reported, all with the clicked view's context.
        binding.viewClick.setOnClickListener {
            EventBus.getDefault().post(ClickRoomAlbumEntryEvent())
            HostAlbumActivity.start(it.context, "message")
            LiveRoomReporter.reportClickAlbum(it.context)
        }

    }

    override fun bind(msgJson: MsgJson) {
        val ext = msgJson.ext
        // For any other ext type the views keep whatever the previous bind set.
        if (ext is AlbumListJson) {
            setAlbum(ext)
        }
    }

    private fun setAlbum(ext: AlbumListJson) {
        adapter.setData(ext)
        // All three must hold: show is true, and jump_url and text are both non-empty; a null in
        // any of them falls to the else branch.
        if (ext.button?.show == true && ext.button?.jump_url?.isNotEmpty() == true && ext.button?.text?.isNotEmpty() == true) {
            binding.llJumpBtn.visibility = View.VISIBLE
            binding.tvJumpBtn.text = ext.button?.text.toString()
            // The listener captures this bind's ext; a later bind replaces the listener with one
            // for the new ext.
            binding.llJumpBtn.setOnClickListener {
                SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(context, ext.button?.jump_url, "room_screen")
                LuckyEntryReporter.reportEntryClick("room_screen", ext.button?.activity_id)
            }
            // Shown as plain text, without the coloured tail used in the other branch.
            binding.tvMsg.text = ext.text
        } else {
            binding.llJumpBtn.visibility = View.GONE
            val txt = toLocalString(R.string.xlvs_hy_room_host_album_msg, ext.text)
            // Worked case: a 4-character ext.text inside an 11-character result colours indices 4
            // to 11; a null ext.text starts the span at 0, colouring the whole line.
            val txtBuilder = SpannableString(txt)
            // colour the part that follows the album text
            txtBuilder.setSpan(
                ForegroundColorSpan(
                    getToLocalColor(
                        R.color.xlvs_main_normal
                    )
                ),
                ext.text?.length ?: 0, txt.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            binding.tvMsg.text = txtBuilder
        }
    }


    companion object {
        fun create(parent: ViewGroup): AlbumEntryHolder =
            AlbumEntryHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.xlvs_view_live_bullet_item_album_entry, parent, false)
            )
    }
}
