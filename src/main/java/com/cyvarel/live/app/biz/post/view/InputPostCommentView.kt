/*
 * A comment input bar that switches between the soft keyboard and an emoji panel
 * (contentBottomLayout) sized to the last measured keyboard height. SoftInputMonitor reports
 * keyboard changes through onSoftInputVisibilityChanged, which records the height, resizes the
 * panel and saves it to preferences so init can restore it. Emoji taps arrive as EventBus
 * ClickEmojiEvents and are inserted at the caret. Registration happens in init and
 * onAttachedToWindow and is undone on detach. When swapping keyboard and panel, the content view's
 * height is pinned and then released 200 ms later by a posted runnable.
 */
package com.cyvarel.live.app.biz.post.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.cyvarel.live.R
import com.cyvarel.live.app.infra.utils.EmojiUtils
import com.cyvarel.live.base.biz.background.AppInstances
import com.cyvarel.live.base.biz.event.ClickEmojiEvent
import com.cyvarel.live.base.biz.widget.RtlEditText
import com.cyvarel.live.base.biz.widget.SoftInputMonitor
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.FastClickUtils
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.room.infra.utils.StringUtil
import com.cyvarel.live.util.android.AndroidPlatformUtil
import kotlinx.android.synthetic.main.input_post_content_view.view.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class InputPostCommentView(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs),
    SoftInputMonitor.Listener,
    View.OnClickListener {
    /**
     * Height in pixels used for the emoji panel; 0 means nothing has been measured or restored
     * yet.
     */
    var mSoftInputHeight = 0
    var listener: OnActionListener? = null
    /**
     * Last keyboard visibility reported by SoftInputMonitor; isShow and hide rely on it instead of
     * querying the keyboard.
     */
    var softVisible = false
    var showInputEnter: (() -> Unit)? = null
    /**
     * Limits the preference write in onSoftInputVisibilityChanged to the first accepted height of
     * this instance.
     */
    var isSetSoftHeight = false

    /**
     * True while the emoji panel is open; set by showEmoji and cleared by hideBottom.
     */
    var isShowBottom = false

    init {
        inflate(context, R.layout.input_post_content_view, this)
        // The guard matters because onAttachedToWindow registers again after init.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        findViewById<TextView>(R.id.btnSend).setOnClickListener {
            send()
        }
        initListener()

        // Returning false lets the EditText still take focus and move the caret. If the emoji
        // panel is open, the height is pinned before the panel hides, so the incoming keyboard
        // replaces it without the content jumping.
        postContentEditText.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                if (isShowBottom) {
                    lockContentViewHeight()
                    hideBottom()
                    unlockContentViewHeight()
                } else if (!isShow()) {
                    discoverCommentEnter()
                }
            }
            false
        }
        val contentView = findViewById<View>(R.id.contentView)
        // A tap on the area above the input closes whatever is open and consumes the touch;
        // otherwise the touch passes through.
        contentView.setOnTouchListener { v, event ->
            if (isShow()) {
                hide()
                return@setOnTouchListener true
            }
            false
        }

        // Restoring the saved keyboard height gives the emoji panel the right size even before the
        // keyboard has been shown in this session.
        val height = AppInstances.getCommonPreference().getInt("key_soft_height", 0)
        if (height != 0) {
            mSoftInputHeight = height
            val contentBottomLayoutParams =
                (findViewById<View>(R.id.contentBottomLayout).layoutParams as LinearLayout.LayoutParams).apply {
                    this.height = mSoftInputHeight
                }
            findViewById<View>(R.id.contentBottomLayout).layoutParams =
                contentBottomLayoutParams
        }
        findViewById<View>(R.id.ivEmoji).setOnClickListener(this)
        // Sends a DEL down/up pair so deletion goes through the EditText's own key handling, as a
        // hardware backspace would.
        findViewById<EmojiLayout>(R.id.postContentEmojiLayout).deleteText = {
            val action0 = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)
            val action1 = KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL)
            postContentEditText.onKeyDown(KeyEvent.KEYCODE_DEL, action0)
            postContentEditText.onKeyUp(KeyEvent.KEYCODE_DEL, action1)
        }
    }

    /**
     * The limit counts the CharSequence length. resetText marks the watcher's own setText, so the
     * re-entrant onTextChanged skips the limit check once.
     */
    val maxCnt = 400
    var resetText = false
    /**
     * Screen width minus 183 dp, computed on first use and then cached.
     */
    private val textWidthLazy = lazyFast {
        UIUtil.getScreenWidth() - UIUtil.dpToPx(183f)
    }

    fun getTextWidth() = textWidthLazy.value

    fun show() {
        AndroidPlatformUtil.showSoftInput(findViewById(R.id.postContentEditText), context);
    }

    fun hideSoft() {
        AndroidPlatformUtil.hideSoftInput(context, findViewById(R.id.postContentEditText))
    }

    /**
     * Does not notify the listener; hide handles that.
     */
    private fun hideBottom() {
        if (findViewById<FrameLayout>(R.id.contentBottomLayout) == null) {
            return
        }
        findViewById<FrameLayout>(R.id.contentBottomLayout).visibility = View.GONE
        isShowBottom = false
        findViewById<ImageView>(R.id.ivEmoji).setImageResource(R.drawable.btn_switch_emoji_selector)
    }

    private fun showEmoji() {
        if (findViewById<FrameLayout>(R.id.contentBottomLayout) == null) {
            return
        }
        // When neither keyboard nor panel is showing, no keyboard event will report a height
        // change, so the panel height is reported here.
        if (!isShow()) {
            discoverCommentEnter()
            listener?.onHeightChange(true, mSoftInputHeight)
        }
        // With the keyboard up, the content height is frozen so that closing the keyboard and
        // opening a panel of the same height doesn't make the content stretch and then shrink.
        if (softVisible) {
            lockContentViewHeight()
        }
        AndroidPlatformUtil.hideSoftInput(context, postContentEditText)
        findViewById<FrameLayout>(R.id.contentBottomLayout).run {
            visibility = View.VISIBLE
        }
        findViewById<EmojiLayout>(R.id.postContentEmojiLayout).visibility = View.VISIBLE
        isShowBottom = true
        findViewById<ImageView>(R.id.ivEmoji).setImageResource(R.drawable.btn_switch_input_selector)

        if (softVisible) {
            unlockContentViewHeight()
        }
    }

    /**
     * Fixes the height at the current measured height and drops the weight, so the content stops
     * filling leftover space. No requestLayout is made here; the change applies on the next layout
     * pass.
     */
    private fun lockContentViewHeight() {
        val params = findViewById<View>(R.id.contentView)?.layoutParams as? LinearLayout.LayoutParams
        params?.height = findViewById<View>(R.id.contentView)?.height ?: 0
        if (params == null) return
        params?.weight = 0f
    }


    private fun unlockContentViewHeight() {
        // The delay gives the keyboard time to finish its transition. The pending runnable is
        // removed in onDetachedFromWindow.
        postDelayed(unlockContentViewHeightRunnable, 200)
    }

    // Lets the content view fill the remaining space again
    var unlockContentViewHeightRunnable: Runnable = Runnable {
        // Height 0 with weight 1 returns the view to sharing leftover LinearLayout space.
        if (findViewById<View>(R.id.contentView) != null) {
            val params = findViewById<View>(R.id.contentView)?.layoutParams as? LinearLayout.LayoutParams
            params?.height = 0
            params?.weight = 1f
            findViewById<View>(R.id.contentView)?.requestLayout()
        }
    }

    fun isShow(): Boolean {
        return softVisible || findViewById<FrameLayout>(R.id.contentBottomLayout).visibility == View.VISIBLE
    }

    fun hide() {
        // With the keyboard up, the listener is left to hear of the change through
        // onSoftInputVisibilityChanged. With only the panel open, no keyboard event follows, so it
        // is notified directly.
        if (softVisible) {
            AndroidPlatformUtil.hideSoftInput(context, postContentEditText)
        } else if (findViewById<FrameLayout>(R.id.contentBottomLayout).visibility == View.VISIBLE) {
            listener?.onHeightChange(false, mSoftInputHeight)
        }
        hideBottom()
    }

    fun send() {
        // Whitespace-only text is ignored. The listener gets trimmed text, and the field is not
        // cleared here; callers use clean.
        if (postContentEditText?.text.toString().trim().length > 0 && listener != null) {
            listener?.onSend(postContentEditText?.text.toString().trim())
        }
    }

    fun clean() {
        postContentEditText?.setText("")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventClickEmoji(event: ClickEmojiEvent) {
        // A caret of -1 or at the end appends; otherwise the emoji is inserted at the caret. For
        // example, "abc" with the caret at 1 becomes "a😀bc", while a caret at 3 appends.
        val selection: Int = postContentEditText.selectionStart
        val editable: Editable = postContentEditText.editableText
        if (selection < 0 || selection >= editable.length) {
            editable.append(event.name)
        } else {
            editable.insert(selection, event.name)
        }
    }

    override fun onSoftInputVisibilityChanged(
        visible: Boolean,
        softInputHeight: Int,
        statusBarHeight: Int
    ) {
        if (findViewById<FrameLayout>(R.id.contentBottomLayout) == null) {
            return
        }
        // Notifies only on a real visibility change while the panel is hidden, since an open panel
        // already holds the same space.
        if (findViewById<FrameLayout>(R.id.contentBottomLayout).visibility != View.VISIBLE && this.softVisible != visible) {
            listener?.onHeightChange(visible, softInputHeight)
        }
        this.softVisible = visible
        if (visible) {
            // Heights above 1.2× the screen width are rejected. For example, with width 1080 the
            // threshold is 1296, so 1400 is ignored. The 3/4-width fallback (810) applies only
            // when no usable height is stored, and the layout is not resized on this path.
            if (softInputHeight > UIUtil.getScreenWidth() * 1.2) {
                if (mSoftInputHeight == 0 || mSoftInputHeight > UIUtil.getScreenWidth() * 1.2) {
                    mSoftInputHeight = UIUtil.getScreenWidth() * 3 / 4
                    return
                }
                return
            }
            mSoftInputHeight = softInputHeight
            findViewById<View>(R.id.contentBottomLayout).layoutParams?.let {
                it.height = mSoftInputHeight
                findViewById<View>(R.id.contentBottomLayout).layoutParams = it
            }
            // Only the first accepted height of this instance is persisted; later changes update
            // the layout but not the preference.
            if (!isSetSoftHeight) {
                AppInstances.getCommonPreference().edit()
                    .putInt("key_soft_height", softInputHeight)
                    .apply()
                isSetSoftHeight = true
            }
        }
    }

    override fun onClick(v: View?) {
        // Rapid repeated taps on the emoji button are dropped.
        if (FastClickUtils.isNotFastClick()) {
            when (v) {
                findViewById<ImageView>(R.id.ivEmoji) -> {
                    showEmoji()
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Re-registers after a detach/attach cycle, since detach unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDetachedFromWindow() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // Prevents the delayed unlock from running against a detached view.
        removeCallbacks(unlockContentViewHeightRunnable)
        super.onDetachedFromWindow()
    }

    fun setText(text: String?) {
        postContentEditText?.setText(text ?: "")
        if (!text.isNullOrEmpty()) {
            //光标置后
            try {
                // Moves the caret to the end; any exception from setSelection is swallowed.
                postContentEditText.setSelection(text.length)
            } catch (e: Exception) {
            }
        }
    }

    fun getEditText(): EditText {
        return postContentEditText
    }

    fun getText(): String? {
        return postContentEditText?.text?.toString()
    }

    fun setHint(hint: String?) {
        postContentEditText?.hint = hint;
    }

    /**
     * Unlike send, this counts whitespace-only text as sendable.
     */
    fun isSendSelect(): Boolean {
        return postContentEditText?.text?.let { it.length > 0 } ?: false
    }

    /**
     * Mirrors btnSend's enabled state and is updated on every text change.
     */
    var isTextEmpty = true

    private fun initListener() {
        findViewById<RtlEditText>(R.id.postContentEditText).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                try {
                    if (!resetText) {
                        // The limit is enforced only when text grows past maxCnt. For example,
                        // pasting 10 chars into 395 gives length 405 with count - before = 10, so
                        // the text is cut.
                        if (count - before > 0 && s.length > maxCnt) {
                            if (ToastUtil.isShowToast(2000)) {
                                ToastUtil.showShort(context.getString(R.string.biz_share_char_limit, maxCnt.toString()))
                            }
                            resetText = true
                            var endIndex = maxCnt
                            // If the last kept char (index 399) is classified as an emoji and the
                            // one before it isn't, the cut moves back one so that char is dropped
                            // as well.
                            if (
                                !EmojiUtils.isEmojiCharacter(s[endIndex - 2]) &&
                                EmojiUtils.isEmojiCharacter(s[endIndex - 1])
                            ) {
                                endIndex -= 1
                            }
                            // This setText re-enters onTextChanged with resetText true; that call
                            // clears the flag and only refreshes the Send state.
                            postContentEditText?.setText(
                                StringUtil.substring(
                                    s.toString(),
                                    0,
                                    endIndex
                                )
                            )
                            val spanText = postContentEditText?.text
                            if (spanText != null && spanText.isNotEmpty()) {
                                try {
                                    postContentEditText.setSelection(spanText.length)
                                } catch (e: Exception) {

                                }
                            }
                        }
                    } else {
                        resetText = false
                    }
                    // Runs for both user edits and truncation resets, so Send stays enabled
                    // exactly when there is text.
                    if (s.toString().isEmpty()) {
                        btnSend.isEnabled = false
                        isTextEmpty = true
                    } else {
                        btnSend.isEnabled = true
                        isTextEmpty = false
                    }
                } catch (e: Exception) {
                }
            }

            override fun afterTextChanged(s: Editable) {
            }
        })

    }

    /**
     * Lets the host react when the input is opened from a closed state.
     */
    fun discoverCommentEnter() {
        showInputEnter?.invoke()
    }

    /**
     * onHeightChange tells the host how much space the keyboard or panel now takes; onSend
     * receives trimmed, non-empty text.
     */
    interface OnActionListener {
        fun onHeightChange(visible: Boolean, softInputHeight: Int)
        fun onSend(content: String)
    }
}
