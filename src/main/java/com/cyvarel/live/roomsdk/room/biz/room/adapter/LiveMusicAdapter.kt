/*
 * Binds a list of music files that works in two modes: normal mode, where a tap toggles a track
 * through onSelect, and batch mode, where a tap reports the item to onBatchSelect for
 * multi-selection. The mode flags and selectedPaths are plain fields read during bind and again
 * inside the click handlers. After changing them, the caller must rebind the rows before the icons
 * and selection state match, while clicks use the new values at once. Listeners are attached once
 * per holder and act on whichever item was bound last.
 */
package com.cyvarel.live.roomsdk.room.biz.room.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.biz.baseactivity.adapter.HeaderAdapter
import com.cyvarel.live.base.infra.util.file.FileUtil
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.music.MusicJson
import com.cyvarel.live.roomsdk.room.biz.music.MusicManagementText

class LiveMusicAdapter(
    context: Context,
    val onSelect: ((MusicJson, Boolean) -> Unit)? = null,
) : HeaderAdapter<MusicJson>(context) {

    var batchMode: Boolean = false
    /**
     * Matched against each item's fileUrl; only consulted while batchMode is true.
     */
    var selectedPaths: Set<String> = emptySet()
    /**
     * When false, row, check and delete taps are all ignored and the check and delete icons are
     * drawn disabled.
     */
    var interactionEnabled: Boolean = true
    var onBatchSelect: ((MusicJson) -> Unit)? = null
    var onDelete: ((MusicJson) -> Unit)? = null

    override fun onBindAdapterViewHolder(holder: BaseViewHolder<MusicJson>?, position: Int) {
        holder?.bind(mDataList[position], position)
    }

    override fun onCreateAdapterViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<MusicJson> {
        val root = LayoutInflater.from(mContext).inflate(R.layout.xlvs_item_live_music, parent, false)
        return ApplyHolder(root)
    }

    inner class ApplyHolder(val view: View) : BaseViewHolder<MusicJson>(view) {

        private var mItem: MusicJson? = null

        /**
         * Set up once in init rather than in bind, so recycling a holder does not stack listeners;
         * each handler reads mItem at tap time.
         */
        init {
            view.apply {
                findViewById<ImageView>(R.id.iv_check).apply {
                    // Forwards to the row's own click, so the check icon follows exactly the same
                    // mode and enabled rules as the row.
                    setOnClickListener {
                        view.performClick()
                    }
                }
                findViewById<ImageView>(R.id.music_row_delete).apply {
                    contentDescription = MusicManagementText.DELETE
                }
                findViewById<ImageView>(R.id.music_row_delete).setOnClickListener {
                    // Delete does nothing while interaction is off or in batch mode, where the
                    // button is also hidden.
                    if (!interactionEnabled || batchMode) {
                        return@setOnClickListener
                    }
                    mItem?.let { onDelete?.invoke(it) }
                }
                // Batch mode routes the item to onBatchSelect; otherwise onSelect gets it, for
                // example an item with isEnable false gives onSelect(item, true).
                setOnClickListener {
                    if (!interactionEnabled) {
                        return@setOnClickListener
                    }
                    val item = mItem ?: return@setOnClickListener
                    if (batchMode) {
                        onBatchSelect?.invoke(item)
                    } else {
                        onSelect?.invoke(item, !item.isEnable)
                    }
                }
            }
        }

        override fun bind(item: MusicJson?, position: Int) {
            mItem = item
            itemView.apply {
                // A null name is passed as an empty string.
                findViewById<TextView>(R.id.tv_name).text = FileUtil.getFileNameNoEx(item?.name ?: "")
                // The selected state is true only in batch mode with the item's fileUrl in
                // selectedPaths, so leaving batch mode clears it on the next bind.
                isSelected = batchMode && selectedPaths.contains(item?.fileUrl)
                findViewById<ImageView>(R.id.music_row_delete).visibility = if (batchMode) View.GONE else View.VISIBLE
                findViewById<ImageView>(R.id.music_row_delete).isEnabled = interactionEnabled
                findViewById<ImageView>(R.id.iv_check).isEnabled = interactionEnabled
                // In batch mode the icon is a checkbox that reflects selectedPaths; in normal mode
                // an item with isEnable true shows wf_music_add, and any other item, including a
                // null one, shows wf_music_checkbox_selected.
                if (batchMode) {
                    findViewById<ImageView>(R.id.iv_check).setImageResource(
                        if (selectedPaths.contains(item?.fileUrl)) {
                            R.drawable.wf_music_checkbox_selected
                        } else {
                            R.drawable.wf_music_checkbox_unselected
                        }
                    )
                } else if (mItem?.isEnable == true) {
                    findViewById<ImageView>(R.id.iv_check).setImageResource(R.drawable.wf_music_add)
                } else {
                    findViewById<ImageView>(R.id.iv_check).setImageResource(R.drawable.wf_music_checkbox_selected)
                }
            }
        }
    }
}
