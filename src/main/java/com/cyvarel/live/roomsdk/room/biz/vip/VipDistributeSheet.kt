/*
 * A centered sheet showing up to four prize tiles from a pack, with a detail area for the selected
 * prize. Construction logs a show event, wires the tiles and buttons, then setData fills the tiles
 * and selects the first. Selection is kept as 1-based positions in currentSelect and oldSelect,
 * with 0 meaning none. setSelect removes the highlight from the old tile, highlights the new one
 * and rewrites the detail views and the action of the go button.
 */
package com.cyvarel.live.roomsdk.room.biz.vip

import android.app.Activity
import android.view.View
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.biz.widget.bottomSheet.center.BaseCenterViewBindingSheet
import com.cyvarel.live.base.infra.util.time.TimeFactory
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.roomsdk.bean.vip.VipSignInData
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.databinding.XlvsSheetVipDistributeBinding

class VipDistributeSheet(activity: Activity, var data: VipSignInData.Steps.Pack?, var extData: VipSignInData.Steps.Pack?) : BaseCenterViewBindingSheet<XlvsSheetVipDistributeBinding>(activity) {
    /**
     * 1-based tile position; 0 means nothing is selected yet.
     */
    private var currentSelect = 0
    private var oldSelect = 0
    var items = ArrayList<VipDistributeItemView>()

    /**
     * Bound lazily to rtContent inside rootView; first accessed in init.
     */
    override val binding: XlvsSheetVipDistributeBinding by lazy {
        XlvsSheetVipDistributeBinding.bind(rootView.findViewById(R.id.rtContent))
    }

    override fun getLayoutResId(): Int? = R.layout.xlvs_sheet_vip_distribute

    init {
        // Mirrors the arrow image for right-to-left layouts.
        if (RtlUtils.isRtl()) {
            binding.ivCardGo.rotationY = 180f
        }
        // Not cancelable, so the sheet is closed through ivClose or the go button.
        setCancelable(false)
        VipManager.showVipEvent(context, 1, "sign_in_new")
        binding.apply {
            items.add(item1)
            items.add(item2)
            items.add(item3)
            items.add(item4)
            // The tile at list index i reports position i + 1, matching the 1-based selection.
            items.forEachIndexed { index, view ->
                view.setOnClickListener {
                    prepareSelect(index + 1)
                }
            }
            ivClose.setOnClickListener {
                dismiss()
            }
            clCard.setOnClickListener {
                VipManager.clickVipEvent(context, 1, "sign_in_new")
                SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(context, ConfigManager.webUrlConfigContentJson?.vip_card,
                    "check_in_new")
            }
        }
        setData()
    }

    private fun prepareSelect(position: Int) {
        // Ignores taps before any selection exists and taps on the tile that is already selected.
        if (currentSelect != 0 && position != currentSelect) {
            setSelect(position)
        }
    }

    fun setData() {
        data?.let {
            // Prize i fills tile i and makes it visible; each tile receives the first extData
            // prize, or null, as its extra.
            it.prizes?.forEachIndexed { index, prize ->
                items[index].visibility = View.VISIBLE
                items[index].setData(prize, extData?.prizes?.getOrNull(0))
            }
        }
        initSelectState()
    }

    private fun initSelectState() {
        // Resetting both fields first means setSelect(1) finds no old tile to unhighlight.
        currentSelect = 0
        oldSelect = 0
        setSelect(1)
    }

    private fun setSelect(position: Int) {
        if (position == 0) {
            return
        }
        val prize = data?.prizes?.get(position - 1)
        oldSelect = currentSelect
        currentSelect = position
        val binding = binding
        if (oldSelect != 0) {
            items[oldSelect - 1].setSelect(false)
        }
        items[currentSelect - 1].setSelect(true)
        binding.ivIcon.setImagePath(prize?.cover)
        // For prize_type 10 the name shows only "x" plus the combined count and hides the
        // directions; otherwise it shows name, "x" and count, e.g. name "Frame" with count 3 gives
        // "Framex3".
        if (prize?.prize_type == 10) {
            //x数量
            binding.tvName.text = "x${VipManager.getProjectCount(prize, extData?.prizes?.getOrNull(0))}"
            binding.tvDirections.visibility = View.GONE
        } else {
            binding.tvName.text = "${prize?.name}x${prize?.count}"
            binding.tvDirections.visibility = View.VISIBLE
            binding.tvDirections.text = prize?.desc
        }

        //有效期
        val effectiveTime = prize?.effective_time ?: 0L
        // effective_time is passed as seconds; a missing or non-positive value hides the validity
        // line.
        if (effectiveTime > 0) {
            binding.tvTime.text = "(${context.getString(R.string.xlvs_validity_period)}${TimeFactory.getTimeDesBySecond(context, effectiveTime, 14)})"
            binding.tvTime.visibility = View.VISIBLE
        } else {
            binding.tvTime.visibility = View.GONE
        }


        // The listener is replaced on every selection, so go always opens the jump_dep of the
        // prize that is currently selected.
        binding.tvGo.setOnClickListener {
            SchemeUtilsProxy.getInstance().openActivityByUrl(context, prize?.jump_dep)
            dismiss()
        }
    }
}
