/*
 * Drives a phone-number login screen: the user types a number, the region dial code is shown in
 * tv_region_code with a leading "+", and the send button requests a verification code and opens
 * InputVerifyCodeActivity. The region label is filled from a saved flag, the last phone login, SIM
 * data or the IP area, ranked by AutoRegionSource priority so a weaker source never replaces a
 * stronger one, and a pick from the region sheet locks it. When mainland login is not allowed,
 * code "86" is removed from every region list and shown as "+886". The screen also routes other
 * login types, animates a tip banner and releases its listeners and animators in onDestroy.
 */
package com.cyvarel.live.app.biz.acct.form.phone

import com.cyvarel.live.app.R
import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import com.cyvarel.live.app.biz.acct.form.LoginErrorEvent
import com.cyvarel.live.app.biz.acct.form.LoginHelper
import com.cyvarel.live.app.biz.acct.form.password.LoginPasswordActivity
import com.cyvarel.live.app.biz.acct.form.phone.widget.IsoDialCodeMapper
import com.cyvarel.live.app.biz.acct.form.phone.widget.MccIsoMapper
import com.cyvarel.live.app.biz.acct.form.phone.widget.OtherLoginOption
import com.cyvarel.live.app.biz.acct.form.phone.widget.OtherLoginOptionProvider
import com.cyvarel.live.app.biz.acct.form.phone.widget.OtherLoginOptionsBottomSheet
import com.cyvarel.live.app.biz.acct.form.third.BaseThirdActivity
import com.cyvarel.live.app.biz.acct.login.InputVerifyCodeActivity
import com.cyvarel.live.app.biz.user.area.UserAreaHelper
import com.cyvarel.live.app.biz.webview.SchemeUtils
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.biz.widget.Loading
import com.cyvarel.live.base.biz.widget.SoftInputMonitor
import com.cyvarel.live.base.biz.widget.regionpicker.RegionPickerData
import com.cyvarel.live.base.biz.widget.regionpicker.RegionPickerSheet
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.language.LanguageHelper
import com.cyvarel.live.base.infra.netbiz.config.header.AppHeaderInfo
import com.cyvarel.live.base.infra.report.reportInfo
import com.cyvarel.live.base.infra.util.rxjava.yourLaunch2
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.FastClickUtils
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.base.infra.util.ui.letGone
import com.cyvarel.live.base.infra.util.ui.letVisible
import com.cyvarel.live.base.infra.workers.variant.VariantsWorker
import com.cyvarel.live.roomsdk.bean.acct.RegionJson
import com.cyvarel.live.roomsdk.bean.acct.RegisterRegionEnvelope
import com.cyvarel.live.roomsdk.bean.acct.event.LoginEvent
import com.cyvarel.live.roomsdk.bean.other.FlagJson
import com.cyvarel.live.roomsdk.room.infra.widget.ViewWrapper
import com.cyvarel.live.util.android.ActivityUtil
import com.cyvarel.live.util.android.AndroidPlatformUtil
import com.cyvarel.live.util.log.HyLog
import com.cyvarel.live.util.statusbar.StatusBarHeightUtil
import java.util.Locale
import kotlinx.android.synthetic.main.activity_login_phone.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.Observable

class LoginPhoneActivity : BaseThirdActivity(), View.OnClickListener {

    companion object {

        private const val KEY_OPEN_MAINLAND_PHONE_LOGIN = "openMainlandPhoneLogin"

        /**
         * Starts the screen. openMainlandPhoneLogin travels as an intent extra that initView and
         * both region callbacks read back, and it decides whether "86" can be chosen or shown.
         */
        fun open(context: Context, openMainlandPhoneLogin: Boolean = false) {
            val view = Intent(context, LoginPhoneActivity::class.java)
            view.putExtra(KEY_OPEN_MAINLAND_PHONE_LOGIN, openMainlandPhoneLogin)
            context.startActivity(view)
            HyLog.i("wfLogin", "open LoginPhoneActivity", true)
        }

        const val TAG = "LoginPhoneActivity"

        private const val DEFAULT_REGION_CODE = "86"
        private const val DEFAULT_REGION_CODE_TAIWAN = "886"
    }

    /**
     * Status bar height in pixels. It is added to the tip banner's top padding and to its expanded
     * height so the banner content clears the status bar.
     */
    private var extraHeight = 0
    /**
     * Set once the user picks from the region sheet; while true, shouldApplyAutoRegion rejects
     * every automatic source whatever its priority.
     */
    private var regionLocked: Boolean = false
    private val contentRoot by lazy(LazyThreadSafetyMode.NONE) { findViewById<View>(android.R.id.content) }
    /**
     * Last content height measured while the soft keyboard was hidden; written by
     * contentHeightListener.
     */
    private var contentRootInitialHeight = 0
    private val otherLoginOptionsBottomSheet by lazy(LazyThreadSafetyMode.NONE) {
        OtherLoginOptionsBottomSheet(this).apply {
            onOptionClickListener = ::handleOtherLoginOptionClick
        }
    }
    private var otherLoginOptions: List<OtherLoginOption> = emptyList()
    /**
     * Source of the region currently shown. It starts at NONE, so the first automatic source with
     * a higher priority can fill the label.
     */
    private var autoRegionSource: AutoRegionSource = AutoRegionSource.NONE

    override fun getLayoutResId(): Int {
        return R.layout.activity_login_phone
    }

    override fun initView() {
        // init status bar height
        extraHeight = StatusBarHeightUtil.getStatusBarHeight(this)

        // send code btn
        btn_send_code.isEnabled = false
        btn_send_code.setOnClickListener(this)

        // Read before setFlag and restoreLastPhoneLoginIfAvailable below, because both pass it to
        // wrapRegionAdd to decide whether "86" is displayed as "+886".
        openMainlandPhoneLogin = intent.getBooleanExtra(KEY_OPEN_MAINLAND_PHONE_LOGIN, false)

        // Under a right-to-left layout the send button is mirrored and the phone input row follows
        // the RTL direction.
        if (RtlUtils.isRtl()) {
            btn_send_code.rotationY = 180f
            layout_auto_input_phone.layoutDirection = View.LAYOUT_DIRECTION_RTL
        }

        // region code
        tv_region_code.setOnClickListener(this)

        // region
        iv_btn_region.setOnClickListener(this)

        // feedback
        tv_feedback.setOnClickListener(this)

        // Every edit re-evaluates the send button, which needs both a non-empty number and a
        // non-empty region label.
        et_username.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateLoginButtonState()
            }
        })

        // set phone flag info
        setFlag(LoginHelper.getFlagJson())

        // auto set region by sim or ip
        if (!restoreLastPhoneLoginIfAvailable()) {
            // Reached only when no saved record was restored. If setFlag above already applied a
            // flag, autoRegionSource is MANUAL (priority 5), so every SIM, IP or default result is
            // skipped by renderRegion.
            initDefaultRegin()
        }

        // show soft input
        et_username.postDelayed({
            AndroidPlatformUtil.showSoftInput(et_username, this)
        }, 300)

        layout_tip.setPadding(0, extraHeight, 0, 0)

        reportInfo("show", "register_information_verification", mapOf("scene" to "phone_number"))

        setupOtherLoginOptions()
    }

    /**
     * Restores the last saved phone login into the inputs and returns true. It returns false after
     * clearing the record when the record can't be used: an empty number, a "+" at the start of
     * number or region, an empty region, or region "86" while mainland login is off. Example:
     * phone "912345678" with region "886" fills the field, shows "+886" and marks the region
     * MANUAL.
     */
    private fun restoreLastPhoneLoginIfAvailable(): Boolean {
        val lastPhoneLoginRecord = LoginHelper.getLastPhoneLoginRecord() ?: return false
        val phoneNumber = lastPhoneLoginRecord.phoneNumber.trim()
        val regionCode = lastPhoneLoginRecord.regionCode.trim()

        if (phoneNumber.isEmpty() || phoneNumber.startsWith("+") || regionCode.startsWith("+")) {
            LoginHelper.clearLastPhoneLoginRecord()
            return false
        }

        if (regionCode.isEmpty() || shouldFilterMainland(regionCode, openMainlandPhoneLogin)) {
            LoginHelper.clearLastPhoneLoginRecord()
            return false
        }

        if (phoneNumber.isNotEmpty()) {
            et_username.setText(phoneNumber)
            et_username.setSelection(phoneNumber.length)
        }
        tv_region_code.text = wrapRegionAdd(regionCode, openMainlandPhoneLogin)
        // MANUAL has the top priority, so no later automatic source replaces a restored region;
        // unlike a sheet pick, it does not set regionLocked.
        autoRegionSource = AutoRegionSource.MANUAL
        updateLoginButtonState()
        return true
    }

    /**
     * Builds the entrance option list. With no options the bottom container is hidden and no
     * layout listener is added; otherwise the inline row and the "more" sheet share
     * handleOtherLoginOptionClick.
     */
    private fun setupOtherLoginOptions() {
        otherLoginOptions = OtherLoginOptionProvider.buildEntranceOtherLoginOptions(this)
        if (otherLoginOptions.isEmpty()) {
            loginBottomContainer.letGone()
            return
        }

        loginBottomContainer.letVisible()
        layout_other_login_options.setOptions(otherLoginOptions)
        layout_other_login_options.onOptionClickListener = ::handleOtherLoginOptionClick
        layout_other_login_options.onMoreClickListener = {
            showOtherLoginOptionsBottomSheet()
        }

        contentRoot.viewTreeObserver.addOnGlobalLayoutListener(contentHeightListener)
    }

    private fun handleOtherLoginOptionClick(option: OtherLoginOption) {
        if (!handleOtherLoginType(option.type)) {
            HyLog.d(TAG, "click login btn by ${option.type}", true)
        }
    }

    /**
     * Maps an option type string to its login flow and returns true when handled; an unknown type
     * returns false and the caller only logs it.
     */
    private fun handleOtherLoginType(type: String): Boolean {
        return when (type) {
            "line" -> {
                handleLineLogin()
                true
            }

            "facebook" -> {
                handleFacebookLogin()
                true
            }

            "google" -> {
                handleGoogleLogin()
                true
            }

            "email" -> {
                handleEmailLogin()
                true
            }

            "new_mid" -> {
                handlePasswordLogin()
                true
            }

            "tiktok" -> {
                handleTiktokLogin()
                true
            }

            else -> false
        }
    }

    private fun handleGoogleLogin() {
        reportOtherLoginClick("google")
        // When VariantsWorker.isMiGuoApp() is true, Google login is not started and a toast is
        // shown instead; the click is reported either way.
        if (VariantsWorker.isMiGuoApp()) {
            ToastUtil.showShort(getString(R.string.google_unavailable_tip))
        } else {
            HyLog.i(TAG, "click login btn by google", true)
            HyLog.i(TAG, "have agreed to the privacy agreement", true)
            loginByGoogle()
        }
    }

    private fun handleFacebookLogin() {
        reportOtherLoginClick("FB")
        HyLog.i("wfLogin", "click login btn by facebook", true)
        loginByFacebook()
    }

    private fun handleEmailLogin() {
        reportOtherLoginClick("e_mail")
        HyLog.i(TAG, "click login btn by email", true)
        loginByEmail()
    }

    private fun handlePasswordLogin() {
        reportOtherLoginClick("account_password")
        HyLog.i(TAG, "click login btn by account password", true)
        LoginPasswordActivity.open(this)
    }

    private fun handleTiktokLogin() {
        reportOtherLoginClick("tt")
        HyLog.i("wfLogin", "click login btn by tiktok", true)
        loginByTiktok()
    }

    private fun handleLineLogin() {
        reportOtherLoginClick("LINE")
        HyLog.i(TAG, "click login btn by line", true)
        loginByLine()
    }

    /**
     * Reports the "select_registerpop" click with the element label each handler passes, such as
     * "FB" or "e_mail", which differ from the option type strings.
     */
    private fun reportOtherLoginClick(clickElement: String) {
        reportEvent(
            this,
            "click",
            "select_registerpop",
            mapOf("click_element" to clickElement)
        )
    }

    /**
     * Does nothing when no options were built; the sheet itself is created lazily on first show
     * and wired to the shared click handler.
     */
    private fun showOtherLoginOptionsBottomSheet() {
        if (otherLoginOptions.isEmpty()) {
            return
        }
        otherLoginOptionsBottomSheet.show(otherLoginOptions)
    }

    /**
     * Records the content height only while the soft keyboard is hidden and the height is
     * positive, so the stored value is the height without the keyboard.
     */
    private val contentHeightListener = ViewTreeObserver.OnGlobalLayoutListener {
        if (!SoftInputMonitor.from(this).softInputIsShow()) {
            if (contentRoot.height > 0) {
                contentRootInitialHeight = contentRoot.height
            }
        }
    }

    /**
     * Both lookups start here. SIM runs first, but each renderRegion applies its code only in its
     * network callback, so the final label depends on priority, not finish order. Example: if the
     * IP result lands first it shows with priority 2 and a later SIM_PRIMARY result (4) still
     * replaces it; if SIM lands first, the IP callback is skipped.
     */
    private fun initDefaultRegin() {
        resolveRegionFromSimData()
        resolveRegionByIp()
    }

    /**
     * A non-empty cached area code is rendered at once as IP. Otherwise the area is refreshed: on
     * success the newly cached code is rendered as IP (a null or empty one becomes "886" in
     * renderRegion), and on failure the DEFAULT source renders "886".
     */
    private fun resolveRegionByIp() {
        UserAreaHelper.getUserAreaCode()?.takeIf { it.isNotEmpty() }?.let {
            renderRegion(it, AutoRegionSource.IP)
            return
        }
        UserAreaHelper.refreshUserArea(
            this,
            {
                renderRegion(UserAreaHelper.getUserAreaCode(), AutoRegionSource.IP)
            },
            {
                renderRegion(null, AutoRegionSource.DEFAULT)
            }
        )
    }

    /**
     * Returns false when the SIM data yields no dial code; nothing is rendered then and the IP
     * lookup decides the region.
     */
    private fun resolveRegionFromSimData(): Boolean {
        val candidate = parseSimRegion(AppHeaderInfo.getSimData()) ?: return false
        renderRegion(candidate.regionCode, candidate.source)
        return true
    }

    /**
     * SIM data is a ";"-separated list of comma-separated segments. Blank segments are dropped
     * first, then the first segment that yields a dial code wins: index 0 of the remaining list is
     * SIM_PRIMARY and any later one SIM_SECONDARY. Example: "a,US,x;b,GB,y" returns the dial code
     * for US as SIM_PRIMARY.
     */
    private fun parseSimRegion(simData: String?): SimRegionCandidate? {
        val normalized = simData?.trim().orEmpty()
        if (normalized.isEmpty()) return null
        // Known placeholder responses are compared case-insensitively and yield no candidate.
        if (normalized.lowercase(Locale.ROOT) in invalidSimResponses) return null

        normalized.split(";")
            .filter { it.isNotBlank() }
            .forEachIndexed { index, item ->
                extractDialCode(item)?.takeIf { it.isNotEmpty() }?.let {
                    return SimRegionCandidate(
                        regionCode = it,
                        source = if (index == 0) AutoRegionSource.SIM_PRIMARY else AutoRegionSource.SIM_SECONDARY
                    )
                }
            }

        return null
    }

    // Comma-separated segment: field 1 is the country iso, field 2 the mcc.
    private fun extractDialCode(segment: String): String? {
        // Field 0 is not read. A literal "null" or a blank field counts as missing; the ISO is
        // upper-cased and preferred, and the MCC is mapped to an ISO only when the ISO is missing,
        // so "x,null,m" looks up the ISO for MCC "m".
        val fields = segment.split(",")
        val countryIso = fields.getOrNull(1)
            ?.takeIf { !it.equals("null", ignoreCase = true) && it.isNotBlank() }
            ?.uppercase(Locale.ROOT)
        val mcc = fields.getOrNull(2)
            ?.takeIf { !it.equals("null", ignoreCase = true) && it.isNotBlank() }
        val iso = countryIso ?: MccIsoMapper.lookup(mcc)
        return iso?.let { isoToDialCode(it) }
    }

    /**
     * Any exception from the lookup is logged and turned into null, so parseSimRegion moves on to
     * the next segment.
     */
    private fun isoToDialCode(iso: String): String? {
        return try {
            IsoDialCodeMapper.lookup(iso)
        } catch (e: Exception) {
            HyLog.d(TAG, "isoToDialCode error: ${e.message}", true)
            null
        }
    }

    /**
     * Applies an automatic region with two checks: one before the request and one in the success
     * callback, since a manual pick or a higher-priority source may land while the request is in
     * flight. The label is set from targetRegionCode, which is "886" when regionCode is null or
     * empty. autoRegionSource changes only on success; on error a toast is shown and the source
     * stays as it was.
     */
    private fun renderRegion(regionCode: String?, source: AutoRegionSource) {
        if (!shouldApplyAutoRegion(source)) {
            HyLog.d(TAG, "skip renderRegion by $source, current source $autoRegionSource, locked $regionLocked", true)
            return
        }

        val targetRegionCode = regionCode.takeIf { !it.isNullOrEmpty() } ?: DEFAULT_REGION_CODE_TAIWAN
        val language = LanguageHelper.getInstance().getCountryLanguage(this)
        // The request uses the device's country language. Both callbacks return early once the
        // activity is finishing or destroyed, so no view is touched after teardown.
        yourLaunch2(this, ApiServiceUtil.gLiveApi.getAreaListForRegisterPhone(language), {
            if (ActivityUtil.isActivityFinishingOrDestroyed(this@LoginPhoneActivity)) {
                return@yourLaunch2
            }
            Loading.dismiss(this@LoginPhoneActivity)
            HyLog.d("wfLogin", "getAreaListForRegisterPhone() ${it?.message}", true)
            ToastUtil.showShort(it)
        }, ok@{
            if (ActivityUtil.isActivityFinishingOrDestroyed(this@LoginPhoneActivity)) {
                return@ok
            }
            if (!shouldApplyAutoRegion(source)) {
                HyLog.d(TAG, "skip in-flight region update from $source", true)
                return@ok
            }
            // Re-read from the launch intent, overwriting any value assigned to the public
            // property since initView.
            openMainlandPhoneLogin = intent.getBooleanExtra(KEY_OPEN_MAINLAND_PHONE_LOGIN, false)
            tv_region_code.text = wrapRegionAdd(targetRegionCode, openMainlandPhoneLogin)
            autoRegionSource = source
            updateLoginButtonState()
        })
    }

    /**
     * A source applies only when the region is unlocked and its priority is strictly higher than
     * the current one. Example: a current IP (2) accepts SIM_SECONDARY (3) but rejects another IP
     * (2) or DEFAULT (1).
     */
    private fun shouldApplyAutoRegion(source: AutoRegionSource): Boolean {
        if (regionLocked) {
            return false
        }
        return autoRegionSource.priority < source.priority
    }

    override fun onClick(v: View) {
        // Clicks that FastClickUtils judges too close to a previous one are dropped for every
        // button.
        if (!FastClickUtils.isNotFastClick()) {
            return
        }

        when {
            v == btn_send_code -> {
                if (v.isEnabled) {
                    val regionCode = tv_region_code.text.toString()
                    val phoneNumber = et_username.text.toString()
                    val length = phoneNumber.length
                    // mask the middle digits for reporting
                    var masterNumber = ""
                    // Keeps the first three and the last three characters and replaces the rest
                    // with "x". The test pos + 3 >= length holds only for the final three indices,
                    // and pos is reset to next on each pass, so the +3 affects only that
                    // comparison. Example: "13812345678" (11 chars) becomes "138xxxxx678"; a
                    // number of six or fewer characters stays unmasked.
                    var pos = 0
                    for (c in phoneNumber) {
                        val next = pos + 1
                        if (pos < 3) {
                            masterNumber += c
                        } else {
                            pos = pos.plus(3)
                            masterNumber += if (pos >= length) c else "x"
                        }
                        pos = next
                    }
                    val data = HashMap<String, String>()
                    data["num"] = "$regionCode $masterNumber"
                    reportEvent(this, "enter", "phone_num", data)
                    HyLog.d("wfLogin", "input phone [$regionCode $phoneNumber $masterNumber]", true)
                    sendCode()
                    reportInfo(
                        "click",
                        "register_information_verification",
                        mapOf(
                            "click_element" to "send_verification_code",
                            "registe_type" to "phone_number"
                        )
                    )
                }
            }

            v == tv_feedback -> {
                val jsonBean = ConfigManager.webUrlConfigContentJson
                SchemeUtils.openActivityByUrl(this, jsonBean?.feedback)
            }
            // Opens the region picker after loading the full area list and the hot countries; the
            // loading dialog stays up until one of the callbacks dismisses it.
            v == tv_region_code || v == iv_btn_region -> {
                Loading.showLoading(this)
                val language = LanguageHelper.getInstance().getCountryLanguage(this)
                // 并发 v2 + hot_country，hot_country 异常时回退为空列表，不阻塞选择器打开。
                val areaListObs = ApiServiceUtil.gLiveApi
                    .getAreaListForRegisterPhoneV2(language)
                val hotCountryObs = ApiServiceUtil.gLiveApi
                    .getRegionHotCountry()
                    .map { envelope ->
                        val payloads = envelope?.hotCountry ?: emptyList()
                        payloads.mapNotNull { it.toRegionJson() }
                    }
                    .onErrorReturn { emptyList() }
                // zip emits once both calls have emitted and pairs their results into one payload.
                // An error from the area list fails the pair and reaches the error callback, while
                // a hot-country error has already become an empty list.
                val combined = Observable.zip(
                    areaListObs,
                    hotCountryObs
                ) { envelope, hotRegions ->
                    RegionPickerPayload(envelope, hotRegions)
                }
                yourLaunch2(null, combined, {
                    if (ActivityUtil.isActivityFinishingOrDestroyed(this@LoginPhoneActivity)) return@yourLaunch2
                    Loading.dismiss(this@LoginPhoneActivity)
                    HyLog.d("wfLogin", "getAreaListForRegisterPhoneV2() ${it?.message}", true)
                    ToastUtil.showShort(it)
                }, ok@{
                    if (ActivityUtil.isActivityFinishingOrDestroyed(this@LoginPhoneActivity)) return@ok
                    Loading.dismiss(this@LoginPhoneActivity)
                    openMainlandPhoneLogin = intent.getBooleanExtra(KEY_OPEN_MAINLAND_PHONE_LOGIN, false)
                    val envelope = it?.envelope
                    val hotRegions = it?.hotRegions.orEmpty()
                    // Passes three sources to the sheet: structured picker data (null when the
                    // envelope is null), a flattened legacy list and the hot list. Each has "86"
                    // removed unless mainland login is on; hot regions come from the picker data
                    // when it exists and are otherwise filtered here.
                    val regionPickerData = buildRegionPickerData(envelope, openMainlandPhoneLogin, hotRegions)
                    val fallbackRegions = filterLegacyRegionList(
                        envelope?.flatten(),
                        openMainlandPhoneLogin
                    )
                    val fallbackHotRegions = regionPickerData?.hotRegions
                        ?: filterHotRegions(hotRegions, openMainlandPhoneLogin)
                    showRegionSheet(
                        areaList = fallbackRegions,
                        regionPickerData = regionPickerData,
                        hotRegions = fallbackHotRegions
                    )
                })
            }
        }
    }

    /**
     * 聚合接口请求成功后的组合结果。
     */
    private data class RegionPickerPayload(
        val envelope: RegisterRegionEnvelope?,
        val hotRegions: List<RegionJson>,
    )

    /**
     * 把 [com.cyvarel.live.roomsdk.bean.acct.RegionHotJson]
     * 映射成 picker 层使用的 [RegionJson]。缺字段时返回 null。
     */
    private fun com.cyvarel.live.roomsdk.bean.acct.RegionHotJson.toRegionJson(): RegionJson? {
        /**
         * Code and name are trimmed before the check, so whitespace-only values count as missing;
         * the flag is passed through without a check.
         */
        val safeCode = code?.trim().orEmpty()
        val safeName = name?.trim().orEmpty()
        if (safeCode.isEmpty() || safeName.isEmpty()) return null
        return RegionJson(
            icon = flag,
            name = safeName,
            code = safeCode,
        )
    }

    /**
     * Returns false with a toast when all three sources are null or empty. Otherwise it builds the
     * sheet with the current code preselected and returns whatever showOption reports.
     */
    private fun showRegionSheet(
        areaList: List<RegionJson>? = null,
        regionPickerData: RegionPickerData? = null,
        hotRegions: List<RegionJson>? = null,
    ): Boolean {
        if (areaList.isNullOrEmpty() && regionPickerData?.flatRegions.isNullOrEmpty() && hotRegions.isNullOrEmpty()) {
            ToastUtil.showShort("No available region data")
            return false
        }

        val regionSheet = RegionPickerSheet(
            this@LoginPhoneActivity,
            object : RegionPickerSheet.OnItemPickerSelectedListener {
                override fun onSelect(regionJson: RegionJson) {
                    // A pick locks the region: regionLocked stops any automatic result still in
                    // flight from replacing it, and MANUAL records the source.
                    regionLocked = true
                    autoRegionSource = AutoRegionSource.MANUAL
                    tv_region_code.text = wrapRegionAdd(regionJson.code.toString(), openMainlandPhoneLogin)
                    updateLoginButtonState()
                }
            },
            areaList = areaList,
            hotAreaList = hotRegions,
            selectedRegionCode = currentRegionCode(),
            regionPickerData = regionPickerData,
        )
        val optionShow = regionSheet.showOption()
        val params: FrameLayout.LayoutParams? = regionSheet.layoutParams as? FrameLayout.LayoutParams
        params?.let {
            // Keeps the sheet below the status bar when its layout params are FrameLayout ones;
            // other param types are left unchanged.
            it.topMargin = UIUtil.getStatusBarHeight(this@LoginPhoneActivity)
            regionSheet.layoutParams = it
        }
        return optionShow
    }

    /**
     * Returns null for a null envelope. With mainland login allowed, the data comes straight from
     * the envelope plus the filtered hot regions. Otherwise "86" entries are removed from the flat
     * list and from every group, groups left empty are dropped, and the LinkedHashMap keeps the
     * order of the remaining groups.
     */
    private fun buildRegionPickerData(
        envelope: RegisterRegionEnvelope?,
        allowMainlandPhoneLogin: Boolean,
        hotRegions: List<RegionJson> = emptyList(),
    ): RegionPickerData? {
        if (envelope == null) return null
        val filteredHotRegions = filterHotRegions(hotRegions, allowMainlandPhoneLogin)
        val regionPickerData = RegionPickerData.fromEnvelope(envelope, filteredHotRegions)
        if (allowMainlandPhoneLogin) {
            return regionPickerData
        }

        return regionPickerData.copy(
            flatRegions = regionPickerData.flatRegions.filterNot {
                shouldFilterMainland(it.code, allowMainlandPhoneLogin)
            },
            groupedRegions = LinkedHashMap(regionPickerData.groupedRegions.mapValues { entry ->
                entry.value.filterNot { regionJson ->
                    shouldFilterMainland(regionJson.code, allowMainlandPhoneLogin)
                }
            }.filterValues { it.isNotEmpty() }),
            hotRegions = filteredHotRegions,
        )
    }

    /**
     * hot_country 列表过滤大陆：当 [allowMainlandPhoneLogin] = false，
     * code="86" 的项被过滤掉，与 flat / grouped 列表保持一致，避免热门区再把大陆曝露出来。
     */
    private fun filterHotRegions(
        hotRegions: List<RegionJson>,
        allowMainlandPhoneLogin: Boolean,
    ): List<RegionJson> {
        if (hotRegions.isEmpty()) return emptyList()
        if (allowMainlandPhoneLogin) return hotRegions
        return hotRegions.filterNot { shouldFilterMainland(it.code, allowMainlandPhoneLogin) }
    }

    private fun filterLegacyRegionList(
        regions: List<RegionJson>?,
        allowMainlandPhoneLogin: Boolean,
    ): List<RegionJson>? {
        // A null list stays null, which showRegionSheet treats the same as an empty one.
        if (regions == null) return null
        if (allowMainlandPhoneLogin) return regions
        return regions.filterNot { shouldFilterMainland(it.code, allowMainlandPhoneLogin) }
    }

    /**
     * Filters only an exact "86" after trimming. Null or blank codes pass, and every code passes
     * when mainland login is allowed. Example: " 86 " is filtered, "886" is not.
     */
    private fun shouldFilterMainland(code: String?, allowMainlandPhoneLogin: Boolean): Boolean {
        if (allowMainlandPhoneLogin) return false
        val normalizedCode = code?.trim().orEmpty()
        if (normalizedCode.isEmpty()) return false
        return normalizedCode == DEFAULT_REGION_CODE
    }

    /**
     * Strips the "+" so the sheet gets a bare code: "+886" gives "886", and a blank label gives
     * null.
     */
    private fun currentRegionCode(): String? {
        return tv_region_code.text
            ?.toString()
            ?.trim()
            .takeIf { !it.isNullOrEmpty() }
            ?.removePrefix("+")
    }

    /**
     * Sends only with a non-empty number, a region label holding "+", and no code sent to this
     * number in the last 60 seconds. Within that window the verify screen opens with the remaining
     * time instead: a code sent 20000 ms ago gives a countdown of 40000 ms.
     */
    private fun sendCode() {
        HyLog.i("wfLogin", "try send phone verify code", true)
        val phone = et_username.text.toString()
        if (!TextUtils.isEmpty(phone) && checkPhoneLengthIsValid(phone.length)) {
            val lastTime = LoginHelper.getVerifyCodeTimeMillis(phone)

            if (tv_region_code.text.isNullOrEmpty()) {
                return
            }
            val regionCode = tv_region_code.text.toString()
            if (regionCode.isEmpty()) {
                return
            }
            // The dial code after the leading "+" is parsed as an integer, so "+886" becomes 886;
            // a label without "+" sends nothing.
            if (regionCode.contains("+")) {
                val region = Integer.parseInt(regionCode.substring(1))
                val now = System.currentTimeMillis()
                val time = now - lastTime
                // A lastTime of 0 or below means no recorded send for this phone, so a new request
                // is made.
                if (lastTime > 0 && time < 60 * 1000) {
                    InputVerifyCodeActivity.open(
                        this,
                        phone,
                        region,
                        flagJson = flagJson,
                        countDownTime = 60 * 1000 - time
                    )
                    isShowTip = true
                } else {
                    Loading.showLoading(this)
                    yourLaunch2(null, ApiServiceUtil.gAccountApi.sendCode(phone, region, "login"), {
                        if (ActivityUtil.isActivityFinishingOrDestroyed(this@LoginPhoneActivity)) return@yourLaunch2
                        Loading.dismiss(this@LoginPhoneActivity)
                        reportSendVerifyCode(0)
                        ToastUtil.showShort(it)
                        HyLog.i("wfLogin", "send verify code failure , cuz [${it?.message}]", true)
                        LoginErrorEvent.loginErrorEvent(this@LoginPhoneActivity, "get_vcode", it)
                    }, {
                        Loading.dismiss(this@LoginPhoneActivity)
                        HyLog.i("wfLogin", "send verify code success", true)
                        // The send time is stored per phone number only on success, so a failed
                        // request does not start the 60-second window.
                        LoginHelper.updateVerifyCodeTimeMillis(phone, System.currentTimeMillis())
                        InputVerifyCodeActivity.open(this@LoginPhoneActivity, phone, region, flagJson = flagJson)
                        isShowTip = true
                        // After the verify screen opens, a missing flagJson is replaced with an
                        // empty FlagJson for later sends from this screen.
                        if (flagJson == null) {
                            flagJson = FlagJson()
                        }
                        reportEvent(this@LoginPhoneActivity, "click_input_phone", "next")
                        reportSendVerifyCode(1)
                    })
                }
            }
        }
    }

    private fun reportSendVerifyCode(result: Int) {
        val data = HashMap<String, String>()
        data["result"] = "$result"
        reportEvent(this, "send", "verify_code", data)
        HyLog.d("wfLogin", "send verify code, result [$result]", true)
    }

    /**
     * Holds the flag applied by setFlag; it is passed to InputVerifyCodeActivity on each send.
     */
    private var flagJson: FlagJson? = null

    /**
     * Applies a saved flag only when it has a phone and a positive region code. It then fills the
     * number, shows the code through wrapRegionAdd, keeps the flag and marks the region MANUAL so
     * automatic sources can't replace it.
     */
    private fun setFlag(flagJson: FlagJson?) {
        flagJson?.apply {
            if (!phone.isNullOrEmpty() && region_code > 0) {
                et_username.setText(phone)
                et_username.setSelection(et_username.text?.length ?: 0)
                tv_region_code.text = wrapRegionAdd(region_code.toString(), openMainlandPhoneLogin)
                this@LoginPhoneActivity.flagJson = flagJson
                this@LoginPhoneActivity.autoRegionSource = AutoRegionSource.MANUAL
                updateLoginButtonState()
            }
        }
    }

    /**
     * Any LoginEvent delivered on the main thread closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginEvent(event: LoginEvent) {
        finish()
    }

    /**
     * The banner is animated through ViewWrapper's "trueHeight" property, which ObjectAnimator
     * drives by name through setTrueHeight.
     */
    private val viewWrapper by lazy(LazyThreadSafetyMode.NONE) { ViewWrapper(layout_tip) }
    private var showTipsObjectAnimator: ObjectAnimator? = null
    private var hideTipsObjectAnimator: ObjectAnimator? = null
    /**
     * Shrinks the banner to 1 dp over 250 ms and marks it GONE when the animation ends; showTips
     * posts it.
     */
    private val hideTipsRunnable by lazy(LazyThreadSafetyMode.NONE) {
        Runnable {
            hideTipsObjectAnimator =
                ObjectAnimator.ofInt(viewWrapper, "trueHeight", UIUtil.dpToPx(1f))
                    .setDuration(250)
            hideTipsObjectAnimator?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    layout_tip.visibility = View.GONE
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
            hideTipsObjectAnimator?.start()
        }
    }

    /**
     * Clears isShowTip, which sendCode sets after opening the verify screen. It then grows the
     * banner from 1 px to 70 dp plus the status bar height over 250 ms and schedules
     * hideTipsRunnable 5 seconds later.
     */
    override fun showTips() {
        isShowTip = false

        layout_tip.visibility = View.VISIBLE
        viewWrapper.setTrueHeight(1)
        showTipsObjectAnimator =
            ObjectAnimator.ofInt(viewWrapper, "trueHeight", UIUtil.dpToPx(70f) + extraHeight)
                .setDuration(250)
        showTipsObjectAnimator?.start()
        layout_tip.postDelayed(hideTipsRunnable, 5000)
    }

    /**
     * Dismisses the sheet and removes the layout listener, the pending hide runnable and both
     * animators before super.onDestroy, then cancels the pending toast after it.
     */
    override fun onDestroy() {
        if (otherLoginOptionsBottomSheet.isShowing()) {
            otherLoginOptionsBottomSheet.dismiss()
        }
        contentRoot.viewTreeObserver.removeOnGlobalLayoutListener(contentHeightListener)
        layout_tip.removeCallbacks(hideTipsRunnable)
        showTipsObjectAnimator?.cancel()
        hideTipsObjectAnimator?.cancel()
        super.onDestroy()
        ToastUtil.cancel()
    }

    override fun needHideSoft(): Boolean {
        return true
    }

    /**
     * 检查手机号码长度是否合理
     * @param length 输入的手机号码长度
     * @return true 手机号码长度合理，可以提交
     */
    private fun checkPhoneLengthIsValid(length: Int): Boolean {
        return length > 0
    }

    /**
     * Enabled only with a non-empty number and a non-empty region label; it is called after every
     * change to either one.
     */
    private fun updateLoginButtonState() {
        btn_send_code.isEnabled = checkPhoneLengthIsValid(et_username.text?.length ?: 0)
                && tv_region_code.text.length > 0
    }

    /**
     * Adds a "+" unless one is already present. With mainland login off, any code starting with
     * "86" is shown as "+886". Example: "1" gives "+1", "+44" stays "+44", and "86" gives "+886"
     * unless mainland login is allowed.
     */
    private fun wrapRegionAdd(code: String, openMainlandPhoneLogin: Boolean): String {
        return if (!openMainlandPhoneLogin && code.startsWith(DEFAULT_REGION_CODE)) {
            "+$DEFAULT_REGION_CODE_TAIWAN"
        } else {
            "+$code".takeIf { !code.startsWith("+") } ?: code
        }
    }

    /**
     * Higher priority wins: a manual choice outranks SIM data, SIM outranks IP, and DEFAULT ranks
     * only above NONE. shouldApplyAutoRegion requires a strictly higher value.
     */
    private enum class AutoRegionSource(val priority: Int) {
        NONE(0),
        DEFAULT(1),
        IP(2),
        SIM_SECONDARY(3),
        SIM_PRIMARY(4),
        MANUAL(5),
    }

    private data class SimRegionCandidate(
        val regionCode: String,
        val source: AutoRegionSource,
    )

    /**
     * Lower-cased once so parseSimRegion can match the lower-cased SIM data against it.
     */
    private val invalidSimResponses: Set<String> = setOf("contextno", "insertedno", "permissionno", "")
        .map { it.lowercase(Locale.ROOT) }
        .toSet()

    /** 打开大陆手机号登录 */
    var openMainlandPhoneLogin: Boolean = false
}
