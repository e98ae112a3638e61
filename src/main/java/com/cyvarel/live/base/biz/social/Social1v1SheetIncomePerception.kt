/*
 * Shows a centered, one-time notice sheet about 1v1 income. It appears only for users in a given
 * content region whom the server marks with a specific permission. tryShow first checks a locally
 * stored shown-flag and the region check. It then makes a permission call in the current
 * activity's coroutine scope. The sheet is shown, and the flag saved, only when the response holds
 * has_profit_bounce_permission set to true. The instance binds its views onto rtContent in the
 * layout, so it does not inflate the layout itself.
 */
package com.cyvarel.live.base.biz.social

import android.app.Activity
import com.cyvarel.live.base.biz.utils.DspUtils
import com.cyvarel.live.base.biz.widget.bottomSheet.center.BaseCenterViewBindingSheet
import com.cyvarel.live.base.infra.util.contentregion.ContentRegionHelper
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.roomsdk.base.R_2
import com.cyvarel.live.roomsdk.base.databinding.WfSheetSocial1v1IncomePerceptionBinding
import com.cyvarel.live.util.json.obtainBoolean
import com.cyvarel.live.util.log.HyLog
import kotlinx.coroutines.launch
import org.json.JSONObject

class Social1v1SheetIncomePerception(
    activity: Activity,
    val data: JSONObject
): BaseCenterViewBindingSheet<WfSheetSocial1v1IncomePerceptionBinding>(activity) {

    companion object {
        /**
         * This key stores the persisted flag through DspUtils. Once it is true, tryShow returns
         * immediately.
         */
        private const val KEY_SHEET_INCOME_PERCEPTION_SHOWN = "key_sheet_income_perception_shown"

        const val TAG = "Social1v1SheetIncomePerception"
        const val BG_URL = "https://cdn.example/tool/1315944592024031200-ts313yurOeEaVKKJowwOP_w1125_h1200.webp"

        fun tryShow(context: Activity) {
            // The method returns early if the sheet was already shown, or if
            // ContentRegionHelper.isEsArea() is false.
            if (DspUtils.getBoolean(context, KEY_SHEET_INCOME_PERCEPTION_SHOWN) || !ContentRegionHelper.isEsArea()) {
                return
            }
            // The coroutine scope comes from the current foreground activity, while the sheet is
            // built with the passed context. With no current activity, or a null scope, nothing
            // happens.
            val curActivity = ActivityInstanceUtils.getCurrentActivity() ?: return
            curActivity.getLifecycleCoroutineScope()?.launch {
                ApiServiceUtil.gChatRoomChatApi.checkAutoStrikeUpPermissionNotCs()
                    ?.getResult()
                    ?.onSuccess {
                        HyLog.i(TAG, "tryShow checkUserPermission success, [${it}]")
                        // A null result, a missing key and false all fail the != true test. In
                        // those cases the flag stays unset and a later call checks again.
                        if (it?.obtainBoolean("has_profit_bounce_permission") != true) {
                            return@onSuccess
                        }
                        Social1v1SheetIncomePerception(context, JSONObject()).showOption()
                        // The flag is saved only after showOption is called. An error response
                        // therefore leaves it unset and allows another attempt.
                        DspUtils.saveBoolean(context, KEY_SHEET_INCOME_PERCEPTION_SHOWN, true)
                    }
                    ?.onError {
                        HyLog.e(TAG, "tryShow checkUserPermission error, [${it.message}]")
                    }
            }
        }
    }

    /**
     * The lazy property must stay above init, because init reads binding and the delegate
     * would not exist yet otherwise.
     */
    private val lazyBinding by lazy {
        // This binds to the rtContent view already inside rootView, so the layout from
        // getLayoutResId must contain that id.
        WfSheetSocial1v1IncomePerceptionBinding.bind(rootView.findViewById(R_2.id.rtContent))
    }

    init {
        // With cancel disabled, the tvIKnow click listener is the way shown here to close the
        // sheet.
        setCancelable(false)
        binding.tvIKnow.setOnClickListener { dismiss() }
        binding.ivIncomePerceptionIcon.apply {
            WfGlide.load(this, url = BG_URL)
        }
    }

    /**
     * The binding getter goes through lazyBinding, so the first read in init runs bind, and later
     * reads reuse the same binding.
     */
    override val binding get() = lazyBinding

    override fun getLayoutResId() = R_2.layout.wf_sheet_social_1v1_income_perception
}
