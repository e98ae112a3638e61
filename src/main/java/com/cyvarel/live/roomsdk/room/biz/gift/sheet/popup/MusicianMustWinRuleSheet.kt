/*
 * A centered sheet that lists the musician rules from MusicianRuleJson in one text view. Both the
 * close icon and the confirm button simply dismiss it. The binding is created lazily from
 * clContent in the root view, so it exists once init first touches it.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.sheet.popup

import android.app.Activity
import com.cyvarel.live.base.biz.widget.bottomSheet.center.BaseCenterViewBindingSheet
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.bean.gift.MusicianRuleJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.databinding.XlvsHySheetMusicianMustWinRuleBinding

class MusicianMustWinRuleSheet(
    val activity: Activity,
    val data: MusicianRuleJson?
) : BaseCenterViewBindingSheet<XlvsHySheetMusicianMustWinRuleBinding>(activity) {

    override val binding: XlvsHySheetMusicianMustWinRuleBinding by lazyFast {
        XlvsHySheetMusicianMustWinRuleBinding.bind(rootView.findViewById(RoomResources.id.clContent))
    }

    init {
        binding.ivClose.setOnClickListener {
            dismiss()
        }

        binding.tvYes.setOnClickListener {
            dismiss()
        }

        // Joins the rules with a newline after each one, so ["a", "b"] becomes "a\nb\n". A null
        // data or list leaves the text empty.
        var ruleContent = ""
        data?.process_rule_list?.forEach {
            ruleContent += it + "\n"
        }

        binding.tvRule1.text = ruleContent
    }

    override fun getLayoutResId(): Int? {
        return RoomResources.layout.xlvs_hy_sheet_musician_must_win_rule
    }

    /**
     * Adds nothing beyond the base dismiss.
     */
    override fun dismiss() {
        super.dismiss()
    }
}
