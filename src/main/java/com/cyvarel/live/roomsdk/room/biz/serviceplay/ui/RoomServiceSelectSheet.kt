/*
 * Shows a bottom sheet of room services, one row each with a check mark, title, gift icon, gift
 * count and an optional delete button. The constructor copies the given services into a mutable
 * list. `init` wires the close and custom buttons, then calls `bindServices`, which rebuilds every
 * row from that list. Tapping an enabled row reports the item through `onServiceSelected` and
 * dismisses the sheet. Deleting first asks for confirmation, then passes the item and a completion
 * callback to `onServiceDeleteClick`; only when that callback runs is the item removed and the
 * rows rebuilt.
 */
package com.cyvarel.live.roomsdk.room.biz.serviceplay.ui

import android.app.Activity
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cyvarel.live.base.biz.widget.NormalAlertDialog
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseBottomSheet
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.ui.letVisible
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.serviceplay.model.RoomServiceItem

class RoomServiceSelectSheet(
    activity: Activity,
    services: List<RoomServiceItem>,
    private val selectedServiceIds: Set<String>,
    private val onServiceSelected: (RoomServiceItem) -> Unit,
    private val onServiceDeleteClick: (RoomServiceItem, () -> Unit) -> Unit,
    private val onCustomServiceClick: () -> Unit
) : BaseBottomSheet(activity), View.OnClickListener {

    /**
     * Resolved on first use, which is the first `bindServices` call from `init`.
     */
    private val serviceList: LinearLayout by lazy {
        findViewById(RoomResources.id.ll_service_select_list)
    }
    /**
     * A private copy, so removing a deleted item never touches the list the caller passed in.
     */
    private val services = services.toMutableList()
    override fun getLayoutResId(): Int? {
        return RoomResources.layout.wf_sheet_room_service_select
    }

    init {
        findViewById<View>(RoomResources.id.iv_service_select_close).setOnClickListener(this)
        findViewById<View>(RoomResources.id.tv_service_select_custom).setOnClickListener(this)
        // Rows are built once here; after that, only a confirmed delete rebuilds them.
        bindServices()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            RoomResources.id.iv_service_select_close -> dismiss()
            RoomResources.id.tv_service_select_custom -> {
                dismiss()
                // Queued with `post` rather than run inline, so the custom-service action runs
                // after the dismiss call has been issued.
                post { onCustomServiceClick.invoke() }
            }
        }
    }

    private fun bindServices() {
        // Clearing first keeps a rebuild after a delete from adding rows on top of the old ones.
        serviceList.removeAllViews()
        services.forEach { item ->
            serviceList.addView(createServiceView(item))
        }
    }

    private fun createServiceView(item: RoomServiceItem): View {
        val view = LayoutInflater.from(context)
            .inflate(RoomResources.layout.wf_item_room_service_select, serviceList, false)
        val isSelected = selectedServiceIds.contains(item.serviceId)
        // Whether the row can be picked depends on both the item and whether its id is in
        // `selectedServiceIds`.
        val enabled = item.canSelectFromSheet(isSelected)
        val ivCheck = view.findViewById<ImageView>(RoomResources.id.iv_service_select_check)
        val tvTitle = view.findViewById<TextView>(RoomResources.id.tv_service_select_title)
        val ivGiftIcon = view.findViewById<ImageView>(RoomResources.id.iv_service_select_gift_icon)
        val tvGiftCount = view.findViewById<TextView>(RoomResources.id.tv_service_select_gift_count)
        val ivDelete = view.findViewById<ImageView>(RoomResources.id.iv_service_select_delete)
        // Disabled rows get the secondary colour on both the title and the gift count.
        val textColor = ContextCompat.getColor(context,
            if (enabled) RoomResources.color.text_primary else RoomResources.color.text_secondary
        )

        tvTitle.text = buildTitle(item)
        tvTitle.setTextColor(textColor)
        tvGiftCount.setTextColor(textColor)

        if (isSelected) {
            ivCheck.letVisible()
        } else {
            ivCheck.visibility = View.GONE
        }

        // The local drawable is set first, so a blank `giftIcon` still shows an icon; a non-blank
        // URL then loads over it.
        ivGiftIcon.setImageResource(RoomResources.drawable.xlvs_ic_live_gift_musician_round)
        if (item.giftIcon.isNotBlank()) {
            WfGlide.load(ivGiftIcon, url = item.giftIcon)
        }
        // A count of 0 or below shows as "x1"; a count of 3 shows as "x3".
        tvGiftCount.text = "x${item.giftCount.coerceAtLeast(1)}"

        if (item.canDeleteFromSelectSheet()) {
            ivDelete.letVisible()
            ivDelete.setOnClickListener { showDeleteConfirmDialog(item) }
        } else {
            ivDelete.visibility = View.GONE
            // The listener is cleared so this row's delete button does nothing.
            ivDelete.setOnClickListener(null)
        }

        if (enabled) {
            view.setOnClickListener {
                onServiceSelected.invoke(item)
                dismiss()
            }
        } else {
            view.setOnClickListener(null)
            // The row also stops being clickable, so taps on a disabled row are ignored.
            view.isClickable = false
        }
        return view
    }

    private fun buildTitle(item: RoomServiceItem): CharSequence {
        // Only custom services with `auditStatus` 1 get the audit tip appended in parentheses.
        return if (item.serviceType == "custom" && item.auditStatus == 1) {
            val auditTip = "（${context.getString(RoomResources.string.auditing_please_wait)}）"
            SpannableStringBuilder(item.title)
                .append(auditTip)
                .apply {
                    // The span runs from the title's length to the end; for a four-character title
                    // it starts at index 4, so only the appended tip turns red.
                    setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(context, RoomResources.color.xlvs_auxiliary_red)),
                        item.title.length,
                        length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
        } else {
            item.title
        }
    }

    private fun showDeleteConfirmDialog(item: RoomServiceItem) {
        NormalAlertDialog.Builder(context)
            .setMessageOnlyText(context.getString(RoomResources.string.confirm_delete_operation))
            .setCancel(context.getString(RoomResources.string.cancel_available_form)) {}
            .setConfirm(context.getString(RoomResources.string.confirm_yes_no)) {
                // Deletion is left to the caller; the list changes only if the caller invokes the
                // callback.
                onServiceDeleteClick.invoke(item) {
                    // Every entry with the same `serviceId` is removed, duplicates included.
                    services.removeAll { it.serviceId == item.serviceId }
                    bindServices()
                }
            }
            .build()
            ?.show()
    }

}
