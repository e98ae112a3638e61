/*
 * Center sheet that shows one strategy letter. It has a default circular avatar, the message, a
 * tag line built from the title entries, the member's name, gender and age, and a reply button
 * that opens chat with that member. The init block fills these views through binding, which
 * initView creates. If binding is still null there, nothing is filled in. The close button always
 * dismisses, and reply dismisses after opening chat.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.sheet

import android.app.Activity
import android.view.View
import com.cyvarel.live.base.biz.widget.bottomSheet.center.BaseCenterSheet
import com.cyvarel.live.roomsdk.bean.strategy.StrategyDialogInfoJson
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.roomsdk.chat.databinding.XlvsHySheetChatRecLetterBinding
import com.cyvarel.live.roomsdk.chat.ui.chat.ChatProxy
import org.json.JSONObject

/**
 * 小心语sheet
 */
class StrategyLetterSheet(activity: Activity, var strategyDialogInfoJson: StrategyDialogInfoJson) : BaseCenterSheet(activity) {

    private var binding: XlvsHySheetChatRecLetterBinding? = null
    override fun getLayoutResId(): Int? = R_2.layout.xlvs_hy_sheet_chat_rec_letter

    init {
        initViewNow()
        binding?.let { bind ->
            bind.wivAvatar.builder.setImageResId(R_2.drawable.xlvs_hy_user_default_header).setIsCircle(true).build()

            bind.tvChatMsg.text = strategyDialogInfoJson.message

            // Non-empty title entries are joined with " · ". For example, ["A", "", "B"] gives "A
            // · B", and ["", "A"] gives "A" because sb is still empty when "A" is reached.
            val sb = StringBuilder()
            strategyDialogInfoJson.title?.run {
                forEachIndexed { index, s ->
                    if (!s.isNullOrEmpty()) {
                        if (index != 0 && sb.isNotEmpty()) {
                            sb.append(" · ")
                        }
                        sb.append(s)
                    }
                }
            }
            bind.tvUserTags.text = sb.toString()

            strategyDialogInfoJson.memberInfo?.run {
                bind.tvUsername.text = name
                // A null gender falls back to 1.
                bind.llGender.setGender(gender ?: 1, age)

                // Reply is only wired for an id above 0. Otherwise tapping it does nothing.
                if (id > 0) {
                    bind.llReply.setOnClickListener {
                        val jo = JSONObject()
                        jo.put("operationtType", 1)
                        // Opens chat with the member, passing "strategy_letter_sheet" and a JSON
                        // string with operationtType 1.
                        ChatProxy.open(activity, id, "strategy_letter_sheet", jo.toString())

                        dismiss()
                    }
                }
            }
        }
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        // Binds to the view with id rootView inside the inflated layout, not to rootView itself.
        binding = XlvsHySheetChatRecLetterBinding.bind(rootView.findViewById(R_2.id.rootView))

        binding?.let { bind ->
            bind.ivClose.setOnClickListener {
                dismiss()
            }
        }
    }
}
