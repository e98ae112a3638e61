package com.cyvarel.live.app.biz.main.entrance

import android.content.Context
import android.view.View
import com.cyvarel.live.app.R
import com.cyvarel.live.app.biz.main.helper.TabMeReport
import com.cyvarel.live.app.biz.me.guide.FillInfoBottomSheet
import com.cyvarel.live.app.biz.pay.RechargePackageManager
import com.cyvarel.live.app.databinding.WfBottomTabFragmentMeBinding
import com.cyvarel.live.base.biz.annual.AnnualRechargeHelper
import com.cyvarel.live.base.biz.baseactivity.BaseFragment
import com.cyvarel.live.base.biz.baseactivity.FragmentVisibleStateHelper
import com.cyvarel.live.base.biz.utils.DspUtils
import com.cyvarel.live.base.infra.analytics.WeeklyCardReportHelper
import com.cyvarel.live.base.infra.util.config.LiveConfig
import com.cyvarel.live.base.infra.util.contentregion.ContentRegionHelper
import com.cyvarel.live.base.infra.util.rxjava.yourLaunch2
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.webconfig.WebConfig
import com.cyvarel.live.roomsdk.room.biz.vip.VipManager
import com.cyvarel.live.roomsdk.room.biz.weeklycard.WeeklyCardEntranceHelper
import com.cyvarel.live.util.json.obtainBoolean
import com.cyvarel.live.util.json.toJSONObject
import com.cyvarel.live.util.log.HyLog
import org.json.JSONArray
import org.json.JSONObject

/**
 * Holds the content area the icons were last rendered for. A null or empty value means none was
 * recorded, so a region change triggers no re-render.
 */
class BottomTabMeFragment : BaseFragment(), RechargePackageManager.RechargePackageChangeListener {

    private var currentContentArea: String? = null
    var binding: WfBottomTabFragmentMeBinding? = null
    /**
     * Dialog session flags. They are cleared each time the tab is hidden, so the dialog chain can
     * run at most once per visible stretch.
     */
    private var hasHandledVisibleDialogThisSession = false
    private var hasReportedMePageShow = false
    private var isHandlingVisibleDialog = false
    private var isVisibleToUser = false
    private val fragmentVisibleStateHelper = FragmentVisibleStateHelper()
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        isVisibleToUser = !hidden
        fragmentVisibleStateHelper.onHiddenChanged(hidden)
        HyLog.d("BottomTabMeFragment", "onHiddenChanged hidden [$hidden]")
        if (!hidden) {
            // Reports the weekly-card show only once per fragment instance, not on every tab
            // switch.
            if (!hasReportedMePageShow && isVisibleToUser) {
                context?.let {
                    WeeklyCardReportHelper.reportShow(it, "data_page_weekly_card")
                    hasReportedMePageShow = true
                }
            }
            refresh()
            refreshInviteMenuVisibility()
            activity?.let { WeeklyCardEntranceHelper().tryShowForMeFragment(it) }

            currentContentArea?.let {
                // Re-renders only when an earlier area was recorded and differs from the current
                // one.
                if (it.isNotEmpty() && it != ContentRegionHelper.getTheArea()) {
                    currentContentArea = ContentRegionHelper.getTheArea()
                    renderShopIcon()
                    renderIntimacyIcon()
                    renderShowVipCard()
                    renderShowWeeklyCard()
                }
            }
            tryRenderBanner()
            context?.let {
                TabMeReport.showMyTabPageShow(it)
            }
            AnnualRechargeHelper.getAnnualEntrance(isVisibleToUser) {
                updateAnnualRechargeEntrance(it)
            }
        }else{
            // Hiding the tab ends the session, so the next show may offer the dialogs again.
            resetVisibleDialogSession()
        }
    }

    private fun tryShowFbBindEmailDialogIfNeed() {
        val nativeContext = context ?: return
        WebConfig.getConfig(nativeContext, "profile_update", { profileUpdateStr ->
            if (!isAvailableForVisibleDialog() || !shouldContinueBindSheet(profileUpdateStr)) {
                return@getConfig
            }
            ApiServiceUtil.gAccountApi.bindFbNotify().yourLaunch2(
                { },
                {
                    // The request is async, so the fragment may have been detached by the time it
                    // succeeds.
                    if (isAvailableForVisibleDialog()) {
                        updateBindEmailStatus()
                    }
                }
            )
        }, { })
    }

    private fun shouldContinueBindSheet(profileUpdateStr: String): Boolean {
        val kind = resolveFillInfoKind(profileUpdateStr)
        HyLog.d("BottomTabMeFragment", "shouldContinueBindSheet kind:$kind")
        // The bind flow goes on for null, 2 and 3. It stops only for kind 1, where both avatar and
        // name still need filling.
        return kind == null || kind != 1
    }

    private fun tryHandleVisibleDialogsIfNeed() {
        if (!isResumed || isHidden || context == null || activity == null) {
            return
        }
        // isHandlingVisibleDialog blocks a second run while the async chain below is still
        // pending.
        if (hasHandledVisibleDialogThisSession || isHandlingVisibleDialog) {
            return
        }

        isHandlingVisibleDialog = true
        tryShowFillInfoDialogIfNeed {
            hasHandledVisibleDialogThisSession = true
            isHandlingVisibleDialog = false
            // true means a fill-info sheet is shown or already showing, so the bind-email flow is
            // skipped.
            if (!it) {
                tryShowFbBindEmailDialogIfNeed()
            }
        }
    }

    private fun tryShowFillInfoDialogIfNeed(onComplete: (Boolean) -> Unit) {
        // A sheet that is already open counts as handled, so a second one is never stacked.
        if (FillInfoBottomSheet.showing) {
            onComplete(true)
            return
        }
        if (!isAvailableForVisibleDialog()) {
            onComplete(false)
            return
        }
        fetchShowProfilePopSwitch(onComplete)
    }

    private fun fetchShowProfilePopSwitch(onComplete: (Boolean) -> Unit) {
        ApiServiceUtil.gAccountApi.showProfilePop().yourLaunch2(
            {
                onComplete(false)
            },
            {
                // Each async step checks again that the fragment is still attached before going
                // on.
                if (!isAvailableForVisibleDialog()) {
                    onComplete(false)
                    return@yourLaunch2
                }

                // Only an explicit true shows the sheet. A null response, a missing key or false
                // all count as "don't show".
                if (it?.obtainBoolean("is_show") != true) {
                    onComplete(false)
                    return@yourLaunch2
                }

                val nativeContext = context
                if (nativeContext == null) {
                    onComplete(false)
                    return@yourLaunch2
                }

                fetchFillInfoDialogHistory(nativeContext, onComplete)
            }
        )
    }

    private fun fetchFillInfoDialogHistory(
        nativeContext: Context,
        onComplete: (Boolean) -> Unit
    ) {
        WebConfig.getConfig(
            nativeContext,
            "fill_info_pop",
            { jsonArrayStr ->
                if (!isAvailableForVisibleDialog()) {
                    onComplete(false)
                    return@getConfig
                }
                // The stored history string is passed along so the new record can be appended to
                // it when the sheet is shown.
                fetchProfileUpdateForFillInfoDialog(
                    nativeContext = nativeContext,
                    jsonArrayStr = jsonArrayStr,
                    onComplete = onComplete
                )
            },
            {
                onComplete(false)
            }
        )
    }

    private fun fetchProfileUpdateForFillInfoDialog(
        nativeContext: Context,
        jsonArrayStr: String,
        onComplete: (Boolean) -> Unit,
    ) {
        WebConfig.getConfig(
            nativeContext,
            "profile_update",
            { profileUpdateStr ->
                if (!isAvailableForVisibleDialog()) {
                    onComplete(false)
                    return@getConfig
                }

                val kind = resolveFillInfoKind(profileUpdateStr)
                if (kind == null) {
                    onComplete(false)
                    return@getConfig
                }

                showFillInfoDialog(
                    kind = kind,
                    jsonArrayStr = jsonArrayStr,
                    onComplete = onComplete
                )
            },
            {
                onComplete(false)
            }
        )
    }

    private fun showFillInfoDialog(
        kind: Int,
        jsonArrayStr: String,
        onComplete: (Boolean) -> Unit,
    ) {
        val nativeActivity = activity ?: run {
            onComplete(false)
            return
        }
        FillInfoBottomSheet(nativeActivity, kind).show {
            // The record is written from the show callback. onComplete below fires right away, not
            // when the sheet is dismissed.
            saveFillInfoDialogRecord(jsonArrayStr, kind)
        }
        onComplete(true)
    }

    // Returns the fill-info kind to show, or null when both avatar and name are already updated.
    private fun resolveFillInfoKind(profileUpdateStr: String): Int? {
        // Blank config is treated as neither field updated, which gives kind 1.
        if (profileUpdateStr.isBlank()) {
            return 1
        }

        return try {
            val profileUpdate = profileUpdateStr.toJSONObject()
            // A field counts as updated only when its value is the string "1".
            val avatarUpdated = profileUpdate.optString("avatar_update") == "1"
            val nameUpdated = profileUpdate.optString("name_update") == "1"
            when {
                avatarUpdated.not() && nameUpdated.not() -> 1
                avatarUpdated.not() -> 2
                nameUpdated.not() -> 3
                else -> null
            }
        } catch (throwable: Throwable) {
            HyLog.e("BottomTabMeFragment", "resolveFillInfoKind parse failed [${throwable.message}]")
            // Malformed JSON gives null, so no sheet is shown.
            null
        }
    }

    private fun saveFillInfoDialogRecord(jsonArrayStr: String, kind: Int) {
        // The whole array is rewritten. For example, [{"ts":100,"kind":2}] plus kind 1 becomes two
        // entries, the new one stamped with the current time.
        val updatedRecords = parseFillInfoDialogRecords(jsonArrayStr).toMutableList()
        updatedRecords.add(
            FillInfoDialogRecord(
                ts = System.currentTimeMillis(),
                kind = kind
            )
        )
        val jsonArray = JSONArray()
        updatedRecords.forEach { record ->
            jsonArray.put(
                JSONObject().apply {
                    put("ts", record.ts)
                    put("kind", record.kind)
                }
            )
        }

        // If the fragment has lost its context by then, the record is dropped.
        context?.let {
            WebConfig.setConfig(it, "fill_info_pop", jsonArray.toString())
        }
    }

    private fun parseFillInfoDialogRecords(jsonArrayStr: String): List<FillInfoDialogRecord> {
        if (jsonArrayStr.isBlank()) {
            return emptyList()
        }
        return try {
            val jsonArray = JSONArray(jsonArrayStr)
            buildList {
                for (index in 0 until jsonArray.length()) {
                    // Non-object entries are skipped. A missing ts or kind reads as 0.
                    val item = jsonArray.optJSONObject(index) ?: continue
                    add(
                        FillInfoDialogRecord(
                            ts = item.optLong("ts"),
                            kind = item.optInt("kind"),
                        )
                    )
                }
            }
        } catch (throwable: Throwable) {
            HyLog.e("BottomTabMeFragment", "parseFillInfoDialogRecords failed [${throwable.message}]")
            // Unparseable history becomes empty, so the next save keeps only the new record.
            emptyList()
        }
    }

    private fun resetVisibleDialogSession() {
        hasHandledVisibleDialogThisSession = false
        isHandlingVisibleDialog = false
    }

    private fun isAvailableForVisibleDialog(): Boolean {
        return isAdded &&
            !isDetached &&
            activity != null &&
            context != null
    }

    private fun refreshInviteMenuVisibility() {
        binding?.apply {
            menuInvite?.setRightTextSize(12f)
            val inviteDesc = LiveConfig.getLiveConfig().invite_desc
            menuInvite?.rightText = inviteDesc
        }

        // requireContext throws if the fragment is not attached.
        val hasInInvitePage = DspUtils.getBoolean(requireContext(), "key_has_in_invite_page")
        binding?.apply {
            // Darker colour once the invite page has been visited.
            menuInvite?.rightTextColor = if (hasInInvitePage) {
                resources.getColor(R.color.wf_color_norm_800)
            } else {
                resources.getColor(R.color.wf_color_norm_500)
            }
            // A null invite_able hides the menu.
            if (LiveConfig.getLiveConfig().invite_able == true) {
                menuInvite?.visibility = View.VISIBLE
            } else {
                menuInvite?.visibility = View.GONE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        HyLog.d("BottomTabMeFragment", "MeTabFragment onResume!")
        // This is set even while hidden. Only the refresh below is gated on visibility.
        isVisibleToUser = true
        fragmentVisibleStateHelper.onResume()
        if (!isHidden) {
            refresh()
            AnnualRechargeHelper.getAnnualEntrance(isVisibleToUser) {
                updateAnnualRechargeEntrance(it)
            }
        }
        binding?.apply {
            // The broadcaster centre is shown only when is_union() returns 1.
            if (LiveConfig.getLiveConfig().is_union() == 1) {
                menuBroadcasterCenter.visibility = View.VISIBLE
            } else {
                menuBroadcasterCenter.visibility = View.GONE
            }
        }
        updateBindEmailStatus()
        refreshInviteMenuVisibility()
    }

    private fun reportVipEvent() {
        val ctx = context ?: return
        val vipBtnContainer = binding?.clVip ?: return
        // The VIP event is reported only when the VIP entry is actually visible.
        if (vipBtnContainer.visibility == View.VISIBLE) {
            VipManager.showVipEvent(ctx, 1, "me_tab")
        }
    }
}
