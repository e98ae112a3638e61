/*
 * Collects gender, birth date, an invite code and, in one flow, a password from a newly signed-in
 * user, then submits them as the account's first profile. The three open overloads pack intent
 * extras, which setAccountData reads before any view setup and mirrors into AccountManager as
 * temporary values. Every input change funnels into updateSubmitButtonState. Tapping next runs
 * initUpdate, submitWithRandomNick and continueSubmit, which reaches initInfoReally either
 * directly or, in the password flow, after bindInviteCode and registerByDevices. Success saves the
 * account and routes onward; failure handles invite-code error codes, and onDestroy resets the
 * temporary AccountManager state.
 */
package com.cyvarel.live.app.biz.acct.reg

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import com.cyvarel.live.app.R
import com.cyvarel.live.app.biz.acct.form.LoginErrorEvent
import com.cyvarel.live.app.biz.acct.form.LoginHelper
import com.cyvarel.live.app.biz.acct.form.LoginReportHelper
import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.app.biz.acct.login.InputInviteCodeActivity
import com.cyvarel.live.app.biz.main.entrance.bottomtab.BottomTabData
import com.cyvarel.live.app.databinding.ActivityBindUserInfoBinding
import com.cyvarel.live.app.entrance.AppController
import com.cyvarel.live.app.infra.adjust.AdjustHelper
import com.cyvarel.live.app.infra.push.mgr.MyPushUtil
import com.cyvarel.live.app.infra.utils.LaunchHelper
import com.cyvarel.live.base.biz.animation.pag.PagPlayerUniView
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.utils.RoomRecommendPopupTrace
import com.cyvarel.live.base.biz.widget.Loading
import com.cyvarel.live.base.biz.widget.NormalAlertDialog
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.ktornet.KtorWorker
import com.cyvarel.live.base.infra.util.config.LiveConfig
import com.cyvarel.live.base.infra.util.config.LiveConstants
import com.cyvarel.live.base.infra.util.contentregion.ContentRegionHelper
import com.cyvarel.live.base.infra.util.device.WfDeviceIdSolution
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.room.AutoInRoomHelper
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.time.DateUtils
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.getToLocalColor
import com.cyvarel.live.base.infra.util.ui.getToLocalString
import com.cyvarel.live.base.infra.util.ui.letGone
import com.cyvarel.live.base.infra.util.ui.letVisible
import com.cyvarel.live.base.infra.util.ui.setOnSingleClickListener
import com.cyvarel.live.base.net.exception.ClientErrorException
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.acct.event.LoginEvent
import com.cyvarel.live.roomsdk.bean.other.FlagJson
import com.cyvarel.live.roomsdk.room.biz.home.ChannelNewUserRecRoomHelper
import com.cyvarel.live.util.android.AndroidPlatformUtil
import com.cyvarel.live.util.log.HyLog
import com.cyvarel.live.util.statusbar.StatusBarHeightUtil
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import rx.schedulers.Schedulers

/**
 * Screen state lives in the fields below and is written only from the main thread: view listeners,
 * the delayed handler post, Rx callbacks observed through mainThread and lifecycle coroutine
 * launches.
 */
class BindUserInfoActivity : BaseActivity() {
    private lateinit var binding: ActivityBindUserInfoBinding

    private var statusBarHeight = 0
    private var flagJson: FlagJson? = null

    /**
     * Starts at -1 instead of GENDER_UNSELECT (0) so the first setGender() call from
     * initLoginBindData is not skipped by its equality check and the gender views get their
     * initial state.
     */
    private var mGender: Int = -1
    /**
     * Null means no birth date chosen; hasSelectedBirth reads this, and initUpdate refuses to
     * submit while it is null, which is what the later mBirth!! reads depend on.
     */
    private var mBirth: Long? = null
    /**
     * Read from the intent and handed to initInfoSuccess, which stores it as the account token;
     * open overload 2 puts no token extra, so it is null on that path.
     */
    internal var token: String? = ""
    private var mid: Long = 0L
    private var mLoginBindJson: String? = null
    /**
     * Value 8 marks the ID-register flow (isIdRegisterFlow), which hides the invite code UI and,
     * unless needInfoById is set, shows the password field.
     */
    private var mLoginType: Int = 1
    /**
     * Nickname from the bind JSON or from getRandomNickname; it is the name submitted, and
     * initInfoReally flags the submission as a default nickname when the name equals this value.
     */
    private var mCurRandomName: String? = null
    private var mAvatarID: Long = 0L
    private var inviteCode: String? = null
    /**
     * Set to true after buildInviteCode succeeds, so a repeated submit skips binding, and
     * initInfoReally then sends a null invite code.
     */
    var isBindInviteCode = false
    private var opentype = 0
    /**
     * Only open overload 3 sets this extra; in the type-8 flow it hides the password field and
     * makes continueSubmit send the profile without device registration.
     */
    private var needInfoById = false
    private var topPagPlayer: PagPlayerUniView? = null
    /**
     * Five change flags reported on success through reportClickFillUserInformationPopChange; only
     * slot 2 is ever set, by a gender tap.
     */
    private var changeTypeList = mutableListOf<Boolean>(false, false, false, false, false)

    /**
     * Lower bound for both the date picker and a birth value taken from the bind JSON, which must
     * be strictly greater to be used.
     */
    private val minDate = DateUtils.getDateTimeLong("1950-1-1", "yyyy-MM-dd")
    /**
     * Starts true, so with no bind JSON the invite code is required outside the ID flow; a bind
     * JSON without need_enter_register_code makes optBoolean return false, making the code
     * optional.
     */
    private var needEnterRegisterCode = true
    /**
     * Only matters in optional mode; toggled by the expand row and reset to false whenever
     * REQUIRED mode is applied.
     */
    private var isOptionalInviteExpanded = false
    private var isShowPassword = false
    /**
     * Set by updatePasswordTips; while true the tip stays visible after focus leaves and
     * hasValidPasswordForCurrentFlow blocks submission.
     */
    private var isPasswordError = false
    /**
     * Trimmed password text, refreshed on every edit; deviceRegister sends this value.
     */
    private var password: String = ""

    companion object {
        const val TAG = "BindUserInfoActivity"
        const val TYPE_SEX = "TYPE_SEX"
        const val KEY_TOKEN = "token"
        const val KEY_MID = "mid"
        const val KEY_BIND_JSON = "loginBindJson"
        const val KEY_FLAG = "flag"
        const val KEY_LOGIN_TYPE = "login_type"

        const val KEY_INVITE_CODE = "inviteCode"

        const val KEY_NEED_INFO_BY_ID = "needInfoById"

        const val GENDER_UNSELECT = 0
        const val GENDER_GIRL = 1
        const val GENDER_BOY = 2

        /**
         * Sent as isDefaultNickName when the submitted name equals mCurRandomName, otherwise 0 is
         * sent.
         */
        const val IS_DEFAULT_NICK_NAME = 1
        private const val ENTER_DIRECT_ROOM_TIMEOUT_MS = 10_000L
        private const val TOP_DECOR_PAG_URL =
            "https://cdn.app.example/tool/15130761027401810005oC2FAUQFq.pag"

        // 打开方式1：携带 token 与登录绑定数据
        fun open(
            context: Context,
            token: String? = null,
            mid: Long? = 0,
            loginBindJson: String? = null,
            flagJson: FlagJson? = null,
            loginType: Int = 1
        ) {
            val i = Intent(context, BindUserInfoActivity::class.java)
            i.putExtra(KEY_TOKEN, token)
            i.putExtra(KEY_MID, mid)
            i.putExtra(KEY_BIND_JSON, loginBindJson)
            i.putExtra(KEY_FLAG, flagJson)
            i.putExtra(KEY_LOGIN_TYPE, loginType)
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK on
            // Android; the same check appears in all three overloads.
            if (context !is Activity) {
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(i)
            HyLog.i("wfLogin", "open LoginInitInfoActivity", true)
        }

        // 打开方式2：携带邀请码
        fun open(context: Context, inviteCode: String?, mid: Long? = 0, loginType: Int = 8) {
            // No token or needInfoById extra is written here, so token reads as null and
            // needInfoById as false; with the default login type 8 the password field is shown.
            val i = Intent(context, BindUserInfoActivity::class.java).apply {
                putExtra(KEY_INVITE_CODE, inviteCode)
                putExtra(KEY_LOGIN_TYPE, loginType)
                putExtra(KEY_MID, mid)
            }
            if (context !is Activity) {
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(i)
            HyLog.i("wfLogin", "open LoginInitInfoActivity", true)
        }

        // 打开方式3：携带 token，按 id 补充资料
        fun open(
            context: Context,
            mid: Long? = 0,
            token: String? = null,
            isNeedInfoById: Boolean = true,
            loginType: Int = 8
        ) {
            // isNeedInfoById defaults to true, so with login type 8 the password field stays
            // hidden and continueSubmit goes straight to sendImageToServer.
            val i = Intent(context, BindUserInfoActivity::class.java).apply {
                putExtra(KEY_TOKEN, token)
                putExtra(KEY_NEED_INFO_BY_ID, isNeedInfoById)
                putExtra(KEY_MID, mid)
                putExtra(KEY_LOGIN_TYPE, loginType)
            }
            if (context !is Activity) {
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(i)
            HyLog.i("wfLogin", "open LoginInitInfoActivity", true)

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBindUserInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // init must run before the reports below because setAccountData inside it loads mid and
        // mLoginType from the intent; before that they are still 0 and 1.
        init()

        AdjustHelper.reportEvent("nb2uzz", mid)
        AdjustHelper.reportEvent("pkwxif", mid)
        HyLog.d(
            "AdjustReport",
            "填写个人资料页曝光事件 nb2uzz, mid is [$mid]",
            true
        )
        LoginReportHelper.reportShowFillUserInformationPop(this, mLoginType)
    }

    override fun initView() {}

    private fun init() {
        ContentRegionHelper.initContentRegion()
        statusBarHeight = StatusBarHeightUtil.getStatusBarHeight(this)
        // Must come first: updatePageHead, initLoginBindData and the password check all read
        // mLoginType, needInfoById and the bind JSON that it loads.
        setAccountData()
        initClick()
        initFullScreenLayout()
        initTopDecor()
        updatePageHead()
        initLoginBindData()
        // The invite code watcher is attached one second later through gWeakHandler; text changes
        // to etInvitationCode before then do not refresh the typeface or the submit button.
        ApiServiceUtil.gWeakHandler.postDelayed({
            initListener()
        }, 1000L)
        reportEvent(this, "show", "register_input_page")
        if (shouldShowPasswordField()) {
            initPassword()
        }
        MyPushUtil.tryInitPush(this)
    }

    private fun updatePageHead() {
        // Same condition that decides whether the password field is shown, so the title and the
        // field switch together.
        val hasTitleContent = shouldShowPasswordField()
        if (hasTitleContent) {
            binding.tvTitle.text = getToLocalString(R.string.wf_register_input_modal_title)
        } else {
            binding.tvTitle.text = getToLocalString(R.string.reg_fill_info)
        }
    }

    private fun initFullScreenLayout() {
        // The title bar grows by the status bar height in both top padding and height, keeping its
        // content height unchanged below the status bar.
        binding.titleView.updatePadding(top = statusBarHeight)
        binding.titleView.layoutParams = binding.titleView.layoutParams.apply {
            height += statusBarHeight
        }
        // Adds to the existing bottom padding rather than replacing it, so calling this twice
        // would add the inset twice.
        binding.flBottomBar.updatePadding(bottom = binding.flBottomBar.paddingBottom + navigationBarInset())
    }

    private fun navigationBarInset(): Int {
        // Reads the system navigation_bar_height dimension by name and falls back to 0 when it is
        // not found; it returns the dimension whether or not a bar is actually shown.
        val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else {
            0
        }
    }

    private fun initTopDecor() {
        val pagPlayer = PagPlayerUniView(null)
        pagPlayer.setRepeatCount(0)
        // Playback starts from the callback passed to createCompatView rather than right away.
        val pagView = pagPlayer.createCompatView(this, TOP_DECOR_PAG_URL, { pagPlayer.play() })
        // Any previous player is released before the field is replaced and the container is
        // cleared, so a second call does not keep two players alive.
        topPagPlayer?.onRelease()
        topPagPlayer = pagPlayer
        binding.flTopPagContainer.removeAllViews()
        binding.flTopPagContainer.addView(pagView)
    }

    private fun recordChangeType(changeType: String) {
        // Only TYPE_SEX is mapped; any other string leaves changeTypeList unchanged.
        when (changeType) {
            TYPE_SEX -> changeTypeList[2] = true
        }
    }

    private fun setAccountData() {
        token = intent.getStringExtra(KEY_TOKEN)
        // Defaults to 0 when the extra is missing or was put as null.
        mid = intent.getLongExtra(KEY_MID, 0L)
        mLoginBindJson = intent.getStringExtra(KEY_BIND_JSON)
        flagJson = intent.getParcelableExtra(KEY_FLAG)
        mLoginType = intent.getIntExtra(KEY_LOGIN_TYPE, 1)
        inviteCode = intent.getStringExtra(KEY_INVITE_CODE)
        needInfoById = intent.getBooleanExtra(KEY_NEED_INFO_BY_ID, false)
        // These temporary values are set before any request is made and are reset in onDestroy.
        AccountManager.getInstance().setTempId(mid);
        AccountManager.getInstance().setTempToken(token);
        AccountManager.getInstance().setFlag(flagJson);
    }

    private fun initClick() {
        // Each gender tap records the change and selects that gender; setGender ignores a tap on
        // the already-selected one except for the recorded flag.
        binding.llLoginBoy.setOnSingleClickListener {
            recordChangeType(TYPE_SEX)
            setGender(GENDER_BOY)
        }
        binding.llLoginGirl.setOnSingleClickListener {
            recordChangeType(TYPE_SEX)
            setGender(GENDER_GIRL)
        }
        binding.tvInvitationExpand.setOnSingleClickListener {
            toggleOptionalInviteInput()
        }

        // The date text and its icon both open the same picker.
        binding.tvSwitchBirthday.setOnSingleClickListener { switchBirthDay() }
        binding.ivBirthdayShow.setOnSingleClickListener { switchBirthDay() }
        binding.ivLoginNext.setOnSingleClickListener { initUpdate() }
        binding.ivBirthdayHelper.setOnSingleClickListener { }
    }

    private fun initLoginBindData() {
        HyLog.d("wfLogin", "loginInitBindData: [$mLoginBindJson]", true)
        // Without bind data the screen starts blank: gender unselected, birth 18 years back, a
        // fetched random nickname, and the invite code required because needEnterRegisterCode
        // keeps its initial true.
        if (mLoginBindJson.isNullOrEmpty()) {
            setGender()
            setBirth(getDefaultBirthDate())
            refreshRandomNick()
            initInviteCode()
        } else {
            JSONObject(mLoginBindJson!!).apply {
                // optString returns an empty string for a missing key, which is mapped to null so
                // refreshRandomNick is triggered below.
                mCurRandomName = optString("nickname").run {
                    if (length > 0) this else null
                }
                opentype = optInt("opentype", 0)
                // A missing gender reads as 0 (GENDER_UNSELECT), leaving both options unselected.
                setGender(optInt("gender", 0))
                val birth = optLong("birth", -1L)
                // The -1 default marks a missing key; any stored value not above minDate also
                // falls back to the default birth date.
                if (birth != -1L && birth > minDate) {
                    setBirth(birth)
                } else {
                    setBirth(getDefaultBirthDate())
                }
                // Must be set before initInviteCode, which picks the invite mode from it.
                needEnterRegisterCode = optBoolean("need_enter_register_code")

                if (TextUtils.isEmpty(mCurRandomName)) {
                    refreshRandomNick()
                }
                initInviteCode()
                updateSubmitButtonState()
            }
        }
    }

    private fun initInviteCode() {
        // The ID-register flow never shows the invite field or the expand row, and skips the mode
        // logic entirely.
        if (isIdRegisterFlow()) {
            binding.flInvitationCode.letGone()
            binding.tvInvitationExpand.letGone()
            return
        }

        val mode = currentInviteCodeMode()
        applyInviteCodeMode(mode)
        updateInvitationCodeSuffix()
        updateSubmitButtonState()
    }

    private fun toggleOptionalInviteInput() {
        // Tapping does nothing while the code is required or in the ID flow, since neither mode
        // has a collapsible field.
        if (needEnterRegisterCode || isIdRegisterFlow()) {
            return
        }
        isOptionalInviteExpanded = !isOptionalInviteExpanded
        applyInviteCodeMode(currentInviteCodeMode())
        updateInvitationCodeSuffix()
        updateSubmitButtonState()
    }

    private fun updateInvitationCodeSuffix() {
        val text = binding.etInvitationCode.text?.toString().orEmpty()
        // Bold only while the field is visible and holds text; a collapsed field always reverts to
        // the default typeface.
        if (binding.flInvitationCode.isVisible && text.isNotEmpty()) {
            binding.etInvitationCode.typeface = Typeface.DEFAULT_BOLD
        } else {
            binding.etInvitationCode.typeface = Typeface.DEFAULT
        }
    }

    private fun initPassword() {
        binding.flPassword.letVisible()
        binding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
        // Toggling visibility swaps the transformation method and icon; the soft keyboard is
        // hidden first.
        binding.ivPasswordShow.setOnClickListener {
            AndroidPlatformUtil.hideSoftInput(this)
            if (isShowPassword) {
                isShowPassword = false
                binding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                binding.ivPasswordShow.setImageResource(R.drawable.single_input_invisible)
            } else {
                isShowPassword = true
                binding.etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
                binding.ivPasswordShow.setImageResource(R.drawable.single_input_visible)
            }
        }
        binding.tvPasswordTips.letGone()
        updatePasswordTips()
        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The length check uses the trimmed text, while verifyPasswordFormat below
                // receives the untrimmed field text; a result of true shows the format error.
                password = binding.etPassword.text.toString().trim()
                // For example "12345" has length 5 and gets the less-than-rule error, and a
                // 6-character value moves on to the format check.
                if (password.length < 6) {
                    updatePasswordTips(true, getString(R.string.wf_register_psw_less_than_rule))
                } else {
                    if (LoginHelper.verifyPasswordFormat(binding.etPassword.text.toString())) {
                        updatePasswordTips(true, getString(R.string.wf_register_format_error))
                    } else {
                        updatePasswordTips()
                    }
                }
                // Every edit re-evaluates submission, since hasValidPasswordForCurrentFlow depends
                // on both password and isPasswordError.
                updateSubmitButtonState()
            }
        })
        binding.etPassword.onFocusChangeListener =
            View.OnFocusChangeListener { view, hasFocus ->
                if (hasFocus || isPasswordError) {
                    binding.tvPasswordTips.letVisible()
                } else {
                    binding.tvPasswordTips.letGone()
                }

            }
    }

    /**
     * The defaults put back the neutral rules text and colour and clear the error flag; passing
     * true requires a tips string.
     */
    private fun updatePasswordTips(showTipsIsError: Boolean = false, tips: String? = null) {
        val tvPasswordTips = binding.tvPasswordTips
        if (showTipsIsError) {
            isPasswordError = true
            tvPasswordTips.text = tips
            tvPasswordTips.setTextColor(getToLocalColor(R.color.cl_FFFF2731))
        } else {
            isPasswordError = false
            tvPasswordTips.text = getString(R.string.wf_register_input_modal_password_rules)
            tvPasswordTips.setTextColor(getToLocalColor(R.color.cl_FF868696))
        }
    }

    private fun initListener() {
        binding.etInvitationCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateInvitationCodeSuffix()
                updateSubmitButtonState()
            }
        })
    }



    private fun shouldShowPasswordField(): Boolean {
        // The password is collected only in the type-8 flow when not opened to fill info by id.
        return isIdRegisterFlow() && !needInfoById
    }

    private fun isIdRegisterFlow(): Boolean = mLoginType == 8

    private fun currentInviteCodeMode(): InviteCodeMode {
        // Checked in priority order: the ID flow wins, then required, then the expand flag; with
        // needEnterRegisterCode true an expanded flag is ignored and REQUIRED is returned.
        return when {
            isIdRegisterFlow() -> InviteCodeMode.OPTIONAL_COLLAPSED
            needEnterRegisterCode -> InviteCodeMode.REQUIRED
            isOptionalInviteExpanded -> InviteCodeMode.OPTIONAL_EXPANDED
            else -> InviteCodeMode.OPTIONAL_COLLAPSED
        }
    }

    private fun applyInviteCodeMode(mode: InviteCodeMode) {
        // The expand row shows in both optional modes, so only REQUIRED gets the larger gap above
        // the field.
        updateInvitationSpacing(showExpandRow = mode != InviteCodeMode.REQUIRED)
        when (mode) {
            InviteCodeMode.REQUIRED -> {
                // Clearing the flag here means that if the code later becomes optional, it starts
                // collapsed.
                isOptionalInviteExpanded = false
                binding.flInvitationCode.letVisible()
                binding.tvInvitationExpand.letGone()
                binding.etInvitationCode.setHint(R.string.wf_register_invite_code_required)
            }

            InviteCodeMode.OPTIONAL_COLLAPSED -> {
                binding.flInvitationCode.letGone()
                binding.tvInvitationExpand.letVisible()
                binding.ivInvitationExpandArrow.setImageResource(R.mipmap.reg_bind_ic_arrow_down)
                binding.etInvitationCode.setHint(R.string.invite_code_hint)
            }

            InviteCodeMode.OPTIONAL_EXPANDED -> {
                binding.flInvitationCode.letVisible()
                binding.tvInvitationExpand.letVisible()
                binding.ivInvitationExpandArrow.setImageResource(R.mipmap.reg_bind_ic_arrow_up)
                binding.etInvitationCode.setHint(R.string.invite_code_hint)
            }
        }
    }

    private fun updateInvitationSpacing(showExpandRow: Boolean) {
        val inviteParams = binding.flInvitationCode.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        // 8dp with the expand row and 18dp without, converted by density; at density 3.0 that is
        // 24 or 54 pixels. Non-margin layout params leave the spacing unchanged.
        inviteParams.topMargin = ((if (showExpandRow) 8 else 18) * resources.displayMetrics.density).toInt()
        binding.flInvitationCode.layoutParams = inviteParams
    }

    private fun switchBirthDay() {
        // The picker opens on the current birth date, or on the default 18 years back if none is
        // set.
        val birth = mBirth ?: getDefaultBirthDate()

        val datePickerDialog = DatePickerDialog(
            this,
            R.style.DatePickerThemeCustom,
            { _, year, month, dayOfMonth ->
                mBirth = DateUtils.getTimeMillsByYearMonthDay(year, month, dayOfMonth)
                setBirth(mBirth)
            },
            DateUtils.getYear(birth),
            DateUtils.getMonth(birth),
            DateUtils.getDay(birth)
        )
        // Both buttons forward to the dialog's own onClick; for the positive button
        // DatePickerDialog then calls the date-set listener, which stores the new mBirth and
        // refreshes the label.
        datePickerDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.Confirm)) { dialog, which ->
            datePickerDialog.onClick(dialog, which)
        }
        datePickerDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.long_click_menu_chat_cancel)) { dialog, which ->
            datePickerDialog.onClick(dialog, which)
        }
        datePickerDialog.datePicker.minDate = minDate
        val nowYear = System.currentTimeMillis()
        // The latest allowed date is today's day and month 18 years earlier, the same value
        // getDefaultBirthDate returns, so the default is always the newest selectable date.
        val timeMillsByYearMonthDay = DateUtils.getTimeMillsByYearMonthDay(
            DateUtils.getYear(nowYear) - 18,
            DateUtils.getMonth(nowYear),
            DateUtils.getDay(nowYear)
        )
        datePickerDialog.datePicker.maxDate = timeMillsByYearMonthDay
        datePickerDialog.show()
    }

    private fun getDefaultBirthDate(): Long {
        val nowYear = System.currentTimeMillis()
        return DateUtils.getTimeMillsByYearMonthDay(
            DateUtils.getYear(nowYear) - 18,
            DateUtils.getMonth(nowYear),
            DateUtils.getDay(nowYear)
        )
    }

    private fun hasValidInviteCode(): Boolean {
        // A code is demanded only in REQUIRED mode; the ID flow and optional mode always pass,
        // even with an empty field.
        if (isIdRegisterFlow() || !needEnterRegisterCode) {
            return true
        }
        return binding.etInvitationCode.text.toString().trim().isNotEmpty()
    }

    private fun checkRegionLogin(): Boolean {
        // Single gate shared by the button state and the password rule; initUpdate repeats the
        // first three checks to show a toast for each.
        return hasSelectedGender() && hasSelectedBirth() && hasValidInviteCode() && hasValidPasswordForCurrentFlow()
    }

    private fun updateSubmitButtonState() {
        val enabled = checkRegionLogin()
        binding.ivLoginNext.isEnabled = enabled
        binding.ivLoginNext.isSelected = enabled
        // The disabled look is set by hand, with 0.45 alpha, in addition to isEnabled.
        binding.ivLoginNext.alpha = if (enabled) 1f else 0.45f
    }

    private fun initUpdate() {
        val params = HashMap<String, Any>()
        params["isSelected"] = binding.ivLoginNext.isEnabled
        reportEvent(this, "login_register", "register_init_info")
        // Checks run in order birth, gender, invite code, and the first failure shows its toast
        // and stops.
        if (!hasSelectedBirth()) {
            ToastUtil.showShort(R.string.tip_birthday_empty)
            return
        }
        if (!hasSelectedGender()) {
            ToastUtil.showShort(R.string.tip_gender_empty)
            return
        }
        if (!hasValidInviteCode()) {
            ToastUtil.showShort(R.string.wf_register_invite_code_hint)
            return
        }
        submitWithRandomNick(inviteCodeInput())
    }

    private fun submitWithRandomNick(inviteCode: String?) {
        // A non-blank cached name is reused; otherwise a new one is fetched, and submission
        // continues only from refreshRandomNick's success callback.
        val cachedName = mCurRandomName?.trim()
        if (!cachedName.isNullOrEmpty()) {
            continueSubmit(cachedName, inviteCode)
            return
        }
        refreshRandomNick {
            val refreshedName = mCurRandomName?.trim()
            if (!refreshedName.isNullOrEmpty()) {
                continueSubmit(refreshedName, inviteCode)
                return@refreshRandomNick
            }
            ToastUtil.showShort(getToLocalString(R.string.tip_nickname_empty))
        }
    }

    private fun continueSubmit(name: String, inviteCode: String?) {
        // Three routes: outside the ID flow the profile is sent with the typed invite code; when
        // filling by id it is sent with no invite code; otherwise the password path is taken.
        if (!isIdRegisterFlow()) {
            sendImageToServer(name, mGender, mBirth!!, flagJson?.region_code, inviteCode)
            return
        }
        if (needInfoById) {
            sendImageToServer(name, mGender, mBirth!!, flagJson?.region_code ?: null, null)
            return
        }
        submitForIdRegister(name)
    }

    private fun submitForIdRegister(name: String) {
        // The watcher leaves password empty until the user types, so this is the only block on an
        // untouched password here.
        if (TextUtils.isEmpty(password)) {
            ToastUtil.showShort(getString(R.string.AC_1041_s10));
            return
        }
        // Once binding has succeeded, a repeated submit goes straight to device registration
        // instead of binding again.
        if (!isBindInviteCode) {
            bindInviteCode(name, mGender, mBirth!!, flagJson?.region_code, inviteCode)
        } else {
            registerByDevices(name, mGender, mBirth!!, flagJson?.region_code, inviteCode)
        }
    }

    private fun bindInviteCode(name: String, gender: Int, birth: Long, regionCode: Int?, inviteCode: String?) {
        getLifecycleCoroutineScope(this)?.launch {
            // Sends the inviteCode field from the intent, not the typed code; without it, or
            // without gUserApi, the coroutine ends with no toast and no request.
            val code = this@BindUserInfoActivity.inviteCode ?: return@launch
            getResult(ApiServiceUtil.gUserApi?.buildInviteCode(code, mid) ?: return@launch)?.onSuccess {
                isBindInviteCode = true
                registerByDevices(name, gender, birth, regionCode, inviteCode)
            }?.onError {
                ToastUtil.showLong(it)
            }
        }
    }

    fun registerByDevices(name: String, gender: Int, birth: Long, country: Int?, code: String?) {
        getLifecycleCoroutineScope()?.launch {
            // Registers with the intent invite code, the trimmed password and mid; only on success
            // is the profile sent, and an error is shown as a long toast.
            getResult(ApiServiceUtil.gAccountApi?.deviceRegister(this@BindUserInfoActivity.inviteCode, password, mid) ?: return@launch)?.onSuccess {
                    sendImageToServer(name, gender, birth, country, code)
                }?.onError {
                    ToastUtil.showLong(it)
                }
        };
    }

    fun sendImageToServer(name: String, gender: Int, birth: Long, country: Int?, code: String?) {
        // The loading dialog shown here is dismissed in both outcomes of initInfoReally.
        Loading.showLoading(this)
        initInfo(mAvatarID, name, gender, birth, country, code)
    }

    private fun refreshRandomNick(onSuccess: (() -> Unit)? = null) {
        // The request runs on the IO scheduler, is observed on the main thread and is unsubscribed
        // by bindUntilEvent; only a non-empty nickname is stored and triggers onSuccess.
        ApiServiceUtil.gAccountApi?.getRandomNickname()
                ?.subscribeOn(Schedulers.io())?.mainThread()
                ?.compose(bindUntilEvent())
                ?.subscribe(
                    { nickName ->
                        if (nickName != null && (nickName.nick_name?.length ?: 0) > 0) {
                            mCurRandomName = nickName.nick_name
                            onSuccess?.invoke()
                        }
                    }, {
                        ToastUtil.showLong(it?.message)
                    }
                )
    }

    fun initInfo(avatar: Long, name: String, gender: Int, birth: Long, country: Int?, inviteCode: String?) {
        // When the content region is still empty it is fetched first and the submission continues
        // from its callback; otherwise it proceeds immediately.
        if (ContentRegionHelper.theArea.isEmpty()) {
            ContentRegionHelper.fetchContentRegion {
                initInfoReally(name, avatar, gender, birth, country, inviteCode)
            }
        } else {
            initInfoReally(name, avatar, gender, birth, country, inviteCode)
        }
    }

    private fun initInfoReally(
        name: String,
        avatar: Long,
        gender: Int,
        birth: Long,
        regionCode: Int?,
        inviteCode: String?
    ) {
        // continueSubmit passes the trimmed mCurRandomName, so this is 1 unless trimming changed
        // it; a cached " Abc " becomes "Abc" and is sent with 0.
        val isDefaultNickName = if (name == mCurRandomName) IS_DEFAULT_NICK_NAME else 0
        ApiServiceUtil.gAccountApi?.initInfo(
            avatar,
            name,
            gender,
            birth / 1000,
            regionCode,
            null,
            if (isBindInviteCode) null else inviteCode,
            mLoginType,
            isDefaultNickName
        )
            ?.subscribeOn(Schedulers.io())?.mainThread()
            ?.compose(bindUntilEvent())
            ?.subscribe(
                    { memberInfo ->
                        initInfoSuccess(memberInfo, token)
                    }, {
                        HyLog.i("wfLogin", "init basic info failure, cuz [${it.message}]", true)
                        Loading.dismiss(this@BindUserInfoActivity)
                        ToastUtil.showLong(it)
                        val isVerify: String =
                            if (LiveConfig.liveConfig.invite_code == true && needEnterRegisterCode) {
                                "1"
                            } else {
                                "0"
                            };
                        LoginReportHelper.reportClickVerifyTheVerificationCode(
                            this,
                            "fail",
                            mLoginType,
                            "Invitation",
                            isVerify
                        )
                        if (it is ClientErrorException) {
                            if (it.errorCode == -3001) {
                                // Error -3001 clears the typed invite code so the user can
                                // re-enter it.
                                binding.etInvitationCode.setText("")
                            } else if (it.errorCode == -1800 && !needEnterRegisterCode) {
                                // Error -1800 with an optional code shows a dialog: confirm
                                // resubmits through initInfo with an empty invite code, and cancel
                                // only reports the choice.
                                val pullInviteCodeDialog =
                                    NormalAlertDialog.Builder(this@BindUserInfoActivity)
                                        .setMessageOnly(R.string.tip_confirm_no_invite_code_to_pull)
                                        .setConfirm(R.string.tip_invite_code_skip_to_pull) { view ->
                                            initInfo(
                                                avatar,
                                                name,
                                                gender,
                                                birth,
                                                regionCode,
                                                ""
                                            )
                                            val params =
                                                HashMap<String, Any>()
                                            params["button"] = "skip"
                                            reportEvent(
                                                this@BindUserInfoActivity,
                                                "click",
                                                "optional_invitation_code_pop",
                                                params
                                            )
                                        }
                                        .setCancel(R.string.tip_invite_code_reInput) { view ->
                                            val params =
                                                HashMap<String, Any>()
                                            params["button"] = "refill"
                                            reportEvent(
                                                this@BindUserInfoActivity,
                                                "click",
                                                "optional_invitation_code_pop",
                                                params
                                            )
                                        }
                                        .build()
                                // The dialog's display is reported with the device id from
                                // WfDeviceIdSolution.
                                pullInviteCodeDialog?.show()
                                val params = HashMap<String, Any?>()
                                params["h_did"] = WfDeviceIdSolution.getDeviceId(
                                    AppController.instance
                                )
                                reportEvent(
                                    this@BindUserInfoActivity,
                                    "show",
                                    "optional_invitation_code_pop",
                                    params
                                )

                            }
                        }
                        // Every failure, whatever its type or code, is also passed to
                        // LoginErrorEvent.
                        LoginErrorEvent.loginErrorEvent(this@BindUserInfoActivity, "init_info", it)
                    })
    }

    private fun initInfoSuccess(memberInfo: MemberJson?, token: String?) {
        HyLog.i("wfLogin", "init basic info success, memberInfo [$memberInfo]", true)
        LoginHelper.rememberRecentLoginMember(memberInfo)
        // Server values are copied into the global LiveConfig before the account is marked logged
        // in.
        LiveConfig.liveConfig.bottom_tab_hit = memberInfo?.bottom_tab_hit
        LiveConfig.liveConfig.bottom_tab_voice_switch = memberInfo?.bottom_tab_voice_switch
        // A channel room in the response enables the new-user room recommendation and marks it not
        // yet entered.
        memberInfo?.android_channel_room_info?.let {
            ChannelNewUserRecRoomHelper.isNeedRec = true
            ChannelNewUserRecRoomHelper.recRoomJson = it
            ChannelNewUserRecRoomHelper.isEnterRoom = false
        }
        Loading.dismiss(this@BindUserInfoActivity)
        // The account token is set, the member saved and loginSuccess called in this order, all
        // before KtorWorker.init.
        AccountManager.getInstance().setToken(token)
        AccountManager.getInstance().saveToPreference(memberInfo)
        AccountManager.getInstance().loginSuccess()
        KtorWorker.init()
        AdjustHelper.reportEvent("im3y45")
        HyLog.d("AdjustReport", "注册成功 im3y45", true)
        memberInfo?.let { json ->
            if (json.gender == GENDER_BOY) {
                AdjustHelper.reportEvent("q1g647")
                HyLog.d(
                    "AdjustReport",
                    "注册成功-男性 q1g647",
                    true
                )
            }
        }
        val isVerify: String =
            if (LiveConfig.liveConfig.invite_code == true && needEnterRegisterCode) {
                "1"
            } else {
                "0"
            };
        LoginReportHelper.reportClickVerifyTheVerificationCode(
            this,
            "success",
            mLoginType,
            "Invitation",
            isVerify
        )
        LoginReportHelper.reportClickFillUserInformationPopChange(
            this@BindUserInfoActivity,
            changeTypeList
        )
        // Bottom tabs are fetched only once the privacy agreement has been accepted.
        if (LaunchHelper.isAgreePrivacy()) {
            BottomTabData.fetchTabs()
        }
        if (memberInfo != null && !memberInfo.message.isNullOrEmpty()) {
            ToastUtil.showShort(memberInfo.message)
        }
        // Global flags that tell code outside this screen that a registration has just succeeded.
        LiveConstants.isRegistSuccess = true
        LiveConstants.isNewRegist = true
        prepareRequestInRoom {
            // Outside the ID flow a server demand for a register code opens
            // InputInviteCodeActivity instead of posting LoginEvent; every path finishes this
            // screen.
            if (mLoginType != 8) {
                if (memberInfo != null && memberInfo.need_enter_register_code) {
                    InputInviteCodeActivity.open(this@BindUserInfoActivity)
                    finish()
                    return@prepareRequestInRoom
                }
                EventBus.getDefault().post(LoginEvent())
                finish()
                return@prepareRequestInRoom
            }

            // id注册登录流程：注册成功发送登录事件
            EventBus.getDefault().post(LoginEvent())
            finish()
        }
    }

    private fun prepareRequestInRoom(callback: () -> Unit) {
        // Runs the callback inside the lifecycle coroutine scope, or directly after a trace log
        // when no scope is available, so the callback runs once either way.
        getLifecycleCoroutineScope()?.launch {
            callback()
        } ?: run {
            RoomRecommendPopupTrace.log(
                src = "direct_pull",
                step = "query_scope_null",
                state = AutoInRoomHelper.getDirectPullStateName()
            )
            callback()
        }

    }

    private fun setGender(gender: Int = GENDER_UNSELECT) {
        // Repeating the current gender is ignored, which also skips the avatar reloads.
        if (mGender == gender) return
        mGender = gender
        binding.tvLoginBoy.isSelected = gender == GENDER_BOY
        binding.tvLoginGirl.isSelected = gender == GENDER_GIRL
        updateGenderRing(binding.ivLoginBoyRing, gender == GENDER_BOY)
        updateGenderRing(binding.ivLoginGirlRing, gender == GENDER_GIRL)
        // Both avatars are reloaded on every change: the selected one through load, the other
        // through loadStaticFirstFrame of the same drawable.
        loadGenderAvatar(
            imageView = binding.ivLoginBoyAvatar,
            isSelected = gender == GENDER_BOY,
            staticRes = R.drawable.birthday_dialog_show_animation_boy,
            animRes = R.drawable.birthday_dialog_show_animation_boy
        )
        loadGenderAvatar(
            imageView = binding.ivLoginGirlAvatar,
            isSelected = gender == GENDER_GIRL,
            staticRes = R.drawable.birthday_dialog_show_animation_gril,
            animRes = R.drawable.birthday_dialog_show_animation_gril
        )
        updateSubmitButtonState()
    }

    private fun updateGenderRing(ringView: View, isSelected: Boolean) {
        if (isSelected) {
            ringView.letVisible()
        } else {
            ringView.letGone()
        }
    }

    private fun loadGenderAvatar(
        imageView: ImageView,
        isSelected: Boolean,
        staticRes: Int,
        animRes: Int
    ) {
        // Clearing first keeps an earlier load from finishing on top of the new one.
        WfGlide.clear(imageView.context, imageView)
        if (isSelected) {
            WfGlide.load(imageView, animRes)
        } else {
            WfGlide.loadStaticFirstFrame(imageView, staticRes)
        }
    }

    private fun setBirth(birth: Long?) {
        mBirth = birth
        // A null birth keeps the previous label text but still counts as not selected.
        if (birth != null) {
            binding.tvSwitchBirthday.text = DateUtils.getDateTime(birth, "yyyy-MM-dd")
        }
        updateSubmitButtonState()
    }

    /**
     * Both the -1 initial value and GENDER_UNSELECT fail this check.
     */
    private fun hasSelectedGender(): Boolean = mGender > GENDER_UNSELECT

    private fun hasSelectedBirth(): Boolean = mBirth != null

    private fun hasValidPasswordForCurrentFlow(): Boolean {
        // Outside the password flow this always passes; inside it, an empty password or a shown
        // error fails.
        if (!shouldShowPasswordField()) {
            return true
        }
        return !isPasswordError && password.isNotEmpty()
    }

    private fun inviteCodeInput(): String? {
        // Trimmed text, or null when the field is blank.
        return binding.etInvitationCode.text.toString().trim().takeIf { it.isNotEmpty() }
    }

    override fun needHideSoft(): Boolean = true

    override protected fun isBackInterceptionEnabled(): Boolean = true

    override fun handleBackNavigation() {
        // Back opens a non-cancelable dialog: the continue button has no action and keeps the user
        // here, and the ok button finishes the screen.
        val unfillDialog = NormalAlertDialog.Builder(this)
            .setMessage(getString(R.string.unfill_info))
            .setCancelable(false)
            .setConfirm(R.string.continue_text, null)
            .setCancel(R.string.ok_text) {
                finish()
            }
            .build()
        unfillDialog?.show()
    }

    override fun onDestroy() {
        // Releases the decoration player and the avatar loads, then resets the temporary id, token
        // and flag set in setAccountData.
        topPagPlayer?.onRelease()
        topPagPlayer = null
        WfGlide.clear(this, binding.ivLoginBoyAvatar)
        WfGlide.clear(this, binding.ivLoginGirlAvatar)
        AccountManager.getInstance().setTempId(0);
        AccountManager.getInstance().setTempToken(null);
        AccountManager.getInstance().setFlag(null);
        super.onDestroy()
    }


    /**
     * Receiving a LoginEvent on the main thread closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun loginEvent(event: LoginEvent) {
        finish()
    }

    /**
     * The three states applyInviteCodeMode can show; currentInviteCodeMode chooses one.
     */
    private enum class InviteCodeMode {
        REQUIRED,
        OPTIONAL_COLLAPSED,
        OPTIONAL_EXPANDED,
    }

}
