/*
 * Runs a password reset screen in phone or email mode, with the mode chosen by an intent extra.
 * The user enters an account, requests a verification code, types a new password twice and
 * submits. In phone mode the dial-code prefix comes from the last phone login record, or else from
 * SIM and IP lookups, and a priority scheme decides which automatic source wins until the user
 * picks a region by hand. Text watchers recompute the confirm button on every edit. The
 * isSendingCode and isSubmitting flags keep requests from overlapping, and lifecycleScope
 * coroutines run the network calls that drive the countdown and button state.
 */
package com.cyvarel.live.app.biz.me

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.InputType
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.cyvarel.live.app.R
import com.cyvarel.live.app.biz.acct.form.LoginHelper
import com.cyvarel.live.app.biz.acct.form.TextWatcherAdapter
import com.cyvarel.live.app.biz.acct.form.phone.widget.IsoDialCodeMapper
import com.cyvarel.live.app.biz.acct.form.phone.widget.MccIsoMapper
import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.app.biz.user.area.UserAreaHelper
import com.cyvarel.live.app.databinding.ActivityLoginPasswordRetrieveBinding
import com.cyvarel.live.app.databinding.LoginPasswordNewPasswordBlockBinding
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.widget.Loading
import com.cyvarel.live.base.biz.widget.regionpicker.RegionPickerData
import com.cyvarel.live.base.biz.widget.regionpicker.RegionPickerSheet
import com.cyvarel.live.base.infra.language.LanguageHelper
import com.cyvarel.live.base.infra.netbiz.config.header.AppHeaderInfo
import com.cyvarel.live.base.infra.util.rxjava.Result
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.rxjava.yourLaunch2
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.base.infra.util.ui.getToLocalColor
import com.cyvarel.live.base.infra.util.ui.getToLocalString
import com.cyvarel.live.base.infra.util.ui.setOnSingleClickListener
import com.cyvarel.live.roomsdk.bean.acct.RegionHotJson
import com.cyvarel.live.roomsdk.bean.acct.RegionJson
import com.cyvarel.live.roomsdk.bean.acct.RegisterRegionEnvelope
import com.cyvarel.live.roomsdk.bean.other.EmptyJson
import com.cyvarel.live.util.android.AndroidPlatformUtil
import com.cyvarel.live.util.log.HyLog
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import rx.Observable

class LoginPasswordRetrieveActivity : BaseActivity() {
    private lateinit var binding: ActivityLoginPasswordRetrieveBinding
    private lateinit var passwordBinding: LoginPasswordNewPasswordBlockBinding
    /**
     * Raw id string from the intent. It is parsed to Long when sending an email code (0 when
     * absent or not numeric) and when submitting (kept only if includeResetMid is set and the
     * value is positive).
     */
    private var mid: String? = null
    /**
     * When true, submit sends the parsed mid and silently refuses to submit for a logged-out user
     * who has no positive mid.
     */
    private var includeResetMid = false
    private var initialAccount: String? = null
    private var showPassword = false
    private var showConfirmPassword = false
    private var isSubmitting = false
    /**
     * Dial code held without a leading "+", so it can be shown as "+code" and parsed by
     * selectedRegionCodeInt.
     */
    private var selectedPhoneRegionCode = DEFAULT_REGION_CODE_TAIWAN
    /**
     * Set only by a selection in the region picker. While true, shouldApplyAutoRegion rejects
     * every automatic source.
     */
    private var regionLocked = false
    /**
     * Records which source set the current region so that a later result can be compared against
     * it by priority.
     */
    private var autoRegionSource = AutoRegionSource.NONE
    private var countDownJob: Job? = null
    /**
     * Seconds left on the send-code button; startCountDown resets it to 60 on each run.
     */
    private var countDown = 60
    /**
     * True from the moment a code request starts until its result arrives, so repeated taps during
     * that window are ignored.
     */
    internal var isSendingCode = false
    private var mode = RetrieveMode.EMAIL

    /**
     * A higher priority wins. For example, if the SIM sets the region with SIM_PRIMARY (4) and an
     * IP result (2) arrives later, the IP result is skipped because 4 is not below 2; if IP lands
     * first, SIM_PRIMARY replaces it.
     */
    private enum class AutoRegionSource(val priority: Int) {
        NONE(0),
        DEFAULT(1),
        IP(2),
        SIM_SECONDARY(3),
        SIM_PRIMARY(4),
        MANUAL(5),
    }

    /**
     * Pairs a dial code found in one SIM segment with whether it came from the first segment or a
     * later one.
     */
    private data class SimRegionCandidate(
        val regionCode: String,
        val source: AutoRegionSource,
    )

    /**
     * Whole-string sentinels from the SIM data. Both sides are lowercased, so the comparison
     * ignores case, but a sentinel matches only when it is the entire trimmed value.
     */
    private val invalidSimResponses = setOf(
        "contextno",
        "insertedno",
        "permissionno",
        "",
    ).map { it.lowercase(Locale.ROOT) }.toSet()

    internal val isPhoneMode: Boolean
        get() = mode == RetrieveMode.PHONE

    private val accountInput: String
        get() = binding.etAccount.text.toString().trim()

    private val verifyCodeInput: String
        get() = binding.etVerifyCode.text.toString().trim()

    private val passwordInput: String
        get() = passwordBinding.etPassword.text.toString().trim()

    private val confirmPasswordInput: String
        get() = passwordBinding.etConfirmPassword.text.toString().trim()

    /**
     * Numeric form of the selected code sent to the phone endpoints; any non-numeric code falls
     * back to 886.
     */
    private val selectedRegionCodeInt: Int
        get() = selectedPhoneRegionCode.toIntOrNull() ?: "886".toInt()


    override fun getLayoutResId(): Int {
        return R.layout.activity_login_password_retrieve
    }

    /**
     * The order matters: bindViews must run first because every later step reads the bindings, and
     * the intent extras must be read before applyModeConfiguration checks mode. Prefill runs after
     * the watchers are attached, and the final updateConfirmButtonState sets the initial button
     * look even when nothing was prefilled.
     */
    override fun initView() {
        bindViews()
        readIntentExtras()
        bindStaticContent()
        bindInteractions()
        applyModeConfiguration()
        prefillAccount()
        renderHintMarquees()
        updateConfirmButtonState()
    }

    private fun bindViews() {
        // Both bindings come from the same inflated layout; the password block binds to the main
        // binding's rootView rather than being inflated separately.
        binding = ActivityLoginPasswordRetrieveBinding.bind(findViewById(R.id.flContainer))
        passwordBinding = LoginPasswordNewPasswordBlockBinding.bind(binding.rootView)
    }

    private fun readIntentExtras() {
        // The extra must be an exact RetrieveMode name; when it is absent, the screen opens in
        // EMAIL mode.
        mode = RetrieveMode.valueOf(intent.getStringExtra(KEY_MODE) ?: RetrieveMode.EMAIL.name)
        mid = intent.getStringExtra(KEY_MID)
        includeResetMid = intent.getBooleanExtra(KEY_INCLUDE_RESET_MID, false)
        initialAccount = intent.getStringExtra(KEY_ACCOUNT)
    }

    private fun bindStaticContent() {
        // One minimum-length hint is shared by both password fields and by the marquee views that
        // stand in for it.
        val hint = LoginPasswordHelper.passwordMinLengthHintText
        passwordBinding.etPassword.hint = hint
        passwordBinding.etConfirmPassword.hint = hint
        passwordBinding.tvPasswordHintMarquee.text = hint
        passwordBinding.tvConfirmPasswordHintMarquee.text = hint
        passwordBinding.tvPasswordTips.text = LoginPasswordHelper.passwordRuleText
        passwordBinding.tvConfirmTips.text = LoginPasswordHelper.confirmRuleText
    }

    private fun bindInteractions() {
        bindClickListeners()
        bindTextWatchers()
        bindFocusListeners()
    }

    private fun bindClickListeners() {
        // true selects the new-password field and false the confirm field, each with its own
        // visibility flag.
        passwordBinding.ivPasswordShow.setOnClickListener { togglePassword(true) }
        passwordBinding.ivConfirmPasswordShow.setOnClickListener { togglePassword(false) }
        passwordBinding.tvPasswordHintMarquee.setOnClickListener {
            focusPasswordField(passwordBinding.etPassword)
        }
        passwordBinding.tvConfirmPasswordHintMarquee.setOnClickListener {
            focusPasswordField(passwordBinding.etConfirmPassword)
        }
        // Send and confirm use single-click listeners, and sendCode and submit also check their
        // own in-flight flags.
        binding.tvSendCode.setOnSingleClickListener { sendCode() }
        binding.tvConfirm.setOnSingleClickListener { submit() }
        binding.tvAccountPrefix.setOnClickListener { openRegionPicker() }
        binding.ivRegionExpansion.setOnSingleClickListener { openRegionPicker() }
    }

    private fun bindTextWatchers() {
        // Account and code edits only refresh the confirm button, while the two password fields
        // also recolor their rule tips and marquees.
        binding.etAccount.addTextChangedListener(buttonWatcher)
        binding.etVerifyCode.addTextChangedListener(buttonWatcher)
        passwordBinding.etPassword.addTextChangedListener(passwordWatcher)
        passwordBinding.etConfirmPassword.addTextChangedListener(confirmWatcher)
    }

    private fun bindFocusListeners() {
        // The marquee is re-evaluated on every focus change because it is hidden while its field
        // has focus.
        passwordBinding.etPassword.setOnFocusChangeListener { _, _ ->
            renderPasswordHintMarquee()
        }
        passwordBinding.etConfirmPassword.setOnFocusChangeListener { _, _ ->
            renderConfirmPasswordHintMarquee()
        }
    }

    private fun focusPasswordField(editText: EditText) {
        editText.requestFocus()
        // Moves the caret to the end of any existing text before showing the keyboard.
        editText.setSelection(editText.text?.length ?: 0)
        AndroidPlatformUtil.showSoftInput(editText, this)
    }

    private fun applyModeConfiguration() {
        if (isPhoneMode) {
            configurePhoneMode()
        } else {
            configureEmailMode()
        }
    }

    private fun configurePhoneMode() {
        // Phone mode makes the prefix open the picker. A usable last phone login record wins
        // outright; only without one do SIM and IP detection run.
        binding.tvModeTitle.text = getToLocalString(R.string.key_hy_344)
        binding.etAccount.hint = getToLocalString(R.string.key_hy_obsolete_2392)
        binding.etAccount.inputType = InputType.TYPE_CLASS_PHONE
        binding.ivRegionExpansion.visibility = View.VISIBLE
        binding.tvAccountPrefix.isClickable = true
        binding.ivRegionExpansion.isClickable = true
        if (!restoreLastPhoneRegionIfAvailable()) {
            initPhoneRegion()
        }
    }

    private fun configureEmailMode() {
        binding.tvModeTitle.text = getToLocalString(R.string.key_hy_255)
        // Email mode shows fixed prefix text and disables the picker, and openRegionPicker also
        // returns early outside phone mode.
        binding.tvAccountPrefix.text = getToLocalString(R.string.key_hy_237)
        binding.etAccount.hint = getToLocalString(R.string.key_input_email_hint)
        binding.etAccount.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        binding.ivRegionExpansion.visibility = View.GONE
        binding.tvAccountPrefix.isClickable = false
        binding.ivRegionExpansion.isClickable = false
    }

    // Both sources are tried; renderRegion keeps the one with the higher priority.
    private fun initPhoneRegion() {
        // The SIM lookup completes at once, while the IP lookup may finish later through a refresh
        // callback, so its result is filtered by priority when it lands.
        resolveRegionFromSimData()
        resolveRegionByIp()
    }

    private fun openRegionPicker() {
        if (!isPhoneMode) return
        // The loading dialog is dismissed on both the error path and the success path.
        Loading.showLoading(this)
        yourLaunch2(
            this,
            createRegionPickerPayloadObservable(),
            { error ->
                Loading.dismiss(this)
                ToastUtil.showShort(error)
            },
        ) { payload ->
            Loading.dismiss(this)
            showRegionPicker(buildRegionSheetData(payload))
        }
    }

    private fun createRegionPickerPayloadObservable(): Observable<RegionPickerPayload> {
        val language = LanguageHelper.getInstance().getCountryLanguage(this)
        // zip emits once both calls have emitted. Hot-region failures turn into an empty list, so
        // only a failure of the area list reaches the error toast. Hot entries that lack a code or
        // a name are dropped by toRegionJson.
        return Observable.zip(
            ApiServiceUtil.gLiveApi.getAreaListForRegisterPhoneV2(language!!),
            ApiServiceUtil.gLiveApi.getRegionHotCountry().map { response ->
                response?.hotCountry.orEmpty()
                    .mapNotNull(::toRegionJson)
            }.onErrorReturn { emptyList() },
        ) { envelope, hotRegions ->
            RegionPickerPayload(envelope, hotRegions)
        }
    }

    private fun showRegionPicker(sheetData: RegionSheetData) {
        // When all three lists are empty, no sheet appears; the loading dialog has already been
        // dismissed by the caller.
        if (sheetData.hasData) {
            RegionPickerSheet(
                this,
                object : RegionPickerSheet.OnItemPickerSelectedListener {
                    override fun onSelect(json: RegionJson) {
                        // A manual choice locks the region and marks its source as MANUAL, so no
                        // later SIM or IP result can replace it.
                        regionLocked = true
                        autoRegionSource = AutoRegionSource.MANUAL
                        updatePhoneRegion(json.code)
                    }
                },
                false,
                null,
                sheetData.areaList,
                sheetData.hotRegions,
                selectedPhoneRegionCode,
                sheetData.regionPickerData,
            ).apply {
                showOption()
                (layoutParams as? FrameLayout.LayoutParams)?.let {
                    it.topMargin = UIUtil.getStatusBarHeight(this@LoginPasswordRetrieveActivity)
                    layoutParams = it
                }
            }
        }
    }

    private data class RegionSheetData(
        val areaList: List<RegionJson>?,
        val regionPickerData: RegionPickerData?,
        val hotRegions: List<RegionJson>?,
    ) {
        /**
         * True if any one of the area list, the grouped picker data or the hot list has at least
         * one entry.
         */
        val hasData: Boolean
            get() = !areaList.isNullOrEmpty() ||
                !regionPickerData?.flatRegions.isNullOrEmpty() ||
                !hotRegions.isNullOrEmpty()
    }

    internal data class RegionPickerPayload(
        val envelope: RegisterRegionEnvelope?,
        val hotRegions: List<RegionJson>,
    )

    /**
     * A null payload yields null lists and an empty hot list, so hasData is false. With an
     * envelope, hot regions come from the picker data, which holds the same filtered list.
     */
    private fun buildRegionSheetData(payload: RegionPickerPayload?): RegionSheetData {
        val envelope = payload?.envelope
        val hotRegions = payload?.hotRegions ?: emptyList()
        val regionPickerData = buildRegionPickerData(envelope, hotRegions)
        return RegionSheetData(
            areaList = filterLegacyRegionList(envelope?.flatten()),
            regionPickerData = regionPickerData,
            hotRegions = regionPickerData?.hotRegions ?: filterHotRegions(hotRegions),
        )
    }

    private fun buildRegionPickerData(
        envelope: RegisterRegionEnvelope?,
        hotRegions: List<RegionJson> = emptyList(),
    ): RegionPickerData? {
        // Without an envelope there is no grouped data, and the sheet relies on the legacy flat
        // list and the hot list.
        envelope ?: return null
        val filterHotRegions = filterHotRegions(hotRegions)
        val rawRegionPickerData = RegionPickerData.fromEnvelope(
            envelope = envelope,
            hotRegions = filterHotRegions,
        )
        // Removes code "86" from the flat list and from every group; a group left empty is dropped
        // entirely. linkedMapOf keeps the groups in their original order.
        return rawRegionPickerData.copy(
            flatRegions = rawRegionPickerData.flatRegions.filterNot {
                shouldFilterMainland(it.code)
            },
            groupedRegions = linkedMapOf<String, List<RegionJson>>().apply {
                rawRegionPickerData.groupedRegions.forEach { (groupName, rawRegions) ->
                    val regions = rawRegions.filterNot { shouldFilterMainland(it.code) }
                    if (regions.isNotEmpty()) {
                        put(groupName, regions)
                    }
                }
            },
            hotRegions = filterHotRegions,
        )
    }

    private fun filterLegacyRegionList(regions: List<RegionJson>?): List<RegionJson>? {
        regions ?: return null
        return regions.filterNot { shouldFilterMainland(it.code) }
    }

    private fun filterHotRegions(hotRegions: List<RegionJson>): List<RegionJson> {
        if (hotRegions.isEmpty()) return emptyList()
        return hotRegions.filterNot { shouldFilterMainland(it.code) }
    }

    /**
     * Matches only "86" after trimming: " 86 " is filtered, while "+86" and "886" are not.
     */
    private fun shouldFilterMainland(code: String?): Boolean {
        val normalizedCode = code?.trim().orEmpty()
        if (normalizedCode.isEmpty()) return false
        return normalizedCode == "86"
    }

    private fun toRegionJson(hot: RegionHotJson): RegionJson? {
        val code = hot.code?.trim().orEmpty()
        val name = hot.name?.trim().orEmpty()
        // Hot entries need both a non-blank code and a non-blank name to appear in the picker.
        if (code.isEmpty() || name.isEmpty()) return null
        return RegionJson(icon = hot.flag, name = name, code = code)
    }

    private fun updatePhoneRegion(regionCode: String?) {
        // A null or blank code leaves the current region and prefix text unchanged.
        if (regionCode.isNullOrBlank()) return
        // For example, "+86" becomes "86" and is then replaced by the default, showing "+886",
        // while " +1 " becomes "1" and shows "+1".
        val normalized = regionCode.trim().removePrefix("+")
        // The mainland dial code is replaced by the default region code.
        selectedPhoneRegionCode = if (normalized == DEFAULT_REGION_CODE) DEFAULT_REGION_CODE_TAIWAN else normalized
        val displayText = "+$selectedPhoneRegionCode"
        binding.tvAccountPrefix.text = displayText
    }

    private fun restoreLastPhoneRegionIfAvailable(): Boolean {
        // A restored record is treated as MANUAL, the top priority, so automatic sources cannot
        // replace it even though regionLocked stays false.
        val record = LoginHelper.getLastPhoneLoginRecord() ?: return false
        val regionCode = record.regionCode.trim()
        // A record whose code is empty or keeps a "+" is cleared, and the caller falls back to
        // automatic detection.
        if (regionCode.isEmpty() || regionCode.startsWith("+")) {
            LoginHelper.clearLastPhoneLoginRecord()
            return false
        }
        updatePhoneRegion(regionCode)
        autoRegionSource = AutoRegionSource.MANUAL
        return true
    }

    private fun resolveRegionByIp() {
        // A cached area code is used at once. Otherwise a refresh runs, success re-reads the cache
        // at IP priority, and failure renders the default at DEFAULT priority.
        val code = UserAreaHelper.getUserAreaCode()
        if (!code.isNullOrEmpty()) {
            renderRegion(code, AutoRegionSource.IP)
            return
        }

        UserAreaHelper.refreshUserArea(
            this,
            onSuccessCallBack = {
                renderRegion(UserAreaHelper.getUserAreaCode(), AutoRegionSource.IP)
            },
            onFailCallBack = {
                renderRegion(null, AutoRegionSource.DEFAULT)
            },
        )
    }

    private fun resolveRegionFromSimData(): Boolean {
        // The Boolean tells whether a SIM candidate was found; initPhoneRegion ignores it and
        // always tries IP as well.
        val simRegionCandidate = parseSimRegion(AppHeaderInfo.getSimData()) ?: return false
        renderRegion(simRegionCandidate.regionCode, simRegionCandidate.source)
        return true
    }

    // An automatic source only replaces a lower-priority one, and never a manual pick.
    private fun shouldApplyAutoRegion(source: AutoRegionSource): Boolean {
        // The strict comparison means an equal priority never re-renders, so a repeated IP result
        // is skipped.
        if (regionLocked) return false
        return autoRegionSource.priority < source.priority
    }

    private fun parseSimRegion(simData: String?): SimRegionCandidate? {
        val rawSimData = simData?.trim()
        if (rawSimData.isNullOrEmpty()) return null
        if (rawSimData.lowercase(Locale.ROOT) in invalidSimResponses) return null

        // Segments are split on ";" with blank ones removed, and the index counts only the
        // remaining segments. The first segment that yields a dial code wins: index 0 gives
        // SIM_PRIMARY and any later index gives SIM_SECONDARY.
        val cards = rawSimData.split(";").filter { it.isNotBlank() }
        cards.forEachIndexed { index, card ->
            val regionCode = extractDialCode(card)
            if (!regionCode.isNullOrEmpty()) {
                val source = if (index == 0) AutoRegionSource.SIM_PRIMARY else AutoRegionSource.SIM_SECONDARY
                return SimRegionCandidate(regionCode = regionCode, source = source)
            }
        }

        return null
    }

    // A segment is comma-separated; field 1 is the SIM country ISO, field 2 the MCC.
    private fun extractDialCode(segment: String): String? {
        // A field equal to "null" in any case, or blank, counts as missing.
        val parts = segment.split(",")
        val simCountry = parts.getOrNull(1)?.takeUnless {
            it.equals("null", ignoreCase = true) || it.isBlank()
        }?.uppercase(Locale.ROOT)


        // Once an ISO country is present, its lookup result is returned even when it is null, and
        // the MCC is not consulted; the MCC is used only when the ISO field is missing.
        if (simCountry != null) {
            return isoToDialCode(simCountry)
        }

        val mcc = parts.getOrNull(2)?.takeUnless {
            it.equals("null", ignoreCase = true) || it.isBlank()
        }

        val countryCodeIso = MccIsoMapper.lookup(mcc)
        if (countryCodeIso != null) {
            return isoToDialCode(countryCodeIso)
        }
        return null

    }


    private fun isoToDialCode(iso: String): String? {
        // Any exception from the mapper is logged and treated as no dial code.
        return try {
            IsoDialCodeMapper.lookup(iso)
        } catch (e: Exception) {
            HyLog.d(TAG, "isoToDialCode error: ${e.message}", true)
            null
        }
    }

    private fun renderRegion(regionCode: String?, source: AutoRegionSource) {
        if (!shouldApplyAutoRegion(source)) {
            HyLog.d(
                TAG,
                "skip renderRegion by ${source}, current source ${autoRegionSource}, locked ${regionLocked}",
                true,
            )
            return
        }

        // A null or empty code renders "886". updatePhoneRegion then normalizes it, and the source
        // is recorded so later results are compared against it.
        val fallbackCode = regionCode?.takeIf { it.isNotEmpty() } ?: "886"
        updatePhoneRegion(fallbackCode)
        autoRegionSource = source

    }

    private fun prefillAccount() {
        // setText fires buttonWatcher, and the caret is placed after the prefilled text.
        val account = initialAccount?.trim().orEmpty()
        if (account.isEmpty()) return
        binding.etAccount.setText(account)
        binding.etAccount.setSelection(account.length)
    }

    private fun togglePassword(isFirst: Boolean) {
        if (isFirst) {
            showPassword = !showPassword
            updatePasswordVisibility(
                passwordBinding.etPassword,
                passwordBinding.ivPasswordShow,
                showPassword,
            )
        } else {
            showConfirmPassword = !showConfirmPassword
            updatePasswordVisibility(
                passwordBinding.etConfirmPassword,
                passwordBinding.ivConfirmPasswordShow,
                showConfirmPassword,
            )
        }
    }

    private fun updatePasswordVisibility(editText: EditText, imageView: ImageView, visible: Boolean) {
        // Switches between plain and masked text, then puts the caret back at the end after the
        // swap.
        editText.transformationMethod = if (visible) {
            HideReturnsTransformationMethod.getInstance()
        } else {
            PasswordTransformationMethod.getInstance()
        }
        imageView.setImageResource(
            if (visible) {
                R.mipmap.ic_252525_ffffff_200depw_show
            } else {
                R.mipmap.ic_252525_ffffff_200depw_hide_1
            },
        )
        editText.setSelection(editText.text?.length ?: 0)
    }

    private fun updateConfirmButtonState() {
        // The button stays disabled while a submit is in flight even if the form is valid; text
        // color and fill color follow the same flag.
        val isEnabled = !isSubmitting && isFormValid()
        binding.tvConfirm.isEnabled = isEnabled
        binding.tvConfirm.setTextColor(
            getToLocalColor(if (isEnabled) R.color.color_before_660b2e_important else R.color.white_20)
        )
        binding.tvConfirm.filletViewModel?.setFillColor(
            resources.getColor(if (isEnabled) R.color.color_after_100a20 else R.color.purple_25)
        )
    }

    private fun renderHintMarquees() {
        renderPasswordHintMarquee()
        renderConfirmPasswordHintMarquee()
    }

    private fun renderPasswordHintMarquee() {
        renderHintMarquee(passwordBinding.etPassword, passwordBinding.tvPasswordHintMarquee)
    }

    private fun renderConfirmPasswordHintMarquee() {
        renderHintMarquee(
            passwordBinding.etConfirmPassword,
            passwordBinding.tvConfirmPasswordHintMarquee,
        )
    }

    private fun renderHintMarquee(editText: EditText, hintView: TextView) {
        // The marquee shows only for an empty, unfocused field, and isSelected is set with
        // visibility so the view is selected only while shown.
        val shouldShow = editText.text.toString().trim().isEmpty() && !editText.hasFocus()
        hintView.visibility = if (shouldShow) View.VISIBLE else View.GONE
        hintView.isSelected = shouldShow
    }

    /**
     * Every field must be non-empty and both passwords must pass the rule and match exactly after
     * trimming; "abc1234" against "abc1235" fails only on the last check.
     */
    private fun isFormValid(): Boolean {
        return accountInput.isNotEmpty() &&
            verifyCodeInput.isNotEmpty() &&
            passwordInput.isNotEmpty() &&
            confirmPasswordInput.isNotEmpty() &&
            !LoginPasswordHelper.isPasswordInvalid(passwordInput) &&
            !LoginPasswordHelper.isPasswordInvalid(confirmPasswordInput) &&
            passwordInput == confirmPasswordInput
    }

    private fun sendCode() {
        // A disabled button covers a running countdown, and isSendingCode covers a request still
        // in flight.
        if (!binding.tvSendCode.isEnabled || isSendingCode) {
            return
        }

        if (accountInput.isEmpty()) {
            // An empty account shows a mode-specific prompt without disabling the button.
            ToastUtil.showShort(if (isPhoneMode) getToLocalString(R.string.key_hy_obsolete_2392) else getString(R.string.key_input_email_hint_1))
            return
        }

        // The button is disabled before the request. Success starts the countdown, and an error
        // re-enables the button straight away.
        isSendingCode = true
        binding.tvSendCode.isEnabled = false
        lifecycleScope.launch {
            val result = requestVerifyCode()
            result.onSuccess {
                isSendingCode = false
                startCountDown()
            }.onError {
                isSendingCode = false
                restoreSendCodeButton()
            }
        }
    }

    private suspend fun requestVerifyCode(): Result<EmptyJson> {
        if (isPhoneMode) {
            return LoginPasswordHelper.sendPhoneCode(accountInput, selectedRegionCodeInt).getResult()
        }

        // The email request always sends a mid, 0 when missing or unparsable, regardless of
        // includeResetMid.
        val resetMid = mid?.toLongOrNull() ?: 0L
        return LoginPasswordHelper.sendEmailCode(resetMid, accountInput).getResult()
    }

    /**
     * Any earlier countdown is cancelled so two loops never write the label. The label runs from
     * "60s" down to "1s", shows the get-code text at 0, and waits one more second; the loop exits
     * at -1, about 61 seconds in total, before the button is re-enabled.
     */
    internal fun startCountDown() {
        binding.tvSendCode.isEnabled = false
        countDownJob?.cancel()
        countDownJob = lifecycleScope.launch {
            countDown = 60
            while (countDown >= 0) {
                binding.tvSendCode.text = if (countDown == 0) {
                    getToLocalString(R.string.key_get_verify_code)
                } else {
                    "${countDown}s"
                }
                delay(1000)
                countDown--
            }

            binding.tvSendCode.isEnabled = true
            binding.tvSendCode.text = getToLocalString(R.string.key_get_verify_code)
        }
    }

    internal fun restoreSendCodeButton() {
        binding.tvSendCode.isEnabled = true
        binding.tvSendCode.text = getToLocalString(R.string.key_get_verify_code)
    }

    private fun submit() {
        if (isSubmitting) {
            return
        }

        // resetMid is non-null only when includeResetMid is set and mid parses to a positive Long;
        // "0" or "abc" give null.
        val resetMid = if (includeResetMid) {
            mid?.toLongOrNull()?.takeIf { it > 0 }
        } else {
            null
        }
        // For example, with includeResetMid set, mid "0" and no login, submit returns with no
        // message; a logged-in user proceeds with a null mid.
        if (includeResetMid && !AccountManager.getInstance().isLogin && resetMid == null) {
            return
        }

        isSubmitting = true
        // The button is disabled before the request starts, so edits during the request cannot
        // re-enable it.
        updateConfirmButtonState()
        lifecycleScope.launch {
            val result = requestPasswordReset(resetMid)
            // On success the flag is reset before finish(), and on error the screen stays open
            // with the button enabled again.
            result.onSuccess {
                resetSubmittingStateIfNeeded()
                finish()
            }.onError {
                resetSubmittingStateIfNeeded()
            }
        }
    }

    internal fun resetSubmittingStateIfNeeded() {
        isSubmitting = false
        // Button views are touched only while the activity is not finishing or destroyed; the
        // isSubmitting flag is always cleared.
        if (!isFinishing && !isDestroyed) {
            updateConfirmButtonState()
        }
    }

    private suspend fun requestPasswordReset(resetMid: Long?): Result<EmptyJson> {
        // Only the phone reset sends a region code; both variants pass resetMid, which may be
        // null.
        return if (isPhoneMode) {
            LoginPasswordHelper.resetByPhone(
                phone = accountInput,
                code = verifyCodeInput,
                regionCode = selectedRegionCodeInt,
                password = passwordInput,
                mid = resetMid,
            ).getResult()
        } else {
            LoginPasswordHelper.resetByEmail(
                email = accountInput,
                code = verifyCodeInput,
                password = passwordInput,
                mid = resetMid,
            ).getResult()
        }
    }

    private val buttonWatcher = object : TextWatcherAdapter {
        override fun afterTextChanged(s: Editable) {
            updateConfirmButtonState()
        }
    }

    private val passwordWatcher = object : TextWatcherAdapter {
        override fun afterTextChanged(s: Editable) {
            renderPasswordHintMarquee()
            // The rule tip turns red only for non-empty invalid input, and clearing the field
            // returns it to the neutral color.
            val invalid = LoginPasswordHelper.isPasswordInvalid(s.toString().trim())
            passwordBinding.tvPasswordTips.setTextColor(
                getToLocalColor(
                    if (invalid && s.isNotEmpty()) {
                        R.color.color_error_ff5252
                    } else {
                        R.color.white_20
                    },
                ),
            )
            updateConfirmButtonState()
        }
    }

    private val confirmWatcher = object : TextWatcherAdapter {
        override fun afterTextChanged(s: Editable) {
            renderConfirmPasswordHintMarquee()
            // The confirm tip turns red when the confirm field is non-empty and is either invalid
            // or differs from the first password; only edits to the confirm field recolor it.
            val invalidMatch = s.isNotEmpty() &&
                (LoginPasswordHelper.isPasswordInvalid(confirmPasswordInput) || passwordInput != confirmPasswordInput)
            passwordBinding.tvConfirmTips.setTextColor(
                getToLocalColor(
                    if (invalidMatch) {
                        R.color.color_error_ff5252
                    } else {
                        R.color.white_20
                    },
                ),
            )
            updateConfirmButtonState()
        }
    }

    override fun onDestroy() {
        // Stopping the countdown first keeps its loop from writing to the label after the screen
        // is torn down.
        countDownJob?.cancel()
        super.onDestroy()
    }

    companion object {
        private const val TAG = "LoginPasswordRetrieveActivity"
        private const val DEFAULT_REGION_CODE = "86"
        private const val DEFAULT_REGION_CODE_TAIWAN = "886"
        private const val KEY_MODE = "key_mode"
        private const val KEY_MID = "key_mid"
        private const val KEY_INCLUDE_RESET_MID = "include_reset_mid"
        private const val KEY_ACCOUNT = "key_account"

        /**
         * maskedPhone fills the account field in either mode, and a non-Activity context adds
         * FLAG_ACTIVITY_NEW_TASK before the activity is started.
         */
        fun open(
            context: Context,
            mode: RetrieveMode,
            mid: String?,
            maskedPhone: String? = null,
            includeResetMid: Boolean = false,
        ) {
            val intent = Intent(context, LoginPasswordRetrieveActivity::class.java).apply {
                putExtra(KEY_MODE, mode.name)
                putExtra(KEY_MID, mid)
                putExtra(KEY_INCLUDE_RESET_MID, includeResetMid)
                putExtra(KEY_ACCOUNT, maskedPhone)
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }
            context.startActivity(intent)
        }
    }
}
