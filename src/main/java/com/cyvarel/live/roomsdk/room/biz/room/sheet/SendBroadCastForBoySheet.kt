/*
 * A bottom sheet where the user writes a broadcast of up to MAX_WORD_COUNT characters and
 * publishes it to the current room. On construction it binds views, starts keyboard monitoring and
 * asks the server whether publishing is allowed. If it is, the input, switch and publish views are
 * enabled and filled with server-suggested words. If not, they are disabled and a once-per-second
 * countdown runs, then re-queries the server when it reaches zero. A successful publish posts
 * PublishBroadCastSuccessEvent and dismisses the sheet, and dismissing stops the keyboard monitor
 * and every pending countdown tick.
 */
package com.cyvarel.live.roomsdk.room.biz.room.sheet

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spannable
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.Animation
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.background.AppInstances
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.biz.widget.SoftInputMonitor
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseBottomSheet
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.time.NumberUtils
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.room.event.PublishBroadCastSuccessEvent
import com.cyvarel.live.roomsdk.room.databinding.XlvsHySheetSendBroadcastForBoyBinding
import com.cyvarel.live.util.android.AndroidPlatformUtil
import com.cyvarel.live.util.log.HyLog
import org.greenrobot.eventbus.EventBus

class SendBroadCastForBoySheet(activity: Activity) : BaseBottomSheet(activity), View.OnClickListener, SoftInputMonitor.Listener {

    companion object {

        /**
         * Sets both the denominator of the counter label and the length above which the text
         * watcher cuts the input back.
         */
        const val MAX_WORD_COUNT = 30

        /**
         * Shows the sheet only when the context is an Activity; any other context leaves nothing
         * shown.
         */
        fun open(context: Context, from: String = "") {
            if (context is Activity) {
                val sheet = SendBroadCastForBoySheet(context)
                sheet.showOption()
            }
        }

    }


    override fun getLayoutResId(): Int? {
        return RoomResources.layout.xlvs_hy_sheet_send_broadcast_for_boy
    }

    /**
     * Keyboard height in pixels: read from preferences, 300dp when none is stored, and replaced by
     * each height reported while the keyboard is visible.
     */
    private var softInputHeight = 0
    /**
     * Posts countdown ticks on the main thread; dismiss removes all of its pending callbacks.
     */
    private val mHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Last text the server supplied; publishBroadCast compares the input against it.
     */
    private var mRandomWords: String? = null

    /**
     * 初始化View
     */
    private fun initView() {
        // Must run before anything else reads binding, including loadData's callbacks started from
        // init.
        binding = XlvsHySheetSendBroadcastForBoyBinding.bind(findViewById(RoomResources.id.rootView))

        // Paired with stopMonitor in dismiss, so each shown sheet registers and unregisters once.
        SoftInputMonitor.from(context as Activity).startMonitor(this)

        softInputHeight = AppInstances.getCommonPreference().getInt("key_soft_height", 0)
        if (softInputHeight == 0) {
            softInputHeight = UIUtil.dpToPx(300F)
        }
        binding.tvPublish.setOnClickListener(this)
        binding.tvSwitch.setOnClickListener(this)
        binding.ivHelp.setOnClickListener(this)

        binding.etText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Counting uses the trimmed text, so leading and trailing spaces and control
                // characters are not counted: "  ab " counts as 2.
                val content: String? = s.toString().trim { it <= ' ' }
                if (content?.isNotEmpty() == true) {
                    if (s != null) {
                        setInputCount(content.length)
                    }

                    // Over the limit, the text is restored to the last accepted value, or cut to
                    // the first 30 characters when none exists. For example, pasting 35 characters
                    // into an empty field leaves the first 30. The setText call re-enters this
                    // watcher with at most 30 characters.
                    if (content.length > MAX_WORD_COUNT) {
                        // The toast is gated by ToastUtil.isShowToast with a 1000 ms argument, so
                        // rapid overflows do not each show one.
                        if (ToastUtil.isShowToast(1000L)) {
                            ToastUtil.showShort(RoomResources.string.xlvs_hy_up_words_30)
                        }

                        if (lastEditString != null && (lastEditString ?: "").isNotEmpty()) {
                            binding.etText.setText(lastEditString)
                        } else {
                            lastEditString = s.toString().substring(
                                0, Math.min(
                                    s.toString().length, MAX_WORD_COUNT
                                )
                            )
                            binding.etText.setText(lastEditString)
                        }

                        // setText puts the cursor at the start, so it is moved to the end; an
                        // exception from setSelection is ignored.
                        val editable: Spannable? = binding.etText.text
                        if (editable?.isNotEmpty() == true) {
                            try {
                                binding.etText.setSelection(editable.length)
                            } catch (_: Exception) {
                            }
                        }
                    } else {
                        // Records the last text within the limit, which the overflow branch later
                        // restores.
                        lastEditString = s.toString()
                    }
                } else {
                    // Empty or whitespace-only input shows 0 and leaves lastEditString unchanged.
                    setInputCount(0)
                }
            }
        })

    }

    /**
     * Remaining cooldown, taken from broadcast_cd and decremented once per 1000 ms tick.
     */
    private var remainTime = 0
    private val remainTimeRunnable by lazyFast {
        object : Runnable {
            override fun run() {
                // While time remains, each run renders the hint and reschedules itself; at zero it
                // re-queries the server, which may start a new countdown.
                if (remainTime > 0) {
                    val timeString = NumberUtils.getCountdownString3(context, remainTime)
                    val text = context.getString(RoomResources.string.xlvs_hy_send_broadcast_cd_hint, timeString)
                    val sp = SpannableStringBuilder(text)
                    // Colors characters from index 7 to 7 plus the time string's length; a
                    // five-character time string colors indices 7 through 11.
                    sp.setSpan(ForegroundColorSpan(Color.parseColor("#7A53FF")), 7, timeString.length+7, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                    binding.tvBroadCastHint.text = sp
                    remainTime--
                    mHandler.postDelayed(this, 1000)
                } else {
                    loadData()
                }
            }
        }
    }

    /**
     * The request result is delivered through mainThread and tied to the sheet by bindUntilEvent.
     * can_publish chooses the branch and also sets whether the input, switch and publish views are
     * enabled.
     */
    fun loadData() {
        mainThread(ApiServiceUtil.gLiveApi.getBroadCastPublishState(RoomData.getRoomIdV3(), RoomData.getRoomTemplate()))
            .compose(bindUntilEvent())
            .subscribe({
                val canPublish = it.can_publish
                updateViewEnabled(canPublish)
                if (canPublish) {
                    setRandomWords(it.random_words)
                    binding.tvBroadCastHint.text = context.getString(RoomResources.string.xlvs_hy_send_broadcast_hint_msg)
                } else {
                    // While blocked, the server's words fill the input, and a positive cooldown
                    // starts the countdown at once.
                    setRandomWords(it.words)
                    remainTime = it.broadcast_cd
                    if (remainTime > 0) {
                        mHandler.post(remainTimeRunnable)
                    }
                }
            }, {
                // A failed request only shows a toast and leaves the views in their current state.
                ToastUtil.showShort(it)
            })
    }

    private fun loadRandomWords() {
        mainThread(ApiServiceUtil.gLiveApi.getBroadCastDefaultWords(RoomData.getRoomIdV3(), RoomData.getRoomTemplate()))
            .compose(bindUntilEvent())
            .subscribe({
                setRandomWords(it.words)
            }, {
                ToastUtil.showShort(it)
            })
    }

    /**
     * The empty check uses the untrimmed text, so input of only spaces is not rejected here.
     */
    private fun publishBroadCast() {
        val content = binding.etText.text.toString()
        if (content.isEmpty()) {
            ToastUtil.showShort(RoomResources.string.xlvs_hy_send_broadcast_empty_worn)
            return
        }

        // The last argument is true only when the text equals the most recent server-supplied
        // words exactly.
        mainThread(ApiServiceUtil.gLiveApi.publishBroadCastForBoy(AccountManager.getInstance().getCurrentUserId(), RoomData.getRoomIdV3(), RoomData.getRoomTemplate(), content, content == mRandomWords))
            .compose(bindUntilEvent())
            .subscribe({
                ToastUtil.showShort(RoomResources.string.xlvs_hy_publish_success)
                EventBus.getDefault().post(PublishBroadCastSuccessEvent())
                dismiss()
            }, { throwable ->
                ToastUtil.showShort(throwable)
            })
    }

    /**
     * setText triggers the text watcher, which may cut text over 30 characters. The cursor is then
     * moved to the end, and the label shows the untrimmed length, overwriting the trimmed count
     * the watcher set.
     */
    private fun setRandomWords(words: String?) {
        mRandomWords = words
        binding.etText.setText(words)
        var currentLength = 0
        binding.etText.text?.let { text ->
            currentLength = text.length
        }
        binding.etText.setSelection(currentLength)
        setInputCount(currentLength)
    }

    private fun setInputCount(currentLength: Int) {
        binding.tvInputCount.text = "$currentLength/$MAX_WORD_COUNT"
    }

    /**
     * Toggles the input, switch and publish views together; the help icon is never disabled.
     */
    private fun updateViewEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            binding.etText.isEnabled = true
            binding.tvSwitch.isEnabled = true
            binding.tvPublish.isEnabled = true
        } else {
            binding.etText.isEnabled = false
            binding.tvSwitch.isEnabled = false
            binding.tvPublish.isEnabled = false
        }
    }

    /**
     * Limits the saved keyboard height to the first visible report for each sheet instance.
     */
    private var isSetSoftHeight = false

    private var lastEditString: String? = null

    /**
     * Runs after the property initializers declared above it, so the handler, preferences-backed
     * height and edit state already exist. initView must come before loadData because loadData's
     * callbacks use binding.
     */
    init {
        initView()
        loadData()
    }

    /**
     * Assigned in initView; reading it earlier throws.
     */
    lateinit var binding: XlvsHySheetSendBroadcastForBoyBinding
    /**
     * Picks the action by comparing the clicked view with the bound views.
     */
    override fun onClick(v: View?) {
        if (v == binding.tvPublish) {
            publishBroadCast()
        } else if (v == binding.tvSwitch) {
            loadRandomWords()
            val params: HashMap<String, Any?> = HashMap()
            params["room_id"] = RoomData.getRoomIdV3()
            reportEvent(context, "click", "room_call_in_broadcast_change", params)
        } else if (v == binding.ivHelp) {
            // Opens the find_rule URL from the web config; the value passed may be null.
            SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(context, ConfigManager.webUrlConfigContentJson?.find_rule)
        }
    }

    override fun onSoftInputVisibilityChanged(visible: Boolean, softInputHeight: Int, statusBarHeight: Int) {
        HyLog.d("SendBroadCastForBoySheet", "visible:$visible,softInputHeight:$softInputHeight,statusBarHeight:$statusBarHeight")
        if (visible) {
            val map = HashMap<String, Any?>()
            map["page"] = "room"
            reportEvent(context, "hiya_show", "keyboard", map)
            if (!isSetSoftHeight) {
                AppInstances.getCommonPreference().edit().putInt("key_soft_height", softInputHeight).apply()
                isSetSoftHeight = true
            }
            // The parameter shadows the field, so the qualified name is needed to store it.
            this@SendBroadCastForBoySheet.softInputHeight = softInputHeight
            // Lifts the dialog layout by the keyboard height, so a 900-pixel keyboard gives
            // translationY -900; hiding the keyboard resets it to 0.
            binding.layoutSheetDialog.translationY = -softInputHeight.toFloat()
        } else {
            binding.layoutSheetDialog.translationY = 0f
        }
    }

    /**
     * Besides the base dismissal, hides the keyboard, unregisters the monitor and removes all
     * handler callbacks, which stops any running countdown.
     */
    override fun dismiss(animate: Boolean, listener: Animation.AnimationListener?) {
        super.dismiss(animate, listener)
        AndroidPlatformUtil.hideSoftInput(context, binding.etText)
        SoftInputMonitor.from(context as Activity).stopMonitor(this)
        mHandler.removeCallbacksAndMessages(null)
    }

}
