/*
 * Decides whether to show the weekly card entry sheet on the profile page, and opens the weekly
 * card web page. tryShowForMeFragment checks, in order, the activity state, a stored shown flag
 * and the region rule, and only then asks the server. Only a positive server answer enqueues the
 * sheet and stores the flag, so once stored the sheet is not offered again. A second, separate
 * preference flag tracks a "new" marker through its own read and save methods.
 */
package com.cyvarel.live.roomsdk.room.biz.weeklycard

import android.app.Activity
import android.content.Context
import androidx.lifecycle.lifecycleScope

import com.cyvarel.live.api.bridging.router.SchemeOpenUrlExtras
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.background.AppInstances
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.biz.vip.VipApi
import com.cyvarel.live.base.infra.util.contentregion.ContentRegionHelper
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.roomsdk.bean.weeklycard.WeeklyCardEntranceShowRecord
import com.cyvarel.live.util.android.ActivityUtil

import kotlinx.coroutines.launch

class WeeklyCardEntranceHelper {

    /**
     * Does nothing unless the activity is a BaseActivity, since the lifecycle scope comes from it,
     * and the coroutine is cancelled when that lifecycle is destroyed.
     */
    fun tryShowForMeFragment(activity: Activity) {
        (activity as? BaseActivity)?.lifecycleScope?.launch {
            if (ActivityUtil.isDestroy(activity)) {
                return@launch
            }

            if (meFragmentHasBeenShown) {
                return@launch
            }

            val shouldShowWeeklyCard = ContentRegionHelper.shouldShowWeeklyCard()
            if (!shouldShowWeeklyCard) {
                return@launch
            }

            VipApi().weeklyCardRedHot()
                .getResult()
                .onSuccess {
                    // The request completes later, so the activity is checked again before
                    // anything is shown.
                    if (ActivityUtil.isDestroy(activity)) {
                        return@onSuccess
                    }

                    // A null response, or an is_show_entry that is false or null, counts as "do
                    // not show".
                    if (it?.is_show_entry != true) {
                        return@onSuccess
                    }

                    WeeklyCardMeBottomSheet().enqueue()
                    // The flag is written only after a successful enqueue. Errors and negative
                    // answers leave it false, so the whole check runs again on the next call.
                    saveMeFragmentHasBeenShownPf(WeeklyCardEntranceShowRecord(true))
                }
                .onError {
                    // nothing to do
                }
        }
    }

    /**
     * 将[WeeklyCardEntranceShowRecord.meFragmentHasBeenShown]存储到偏好设置中
     */
    private fun saveMeFragmentHasBeenShownPf(bean: WeeklyCardEntranceShowRecord) {
        AppInstances.getCommonPreference().edit()
            .putBoolean(
                "key_weekly_card_me_fragment_bottom_sheet_has_been_shown",
                bean.meFragmentHasBeenShown,
            )
            .apply()
    }

    /**
     * 从偏好设置中读取[WeeklyCardEntranceShowRecord.meFragmentHasBeenShown]
     */
    private val meFragmentHasBeenShown: Boolean
        get() {
            return AppInstances.getCommonPreference().getBoolean(
                "key_weekly_card_me_fragment_bottom_sheet_has_been_shown",
                false,
            )
        }

    fun openWeeklyCardUrl(
        context: Context,
        from: String = "other_profile"
    ) {
        // The URL comes from remote config and may be null; it is passed to the scheme router as
        // it is.
        val url = ConfigManager.webUrlConfigContentJson?.vip_week_card
        SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(
            context,
            url,
            from,
            SchemeOpenUrlExtras(
                extMap = hashMapOf(
                    "from" to "weekly_pop-up_window"
                )
            )
        )
    }

    /**
     * Stays false until saveMeFragmentNewFlagHasBeenShown stores true, and none of these methods
     * resets it.
     */
    fun getMeFragmentNewFlagHasBeenShown(): Boolean {
        return AppInstances.getCommonPreference().getBoolean(
            "key_weekly_card_me_fragment_new_flag_has_been_shown",
            false,
        )
    }

    fun saveMeFragmentNewFlagHasBeenShown() {
        AppInstances.getCommonPreference().edit()
            .putBoolean(
                "key_weekly_card_me_fragment_new_flag_has_been_shown",
                true,
            )
            .apply()
    }
}
