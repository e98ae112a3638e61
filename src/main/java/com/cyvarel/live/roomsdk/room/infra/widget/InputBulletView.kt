/*
 * Runs the text input panel of a live room: an edit field with send, emoji, photo and message-mode
 * buttons, laid over an area sized to the soft keyboard. Every edit passes through one
 * TextWatcher, which drives the send animation, cuts text to maxLength and drops a stale mention.
 * The mode kept in danmuHelper.currentMode decides maxLength, hint and button visibility through
 * updateAvailableInputStyle, and send() passes it to the host with the text. Keyboard callbacks
 * size the emoji area, store the first measured height, and hide the panel when the keyboard
 * closes. dismiss() and each backpack fetch derive the mode again from noble level and
 * haveGlobalDanmuCard.
 */
package com.cyvarel.live.roomsdk.room.infra.widget

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.cyvarel.live.base.biz.background.AppInstances
import com.cyvarel.live.base.biz.widget.DialogWindowRegistry
import com.cyvarel.live.base.biz.widget.RtlEditText
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
import com.cyvarel.live.base.biz.widget.SoftInputMonitor
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.ktornet.GeneralSafeV1Observer
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.base.infra.util.ui.getToLocalString
import com.cyvarel.live.base.infra.util.ui.showToast
import com.cyvarel.live.base.net.receiver.NetworkMonitor
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.chat.ui.chat.utils.ChatSp
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.danmu.DanmuHelper
import com.cyvarel.live.roomsdk.room.biz.danmu.InputBulletSPHelper
import com.cyvarel.live.roomsdk.room.biz.danmu.SwitchDanmuButton
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.helper.GiftBizHelper
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.infra.utils.AtEditTextHelper
import com.cyvarel.live.util.android.AndroidPlatformUtil
import com.cyvarel.live.util.log.HyLog
import com.xl.basic.coreutils.application.XLApplicationBase

/**
 * Listens to SoftInputMonitor so keyboard show and hide reach onSoftInputVisibilityChanged; the
 * host must register it there.
 */
class InputBulletView constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), SoftInputMonitor.Listener {

    /**
     * Callbacks to the host. onSend gets the text, the current mode code and the mentioned
     * member's id, which is null when there is no mention.
     */
    interface OnActionListener {
        fun onSend(content: String?, mode: Int, atMid: Long? = 0L)
        fun onHeightChange(visible: Boolean, softInputHeight: Int)
        fun onEmoji()
        fun requestSendPhoto()
        fun onInputFocusChanged(hasFocus: Boolean)
    }

    /**
     * Nullable so destroy() can detach the host; every call goes through a safe call.
     */
    var listener: OnActionListener? = null
    /**
     * Makes only the first keyboard height seen by this instance get written to preferences.
     */
    private var isSetSoftHeight = false
    /**
     * Starts from the stored height, or 300dp when nothing is stored. It is then updated each time
     * the keyboard appears and sent to the host in onHeightChange.
     */
    var softInputHeight = 0
    /**
     * Lets the send animation play only when the text goes from empty to non-empty, not on each
     * keystroke.
     */
    var isTextEmpty = true
    /**
     * Set while an over-limit cut is in progress, so the nested text change caused by the cut does
     * not repeat the toast; cleared once the length is within maxLength.
     */
    var isShowTip = false
    /**
     * Set by updateInputMaxLength to 270, 20 or 30 characters, depending on the mode.
     */
    var maxLength = MAX_NORMAL_EMS
    var atMember: MemberJson? = null
    /**
     * Turned on one post after the mention is inserted, so the text change caused by the insertion
     * itself skips the mention check.
     */
    var isShowAt: Boolean = false
    /**
     * Last focus state sent to the host; used to report changes only.
     */
    private var isInputFocusActive = false

    /**
     * NONE mode does no locking, so the helper must only be touched from the main thread, where
     * all view code here runs.
     */
    private val danmuHelper by lazy(LazyThreadSafetyMode.NONE) {
        DanmuHelper()
    }

    /**
     * The layout must be inflated before init(), because every init step finds its child views by
     * id.
     */
    init {
        View.inflate(context, R_2.layout.xlvs_view_live_input, this)
        init()
    }

    /**
     * initDanmuMode has to run before updateAvailableInputStyle, because the style is read from
     * the mode. At construction haveGlobalDanmuCard is still false, so only the noble level counts
     * here.
     */
    fun init() {
        // Mirrors the send icons for right-to-left locales.
        if (RtlUtils.isRtl()) {
            findViewById<ImageView>(R_2.id.iv_send_with_danmu).rotationY = 180f
            findViewById<SafeLottieAnimationView>(R_2.id.iv_send).rotationY = 180f
        }
        initSendBtn()
        initSendEmojiBtn()
        initPhotoBtn()
        initViewBgClick()
        initEditTextChangeListener()
        initEditTextEditorAction()
        initSoftInput()
        initDanmuMode()
        updateAvailableInputStyle()
        initSwitchDanmuClick()
    }

    /**
     * The first visibility comes from RoomData. init then calls updateAvailableInputStyle, and its
     * updatePhotoBtnVisible sets visibility again from the mode.
     */
    private fun initPhotoBtn() {
        findViewById<ImageView>(R_2.id.iv_photo)?.visibility =
            if (RoomData.enableSendBulletImg()) View.VISIBLE else View.GONE
        findViewById<ImageView>(R_2.id.iv_photo).setOnClickListener {
            listener?.requestSendPhoto()
        }
    }

    private fun initSendEmojiBtn() {
        findViewById<ImageView>(R_2.id.iv_send_emoji).setOnClickListener {
            listener?.onEmoji()
        }
    }

    /**
     * Shows frame 0 until the TextWatcher plays the animation on the first non-empty text.
     */
    private fun initSendBtn() {
        findViewById<SafeLottieAnimationView>(R_2.id.iv_send)
            .setAnimationAssetName("anim/send.json")
        findViewById<SafeLottieAnimationView>(R_2.id.iv_send).frame = 0
        findViewById<SafeLottieAnimationView>(R_2.id.iv_send)
            .setOnClickListener {
                send()
            }
    }

    /**
     * Tapping the dimmed backdrop closes the panel the same way as dismiss().
     */
    private fun initViewBgClick() {
        findViewById<View>(R_2.id.view_bg).setOnClickListener {
            dismiss()
        }
    }

    /**
     * Sizes the emoji area before any keyboard has been measured. It shares the "key_soft_height"
     * preference with onSoftInputVisibilityChanged.
     */
    private fun initSoftInput() {
        softInputHeight = AppInstances.getCommonPreference().getInt(
            "key_soft_height",
            0
        )
        if (softInputHeight == 0) {
            softInputHeight = UIUtil.dpToPx(300f)
        }
        val layoutParam =
            findViewById<LinearLayout>(R_2.id.input_bullet_emoji_view).layoutParams as LinearLayout.LayoutParams
        layoutParam.height = softInputHeight
    }

    private fun initEditTextChangeListener() {
        findViewById<RtlEditText>(R_2.id.etInput).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                HyLog.d(TAG, "beforeTextChanged")
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                HyLog.d(TAG, "onTextChanged")
            }

            // Example, danmu mode with maxLength 20: pasting 25 characters shows the danmu toast
            // and sets the text to the first 20. That setText runs this method again: the text is
            // non-empty and isTextEmpty is true, so the animation replays, and 20 <= 20 clears
            // isShowTip.
            override fun afterTextChanged(s: Editable?) {
                HyLog.d(TAG, "afterTextChanged")
                // Any edit closes an open mode popup.
                hideDanmuPopup()
                if (s != null && s.toString().isEmpty()) {
                    findViewById<SafeLottieAnimationView>(R_2.id.iv_send).pauseAnimation()
                    findViewById<SafeLottieAnimationView>(R_2.id.iv_send).frame = 0
                    isTextEmpty = true
                } else {
                    // Plays only on the empty to non-empty change; later keystrokes leave the
                    // animation running.
                    if (isTextEmpty) {
                        findViewById<SafeLottieAnimationView>(R_2.id.iv_send).playAnimation()
                    }
                    isTextEmpty = false
                }
                val local = s?.toString()?.length ?: 0
                // The toast text depends on the mode: the danmu limit, the MAX_DOMINATING_EMS
                // limit, or the normal limit.
                if (local > maxLength && !isShowTip) {
                    isShowTip = true
                    findViewById<SafeLottieAnimationView>(R_2.id.iv_send).pauseAnimation()
                    findViewById<SafeLottieAnimationView>(R_2.id.iv_send).frame = 0
                    if (!isTextEmpty) {
                        if (isDanmuMode()) {
                            getToLocalString(R_2.string.xlvs_hy_max_send_danmu_count).showToast()
                        } else if (DanmuHelper.isDominatingTheScreenMode(danmuHelper.currentMode)) {
                            context.getString(
                                R_2.string.the_most_num,
                                MAX_DOMINATING_EMS.toString()
                            ).showToast()
                        } else {
                            getToLocalString(R_2.string.xlvs_hy_type_up_270).showToast()
                        }
                    }
                    // Set before setText, so the nested afterTextChanged from setText sees an
                    // empty to non-empty change and replays the send animation.
                    isTextEmpty = true
                    // The length is above maxLength here, so the cut keeps exactly maxLength
                    // characters, and the caret is put at the end of the kept text.
                    val substring = s?.toString()?.substring(0, maxLength)
                    findViewById<RtlEditText>(R_2.id.etInput).setText(substring)
                    findViewById<RtlEditText>(R_2.id.etInput).setSelection(
                        substring?.length
                            ?: 0
                    )
                } else if ((s?.toString()?.length
                        ?: 0) <= maxLength
                ) {
                    isShowTip = false
                }

                // Example, atMember named Ann: "@Ann hi" keeps the mention. Deleting the space
                // gives "@Annhi", which clears atMember and isShowAt, so send() then passes a null
                // member id.
                if (isShowAt && s != null && !s.toString()
                        .startsWith("@" + atMember?.name + " ")
                ) {
                    atMember = null
                    isShowAt = false
                }

            }

        })
        findViewById<RtlEditText>(R_2.id.etInput).onSelectionChangeListener = object :
            RtlEditText.OnSelectionChangeListener {
            override fun onSelectionChange(selStart: Int, selEnd: Int) {
                HyLog.d(TAG, "onSelectionChange")
                // Acts only for a collapsed caret at position 0 while a mention exists. The caret
                // is then moved to the end in a later post, so typing does not land before the
                // mention.
                if (selStart != selEnd || selStart != 0 || atMember == null) {
                    return
                }
                post {
                    val length = findViewById<RtlEditText>(R_2.id.etInput).text?.length
                        ?: 0
                    if (length > 0) {
                        findViewById<RtlEditText>(R_2.id.etInput).setSelection(length)
                    }
                }
            }

        }
        findViewById<RtlEditText>(R_2.id.etInput).setOnClickListener {
            hideDanmuPopup()
        }
        // Each focus change is checked against isInputFocusActive, so the host hears only real
        // changes.
        findViewById<RtlEditText>(R_2.id.etInput).onFocusChangeListener =
            OnFocusChangeListener { _, _ ->
                notifyInputFocusActiveChanged()
            }
    }

    /**
     * When Enter is set to insert a newline, false lets the IME handle the key. Otherwise the IME
     * send action (event null) sends. A hardware Enter sends only on its first ACTION_DOWN; the
     * key-up and repeats are consumed without a second send.
     */
    private fun initEditTextEditorAction() {
        updateEditTextImeOptions()
        findViewById<RtlEditText>(R_2.id.etInput)
            .setOnEditorActionListener { _, actionId, event ->
                if (ChatSp.getEnterKeyNewlineEnabled()) {
                    return@setOnEditorActionListener false
                }
                val isEditorActionAllowed = actionId == EditorInfo.IME_ACTION_SEND
                val isEnterKeyEvent = event != null &&
                        event.keyCode == KeyEvent.KEYCODE_ENTER

                if (!isEditorActionAllowed && !isEnterKeyEvent) {
                    return@setOnEditorActionListener false
                }

                if (event == null ||
                    event.action == KeyEvent.ACTION_DOWN && event.repeatCount == 0
                ) {
                    send()
                }
                true
            }
    }

    /**
     * Must agree with the check in the editor action listener. show() calls it again so a changed
     * preference is picked up each time the panel opens.
     */
    private fun updateEditTextImeOptions() {
        findViewById<RtlEditText>(R_2.id.etInput).imeOptions =
            if (ChatSp.getEnterKeyNewlineEnabled()) {
                EditorInfo.IME_ACTION_NONE
            } else {
                EditorInfo.IME_ACTION_SEND
            }
    }

    /**
     * Set only by fetchMyBackpackDanmuCard. It is read by initDanmuMode and by the mode-switch
     * callback.
     */
    private var haveGlobalDanmuCard = false

    /**
     * A tap with the popup open only closes it. Otherwise it opens the popup and binds a new
     * callback that captures the noble level read at tap time. chooseGlobalDanmuMode calls this
     * method again, which replaces the listener.
     */
    private fun initSwitchDanmuClick() {
        findViewById<ImageView>(R_2.id.iv_send_with_danmu)?.let {
            it.setOnClickListener {
                if (findViewById<SwitchDanmuButton>(R_2.id.switch_danmu_button).visibility == View.VISIBLE) {
                    hideDanmuPopup()
                    return@setOnClickListener
                }
                hideDanmuPopup()
                val nobleLevel =
                    AccountManager.getInstance().userInfo?.live_privilege?.noble_info?.noble_level?.toInt()
                        ?: 0
                showSwitchDanmuPopup()
                updateAvailableInputStyle()
                // Example: level 3 with a global card may choose the full-server mode but is
                // refused the room mode, which needs level 4. Without the card, the full-server
                // mode needs level 5.
                findViewById<SwitchDanmuButton>(R_2.id.switch_danmu_button).callback = callback@{ danmuMode ->
                    if (DanmuHelper.isRoomDanmuMode(danmuMode) && nobleLevel < 4) {
                        ToastUtil.showShort(context.getString(R_2.string.xlvs_only_used_by_nobles_duke))
                        return@callback
                    }
                    if (DanmuHelper.isFullServerDanmuMode(danmuMode) &&
                        nobleLevel < 5 && !haveGlobalDanmuCard
                    ) {
                        ToastUtil.showShort(context.getString(R_2.string.xlvs_global_only_used_by_nobles_lord))
                        return@callback
                    }
                    danmuHelper.currentMode = danmuMode
                    findViewById<ImageView>(R_2.id.iv_send_with_danmu).setImageResource(
                        getDanmuStatusImg()
                    )
                    // show() with no argument sets atMember to null, so the mention is saved
                    // before the call and put back after it.
                    val currentAtMember = atMember
                    show()
                    atMember = currentAtMember
                    updateAvailableInputStyle()
                }
                // Runs right after the popup opens, so these limits are checked against the mode
                // that was in use before any new choice. Either toast returns before the guide
                // dialog.
                val editLength =
                    findViewById<RtlEditText>(R_2.id.etInput)?.text?.toString()?.length
                        ?: 0
                if (isDanmuMode() && editLength > MAX_DANMU_EMS) {
                    getToLocalString(R_2.string.xlvs_hy_max_send_danmu_count).showToast()
                    return@setOnClickListener
                }
                if (DanmuHelper.isDominatingTheScreenMode(danmuHelper.currentMode) &&
                    editLength > MAX_DOMINATING_EMS
                ) {
                    context.getString(
                        R_2.string.the_most_num,
                        MAX_DOMINATING_EMS.toString()
                    ).showToast()
                    return@setOnClickListener
                }
                // Shown once per install; see showDanmuGuild.
                showDanmuGuild()
            }
        }
    }

    private val isRoomDanmu: Boolean
        get() = danmuHelper.currentMode == 203120

    /**
     * Maps noble level and the card to a default mode code. A null user or level 0 gives 203100.
     * Level 1 to 3 gives 203110 only with a global card, else 203100. Level 4 and above gives
     * 203110.
     */
    private fun initDanmuMode() {
        val nobleInfo = AccountManager.getInstance().userInfo?.live_privilege?.noble_info
        val nobleLevel = nobleInfo?.noble_level ?: 0L
        danmuHelper.currentMode = if (nobleLevel <= 0L) {
            203100
        } else if (nobleLevel < 4L) {
            if (haveGlobalDanmuCard) 203110 else 203100
        } else if (nobleLevel < 5L) {
            203110
        } else {
            203110
        }
    }

    /**
     *判断是否是弹幕模式
     */
    private fun isDanmuMode(): Boolean =
        DanmuHelper.isRoomDanmuMode(danmuHelper.currentMode)
                || DanmuHelper.isFullServerDanmuMode(danmuHelper.currentMode)

    /**
     * A mode missing from danmuStatusMap falls back to the 203110 entry. The !! throws if that
     * entry is missing too.
     */
    private fun getDanmuStatusImg(): Int = DanmuHelper.danmuStatusMap[danmuHelper.currentMode]
        ?: DanmuHelper.danmuStatusMap[203110]!!

    /**
     * The current mode is marked, so the popup opens with the active choice selected.
     */
    private fun showSwitchDanmuPopup() {
        findViewById<SwitchDanmuButton>(R_2.id.switch_danmu_button).show()
        findViewById<SwitchDanmuButton>(R_2.id.switch_danmu_button).choose(danmuHelper.currentMode)
    }

    private fun hideDanmuPopup() {
        findViewById<SwitchDanmuButton>(R_2.id.switch_danmu_button).dismiss()
    }

    /**
     * Also cuts existing text to the new maxLength. Example: 100 characters typed in normal mode,
     * then a switch to a 20-character mode, keeps the first 20. The setText goes through the
     * TextWatcher as well.
     */
    private fun updateHintReally(hint: String) {
        findViewById<RtlEditText>(R_2.id.etInput).hint = hint
        val editLength = findViewById<RtlEditText>(R_2.id.etInput).text?.toString()?.length
            ?: 0
        if (editLength > maxLength) {
            val substring = findViewById<RtlEditText>(R_2.id.etInput).text?.toString()
                ?.substring(0, maxLength)
            findViewById<RtlEditText>(R_2.id.etInput).setText(substring)
            findViewById<RtlEditText>(R_2.id.etInput)
                .setSelection(substring?.length ?: 0)
        }
    }

    /**
     * Order matters: updateHint cuts text to maxLength, so updateInputMaxLength must run first.
     */
    private fun updateAvailableInputStyle() {
        updateDanmuBtn()
        updateInputMaxLength()
        updateHint()
        updatePhotoBtnVisible()
        updateSendEmojiBtnVisible()
    }

    private fun updateDanmuBtn() {
        findViewById<ImageView>(R_2.id.iv_send_with_danmu)?.setImageResource(getDanmuStatusImg())
    }

    private fun updateInputMaxLength() {
        maxLength = when {
            isDanmuMode() -> MAX_DANMU_EMS
            DanmuHelper.isDominatingTheScreenMode(danmuHelper.currentMode) -> MAX_DOMINATING_EMS
            else -> MAX_NORMAL_EMS
        }
    }

    private fun updateSendEmojiBtnVisible() {
        val ivSendEmoji = findViewById<ImageView>(R_2.id.iv_send_emoji) ?: return
        ivSendEmoji.visibility = if (isDanmuMode()) View.GONE else View.VISIBLE
    }

    private fun updatePhotoBtnVisible() {
        val ivPhoto = findViewById<ImageView>(R_2.id.iv_photo) ?: return
        ivPhoto.visibility = if (isDanmuMode()) View.GONE else View.VISIBLE
    }

    /**
     * The full-server check comes first, so each mode gets exactly one hint.
     */
    private fun updateHint() {
        if (DanmuHelper.isFullServerDanmuMode(danmuHelper.currentMode)) {
            updateHintReally(context.getString(R_2.string.xlvs_room_barrage_input_tips1))
        } else if (DanmuHelper.isRoomDanmuMode(danmuHelper.currentMode)) {
            updateHintReally(context.getString(R_2.string.xlvs_room_barrage_input_tips2))
        } else {
            updateHintReally(context.getString(R_2.string.xlvs_room_barrage_input_tips3))
        }
    }

    fun send() {
        if (!NetworkMonitor.isNetworkConnected()) {
            ToastUtil.showShort(
                resources.getString(
                    R_2.string.xlvs_hy_Connection_failed
                )
            )
            return
        }
        hideDanmuPopup()//隐藏弹幕弹窗
        if (findViewById<RtlEditText>(R_2.id.etInput)?.text.toString().trim().length > 0) {
            val string = findViewById<RtlEditText>(R_2.id.etInput)?.text.toString()
            var content = string.trim()
            if (atMember != null && string.startsWith("@${atMember?.name} ")) {
                content = string.substring(
                    "@${atMember?.name} ".length - 1,
                    string.length
                )
            }
            listener?.onSend(
                content,
                danmuHelper.currentMode,
                atMember?.id
            )
        }
        updateAvailableInputStyle()
        fetchMyBackpackDanmuCard()
    }

    /**
     * Clears the mention together with the text, so the next send carries no member id.
     */
    fun clearEtInput() {
        findViewById<RtlEditText>(R_2.id.etInput)?.setText("")
        atMember = null
        isShowAt = false
    }

    /**
     * Replaces any earlier mention; the default null clears it. The mention is inserted after the
     * keyboard request, at position 0.
     */
    fun show(memberJson: MemberJson? = null) {
        atMember = memberJson
        visibility = View.VISIBLE
        updateEditTextImeOptions()
        AndroidPlatformUtil.showSoftInput(findViewById<RtlEditText>(R_2.id.etInput), context)
        notifyInputFocusActiveChanged()
        if (atMember != null) {
            addAtMember()
        }

    }

    /**
     * INVISIBLE, not GONE, keeps the panel's space in the layout. The mode is reset to its
     * default, and the backpack fetch that follows may change it again when it completes.
     */
    fun dismiss() {
        visibility = View.INVISIBLE
        notifyInputFocusActiveChanged()
        AndroidPlatformUtil.hideSoftInput(context, findViewById<RtlEditText>(R_2.id.etInput))
        listener?.onHeightChange(false, softInputHeight)
        danmuHelper.clear()
        hideDanmuPopup()
        initDanmuMode()
        updateAvailableInputStyle()
        fetchMyBackpackDanmuCard()
    }

    /**
     * dismiss() runs first so the host still gets onHeightChange(false) before the listener is
     * removed.
     */
    fun destroy() {
        dismiss()
        listener = null
    }

    /**
     * The softInputHeight parameter hides the field of the same name, so the field is written
     * through this.
     */
    override fun onSoftInputVisibilityChanged(
        visible: Boolean,
        softInputHeight: Int,
        statusBarHeight: Int
    ) {
        HyLog.d(
            TAG,
            "visible:$visible,softInputHeight:$softInputHeight,statusBarHeight:$statusBarHeight"
        )
        if (visible) {
            val map = HashMap<String, String>()
            map["page"] = "room"
            reportEvent(XLApplicationBase.getApplication() as Context, "hiya_show", "keyboard", map)
            // Only the first visible height per instance is stored; later heights update the field
            // and the layout only.
            if (!isSetSoftHeight) {
                AppInstances.getCommonPreference().edit().putInt(
                    "key_soft_height",
                    softInputHeight
                ).apply()
                isSetSoftHeight = true
            }
            this.softInputHeight = softInputHeight
            listener?.onHeightChange(visible, softInputHeight)
            findViewById<LinearLayout>(R_2.id.input_bullet_emoji_view).visibility = View.VISIBLE
            val params =
                findViewById<LinearLayout>(R_2.id.input_bullet_emoji_view).layoutParams as LinearLayout.LayoutParams
            // Setting layoutParams again asks for a new layout, so it is done only when the height
            // really changes.
            if (params.height != softInputHeight) {
                params.height = softInputHeight
                findViewById<LinearLayout>(R_2.id.input_bullet_emoji_view).layoutParams = params
            }
        } else {
            // A closed keyboard also hides the emoji area and the whole panel, then reports the
            // focus change.
            listener?.onHeightChange(visible, softInputHeight)
            findViewById<LinearLayout>(R_2.id.input_bullet_emoji_view).visibility = View.GONE
            setVisibility(View.INVISIBLE)
            notifyInputFocusActiveChanged()
        }
    }

    /**
     * The mention span is put at index 0, before any text already typed. isShowAt is turned on one
     * post later.
     */
    private fun addAtMember() {
        if (atMember != null) {
            val atEditTextHelper = AtEditTextHelper()
            atEditTextHelper.init(findViewById<RtlEditText>(R_2.id.etInput))
            val newSpannable = atEditTextHelper
                .newSpannable(context, atMember!!)
            findViewById<RtlEditText>(R_2.id.etInput).text?.insert(0, newSpannable)
            requestFocusForMySelf()
            post {
                isShowAt = true
            }
        }
    }

    /**
     * Focus is requested 800ms later, and the focus state is reported then as well.
     */
    fun requestFocusForMySelf() {
        findViewById<RtlEditText>(R_2.id.etInput)?.postDelayed({
            findViewById<RtlEditText>(R_2.id.etInput).requestFocus()
            notifyInputFocusActiveChanged()
        }, 800)
    }

    /**
     * Active needs both VISIBLE and focus. Example: dismiss() sets INVISIBLE first, so a field
     * that still has focus reports false.
     */
    private fun notifyInputFocusActiveChanged() {
        val active = visibility == VISIBLE &&
                findViewById<RtlEditText>(R_2.id.etInput)?.hasFocus() == true
        if (isInputFocusActive == active) return
        isInputFocusActive = active
        listener?.onInputFocusChanged(active)
    }

    /**
     * The shown flag is saved only when confirm is tapped. The dialog cannot be cancelled, so
     * confirm is the only way to close it. Width, height and gravity are set after show().
     */
    private fun showDanmuGuild() {
        if (InputBulletSPHelper.getDanmuGuild()) return
        var dialog: AlertDialog? = AlertDialog.Builder(context).setCancelable(false).create()
        val view = View.inflate(context, R_2.layout.xlvs_hy_dialog_danmu_guild, null)
        view?.findViewById<View>(R_2.id.dialog_confirm)?.setOnClickListener {
            getToLocalString(R_2.string.xlvs_hy_live_room_open_danmu).showToast()
            dialog?.dismiss()
            InputBulletSPHelper.saveDanmuGuild(true)
        }
        dialog?.setView(view)
        val window: Window? = dialog?.window
        if (window != null) {
            DialogWindowRegistry.track(window)
        }
        dialog?.show()
        val lp = dialog?.window?.attributes
        lp?.width = (UIUtil.getScreenWidth() * 0.78667f).toInt()
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp?.gravity = Gravity.CENTER
        dialog?.window?.attributes = lp
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    }


    /**
     * Character limits: normal mode, danmu modes, and the mode
     * DanmuHelper.isDominatingTheScreenMode matches.
     */
    companion object {
        const val TAG = "InputBulletView"
        private const val MAX_NORMAL_EMS = 270
        private const val MAX_DANMU_EMS = 20
        private const val MAX_DOMINATING_EMS = 30

    }

    /**
     * Counts backpack items by the type codes 18, 22, 23 and 14 to set GiftBizHelper flags and
     * haveGlobalDanmuCard. It then derives the mode again, which replaces any mode chosen before
     * the reply. On error it only logs, and all flags keep their old values.
     */
    fun fetchMyBackpackDanmuCard() {
        mainThread(ApiServiceUtil.gLiveApi.liveBackPack(RoomData.getRoomIdV3()))
            .subscribe(GeneralSafeV1Observer({
                GiftBizHelper.hasSpecialPackInBackpack = it.list?.count { it.type == 18 }?.let { it != 0 } ?: false
                GiftBizHelper.haLightUpInBackpack = it.list?.count { it.type == 22 }?.let { it != 0 } ?: false
                GiftBizHelper.hasMusicianBackpack = it.list?.count { it.type == 23 }?.let { it != 0 } ?: false
                haveGlobalDanmuCard = (it.list?.count { it.type == 14 } ?: 0) > 0
                initDanmuMode()
                updateAvailableInputStyle()
                HyLog.v(TAG, "fetchMyBackpackDanmuCard haveGlobalDanmuCard $haveGlobalDanmuCard")
            }, theError = {
               HyLog.e(TAG, "fetchMyBackpackDanmuCard exception ${it.message}")
            }))
    }

    /**
     * Sets the mode directly, with no noble-level check, then binds the switch button's click
     * listener again.
     */
    fun chooseGlobalDanmuMode() {
        danmuHelper.currentMode = 203130
        updateAvailableInputStyle()
        initSwitchDanmuClick()
    }
}
