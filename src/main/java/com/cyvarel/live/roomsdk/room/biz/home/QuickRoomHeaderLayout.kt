/*
 * Inflates a header layout, shows a list in a horizontal RecyclerView through one shared
 * QuickRoomHeaderAdapter, and restyles the header when dark mode changes. Assigning data hands the
 * list straight to the adapter. A mode change sets the title's colour and start icon, then rebinds
 * every adapter row.
 */
package com.cyvarel.live.roomsdk.room.biz.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.roomsdk.bean.room.QuickPlayListCategoryJsonItem
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyLayoutQuickRoomHeaderBinding
import com.cyvarel.live.roomsdk.room.sdk.IHYDarkModeChangedListener
import com.cyvarel.live.util.widget.banner.itemdecoration.MarginDecoration

class QuickRoomHeaderLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IHYDarkModeChangedListener {

    val mAdapter = QuickRoomHeaderAdapter(context)
    lateinit var binding: XlvsHyLayoutQuickRoomHeaderBinding

    /**
     * The setter keeps this field and the adapter in step, including when null is assigned.
     */
    var data: List<QuickPlayListCategoryJsonItem>? = null
        set(value) {
            field = value
            mAdapter.data = value
        }

    init {
        LayoutInflater.from(context).inflate(R_2.layout.xlvs_hy_layout_quick_room_header, this)
        binding = XlvsHyLayoutQuickRoomHeaderBinding.bind(findViewById(R_2.id.rootView))
        val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvQuickRoom.layoutManager = layoutManager
        binding.rvQuickRoom.adapter = mAdapter
        binding.rvQuickRoom.overScrollMode = OVER_SCROLL_NEVER
        // Turns off nested scrolling for the list, so it does not take part in nested scrolling
        // with an enclosing scrolling parent.
        binding.rvQuickRoom.isNestedScrollingEnabled = false
        binding.rvQuickRoom.addItemDecoration(
            MarginDecoration(
                0,
                UIUtil.dpToPx(4.0f),
                UIUtil.dpToPx(8.0f),
                UIUtil.dpToPx(6.0f),
                true
            )
        )
        // Applies the current night mode once at creation, so the first look matches later
        // changes.
        onDarkModeChanged(HomePlayTogetherNightResources.nightMode)
    }

    override fun onDarkModeChanged(isDarkMode: Boolean) {
        binding.tvQuickRoomTitle.apply {
            setTextColor(
                HomePlayTogetherNightResources.getColor(
                    resources,
                    R_2.color.xlvs_font_grey_100
                )
            )
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                HomePlayTogetherNightResources.getDrawable(
                    resources,
                    R_2.drawable.xlvs_hy_ic_fire
                ), null, null, null
            )
        }
        // Rebinds every row so that items already on screen are redrawn after a mode change.
        mAdapter.notifyDataSetChanged()
    }
}
