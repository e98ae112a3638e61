/*
 * Decides whether to prompt the signed-in user to add impression tags, replace a default first
 * photo, or both, and opens the matching bottom sheet. open checks for a sheet that is already
 * showing and reads the account info. For some cases it first asks the server for permission. It
 * then passes to openDetermine, which logs the popup and chooses openTag or openPhoto. onReturn
 * receives -1 when the flow was blocked or failed and 0 when nothing was shown. The shared
 * preference key "key_show_perfect_user_data" holds a JSON object that openTag and openPhoto write
 * and the jsonObject getter reads.
 */
package com.cyvarel.live.app.infra.utils

import com.cyvarel.live.app.R
import android.app.Activity
import androidx.core.content.ContextCompat
import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.app.biz.user.sheet.UserAddPhotoSheet
import com.cyvarel.live.app.biz.user.sheet.UserAddTagSheet
import com.cyvarel.live.app.entrance.AppController
import com.cyvarel.live.base.biz.background.AppInstances
import com.cyvarel.live.base.biz.widget.bottomSheet.BaseParentSheet
import com.cyvarel.live.base.infra.analytics.liveEvent
import com.cyvarel.live.base.infra.util.config.LiveConfig
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.progressSubscribe
import com.cyvarel.live.base.infra.util.rxjava.RxLifecycleUtil
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.util.json.JsonUtil
import org.json.JSONObject

object OpenPerfectUserUtils {

    fun open(
        activity : Activity,
        case: Int = 8,
        onReturn: ((Int, String?) -> Unit)? = null,
        mid: Long? = null,
        matchDat: String? = null
    ) {
        // An impression or photo sheet that is already on screen blocks a second one, and the
        // caller gets -1. matchDat is passed back only when the photo sheet is the one showing.
        val sheetTagView = BaseParentSheet.getSheetView(activity, R.id.impressionSheetViewId)
        if (sheetTagView != null) {
            onReturn?.invoke(-1, null)
            return
        } else {
            val sheetPhotoView = BaseParentSheet.getSheetView(activity, R.id.addPhotoSheetViewId)
            if (sheetPhotoView != null) {
                onReturn?.invoke(-1, matchDat)
                return
            }
        }

        val userInfo = AccountManager.getInstance().userInfo
        // true when the user still has no impression tags
        val isSetImpression = userInfo?.impressions.isNullOrEmpty()
        // true when the first photo is still the default one
        val isSetPhoto = userInfo?.arty_photos?.getOrNull(0)?.is_default ?: false

        // With tags present and a non-default first photo there is nothing to complete, so the
        // caller gets 0 without any request.
        if (!isSetImpression && !isSetPhoto) {
            onReturn?.invoke(0, matchDat)
            return
        }

        when (case) {
            // These cases skip the server check and open at once.
            6, 7, 8, 9 -> openDetermine(activity, case, onReturn, matchDat, isSetImpression, isSetPhoto)
            else -> {
                // other entries ask the server whether the guide may be shown
                ApiServiceUtil.gUserApi.enrichImpressionCtl(case, mid)
                    .mainThread()
                    .compose(RxLifecycleUtil.bindUntilEvent(activity))
                    .progressSubscribe({
                        // Only status 0 allows the guide; any other status or a null response
                        // reports 0.
                        if (it?.status == 0) {
                            openDetermine(activity, case, onReturn, matchDat, isSetImpression, isSetPhoto)
                        } else {
                            onReturn?.invoke(0, matchDat)
                        }
                    }, if (case == 2 || case == 3 || case == 4 || case == 8) activity else null, onError = {
                        onReturn?.invoke(-1, matchDat)
                    })
            }

        }
    }

    fun openDetermine(
        activity: Activity,
        case: Int,
        onReturn: ((Int, String?) -> Unit)?,
        matchDat: String?,
        isSetImpression: Boolean,
        isSetPhoto: Boolean
    ) {
        // Sheets are checked again because the server reply in open arrives later. Here a showing
        // sheet reports 0 with no data, not -1.
        val sheetTagView = BaseParentSheet.getSheetView(activity, R.id.impressionSheetViewId)
        if (sheetTagView != null) {
            onReturn?.invoke(0, null)
            return
        }
        val sheetPhotoView = BaseParentSheet.getSheetView(activity, R.id.addPhotoSheetViewId)
        if (sheetPhotoView != null) {
            onReturn?.invoke(0, null)
            return
        }

        val map = HashMap<String, Any>()
        map["action"] = case
        // The reason is derived from both flags, for example a missing tag with a default photo
        // gives "all", and a default photo alone gives "avatar".
        if (isSetImpression && isSetPhoto) {
            map["reason"] = "all"
        } else if (isSetImpression) {
            map["reason"] = "tag"
        } else {
            map["reason"] = "avatar"
        }
        activity.liveEvent("show", "guide_info_popup", map)

        // Tags take priority. isSetPhoto is passed as isNext, so a user missing both gets the tag
        // sheet first with isNext true.
        if (isSetImpression) {
            openTag(activity, case, isSetPhoto, onReturn, matchDat)
        } else {
            openPhoto(activity, case, onReturn, matchDat)
        }
    }

    fun openTag(
        activity: Activity,
        case: Int = 8,
        isNext: Boolean = false,
        onReturn: ((Int, String?) -> Unit)? = null,
        matchDat: String? = null,
        jsonObject: JSONObject? = null,
        isEdit: Boolean = false
    ) {
        // The tag sheet needs the server preview. A null preview shows nothing and does not call
        // onReturn, while a request error reports -1.
        ApiServiceUtil.gUserApi.impressionsPreview()
            .mainThread()
            .compose(RxLifecycleUtil.bindUntilEvent(activity))
            .progressSubscribe({
                if (it != null) {
                    UserAddTagSheet(activity, it, case, isNext, onReturn, matchDat, isEdit).showOption()
                    jsonObject?.let {
                        // The JSON is stored only after the sheet has been asked to show.
                        AppInstances.getCommonPreference().edit().putString("key_show_perfect_user_data", it.toString()).apply()
                    }
                }
            }, activity, onError = {
                onReturn?.invoke(-1, matchDat)
            })
    }

    fun openPhoto(
        activity: Activity,
        case: Int = 8,
        onReturn: ((Int, String?) -> Unit)? = null,
        matchDat: String? = null,
        jsonObject: JSONObject? = null
    ) {
        // Unlike openTag, this shows the sheet at once without a network call.
        UserAddPhotoSheet(activity, case, onReturn, matchDat).showOption()
        jsonObject?.let {
            AppInstances.getCommonPreference().edit().putString("key_show_perfect_user_data", it.toString()).apply()
        }
    }

    /**
     * Six background colours, built once on first access. The colours are resolved through
     * AppController.instance, which must be non-null by then or the !! throws.
     */
    val tagTextBgColcor by lazyFast { arrayOf(ContextCompat.getColor(AppController.instance!!, R.color.color_impression_0_c), ContextCompat.getColor(AppController.instance!!, R.color.color_impression_1_c), ContextCompat.getColor(AppController.instance!!, R.color.color_impression_2_c), ContextCompat.getColor(AppController.instance!!, R.color.color_impression_3_c), ContextCompat.getColor(AppController.instance!!, R.color.color_impression_4_c), ContextCompat.getColor(AppController.instance!!, R.color.color_impression_5_c)) }
    /**
     * Six text colours, built the same lazy way as the background list.
     */
    val tagTextTColcor by lazyFast { arrayOf(ContextCompat.getColor(AppController.instance!!, R.color.color_impression_0_t), ContextCompat.getColor(AppController.instance!!, R.color.color_impression_1_t), ContextCompat.getColor(AppController.instance!!, R.color.color_impression_2_t), ContextCompat.getColor(AppController.instance!!, R.color.color_impression_3_t), ContextCompat.getColor(AppController.instance!!, R.color.color_impression_4_t), ContextCompat.getColor(AppController.instance!!, R.color.color_impression_5_t)) }

    /**
     * Re-reads and parses the stored string on every access. It yields an empty object when
     * nothing is stored, and it throws if the stored text cannot be parsed into an object.
     */
    val jsonObject: JSONObject get() {
        val jsonStr = AppInstances.getCommonPreference().getString("key_show_perfect_user_data", null)
        return if (jsonStr != null) {
            JsonUtil.parseObject(jsonStr)!!
        } else {
            JSONObject()
        }
    }

    val isShowOldUserfirst: Boolean get() {
        // True unless the config marks the user as new on the last version. The stored
        // "oldUserfirst" flag defaults to true when absent.
        return LiveConfig.getLiveConfig().is_new_user_of_last_ver != true && jsonObject.optBoolean("oldUserfirst", true)
    }

    /**
     * 0: nothing to complete (or a guide sheet is already shown), 1: only the photo is missing,
     * 2: only the tags are missing, 3: both are missing.
     */
    fun isAllowOpen(activity: Activity, case: Int = 8): Int {
        val sheetTagView = BaseParentSheet.getSheetView(activity, R.id.impressionSheetViewId)
        if (sheetTagView != null) {
            return 0
        }
        val sheetPhotoView = BaseParentSheet.getSheetView(activity, R.id.addPhotoSheetViewId)
        if (sheetPhotoView != null) {
            return 0
        }

        val userInfo = AccountManager.getInstance().userInfo
        val isSetImpression = userInfo?.impressions.isNullOrEmpty().not()
        // For case 8 the photo never counts as missing, so the result there is only 0 or 2.
        val isSetPhoto = if (case == 8) false else userInfo?.arty_photos?.getOrNull(0)?.is_default ?: false
        // Maps the two flags onto the documented codes, for example no tags with a default photo
        // gives 3.
        if (isSetImpression && !isSetPhoto) {
            return 0
        } else if (!isSetImpression && isSetPhoto) {
            return 3
        } else if (!isSetImpression) {
            return 2
        } else {
            return 1
        }
    }

    /**
     * Ignores on-screen sheets and the case. It returns true when the tags are empty or the first
     * photo is the default one, and false when the user has tags and a non-default photo or no
     * photo list at all.
     */
    fun isHavePhotoAndTag(): Boolean {
        val userInfo = AccountManager.getInstance().userInfo
        val isSetImpression = userInfo?.impressions.isNullOrEmpty().not()
        val isSetPhoto = userInfo?.arty_photos?.getOrNull(0)?.is_default ?: false
        return !isSetImpression || isSetPhoto
    }
}
