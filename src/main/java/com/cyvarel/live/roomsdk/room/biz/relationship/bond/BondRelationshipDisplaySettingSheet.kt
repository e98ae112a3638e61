package com.cyvarel.live.roomsdk.room.biz.relationship.bond

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.roomsdk.bean.ring.CpRelationshipRingInfo
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.relationship.auction.AuctionRelationshipBaseBottomSheet
import com.cyvarel.live.roomsdk.room.databinding.WfItemBondDisplayRingBinding
import com.cyvarel.live.roomsdk.room.databinding.WfSheetBondRelationshipDisplaySettingBinding

/**
 * Chooses which ring a bond shows: the default display, or one ring of the pair picked from the
 * list. Confirm hands the choice to onSubmit (useDefault, ring id); the sheet stays open until
 * onOperationResult reports the save. renderState keeps the list in step with the view model, and
 * the expand row loads the next page or retries a failed one through onLoadRetry.
 */
class BondRelationshipDisplaySettingSheet(
    activity: Activity,
    private var initialState: BondRelationshipDisplayState,
    private val onLoadRetry: () -> Unit,
    private val onSubmit: (useDefault: Boolean, selectedRingId: Long?) -> Boolean,
    private val onDismiss: () -> Unit,
) : AuctionRelationshipBaseBottomSheet(activity) {
    private var binding: WfSheetBondRelationshipDisplaySettingBinding? = null
    private var expandLabel: CharSequence = ""
    private val ringAdapter = RingAdapter()
    // The worn ring decides the first selection; no worn ring means the default display.
    private var useDefault = initialState.wornRingId == null
    private var selectedRingId: Long? = initialState.wornRingId ?: initialState.currentRing?.ring_id
    private var submitting = false
    // Ensures onDismiss runs at most once, however often the sheet is dismissed.
    private var hasClosed = false

    override fun contentLayoutResId(): Int = R.layout.wf_sheet_bond_relationship_display_setting

    override fun contentBackgroundResId(): Int = R.drawable.wf_bg_auction_action_sheet

    override fun onContentViewCreated(contentView: View) {
        val content = WfSheetBondRelationshipDisplaySettingBinding.bind((contentView as ViewGroup).getChildAt(0))
        binding = content
        expandLabel = content.bondDisplayExpandText.text
        content.bondDisplayRingList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        content.bondDisplayRingList.adapter = ringAdapter
        content.bondDisplayClose.setOnClickListener { dismiss() }
        content.bondDisplayDefaultOption.setOnClickListener {
            useDefault = true
            renderSelection()
        }
        content.bondDisplayCustomOption.setOnClickListener {
            useDefault = false
            renderSelection()
        }
        content.bondDisplayExpand.setOnClickListener { onLoadRetry() }
        // A false return from onSubmit means nothing was sent, so confirm is usable again at once.
        content.bondDisplayConfirm.setOnClickListener {
            if (submitting) return@setOnClickListener
            submitting = true
            content.bondDisplayConfirm.isEnabled = false
            if (!onSubmit(useDefault, if (useDefault) null else selectedRingId)) {
                submitting = false
                content.bondDisplayConfirm.isEnabled = true
            }
        }
        renderState(initialState)
    }

    fun renderState(state: BondRelationshipDisplayState) {
        initialState = state
        val content = binding ?: return
        // A selection that is no longer listed falls back to the first ring.
        if (state.rings.none { it.ring_id == selectedRingId }) {
            selectedRingId = state.rings.firstOrNull()?.ring_id
        }
        content.bondDisplayDefaultTitle.text = state.defaultRing?.name ?: toLocalString(R.string.bond_display_empty)
        content.bondDisplayEmpty.isVisible = state.rings.isEmpty()
        content.bondDisplayRingList.isVisible = state.rings.isNotEmpty()
        ringAdapter.submit(state.rings)
        content.bondDisplayExpand.isVisible = state.hasMore || state.loadMoreError
        content.bondDisplayExpandText.text = when {
            state.loadingMore -> toLocalString(R.string.xlvs_hy_loading)
            state.loadMoreError -> toLocalString(R.string.click_retry)
            else -> expandLabel
        }
        content.bondDisplayConfirm.isEnabled = !state.saving && !submitting
        renderSelection()
    }

    /**
     * Returns false when the sheet is not added, so the caller shows the feedback itself.
     */
    fun onOperationResult(success: Boolean, message: String?): Boolean {
        if (!isAdded) return false
        submitting = false
        if (success) {
            ToastUtil.showShort(R.string.bond_display_success)
            dismiss()
        } else {
            binding?.bondDisplayConfirm?.isEnabled = true
            ToastUtil.showShort(message ?: toLocalString(R.string.bond_relation_load_fail))
        }
        return true
    }

    override fun performDismiss() {
        if (!hasClosed) {
            hasClosed = true
            onDismiss()
        }
        super.performDismiss()
    }

    private fun renderSelection() {
        val content = binding ?: return
        content.bondDisplayDefaultIndicator.setImageResource(
            if (useDefault) R.drawable.xlvs_ic_check_style1 else R.drawable.xlvs_ic_uncheck_style1
        )
        content.bondDisplayCustomIndicator.setImageResource(
            if (useDefault) R.drawable.xlvs_ic_uncheck_style1 else R.drawable.xlvs_ic_check_style1
        )
        content.bondDisplayCustomSection.isVisible = !useDefault
        ringAdapter.notifyDataSetChanged()
    }

    private inner class RingAdapter : RecyclerView.Adapter<RingHolder>() {
        private var rings: List<CpRelationshipRingInfo> = emptyList()

        fun submit(items: List<CpRelationshipRingInfo>) {
            rings = items
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            RingHolder(WfItemBondDisplayRingBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: RingHolder, position: Int) = holder.bind(rings[position])

        override fun getItemCount(): Int = rings.size
    }

    private inner class RingHolder(
        private val item: WfItemBondDisplayRingBinding,
    ) : RecyclerView.ViewHolder(item.root) {
        fun bind(ring: CpRelationshipRingInfo) {
            item.bondDisplayRingItemName.text = ring.name
            WfGlide.load(imageView = item.bondDisplayRingItemIcon, url = ring.ring_static_url)
            item.bondDisplayRingItemContent.isSelected = !useDefault && ring.ring_id == selectedRingId
            item.root.setOnClickListener {
                useDefault = false
                selectedRingId = ring.ring_id
                renderSelection()
            }
        }
    }
}
