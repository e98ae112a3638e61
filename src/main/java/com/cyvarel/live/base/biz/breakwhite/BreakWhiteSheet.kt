/*
 * Shows a center sheet with a title and tip text that are read from a JSON string stored under the
 * "src" key of the data passed in. A companion flag, shared by all instances, is set while an
 * instance is built and cleared when the sheet is dismissed.
 */
package com.cyvarel.live.base.biz.breakwhite

import android.annotation.SuppressLint
import android.app.Activity
import com.cyvarel.live.base.biz.widget.bottomSheet.center.BaseCenterViewBindingSheet
import com.cyvarel.live.roomsdk.base.R_2
import com.cyvarel.live.roomsdk.base.databinding.XlvsHySheetBreakWhiteBinding
import com.cyvarel.live.util.json.obtainString
import com.cyvarel.live.util.json.toJSONObject
import org.json.JSONObject

@SuppressLint("ViewConstructor")
class BreakWhiteSheet(
    activity: Activity,
    val data: JSONObject
) : BaseCenterViewBindingSheet<XlvsHySheetBreakWhiteBinding>(activity) {

    companion object {
        /**
         * Set to true in init, during construction and before any show call, and reset in dismiss.
         */
        var showing: Boolean = false
    }

    override val binding: XlvsHySheetBreakWhiteBinding by lazy {
        // Binds lazily to the rtContent view inside rootView, so the first access in init creates
        // the binding.
        XlvsHySheetBreakWhiteBinding.bind(rootView.findViewById(R_2.id.rtContent))
    }

    override fun getLayoutResId(): Int? {
        return R_2.layout.xlvs_hy_sheet_break_white
    }

    override fun dismiss() {
        super.dismiss()
        showing = false
    }

    init {
        // Makes the sheet non-cancelable, so the ivClose listener is the dismiss path wired up
        // here.
        setCancelable(false)
        binding.ivClose.setOnClickListener { dismiss() }
        // "src" holds JSON encoded as a string, which is parsed again here; for example,
        // {"src":"{\"title\":\"A\",\"content\":\"B\"}"} shows A as the title and B as the tips.
        data.obtainString("src").toJSONObject().let {
            val title = it.obtainString("title")
            val content = it.obtainString("content")
            binding.tvTitle.text = title
            binding.tvTips.text = content
            showing = true
        }
    }
}
