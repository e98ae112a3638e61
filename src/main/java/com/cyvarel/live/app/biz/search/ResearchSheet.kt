/*
 * Shows a centered questionnaire prompt with two buttons. Exit logs an exit event and closes both
 * the sheet and the host activity. Fill in logs a click, opens the questionnaire URL through
 * SchemeUtils and closes only the sheet. The sheet appears with a spring scale animation.
 */
package com.cyvarel.live.app.biz.search

import com.cyvarel.live.app.R
import android.app.Activity
import android.view.View
import androidx.dynamicanimation.animation.SpringAnimation
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.app.biz.webview.SchemeUtils
import com.cyvarel.live.base.biz.widget.bottomSheet.center.BaseCenterSheet
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.infra.analytics.liveEvent
import com.cyvarel.live.base.infra.util.ui.FastClickUtils
import com.cyvarel.live.roomsdk.bean.other.QuestionNaireConfigJson

class ResearchSheet(
    val activity: Activity,
    val question_naire_config: QuestionNaireConfigJson
) : BaseCenterSheet(activity), View.OnClickListener {

    init {
        interceptKeycodeBack = false
        KaceViewUtils.findViewById(this, R.id.tv_exit, FilletTextView::class.java).setOnClickListener {
            // FastClickUtils filters rapid repeated taps, so a quick burst doesn't log and finish
            // again.
            if (FastClickUtils.isNotFastClick()) {
                context.liveEvent("exit", "app", hashMapOf<String, Any>("way" to 3))
                dismiss()
                this.activity.finish()
            }
        }
        KaceViewUtils.findViewById(this, R.id.tv_fill_in, FilletTextView::class.java).setOnClickListener {
            if (FastClickUtils.isNotFastClick()) {
                context.liveEvent("click", "research_popup_go")
                SchemeUtils.openActivityByUrl(this.activity, question_naire_config.url)
                dismiss()
            }
        }
    }

    override fun getLayoutResId(): Int? {
        return R.layout.sheet_research
    }

    override fun onClick(v: View?) {
    }

    override fun showOptionAnimation() {
        // Both axes start at 0 and use identical springs toward 1, so the sheet grows uniformly. A
        // damping ratio of 0.75, below 1, lets it overshoot slightly before settling.
        mSheetDialog?.scaleX = 0f
        mSheetDialog?.scaleY = 0f
        SpringAnimation(mSheetDialog, SpringAnimation.SCALE_X, 1f).apply {
            spring.stiffness = 320f
            spring.dampingRatio = 0.75f
            start()
        }
        SpringAnimation(mSheetDialog, SpringAnimation.SCALE_Y, 1f).apply {
            spring.stiffness = 320f
            spring.dampingRatio = 0.75f
            start()
        }
    }
}
