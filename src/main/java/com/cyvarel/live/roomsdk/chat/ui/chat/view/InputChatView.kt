/*
 * Chat input bar that lets the user type and send text, swap between the soft keyboard and an
 * emoji or voice panel that share one bottom area, and open a gift sheet for the chat partner. The
 * host supplies an OnActionListener and a refreshLayout. Each panel or keyboard change is reported
 * through onHeightChange, using the keyboard height captured in onSoftInputVisibilityChanged. The
 * flags isEmoji, isVoice and softVisible hold the shared state; showEmoji and showVoice each clear
 * the other panel flag. While keyboard and panel swap, refreshLayout's height is pinned by
 * lockContentViewHeight and released 200 ms later by unlockContentViewHeight. The view registers
 * on EventBus when built, so destroy must be called to unregister it.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.view

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.cyvarel.live.api.bridging.liveroom.api.RoomInstanceProxy
import com.cyvarel.live.base.biz.background.AppInstances
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
import com.cyvarel.live.base.biz.event.ClickEmojiEvent
import com.cyvarel.live.base.biz.gift.OnSendGiftSuccess
import com.cyvarel.live.base.biz.widget.LiveEmojiPanelView
import com.cyvarel.live.base.biz.widget.Loading
import com.cyvarel.live.base.biz.widget.SoftInputMonitor
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.util.config.LiveConfig
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.FastClickUtils
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.base.permission.PermissionProxy
import com.cyvarel.live.base.permission.PermissionProxyListener
import com.cyvarel.live.roomsdk.bean.gift.GiftUserJson
import com.cyvarel.live.roomsdk.bean.room.EmojiTabJson
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.roomsdk.chat.databinding.XlvsHyViewChatInputBinding
import com.cyvarel.live.roomsdk.chat.ui.chat.external.LiveGiftSheetProxy
import com.cyvarel.live.roomsdk.chat.ui.chat.reward.gift.event.GiftWallRewardTryShowEvent
import com.cyvarel.live.roomsdk.chat.ui.chat.utils.ChatSp
import com.cyvarel.live.util.android.ActivityUtil
import com.cyvarel.live.util.android.AndroidPlatformUtil
import com.cyvarel.live.util.log.HyLog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class InputChatView constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs), SoftInputMonitor.Listener {

    /**
     * Bound to the inflated layout's root in init; every widget access goes through it.
     */
    lateinit var mBinding: XlvsHyViewChatInputBinding
    /**
     * Mirrors the last visibility reported by onSoftInputVisibilityChanged. hide clears it
     * directly after hiding the keyboard, and showEmoji/showVoice read it to decide whether to pin
     * the content height.
     */
    var softVisible = false
    /**
     * Updated only while the keyboard is visible, so it keeps the last real height after a hide.
     * It stays 0 until the keyboard first appears, so panel heights reported before then are 0.
     */
    var softInputHeight: Int = 0
    /**
     * True while the emoji panel fills bottomView. The setter calls onBackStateChanged on every
     * assignment, even when the value is unchanged.
     */
    var isEmoji: Boolean = false
        set(value) {
            field = value
            onBackStateChanged?.invoke()
        }
    /**
     * True while the voice panel fills bottomView; it notifies onBackStateChanged the same way as
     * isEmoji.
     */
    var isVoice: Boolean = false
        set(value) {
            field = value
            onBackStateChanged?.invoke()
        }

    /**
     * Chat partner id, 0 by default. When it is null, showGift only dismisses its loading dialog,
     * and the reward button posts 0 instead.
     */
    var toUserId: Long? = 0L
    private var emojiList: ArrayList<EmojiTabJson>? = null
    /**
     * The adapter's page count and the number of index tabs in initEmoji both follow this value.
     */
    var pageCount = 0
    var pageFrom: String? = null
    /**
     * Set by mTextWatcher after each edit. It is true only for exactly empty text, so whitespace
     * counts as non-empty here even though send trims it.
     */
    var isTextEmpty = true
    /**
     * When false, touching the input or sending shows the follow-each-other toast instead of
     * acting.
     */
    private var isCanChat: Boolean = true
    var onBackStateChanged: (() -> Unit)? = null
    var onSendGiftSuccess: OnSendGiftSuccess? = null
    var listener: OnActionListener? = null
    /**
     * Content view above the input whose height is pinned during panel swaps. Lock and unlock only
     * act when its layout params are ConstraintLayout.LayoutParams.
     */
    var refreshLayout: BaseSmartRefreshLoadLayout? = null
    /**
     * Makes onSoftInputVisibilityChanged persist the keyboard height only once per view instance.
     */
    private var isSetSoftHeight: Boolean = false

    /**
     * The layout must be inflated before binding and before the init calls. The isRegistered guard
     * avoids a second EventBus registration, which the library rejects with an exception.
     */
    init {
        View.inflate(context, R_2.layout.xlvs_hy_view_chat_input, this)
        mBinding = XlvsHyViewChatInputBinding.bind(findViewById(R_2.id.root))
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        initSendMsg()
        initGiftIcon()
        initVoiceIcon(context)
        initPhotoIcon(context)
        initContactCardIcon()
        initEmoji()
        initAskForRewardGift()
        initInputText()
        initEditTextEditorAction()

    }

    /**
     * Each tap reports an event and then runs the microphone permission check, which opens or
     * closes the voice panel.
     */
    private fun initVoiceIcon(context: Context) {

        mBinding.ivVoice.setOnClickListener {
            reportEvent(context, "click", "send_voice_chat", mapOf("status" to "unlock"))
            checkRecordPermissionAndStart()
        }


    }

    /**
     * Closes the keyboard and any panel before telling the host through onPhoto.
     */
    private fun initPhotoIcon(context: Context) {

        mBinding.ivPhoto.setOnClickListener {
            reportEvent(context, "click", "send_picture_chat", mapOf("status" to "unlock"))
            hide()
            listener?.onPhoto()
        }
    }

    private fun initContactCardIcon() {
        mBinding.flContactCard.setOnClickListener {
            listener?.onContactCard()
        }
    }

    /**
     * The guide overlay and the gift icon open the same sheet; showGift tells them apart by
     * whether the guide is still visible.
     */
    private fun initGiftIcon() {

        mBinding.flGuide.setOnClickListener {
            showGift()
        }

        mBinding.ivGift.setOnClickListener {
            showGift()
        }
    }


    /**
     * Send starts disabled until mTextWatcher sees text. Both this button and the keyboard's send
     * action go through sendIfCanChat.
     */
    private fun initSendMsg() {

        mBinding.tvSend.isEnabled = false
        mBinding.tvSend.setOnClickListener {
            sendIfCanChat()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initInputText() {
        // Returning true on ACTION_DOWN when chat is not allowed consumes the gesture, so the
        // field does not take the touch.
        mBinding.etInput.setOnTouchListener { _, event ->
            if (!isCanChat && event.action == MotionEvent.ACTION_DOWN) {
                ToastUtil.showShort(resources.getString(R_2.string.xlvs_hy_Follow_each_other_to_talk))
                return@setOnTouchListener true
            }

            // On finger up with a panel open, the panel is closed while the content height is
            // pinned. Returning false lets the EditText handle the touch, so the keyboard can take
            // the panel's place.
            if (event.action == MotionEvent.ACTION_UP && (isEmoji || isVoice)) {
                lockContentViewHeight()
                hideEmoji()
                hideVoice()
                unlockContentViewHeight()
            }

            return@setOnTouchListener false
        }

        // Sends a delete key down and up to the EditText, so it removes text before the cursor as
        // a backspace key would.
        mBinding.ivDelete.setOnClickListener {
            val down = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)
            val up = KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL)
            mBinding.etInput.onKeyDown(KeyEvent.KEYCODE_DEL, down)
            mBinding.etInput.onKeyUp(KeyEvent.KEYCODE_DEL, up)
        }
    }

    private fun initEditTextEditorAction() {
        updateEditTextImeOptions()
        mBinding.etInput.setOnEditorActionListener { _, actionId, event ->
            if (ChatSp.getEnterKeyNewlineEnabled()) {
                return@setOnEditorActionListener false
            }
            val isActionSend = actionId == EditorInfo.IME_ACTION_SEND
            val isEnterKey = event != null && event.keyCode == KeyEvent.KEYCODE_ENTER
            if (!isActionSend && !isEnterKey) {
                return@setOnEditorActionListener false
            }
            // A soft-keyboard send action arrives with a null event. A hardware Enter arrives as
            // down then up, so only the first non-repeat down sends. Repeats such as repeatCount
            // 1, 2 and the up event are still consumed by returning true.
            if (event == null || event.action == KeyEvent.ACTION_DOWN && event.repeatCount == 0) {
                sendIfCanChat()
            }
            true
        }
    }

    /**
     * Keeps the IME action in step with the newline preference. It runs again each time the
     * keyboard is reopened, so a changed setting takes effect.
     */
    private fun updateEditTextImeOptions() {
        mBinding.etInput.imeOptions = if (ChatSp.getEnterKeyNewlineEnabled()) {
            EditorInfo.IME_ACTION_NONE
        } else {
            EditorInfo.IME_ACTION_SEND
        }
    }

    private fun initAskForRewardGift() {
        mBinding.ivAskForRewardGift.setOnClickListener {
            // Throttles repeated taps. The keyboard is hidden before the reward request is posted
            // with the partner id.
            if (FastClickUtils.isNotFastClick()) {
                AndroidPlatformUtil.hideSoftInput(context, mBinding.etInput)
                EventBus.getDefault().post(GiftWallRewardTryShowEvent(toUserId ?: 0L))
            }
        }

    }

    /**
     * Refreshes the IME action before showing the keyboard, in case the newline setting changed.
     */
    fun show() {
        updateEditTextImeOptions()
        AndroidPlatformUtil.showSoftInput(mBinding.etInput, context)
    }

    /**
     * segment is passed unchanged to the gift sheet. Loading is dismissed on every path: success,
     * error or a null toUserId. The guide is hidden as soon as it is seen, so isGuide is true only
     * for the first call after the guide was visible.
     */
    fun showGift(segment: Int = -1) {
        Loading.showLoading(context)
        var isGuide = false

        if (mBinding.flGuide.visibility == View.VISIBLE) {
            isGuide = true
            mBinding.flGuide.visibility = View.INVISIBLE
        }

        toUserId?.let { memberId ->
            ApiServiceUtil.gGiftApi.giftList(memberId, 0L)
                .mainThread()
                .subscribe({ liveUserJson: GiftUserJson ->
                    Loading.dismiss(context)
                    // A reply whose member id differs from the requested one is only logged. No
                    // sheet opens and LiveConfig is left unchanged.
                    if (liveUserJson.member?.id == memberId) {
                        displayLiveGiftSheet(isGuide, liveUserJson, segment)
                        // Stores the fetched gift list in LiveConfig after the sheet has been
                        // requested.
                        LiveConfig.giftConfig = liveUserJson.gifts

                        val map = HashMap<String, Any?>()

                        if (isGuide) {
                            map["from"] = "chat_guide"
                        } else {
                            map["from"] = "chat"
                        }
                        map["host_id"] = RoomInstanceProxy.getInstance().getHostMemberJson()?.id
                        reportEvent(context, "live_show", "present", map)

                        // Hides the keyboard so it does not stay open behind the gift sheet.
                        AndroidPlatformUtil.hideSoftInput(context, mBinding.etInput)
                    } else {
                        HyLog.d(TAG, "showGift memberId:${liveUserJson.member?.id}  mid:$memberId")
                    }
                }, { e: Throwable? ->
                    Loading.dismiss(context)
                    ToastUtil.showShort(e)
                })

        } ?: kotlin.run {
            Loading.dismiss(context)
        }
    }

    private fun displayLiveGiftSheet(
        isGuide: Boolean,
        liveUserJson: GiftUserJson,
        segment: Int
    ) {
        LiveGiftSheetProxy.showGiftSheetForChat(
            context,
            toUserId,
            onSendGiftSuccess,
            liveUserJson,
            segment,
            isGuide,
            null,
            pageFrom
        )
    }

    /**
     * The voice panel toggles only after RECORD_AUDIO is granted. If the panel is closed,
     * showVoice opens it. If it is open, the panel is hidden and the keyboard is brought back with
     * the content height pinned across the swap. Denial only shows a toast.
     */
    private fun checkRecordPermissionAndStart() {

        PermissionProxy.with(ActivityUtil.covertContext2Activity(context), object : PermissionProxyListener {
            override fun onGranted() {
                if (!isVoice) {
                    showVoice()
                } else {
                    lockContentViewHeight()
                    mBinding.bottomView.visibility = View.GONE
                    updateEditTextImeOptions()
                    AndroidPlatformUtil.showSoftInput(mBinding.etInput, context)
                    mBinding.ivVoice.setImageResource(R_2.drawable.xlvs_hy_ic_chat_voice)
                    isVoice = false
                    unlockContentViewHeight()
                    return
                }
            }

            override fun onDenied(deniedPermissions: List<String>, cancel: Boolean) {
                ToastUtil.showShort(R_2.string.xlvs_hy_turn_on_microphone_permissions_to_use_the_live_room_feature)
            }

            override fun onSettingBack() {
            }

        }).title(resources.getString(R_2.string.xlvs_hy_turn_on_microphone_permissions_to_use_the_live_room_feature))
            .permissions(Manifest.permission.RECORD_AUDIO)
            .needGoSetting(true)
            .start()
    }


    /**
     * 锁定ContentView的高度
     */
    private fun lockContentViewHeight() {
        // Replaces refreshLayout's weighted height with its current pixel height, so it stays
        // fixed while keyboard and panel swap; for example, a 1200 px content view stays 1200 px.
        // With other layout params, or a null refreshLayout, nothing changes.
        val contentViewLayoutParams = refreshLayout?.run {
            layoutParams
        } as? ConstraintLayout.LayoutParams
        contentViewLayoutParams?.height = refreshLayout?.height ?: 0
        contentViewLayoutParams ?: return
        contentViewLayoutParams.verticalWeight = 0.0f
    }

    /**
     * 取消锁定ContentView的高度
     */
    private fun unlockContentViewHeight() {
        // After a 200 ms delay, refreshLayout goes back to height 0 with verticalWeight 1, so
        // ConstraintLayout sizes it from the chain's remaining space again. The delay gives the
        // keyboard or panel time to settle first.
        postDelayed({
            val contentViewLayoutParams = refreshLayout?.run {
                layoutParams
            } as? ConstraintLayout.LayoutParams
            contentViewLayoutParams?.height = 0
            contentViewLayoutParams?.verticalWeight = 1.0f
            refreshLayout?.requestLayout()
        }, 200)
    }

    /**
     * Closes whichever of keyboard and panel is open and resets both icons. onHeightChange(false,
     * 0, softInputHeight) is reported only when a panel was open.
     */
    fun hide() {
        if (softVisible) {
            AndroidPlatformUtil.hideSoftInput(context, mBinding.etInput)
            // Cleared here directly rather than waiting for the monitor callback.
            softVisible = false
        }
        if (isEmoji || isVoice) {
            mBinding.ivEmoji.setImageResource(R_2.drawable.xlvs_hy_ic_session_emoji)
            mBinding.ivVoice.setImageResource(R_2.drawable.xlvs_hy_ic_chat_voice)
            mBinding.bottomView.visibility = View.GONE
            isEmoji = false
            isVoice = false
            listener?.onHeightChange(false, getViewHeightChanged(), getBottomChanged())
        }
    }


    /**
     * All sends from the button and the keyboard go through this gate.
     */
    private fun sendIfCanChat() {
        if (!isCanChat) {
            ToastUtil.showShort(resources.getString(R_2.string.xlvs_hy_Follow_each_other_to_talk))
            return
        }
        send()

    }
    /**
     * Text is trimmed before the emptiness check and before sending, so "  hi " is sent as "hi".
     * All-space input is ignored and left in the field. Clearing the field makes mTextWatcher
     * disable send again.
     */
    fun send() {
        if (mBinding.etInput.text.toString().trim().isNotEmpty()) {
            listener?.onSend(mBinding.etInput.text.toString().trim())
            mBinding.etInput.setText("")
        }
    }

    /**
     * Only resets panel state and the icon. Unlike hide, it neither shows the keyboard nor reports
     * a height change.
     */
    private fun hideEmoji() {
        mBinding.bottomView.visibility = View.GONE
        isEmoji = false
        mBinding.ivEmoji.setImageResource(R_2.drawable.xlvs_hy_ic_session_emoji)
    }

    /**
     * Voice counterpart of hideEmoji, with the same limits.
     */
    private fun hideVoice() {
        mBinding.bottomView.visibility = View.GONE
        isVoice = false
        mBinding.ivVoice.setImageResource(R_2.drawable.xlvs_hy_ic_chat_voice)
    }

    /**
     * The content is pinned only when the keyboard was up, since only then does space pass from
     * keyboard to panel. emojiView is made INVISIBLE rather than GONE, so it still takes layout
     * space inside bottomView.
     */
    private fun showVoice() {
        if (softVisible) {
            lockContentViewHeight()
        }
        mBinding.ivEmoji.setImageResource(R_2.drawable.xlvs_hy_ic_session_emoji)
        AndroidPlatformUtil.hideSoftInput(context, mBinding.etInput)
        mBinding.bottomView.visibility = View.VISIBLE
        mBinding.emojiView.visibility = View.INVISIBLE
        mBinding.voicePannel.root.visibility = View.VISIBLE
        isEmoji = false
        isVoice = true
        mBinding.ivVoice.setImageResource(R_2.drawable.xlvs_hy_ic_chat_voice_select)
        if (softVisible) {
            unlockContentViewHeight()
        }
        // Reports viewHeightChanged = softInputHeight and bottomChanged = 0; for example, (true,
        // 800, 0) after an 800 px keyboard.
        listener?.onHeightChange(true, getViewHeightChanged(), getBottomChanged())

    }
    /**
     * Mirror of showVoice for the emoji panel. It sets the emoji icon to its keyboard image, so
     * the next tap on it means back to the keyboard.
     */
    private fun showEmoji() {
        if (softVisible) {
            lockContentViewHeight()
        }
        AndroidPlatformUtil.hideSoftInput(context, mBinding.etInput)
        mBinding.bottomView.visibility = View.VISIBLE
        mBinding.emojiView.visibility = View.VISIBLE
        mBinding.voicePannel.root.visibility = View.INVISIBLE
        isEmoji = true
        isVoice = false
        mBinding.ivVoice.setImageResource(R_2.drawable.xlvs_hy_ic_chat_voice)
        mBinding.ivEmoji.setImageResource(R_2.drawable.xlvs_hy_ic_emoji_soft)
        if (softVisible) {
            unlockContentViewHeight()
        }
        listener?.onHeightChange(true, getViewHeightChanged(), getBottomChanged())
    }
    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventClickEmoji(event: ClickEmojiEvent) {
        // Inserts the emoji name at the cursor without replacing any selection. A cursor at the
        // end (index == length) or no cursor (-1) takes the append branch, which gives the same
        // end position.
        val index = mBinding.etInput.selectionStart
        val editable = mBinding.etInput.editableText
        if (index >= 0 && index < editable.length) {
            editable.insert(index, event.name)
        } else {
            editable.append(event.name)
        }
    }

    /**
     * Builds one index tab per page and keeps the selected tab in step with the pager. Page i > 0
     * would take its tab image from emojiList[i - 1], with page 0 as the built-in tab. With
     * pageCount = 1, only the first branch runs.
     */
    private fun initEmoji() {
        mBinding.emojiPager.adapter = EmojiPanelAdapter()
        pageCount = 1
        mBinding.llIndex.removeAllViews()
        for (i in 0 until pageCount) {
            if (i == 0) {
                val sessionLiveIcon = LayoutInflater.from(context).inflate(
                    R_2.layout.xlvs_hy_item_emoji_tab, null
                )

                mBinding.llIndex.addView(sessionLiveIcon, ViewGroup.LayoutParams(UIUtil.dpToPx(50.0f), UIUtil.dpToPx(34.0f)))

                sessionLiveIcon.setOnClickListener { mBinding.emojiPager.currentItem = 0 }
            } else {
                val sessionLiveIcon = LayoutInflater.from(context).inflate(
                    R_2.layout.xlvs_hy_item_big_emoji_tab, null
                )
                val layoutParams = LinearLayout.LayoutParams(
                    UIUtil.dpToPx(50.0f), UIUtil.dpToPx(34.0f)
                )
                layoutParams.leftMargin = UIUtil.dpToPx(10.0f)
                mBinding.llIndex.addView(sessionLiveIcon, layoutParams)
                sessionLiveIcon.findViewById<WebImageView>(R_2.id.iv_emoji_tab).setImageURI(emojiList?.get(i - 1)?.tab_url)
                sessionLiveIcon.setOnClickListener { mBinding.emojiPager.currentItem = i }
            }
        }
        // The adapter was set before pageCount changed, so the pager must be told to recount.
        // offscreenPageLimit = pageCount keeps every page alive.
        mBinding.emojiPager.adapter?.notifyDataSetChanged()
        mBinding.emojiPager.offscreenPageLimit = pageCount

        if (mBinding.llIndex.childCount > 0) {
            mBinding.llIndex.getChildAt(0).isSelected = true
        }


        mBinding.emojiPager.currentItem = 0
        mBinding.emojiPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Selects only the tab whose index matches the new page.
            override fun onPageSelected(position: Int) {
                val l = mBinding.llIndex.childCount
                for (i in 0 until l) {
                    mBinding.llIndex.getChildAt(i).isSelected = position == i
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })

        // Tapping while the emoji panel is open swaps back to the keyboard, with the content
        // pinned across the swap. Otherwise it opens the panel.
        mBinding.ivEmoji.setOnClickListener {
            if (isEmoji) {
                lockContentViewHeight()
                mBinding.bottomView.visibility = View.GONE
                updateEditTextImeOptions()
                AndroidPlatformUtil.showSoftInput(mBinding.etInput, context)
                mBinding.ivEmoji.setImageResource(R_2.drawable.xlvs_hy_ic_session_emoji)
                isEmoji = false
                unlockContentViewHeight()
            } else {
                showEmoji()
            }
        }
    }

    /**
     * Attached only while the view is in a window. A null Editable counts as non-empty and leaves
     * send enabled.
     */
    private val mTextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            val empty = s != null && s.toString().isEmpty()
            mBinding.tvSend.isEnabled = !empty
            isTextEmpty = empty
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }


    /**
     * Must be called by the owner; otherwise EventBus keeps a reference to this view.
     */
    fun destroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Every page is a new LiveEmojiPanelView whatever its position, and each is removed when the
     * pager destroys it.
     */
    inner class EmojiPanelAdapter : PagerAdapter() {
        override fun getCount(): Int {
            return pageCount
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val emojiPanelView = LiveEmojiPanelView(context)

            container.addView(emojiPanelView)
            return emojiPanelView
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view === obj
        }
    }

    /**
     * With a panel open, the keyboard height is reported as the panel's height; otherwise 0.
     */
    private fun getViewHeightChanged(): Int {
        return if (isEmoji || isVoice) {
            softInputHeight
        } else {
            0
        }
    }

    /**
     * Opposite of getViewHeightChanged: the keyboard height when no panel is open, else 0.
     */
    private fun getBottomChanged(): Int {
        return if (isVoice || isEmoji) {
            0
        } else {
            softInputHeight
        }
    }

    /**
     * onHeightChange gets whether a keyboard or panel is showing, the height taken by the panel,
     * and the height taken by the keyboard.
     */
    interface OnActionListener {
        fun onHeightChange(viewVisible: Boolean, viewHeightChanged: Int, bottomChanged: Int)
        fun onSend(content: String)
        fun onPhoto()
        fun onContactCard()
    }

    /**
     * The first height seen is saved once to the shared preference key_soft_height. The third
     * argument passed on is the raw reported height, not getBottomChanged, so it is forwarded even
     * while a panel flag is set.
     */
    override fun onSoftInputVisibilityChanged(
        visible: Boolean,
        softInputHeight: Int,
        statusBarHeight: Int
    ) {
        softVisible = visible
        if (visible) {
            if (!isSetSoftHeight) {
                AppInstances.getCommonPreference()
                    .edit()
                    .putInt("key_soft_height", softInputHeight)
                    .apply()
                isSetSoftHeight = true
            }

            this.softInputHeight = softInputHeight
        }

        listener?.onHeightChange(visible, getViewHeightChanged(), softInputHeight)
    }


    /**
     * Paired with onDetachedFromWindow, so a re-attached view never holds two copies of the
     * watcher.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mBinding.etInput.addTextChangedListener(mTextWatcher)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mBinding.etInput.removeTextChangedListener(mTextWatcher)
    }

    /**
     * Hides only the gift area; the other entries keep their visibility.
     */
    fun setLiteScreenMode() {
        mBinding.flGift.visibility = View.GONE
    }

    /**
     * Hides the gift, contact card and reward entries together.
     */
    fun renderAssistantMode() {
        mBinding.flGift.visibility = View.GONE
        mBinding.flContactCard.visibility = View.GONE
        mBinding.flAskForRewardGift.visibility = View.GONE
    }

    /**
     * The NEW tag shows only when the entry itself is shown, whatever showNewTag says.
     */
    fun renderContactCardEntry(canShow: Boolean, showNewTag: Boolean) {
        mBinding.flContactCard.visibility = if (canShow) View.VISIBLE else View.GONE
        mBinding.tvContactCardNew.visibility = if (canShow && showNewTag) View.VISIBLE else View.GONE
    }

    fun hideContactCardNewTag() {
        mBinding.tvContactCardNew.visibility = View.GONE
    }

    companion object {
        private const val TAG = "InputChatView"
    }

}
