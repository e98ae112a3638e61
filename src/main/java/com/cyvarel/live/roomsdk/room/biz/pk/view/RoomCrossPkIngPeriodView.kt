/*
 * Shows the PK period bar: a horizontal list of period items from RoomCrossPkPeriodAdapter between
 * left and right crazy-gift icons. Both icons start in grayscale, and callers toggle each one
 * separately. Tapping either icon posts a ShowBubbleEvent on EventBus, anchored to the tapped icon
 * and filled with crazy-gift tips from RoomCrossPkTipsData, if those tips have a non-empty
 * annotation.
 */
package com.cyvarel.live.roomsdk.room.biz.pk.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyvarel.live.base.infra.util.ui.ColorUtil
import com.cyvarel.live.roomsdk.room.biz.pk.adapter.RoomCrossPkPeriodAdapter
import com.cyvarel.live.roomsdk.room.biz.pk.adapter.RoomCrossPkPeriodJson
import com.cyvarel.live.roomsdk.room.biz.pk.event.ShowBubbleEvent
import com.cyvarel.live.roomsdk.room.biz.pk.util.RoomCrossPkTipsData
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyViewRoomCrossPkPeriodBinding
import org.greenrobot.eventbus.EventBus

class RoomCrossPkIngPeriodView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs), View.OnClickListener {

    private val binding = XlvsHyViewRoomCrossPkPeriodBinding.
    inflate(LayoutInflater.from(context), this, true)

    private var mAdapter : RoomCrossPkPeriodAdapter? = null

    init {
        initView()
    }

    private fun initView() {
        mAdapter = RoomCrossPkPeriodAdapter(context)
        binding.recyclerView.adapter = mAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context, LinearLayoutManager.HORIZONTAL, false)

        // Both icons start gray before any PK data arrives.
        setLeftGiftWild(true)
        setRightGiftWild(true)
        binding.flLeftGiftWild.setOnClickListener(this)
        binding.flRightGiftWild.setOnClickListener(this)
    }

    fun setPeriodData(data: ArrayList<RoomCrossPkPeriodJson>) {
        // The list is not reset when the sizes match and every new element is already present,
        // using element equality and ignoring order. For example, [A, B] followed by [B, A] is
        // skipped. When mAdapter is null, both checks fail and the safe call below does nothing.
        if (mAdapter?.data?.size == data.size && mAdapter?.data?.containsAll(data) == true) {
            return
        }
        mAdapter?.setData(data)
    }

    fun setLeftGiftWild(isGrayMode: Boolean) {
        // 是否灰色滤镜
        binding.wivLeftGiftWild.colorFilter = if (isGrayMode) ColorUtil.colorFilterSaturation0() else ColorUtil.colorFilterSaturation1()
    }

    fun setRightGiftWild(isGrayMode: Boolean) {
        // 是否灰色滤镜
        binding.wivRightGiftWild.colorFilter = if (isGrayMode) ColorUtil.colorFilterSaturation0() else ColorUtil.colorFilterSaturation1()
    }

    fun setPkProgressInfo(progress: Int) {
        mAdapter?.setProgressInfo(progress)
    }

    override fun onClick(v: View) {
        if (v == binding.flLeftGiftWild || v == binding.flRightGiftWild) {
            // The bubble appears only when the tips annotation is non-empty. It is shown for 4 ×
            // 1000 = 4000 ms. The tips info is fetched again for each argument rather than reused.
            RoomCrossPkTipsData.getCrazyGiftTipsInfo()?.annotation.takeIf { it.isNullOrEmpty().not() }?.let {
                // 疯狂礼物Tips提示
                EventBus.getDefault().post(ShowBubbleEvent(v, 0, 4 * 1000L, RoomCrossPkTipsData.getCrazyGiftTipsInfo()?.annotation, RoomCrossPkTipsData.getCrazyGiftTipsInfo()?.title, true))
            }
        }
    }

}
