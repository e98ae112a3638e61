/*
 * Bottom sheet that advertises the weekly card. When its views are set up it reports a show event.
 * Its action button reports a click, opens the weekly card page with the source
 * "weekly_card_entrance_bottom_sheet" and dismisses the sheet. It is shown through the sheet
 * queue, which it gives a fixed tag and priority.
 */
package com.cyvarel.live.roomsdk.room.biz.weeklycard

import com.cyvarel.live.base.biz.widget.bottomSheet.queue.QueuedSheet
import com.cyvarel.live.base.infra.analytics.WeeklyCardReportHelper
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.infra.util.ui.setOnSingleClickListener
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyWeeklyCardEntranceBottomSheetBinding

/**
 * 周卡入口的展示弹窗
 */
class WeeklyCardMeBottomSheet : QueuedSheet<XlvsHyWeeklyCardEntranceBottomSheetBinding>() {

    override fun getLayoutResId(): Int = R_2.layout.xlvs_hy_weekly_card_entrance_bottom_sheet

    override val binding: XlvsHyWeeklyCardEntranceBottomSheetBinding by lazyFast {
        XlvsHyWeeklyCardEntranceBottomSheetBinding.bind(rootView.findViewById(R_2.id.rtContent))
    }

    override fun setupViews() {
        context?.let {
            WeeklyCardReportHelper.reportShow(it, "weekly_pop-up_window")
        }

        // Reporting needs a context and is skipped without one. Opening the page and dismissing
        // still run.
        binding.tvWeeklyCardAction.setOnSingleClickListener {
            context?.let {
                WeeklyCardReportHelper.reportClick(it, "weekly_pop-up_window")
            }

            val helper = WeeklyCardEntranceHelper()
            helper.openWeeklyCardUrl(context, "weekly_card_entrance_bottom_sheet")
            dismiss()
        }
    }

    override fun getTag(): String {
        return "WeeklyCardMeBottomSheet"
    }

    /**
     * The fixed priority the queue receives for this sheet.
     */
    override fun getPriority(): Int {
        return 650
    }
}
