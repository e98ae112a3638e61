/*
 * Asks the server for the latest version and shows either a forced update dialog (cancel exits the
 * app) or a normal, dismissable one. checkUpdate fetches a VersionJsonV2, tryUpdate filters it
 * through shouldShowUpdateDialog, and showUpdateDialog builds a GLAlertDialog and shows it at once
 * or queues it with MainPageDialogManager. State in the companion is shared by every instance: a
 * lock-guarded flag that allows one fetch at a time, a weak reference to the live force dialog,
 * and a flag asking resumePendingForceUpdateIfNeeded to check again. A normal prompt started
 * automatically appears once per new_version, which is tracked in shared preferences.
 */
package com.cyvarel.live.app.biz.update

import com.cyvarel.live.app.R
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.LocaleList
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cyvarel.live.app.biz.update.api.UpgradeApi
import com.cyvarel.live.app.entrance.init.WfPackageInfo
import com.cyvarel.live.base.biz.background.AppInstances
import com.cyvarel.live.base.biz.utils.DspUtils
import com.cyvarel.live.base.biz.widget.AnimDialog
import com.cyvarel.live.base.biz.widget.GLAlertDialog
import com.cyvarel.live.base.biz.widget.Loading
import com.cyvarel.live.base.infra.language.LanguageCodes
import com.cyvarel.live.base.infra.language.LanguageHelper
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.progressSubscribe
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.room.biz.home.dialog.MainPageDialogManager
import com.cyvarel.live.roomsdk.room.infra.utils.TBUtils
import com.cyvarel.live.roomsdk.room.sdk.internal.web.BrowserUtils
import com.cyvarel.live.util.android.ActivityUtil
import java.lang.ref.WeakReference
import java.util.Locale
import kotlin.system.exitProcess
import rx.Observable


/**
 * Same key string that saveDialogShownTimestamp writes literally.
 */
internal const val UPDATE_VERSION_DIALOG_TIME = "update_version_dialog_time"

//上次同一版本非强制更新
internal const val UPDATE_AUTO_NORMAL_LAST_SHOWN_NEW_VERSION =
    "update_auto_normal_last_shown_new_version"

//强制更新类型
internal const val UPDATE_TYPE_FORCE = 2

//普通更新
internal const val UPDATE_TYPE_NORMAL = 1

//用户主动检查更新
internal const val FROM_USER_CLICK_CHECK_UPDATE = 1

//APP启动检查更新
internal const val FROM_MAIN_ACTIVITY_CHECK_UPDATE = 2


/**
 * An instance holds only the lazy API client; all checking and dialog state lives in the companion
 * object, so separate instances still see one another's checks and dialogs.
 */
class UpdateHelper {

    private val updateApi: UpgradeApi by lazyFast { UpgradeApi() }

    fun checkUpdate(
        activity: Activity,
        needToast: Boolean = false,
        fromWhere: Int = FROM_WHERE_APP_IN_FOREGROUND,
        needLoading: Boolean? = false,
        lineUp: Boolean = true
    ) {
        // Only one fetch runs at a time across all instances; a call made while one is pending
        // returns at once, with no toast and no loading.
        if (!markCheckingIfNeeded()) {
            return
        }

        val observable = fetchVersion()
        // A null observable means no request was started, so the checking flag must be released
        // here, or every later check would be refused.
        if (observable == null) {
            clearCheckingState()
            return
        }

        // Loading is shown only after the fetch is known to run, so no early return can leave it
        // on screen.
        showLoadingIfNeeded(activity, needLoading)

        observable
            .mainThread()
            .progressSubscribe(
                onNext = { version ->
                    clearCheckingState()
                    dismissLoadingIfNeeded(activity, needLoading)
                    if (version == null) {
                        // A null result means there is no update; only a check with needToast set
                        // tells the user.
                        if (needToast) {
                            ToastUtil.showShort(R.string.update_no_upgrade)
                        }
                        return@progressSubscribe
                    }
                    if (ActivityUtil.isActivityFinishingOrDestroyed(activity)) {
                        // A finishing or destroyed activity cannot host the dialog, so the result
                        // is dropped without any message.
                        return@progressSubscribe
                    }
                    tryUpdate(
                        activity = activity,
                        version = version,
                        fromWhere = fromWhere,
                        needToast = needToast,
                        lineUp = lineUp
                    )
                },
                onError = {
                    clearCheckingState()
                    dismissLoadingIfNeeded(activity, needLoading)
                    if (needToast) {
                        ToastUtil.showShort(it.message.orEmpty())
                    }
                }
            )
    }

    /**
     * Skipped while a force dialog is alive. Otherwise the dialog is shown at once instead of
     * being queued, and a normal update is subject to the once-per-new_version rule.
     */
    fun checkUpdateOnAppForeground(activity: Activity) {
        if (isAnyForceUpdateUiActive()) {
            return
        }
        checkUpdate(
            activity = activity,
            needToast = false,
            fromWhere = FROM_WHERE_APP_IN_FOREGROUND,
            needLoading = false,
            lineUp = false
        )
    }

    private fun fetchVersion(): Observable<VersionJsonV2>? = updateApi.checkVersion()

    private fun tryUpdate(
        activity: Activity,
        version: VersionJsonV2,
        fromWhere: Int,
        needToast: Boolean,
        lineUp: Boolean,
    ) {
        // A version that passes no rule is reported as no upgrade, the same as a null result, but
        // only when needToast is set.
        if (!shouldShowUpdateDialog(version, fromWhere)) {
            if (needToast) {
                ToastUtil.showShort(R.string.update_no_upgrade)
            }
            return
        }
        showUpdateDialog(
            activity = activity,
            version = version,
            lineUp = lineUp,
            fromWhere = fromWhere,
        )
    }

    /** 当服务端从「需强制」变为「非强制」或无需更新时，客户端也能清除「待重新检测」。 */
    fun resumePendingForceUpdateIfNeeded(activity: Activity): Boolean {
        // Returns true when the force flow is handled (a force dialog is up, a check is running,
        // or one has just started) and false when no recheck is pending. hasPendingForceRecheck is
        // set after the user taps Update on a force dialog.
        if (isAnyForceUpdateUiActive()) {
            return true
        }
        if (!hasPendingForceRecheck) {
            return false
        }
        // Another check is running; the pending flag stays set, so a later call retries.
        if (!markCheckingIfNeeded()) {
            return true
        }

        val observable = fetchVersion()
        if (observable == null) {
            clearCheckingState()
            hasPendingForceRecheck = false
            return true
        }

        observable
            .mainThread()
            .progressSubscribe(
                onNext = { version ->
                    clearCheckingState()
                    hasPendingForceRecheck = false
                    if (version == null || !isForceUpdate(version) || !isNewVersion(version) || !hasUpdateAction(version)) {
                        return@progressSubscribe
                    }
                    if (isAnyForceUpdateUiActive()) {
                        return@progressSubscribe
                    }
                    val safeActivity = activity.takeIf { !ActivityUtil.isActivityFinishingOrDestroyed(it) } ?: return@progressSubscribe
                    showUpdateDialog(
                        activity = safeActivity,
                        version = version,
                        lineUp = false,
                        fromWhere = FROM_WHERE_APP_IN_FOREGROUND,
                    )
                },
                onError = {
                    clearCheckingState()
                    hasPendingForceRecheck = false
                }
            )
        return true
    }

    /**
     * Brings the home screen to the front first, then ends the process with code 0.
     */
    fun exit(activity: Activity) {
        val home = Intent(Intent.ACTION_MAIN)
        home.addCategory(Intent.CATEGORY_HOME)
        home.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        activity.startActivity(home)
        exitProcess(0)
    }

    /**
     * Worked cases: a force flag (2) shows from any source. A normal flag (1) always shows from
     * the about page (1), and from the foreground (2) only when shouldShowNormalAutoUpdate agrees.
     * Any other flag or source is rejected. An old version or a missing usable link rejects every
     * case.
     */
    private fun shouldShowUpdateDialog(version: VersionJsonV2, fromWhere: Int): Boolean {
        if (!isNewVersion(version) || !hasUpdateAction(version)) {
            return false
        }

        if (isForceUpdate(version)) {
            return true
        }

        if (version.update_flag != UPDATE_FLAG_NORMAL) {
            return false
        }

        return when (fromWhere) {
            FROM_WHERE_ABOUT_PAGE -> true

            FROM_WHERE_APP_IN_FOREGROUND -> {
                shouldShowNormalAutoUpdate(version)
            }

            else -> false
        }
    }

    /** 同一 `new_version` 仅自动拉出一次非强制更新弹窗；改版后的新版号可再次提示。 */
    private fun shouldShowNormalAutoUpdate(version: VersionJsonV2): Boolean {
        // The value is trimmed, so " 2.3.0" and "2.3.0" count as the same version; a blank
        // new_version never prompts automatically.
        val currentKey = version.new_version?.trim().orEmpty()
        if (currentKey.isEmpty()) {
            return false
        }
        val lastKey = AppInstances.getCommonPreference()
            .getString(KEY_UPDATE_AUTO_NORMAL_LAST_SHOWN_NEW_VERSION, "")
            .orEmpty()
        // A missing stored key reads as an empty string, which never equals a non-empty
        // currentKey, so the first automatic prompt for any version is allowed.
        return lastKey != currentKey
    }

    private fun recordAutoNormalUpdateShown(version: VersionJsonV2) {
        val currentKey = version.new_version?.trim().orEmpty()
        if (currentKey.isEmpty()) {
            return
        }
        AppInstances.getCommonPreference()
            .edit()
            .putString(KEY_UPDATE_AUTO_NORMAL_LAST_SHOWN_NEW_VERSION, currentKey)
            .apply()
    }

    private fun showUpdateDialog(
        activity: Activity,
        version: VersionJsonV2,
        lineUp: Boolean,
        fromWhere: Int = FROM_WHERE_APP_IN_FOREGROUND,
    ) {
        val isForceUpdate = isForceUpdate(version)
        // Only one force dialog may exist at a time; normal dialogs have no such limit.
        if (isForceUpdate && isAnyForceUpdateUiActive()) {
            return
        }
        saveDialogShownTimestamp()
        // Only automatic normal prompts are recorded, so a prompt opened from the about page does
        // not use up the once-per-version allowance. Recording happens before showing, so a queued
        // dialog already counts as shown.
        if (!isForceUpdate && fromWhere == FROM_WHERE_APP_IN_FOREGROUND) {
            recordAutoNormalUpdateShown(version)
        }

        val titleStr = buildUpdateDialogTitle(version)

        val builder = GLAlertDialog.Builder(activity, R.layout.dialog_update_version)
        val dialog = builder.getAlertDialog()
        applyUpdateDialogUi(activity, dialog, builder, version, titleStr, isForceUpdate)

        // Registered before it is shown or queued, so isAnyForceUpdateUiActive already reports it
        // while it waits in the queue.
        if (isForceUpdate) {
            registerForceUpdateDialog(dialog)
        }
        showUpdateDialogInternal(builder, lineUp)
    }

    private fun saveDialogShownTimestamp() {
        AppInstances.getCommonPreference().edit().putLong("update_version_dialog_time", System.currentTimeMillis()).apply()
    }

    private fun buildUpdateDialogTitle(version: VersionJsonV2): String = version.title.orEmpty()

    private fun applyUpdateDialogUi(
        activity: Activity,
        dialog: AnimDialog?,
        builder: GLAlertDialog.Builder,
        version: VersionJsonV2,
        titleStr: String,
        isForceUpdate: Boolean,
    ) {
        val dialogStringContext = buildDialogStringContext(activity)
        applyTopCloseIcon(activity, dialog, isForceUpdate)
        // Neither an outside touch nor back closes the dialog; only its buttons and the top icon
        // do.
        builder.setCanceledOnTouchOutside(false)
        builder.setMessage(version.text, titleStr)
            .setCancelable(false)
            .setCancelVisibility(if (isForceUpdate) View.VISIBLE else View.GONE)
            .setCancel(
                dialogStringContext.getString(
                    if (isForceUpdate) {
                        R.string.exit
                    } else {
                        R.string.dismiss
                    }
                )
            ) { UpdateStatReporter.reportUpgradeCancelClick(activity); handleCancelAction(activity, dialog, isForceUpdate) }
            .setConfirm( // 更新
                dialogStringContext.getString(R.string.update)
            ) {
                UpdateStatReporter.reportUpgradeClick(activity)
                // 需要强制更新时，下次进入可以再次检测
                if (isForceUpdate) {
                    // Read by resumePendingForceUpdateIfNeeded, so returning to the app re-checks
                    // whether the forced update is still required.
                    hasPendingForceRecheck = true
                }
                handleConfirmAction(activity, version)
                // For a force dialog, dismissing fires the listener that clears
                // forceUpdateDialogRef, which lets a later check show the dialog again.
                dialog?.dismiss()
            }

        // Replaces the plain text set by setMessage with the highlighted version built from the
        // ${...} placeholders.
        dialog?.findViewById<TextView>(R.id.glMessageTextView)?.let { messageTextView ->
            messageTextView.text = buildMessageSpan(activity, version)
        }
    }

    private fun buildDialogStringContext(activity: Activity): Context {
        // Language order: the language picked in LanguageHelper, then the stored app_language,
        // then the activity's own resources. The result gives button labels in the app language.
        val selectedLanguage = LanguageHelper.getInstance().checkedLanguage
            ?.takeIf { it.isNotBlank() }
            ?: DspUtils.getString(activity, "app_language")?.takeIf { it.isNotBlank() }

        if (selectedLanguage == null) return activity

        // The activity's first current locale is passed along with the chosen language.
        val targetLocale = LanguageCodes.localeOfLanguage(selectedLanguage, activity.resources.configuration.locales[0])
        val newConfig = Configuration(activity.resources.configuration).apply {
            setLocale(targetLocale)
            setLocales(LocaleList(targetLocale))
        }

        return activity.createConfigurationContext(newConfig)
    }

    private fun applyTopCloseIcon(
        activity: Activity,
        dialog: AnimDialog?,
        isForceUpdate: Boolean,
    ) {
        val topCloseIcon = dialog?.findViewById<ImageView>(R.id.iv_top_close)
        topCloseIcon?.setOnClickListener {
            UpdateStatReporter.reportUpgradeCancelClick(activity)
            handleCancelAction(activity, dialog, isForceUpdate)
        }
        // Hidden for a force update, so leaving that dialog requires either Update or exit.
        topCloseIcon?.visibility = if (isForceUpdate) View.GONE else View.VISIBLE
    }

    private fun showUpdateDialogInternal(
        builder: GLAlertDialog.Builder,
        lineUp: Boolean,
    ) {
        if (lineUp) {
            // When lineUp is set, the builder goes to MainPageDialogManager with the fixed value 8
            // instead of being shown directly.
            MainPageDialogManager.tryShowDialog(8, builder)
        } else {
            builder.show()
        }
    }

    private fun handleCancelAction(activity: Activity, dialog: AnimDialog?, isForceUpdate: Boolean) {
        if (isForceUpdate) {
            exit(activity)
        } else {
            dialog?.dismiss()
        }
    }

    private fun handleConfirmAction(activity: Activity, version: VersionJsonV2) {
        val url = resolveUpdateTargetUrl(version)
        // hasUpdateAction has already required a link, but the URL is resolved again here and the
        // empty case is still handled.
        if (url.isNullOrEmpty()) {
            ToastUtil.showShort(R.string.update_no_upgrade)
            return
        }

        // Play Store links open the store; every other link opens in the system browser.
        if (isPlayStoreUrl(url)) {
            TBUtils.startGooglePlayStore(activity, url)
            return
        }

        BrowserUtils.startSystemBrowserActivity(activity, url)
    }

    /**
     * Returns null for a blank, unparsable or non-https link. Play Store links and links that
     * already carry h_ch are kept as they are; any other https link gets h_ch set to the package
     * channel appended. For example, an http download link gives null, so hasUpdateAction is false
     * and no dialog appears.
     */
    private fun resolveUpdateTargetUrl(version: VersionJsonV2): String? {
        val rawUrl = version.web_url?.takeIf { it.isNotBlank() } ?: return null
        val uri = runCatching { Uri.parse(rawUrl) }.getOrNull() ?: return null
        // The scheme is lowercased first, so HTTPS is accepted too.
        if ((uri.scheme?.lowercase(Locale.ROOT).orEmpty()) != "https") {
            return null
        }
        if (isPlayStoreUrl(rawUrl) || !uri.getQueryParameter(OFFICIAL_WEBSITE_CHANNEL_PARAM).isNullOrBlank()) {
            return rawUrl
        }
        return runCatching {
            uri.buildUpon()
                .appendQueryParameter(
                    OFFICIAL_WEBSITE_CHANNEL_PARAM,
                    WfPackageInfo.getPackageChannel()
                )
                .build()
                .toString()
        }.getOrNull()
    }

    private fun isPlayStoreUrl(url: String): Boolean {
        // Compared without case; a URL with no host does not match.
        return Uri.parse(url).host.equals(PLAY_STORE_HOST, ignoreCase = true)
    }

    private fun isAnyForceUpdateUiActive(): Boolean {
        // Counts as active while the reference holds the dialog; the dismiss listener clears it,
        // and a collected dialog reads as null.
        return forceUpdateDialogRef?.get() != null
    }

    private fun registerForceUpdateDialog(dialog: AnimDialog?) {
        if (dialog == null) {
            return
        }
        forceUpdateDialogRef = WeakReference(dialog)
        // The listener clears the reference only if it still points to this dialog, so an older
        // dialog's dismissal cannot wipe a newer one.
        dialog.addDismissListener {
            clearForceUpdateDialogRef(dialog)
        }
    }

    private fun clearForceUpdateDialogRef(dialog: AnimDialog) {
        if (forceUpdateDialogRef?.get() === dialog) {
            forceUpdateDialogRef = null
        }
    }

    private fun isForceUpdate(newVersion: VersionJsonV2): Boolean {
        return newVersion.update_flag == UPDATE_FLAG_FORCE
    }

    private fun hasUpdateAction(newVersion: VersionJsonV2): Boolean {
        // An update is offered only when resolveUpdateTargetUrl yields a usable https target.
        return !resolveUpdateTargetUrl(newVersion).isNullOrEmpty()
    }

    private fun buildMessageSpan(activity: Activity, version: VersionJsonV2): CharSequence {
        val text = version.text.orEmpty()
        if (text.isEmpty()) {
            return ""
        }

        val highlights = version.highlights.orEmpty()
        return buildHighlightedText(text, highlights)
    }

    /**
     * Each ${word} becomes word, coloured with the highlight at the same position among the
     * placeholders. For example, with text "Get ${fast} and ${fun}" and one colour, "fast" takes
     * that colour and "fun" stays plain. An unclosed ${ and everything after it are appended
     * unchanged.
     */
    private fun buildHighlightedText(text: String, highlightColors: List<String>): CharSequence {
        val spannable = SpannableStringBuilder()
        var cursor = 0
        var occurrence = 0

        while (cursor < text.length) {
            val start = text.indexOf("\${", cursor)
            if (start < 0) {
                spannable.append(text.substring(cursor))
                break
            }

            val end = text.indexOf('}', start + 2)
            if (end < 0) {
                spannable.append(text.substring(cursor))
                break
            }

            appendTextBeforePlaceholder(spannable, text, cursor, start)
            // An empty ${} contributes nothing but still uses up a colour slot, because occurrence
            // is incremented below.
            val replacement = text.substring(start + 2, end).takeIf { start + 2 != end }.orEmpty()
            val color = highlightColors.getOrNull(occurrence).orEmpty()
            occurrence++
            appendHighlight(spannable, replacement, color)
            cursor = end + 1
        }

        return spannable
    }

    private fun appendTextBeforePlaceholder(
        spannable: SpannableStringBuilder,
        text: String,
        cursor: Int,
        start: Int,
    ) {
        if (start > cursor) {
            spannable.append(text.substring(cursor, start))
        }
    }

    private fun appendHighlight(
        spannable: SpannableStringBuilder,
        replacement: String,
        colorText: String,
    ) {
        if (replacement.isEmpty()) {
            return
        }

        // A missing or unparsable colour leaves the word as plain text instead of failing.
        val color = runCatching { Color.parseColor(colorText) }.getOrNull()
        if (color == null) {
            spannable.append(replacement)
            return
        }

        val start = 0
        val highlightedText = SpannableString(replacement)
        highlightedText.setSpan(
            ForegroundColorSpan(color),
            start,
            start + replacement.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        spannable.append(highlightedText)
    }

    // ---------------- Version Utils ----------------
    private fun isNewVersion(version: VersionJsonV2?): Boolean {
        version ?: return false
        val localVersionArray = WfPackageInfo.VERSION_NAME.split(".")
        val newVersionArray = (version.new_version ?: return false).split(".")
        // Shared segments are compared first; a new_version with more segments counts as newer
        // only when all of them are equal.
        newVersionArray.forEachIndexed { index, newVersion ->
            try {
                val newVersionInt = newVersion.toInt()
                // Segments are compared as integers, so a new "2.10" beats a local "2.9". A
                // segment with no local counterpart means newer: local "2.3" against new "2.3.1"
                // gives true. A non-numeric segment on either side is caught below and gives
                // false.
                val currentVersionInt = localVersionArray.getOrNull(index)?.toInt() ?: return true
                when {
                    newVersionInt > currentVersionInt -> {
                        return true
                    }
                    newVersionInt < currentVersionInt -> {
                        return false
                    }
                    else -> {
                        // 如果最后一位都相等，那么就返回false
                    }
                }
            } catch (_: NumberFormatException) {
                return false
            }
        }
        // All shared segments are equal and there are no extra new segments, so the version is not
        // newer; a shorter new version like "2.3" against a local "2.3.1" also ends here.
        return false
    }

    private fun showLoadingIfNeeded(activity: Activity, needLoading: Boolean?) {
        // needLoading is nullable; only an explicit true shows or hides the loading indicator.
        if (needLoading == true) {
            Loading.showLoading(activity)
        }
    }

    private fun dismissLoadingIfNeeded(activity: Activity, needLoading: Boolean?) {
        if (needLoading == true) {
            Loading.dismiss(activity)
        }
    }

    private fun markCheckingIfNeeded(): Boolean {
        // The check and the set happen under one lock, so two callers cannot both begin a fetch.
        synchronized(companionLock) {
            if (isCheckingUpdate) {
                return false
            }
            isCheckingUpdate = true
            return true
        }
    }

    private fun clearCheckingState() {
        synchronized(companionLock) {
            isCheckingUpdate = false
        }
    }

    companion object {

        /** 自动检测入口：非强更下「每个新版本号」仅自动提示一次 */
        private const val FROM_WHERE_APP_IN_FOREGROUND = 2
        /** 主动检测入口：每次检测到新版本均可弹窗（不受上一条限制） */
        private const val FROM_WHERE_ABOUT_PAGE = 1

        /**
         * Values of update_flag; any other value counts as neither normal nor forced.
         */
        private const val UPDATE_FLAG_NORMAL = 1
        private const val UPDATE_FLAG_FORCE = 2
        /**
         * Same key string as the top-level UPDATE_AUTO_NORMAL_LAST_SHOWN_NEW_VERSION.
         */
        private const val KEY_UPDATE_AUTO_NORMAL_LAST_SHOWN_NEW_VERSION = "update_auto_normal_last_shown_new_version"
        private const val PLAY_STORE_HOST = "play.google.com"
        /**
         * Query parameter that resolveUpdateTargetUrl adds to non-store update links, holding the
         * package channel.
         */
        private const val OFFICIAL_WEBSITE_CHANNEL_PARAM = "h_ch"

        /**
         * Written inside companionLock and also marked volatile.
         */
        @Volatile
        private var isCheckingUpdate = false
        private val companionLock = Any()

        /**
         * 记录当前强更弹窗，保证同时只允许一个强更弹窗。
         */
        private var forceUpdateDialogRef: WeakReference<AnimDialog>? = null

        /**
         * 仅强更：用户已点「更新」后，下次恢复时是否应再跑版本检测。
         */
        @Volatile
        private var hasPendingForceRecheck = false
    }

}
