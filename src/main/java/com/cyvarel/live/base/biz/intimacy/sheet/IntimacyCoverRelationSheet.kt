/*
 * Shows a centered confirmation sheet whose tip names the relation in data, with the wording
 * chosen by isCover, and whose token layout shows projectData. All views are wired during
 * construction. Confirm invokes the callback stored by setOnCallback and then dismisses, while
 * cancel only dismisses. The callback is read at click time, so calling setOnCallback after
 * construction still takes effect.
 */
package com.cyvarel.live.base.biz.intimacy.sheet

import android.app.Activity
import android.widget.TextView
import com.cyvarel.live.base.biz.intimacy.IntimacyManager
import com.cyvarel.live.base.biz.widget.bottomSheet.center.BaseCenterSheet
import com.cyvarel.live.base.biz.widget.intimacy.IntimacyRelationTokenLayout
import com.cyvarel.live.base.infra.language.LanguageHelper
import com.cyvarel.live.roomsdk.base.R_2
import com.cyvarel.live.roomsdk.bean.intimacy.IntimacyRelationJson
import com.cyvarel.live.roomsdk.bean.intimacy.IntimacyRuleData

class IntimacyCoverRelationSheet(val activity: Activity,
                                 var data: IntimacyRelationJson?,
                                 isCover: Boolean,
                                 projectData: IntimacyRuleData.Relations.Ranks?,
) :
    BaseCenterSheet(activity) {
    private var onCallback: (() -> Unit)? = null

    fun setOnCallback(value: (() -> Unit)?) {
        onCallback = value
    }

    init {
        // With no data the sheet dismisses itself during construction, and none of its views are
        // filled.
        if (data == null) {
            dismiss()
        } else {
            // A missing kind or rank falls back to 0. A null lookup result gives an empty prefix.
            val rData = IntimacyManager.getConfigDataById(data?.kind ?: 0, data?.rank ?: 0)
            // Up to the first two characters of the configured name are placed before the relation
            // name. For example, a config name "ABCD" with relation name "X" gives "ABX".
            val prefix = getIntimacyPrefix(rData?.name?.take(2))
            if (isCover) {
                findViewById<TextView>(R_2.id.tv_tips)
                    .text = context.getString(R_2.string.xlvs_tips_intimacy_cover, "$prefix${data?.name}")
            } else {
                findViewById<TextView>(R_2.id.tv_tips)
                    .text = context.getString(R_2.string.xlvs_tips_intimacy_cover2, "$prefix${data?.name}")
            }

            findViewById<IntimacyRelationTokenLayout>(R_2.id.cl_relation)
                .setData(projectData)

            findViewById<TextView>(R_2.id.dialog_cancel)?.setOnClickListener {
                dismiss()
            }

            findViewById<TextView>(R_2.id.dialog_confirm)?.setOnClickListener {
                onCallback?.invoke()
                dismiss()
            }

        }

    }

    override fun getLayoutResId(): Int?  = R_2.layout.xlvs_hy_sheet_intimacy_cover_relation

    /**
     * Returns an empty prefix when the language is English or the name is null.
     */
    private fun getIntimacyPrefix(name: String?) = if (LanguageHelper.getInstance().isEn(activity)) "" else name ?: ""
}
