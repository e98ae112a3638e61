/*
 * Shows a host's profile and bookable services in a bottom sheet, and hands the chosen service to
 * `onChat` or a follow request to `onFollow`. `init` builds the header, the follow button and a
 * two-per-row grid of service tiles. It then calls `renderSelection`, which recomputes the
 * summary, the prompt, tile states and the chat button from the current selection. Four flags gate
 * clicks and enabled states: `hasAnchorInfo`, `orderChecking`, `openingOrder` and `following`.
 * Callers refresh the sheet through `updateServices`, `setOrderChecking` and `updateFollowStatus`;
 * the first two rebuild or re-render the tiles, so the sheet never has to be recreated.
 */
package com.cyvarel.live.roomsdk.room.biz.entertainmentorder

import android.app.Activity
import android.graphics.Outline
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseBottomSheet
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.FastClickUtils
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.databinding.WfItemEntertainmentOrderServiceBinding
import com.cyvarel.live.roomsdk.room.databinding.WfSheetEntertainmentOrderServiceBinding
import com.cyvarel.live.util.android.EdgeToEdgeHelper

/**
 * `onFollow` receives a completion callback, which the caller invokes with true on success or
 * false on failure. `selectedServiceId` is only a preference for the initial selection.
 */
class EntertainmentOrderServiceSheet(
    activity: Activity,
    private var item: EntertainmentOrderHostUiModel,
    private val onFollow: (((Boolean) -> Unit) -> Unit),
    private val onChat: (EntertainmentOrderServiceUiModel) -> Unit,
    private val onAvatar: () -> Unit,
    selectedServiceId: Long? = null
) : BaseBottomSheet(activity) {

    private val binding = WfSheetEntertainmentOrderServiceBinding.bind(getChildAt(0))
    private var services = item.services
    /**
     * Picks the preferred id only when that service is available, otherwise the first available
     * service. For services [A unavailable, B, C] with `selectedServiceId` = A's id, B is
     * selected. The result is null when nothing is available.
     */
    private var selectedService = services.firstOrNull { selectedServiceId != null && it.id == selectedServiceId && it.isAvailable } ?: services.firstOrNull { it.isAvailable }
    private val serviceViews = mutableListOf<Pair<View, EntertainmentOrderServiceUiModel>>()
    /**
     * Stays false until `updateServices` runs, so tiles and the chat button remain disabled for
     * data passed only through the constructor.
     */
    private var hasAnchorInfo = false
    /**
     * Starts true, so ordering is blocked until a caller invokes `setOrderChecking(false)`.
     */
    private var orderChecking = true
    /**
     * Set only for the duration of the synchronous `onChat` call, which blocks re-entrant chat
     * clicks during it.
     */
    private var openingOrder = false
    private var following = false

    override fun getLayoutResId(): Int? = RoomResources.layout.wf_sheet_entertainment_order_service

    override fun getEdgeToEdgeSpec(): EdgeToEdgeHelper.Spec? =
        if (EdgeToEdgeHelper.isSupported()) {
            EdgeToEdgeHelper.bottomSheetSpec(
                { binding.viewNavigationBarBackground },
                listOf { binding.layoutSheetDialog },
            )
        } else {
            null
        }

    override fun showOption(): Boolean {
        // Read before `super.showOption()` so the pay-panel report fires only on the transition
        // from hidden to shown, not on repeat calls.
        val wasShowing = isAdded
        val result = super.showOption()
        if (result && !wasShowing) {
            selectedService?.let { EntertainmentOrderReporter.payPanel(context, item, it) }
        }
        return result
    }

    fun setOrderChecking(checking: Boolean) {
        orderChecking = checking
        binding.wivAvatar.isEnabled = !checking
        renderSelection()
    }

    fun updateServices(detail: EntertainmentOrderHostUiModel) {
        val previousSelectedId = selectedService?.id
        item = detail
        hasAnchorInfo = true
        services = detail.services
        // Keeps the old selection only if its id still exists in the new list. Otherwise the
        // selection becomes null, with no fallback to the first available service, and the chat
        // button stays disabled until the user picks a tile.
        selectedService = services.firstOrNull { it.id == previousSelectedId }
        // Container and `serviceViews` are cleared together so `renderSelection` only touches
        // tiles that are actually displayed.
        binding.serviceRows.removeAllViews()
        serviceViews.clear()
        buildServices()
        renderSelection()
    }

    fun updateFollowStatus(followed: Boolean) {
        // Ignored while a follow request is pending, so its own result is not overwritten by a
        // status refresh.
        if (isDismiss || following) return
        binding.tvFollow.visibility = if (followed || AccountManager.getInstance().isSelf(item.userId)) View.GONE else View.VISIBLE
        renderFollow(followed)
    }

    init {
        binding.ivSheetHeader.setImageResource(
            if (item.gender == EntertainmentOrderGender.FEMALE) {
                RoomResources.drawable.wf_entertainment_sheet_header_female
            } else {
                RoomResources.drawable.wf_entertainment_sheet_header_male
            }
        )
        // Extending the outline below the view keeps only the top corners rounded.
        binding.ivSheetHeader.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // The same 20dp serves as the corner radius and as the extra height hidden below
                // the view. At density 3 that is 60px, which pushes the bottom corners out of the
                // clipped area.
                val shadowSpace = dp(20)
                outline.setRoundRect(
                    0,
                    0,
                    view.width,
                    view.height + shadowSpace,
                    shadowSpace.toFloat(),
                )
            }
        }
        binding.ivSheetHeader.clipToOutline = true
        binding.wivAvatar.setCircle(true)
        binding.wivAvatar.scaleType = ImageView.ScaleType.CENTER_CROP
        val avatar = item.avatarUrl
        val localAvatar = item.avatarResId
        when {
            // Precedence is remote URL, then local resource id, then the default header drawable.
            !avatar.isNullOrBlank() -> binding.wivAvatar.setImageURI(item.avatarUrl)
            localAvatar != null -> binding.wivAvatar.setImageURI(localAvatar)
            else -> binding.wivAvatar.setImageURI(RoomResources.drawable.xlvs_hy_user_default_header)
        }
        binding.wivAvatar.setOnClickListener {
            if (isAdded && !isDismiss && FastClickUtils.isNotFastClick()) onAvatar()
        }
        binding.tvName.text = item.displayName
        binding.tvRating.text = item.ratingText
        binding.tvRating.visibility = if (item.ratingText.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.tvFollow.visibility = if (item.isFollowed == true || AccountManager.getInstance().isSelf(item.userId)) View.GONE else View.VISIBLE
        renderFollow(item.isFollowed)
        binding.tvFollow.setOnClickListener {
            // Locks the button until `onFollow` reports back; the result is posted to the view
            // thread and dropped if the sheet has been dismissed meanwhile.
            if (following || isDismiss) return@setOnClickListener
            following = true
            binding.tvFollow.isEnabled = false
            onFollow { ok ->
                post {
                    if (!isAdded || isDismiss) return@post
                    // Cleared before `renderFollow` so the enabled state is recomputed without the
                    // pending flag.
                    following = false
                    renderFollow(ok)
                    if (!ok) ToastUtil.showShort(RoomResources.string.xlvs_hy_Request_failed)
                }
            }
        }
        buildServices()
        renderSelection()
        binding.tvChat.setOnClickListener {
            val service = selectedService ?: return@setOnClickListener
            // Repeats the conditions behind `tvChat.isEnabled` plus `openingOrder`, so a click
            // that arrives while state is changing still cannot start an order.
            if (hasAnchorInfo && !orderChecking && !openingOrder && !isDismiss && item.isPurchasable && service.isAvailable) {
                openingOrder = true
                onChat(service)
                openingOrder = false
            }
        }
    }

    private fun renderFollow(followed: Boolean) {
        binding.tvFollow.text = binding.tvFollow.context.getString(
            if (followed) RoomResources.string.xlvs_hy_followed else RoomResources.string.xlvs_hy_follow
        )
        // Disabled both once followed and while a request is in flight.
        binding.tvFollow.isEnabled = !followed && !following
        binding.tvFollow.setTextColor(
            ContextCompat.getColor(
                binding.tvFollow.context,
                if (followed) RoomResources.color.text_button_disabled else RoomResources.color.wf_entertainment_order_text_primary,
            )
        )
        binding.tvFollow.setBackgroundResource(
            if (followed) RoomResources.drawable.wf_bg_entertainment_followed
            else RoomResources.drawable.wf_bg_entertainment_follow
        )
    }

    private fun buildServices() {
        // Splits services into rows of two. For example, five services give rows of 2, 2 and 1,
        // and the lone last tile takes the full width because it has weight 1 by itself.
        services.chunked(2).forEach { rowServices ->
            val row = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                ).apply {
                    bottomMargin = dp(8)
                }
            }
            rowServices.forEachIndexed { index, service ->
                val itemBinding = WfItemEntertainmentOrderServiceBinding.inflate(LayoutInflater.from(context), row, false)
                itemBinding.root.layoutParams = LinearLayout.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    1f,
                ).apply {
                    // Only the second tile of a row gets a start margin, which leaves an 8dp gap
                    // between the pair.
                    if (index > 0) marginStart = dp(8)
                }
                itemBinding.tvServiceName.text = service.name
                itemBinding.tvServicePrice.text = service.priceDescription
                itemBinding.tvServicePrice.visibility = if (service.priceDescription.isNullOrBlank()) View.GONE else View.VISIBLE
                itemBinding.tvServiceOriginalPrice.text = service.originalPriceText
                itemBinding.tvServiceOriginalPrice.visibility = if (service.originalPriceText.isNullOrBlank()) View.GONE else View.VISIBLE
                // Adds strike-through while keeping any existing paint flags.
                itemBinding.tvServiceOriginalPrice.paintFlags =
                    itemBinding.tvServiceOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                itemBinding.wivServiceIcon.visibility = if (service.iconUrl.isNullOrBlank()) View.GONE else View.VISIBLE
                if (!service.iconUrl.isNullOrBlank()) itemBinding.wivServiceIcon.setImageURI(service.iconUrl)
                // Initial enabled state only; `renderSelection` later also requires anchor info
                // and no pending order check.
                itemBinding.root.isEnabled = service.isAvailable
                itemBinding.root.alpha = if (service.isAvailable) 1f else 0.5f
                itemBinding.root.setOnClickListener {
                    if (service.isAvailable) {
                        selectedService = service
                        renderSelection()
                    }
                }
                // Records each tile with its model so `renderSelection` can update enabled and
                // selected states without rebuilding.
                serviceViews += itemBinding.root to service
                row.addView(itemBinding.root)
            }
            binding.serviceRows.addView(row)
        }
    }

    private fun renderSelection() {
        val description = selectedService?.description
        binding.tvSummary.text = description
        binding.summaryRow.visibility = if (description.isNullOrBlank()) View.GONE else View.VISIBLE
        // Highlight the service count where it appears in the summary.
        item.serviceCount?.let { count ->
            val countText = count.toString()
            // Colours the first occurrence of the count in the description. With count 3 and
            // "Includes 3 rounds", the span covers index 9 to 10. An empty or null description
            // gives -1, so no span is added.
            val start = description.orEmpty().indexOf(countText)
            if (start >= 0) {
                binding.tvSummary.text = SpannableString(description).apply {
                    setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(context, RoomResources.color.wf_entertainment_order_summary_count)
                        ),
                        start,
                        start + countText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                }
            }
        }
        // `durationSec` is divided by 60 for display. For example, 120 shows "2" and 90 shows
        // "1.5". A null or zero duration clears the prompt.
        val minutes = selectedService?.durationSec ?: 0L
        val minutesText = if (minutes % 60 == 0L) (minutes / 60).toString() else (minutes / 60.0).toString()
        binding.tvPrompt.text = if (minutes > 0) {
            context.getString(RoomResources.string.choose_preferred_skill, minutesText)
        } else {
            ""
        }
        serviceViews.forEach { (view, service) ->
            view.isEnabled = hasAnchorInfo && !orderChecking && service.isAvailable
            view.isSelected = service == selectedService
            // With a single service, the selected tile gets a dedicated background.
            if (services.size == 1 && view.isSelected) {
                view.setBackgroundResource(RoomResources.drawable.wf_bg_entertainment_service_single)
            }
        }
        // Ordering requires loaded anchor info, no pending order check, an available selection and
        // a purchasable host.
        binding.tvChat.isEnabled = hasAnchorInfo && !orderChecking && selectedService?.isAvailable == true && item.isPurchasable
        binding.tvChat.alpha = if (binding.tvChat.isEnabled) 1f else 0.5f
    }

    /**
     * Converts dp to pixels, truncating toward zero.
     */
    private fun dp(value: Int): Int = (value * resources.displayMetrics.density).toInt()
}
