/*
 * Shows up to three hot-song category tiles from a category list. Each shown tile gets the
 * category name and background image. A click on a tile posts KtvOpenSubSongListEvent on the
 * default EventBus with that category's hot_type, or 0 when it is null, and its name. Tiles with
 * no matching item are hidden, and items past the third are ignored. setData can be called again,
 * which re-shows or hides the tiles and replaces their listeners.
 */
package com.cyvarel.live.roomsdk.room.biz.ktv.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cyvarel.live.roomsdk.room.biz.ktv.event.KtvOpenSubSongListEvent
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyViewHeaderKtvRecommendBinding
import com.cyvarel.live.roomsdk.bean.ktv.KtvHotSongsCategoryJson
import org.greenrobot.eventbus.EventBus

class KtvSongRecommendHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * The binding is assigned in init, so the let block in setData always runs once the view is
     * built.
     */
    private var binding: XlvsHyViewHeaderKtvRecommendBinding? = null

    init {
        binding = XlvsHyViewHeaderKtvRecommendBinding.inflate(LayoutInflater.from(context),this, true)
        initView()
    }

    private fun initView() {

    }

    fun setData(ktvHotSongsCategoryJson: KtvHotSongsCategoryJson) {
        binding?.let {
            // A null items list counts as zero, which hides all three tiles; with 2 items, tiles 1
            // and 2 are shown and tile 3 is GONE.
            val size = ktvHotSongsCategoryJson.items?.size ?: 0
            if (size >= 1) {
                it.flType1.visibility = VISIBLE
                // The size check above guarantees that items is non-null and has this index at the
                // moment of binding.
                it.tvType1.text = ktvHotSongsCategoryJson.items!![0].hot_name
                it.wivBgType1.builder
                    .setImageUrl(ktvHotSongsCategoryJson.items!![0].background)
                    .build()
                // The listener reads items from ktvHotSongsCategoryJson when it is clicked, not
                // when it is set.
                it.flType1.setOnClickListener {
                    EventBus.getDefault().post(
                        KtvOpenSubSongListEvent(ktvHotSongsCategoryJson.items!![0].hot_type ?: 0,
                        ktvHotSongsCategoryJson.items!![0].hot_name )
                    )
                }
            } else {
                it.flType1.visibility = GONE
            }

            if (size >= 2) {
                it.flType2.visibility = VISIBLE
                it.tvType2.text = ktvHotSongsCategoryJson.items!![1].hot_name
                it.wivBgType2.builder
                    .setImageUrl(ktvHotSongsCategoryJson.items!![1].background)
                    .build()
                it.flType2.setOnClickListener {
                    EventBus.getDefault().post(
                        KtvOpenSubSongListEvent(ktvHotSongsCategoryJson.items!![1].hot_type ?: 0,
                        ktvHotSongsCategoryJson.items!![1].hot_name )
                    )
                }
            } else {
                it.flType2.visibility = GONE
            }

            if (size >= 3) {
                it.flType3.visibility = VISIBLE
                it.tvType3.text = ktvHotSongsCategoryJson.items!![2].hot_name
                it.wivBgType3.builder
                    .setImageUrl(ktvHotSongsCategoryJson.items!![2].background)
                    .build()
                it.flType3.setOnClickListener {
                    EventBus.getDefault().post(
                        KtvOpenSubSongListEvent(ktvHotSongsCategoryJson.items!![2].hot_type ?: 0,
                        ktvHotSongsCategoryJson.items!![2].hot_name)
                    )
                }
            } else {
                it.flType3.visibility = GONE
            }
        }
    }
}
