/*
 * Builds a screen for composing a custom room service: a title of up to 10 characters, a
 * description of up to 50, one gift chosen from options fetched for the current room, and a gift
 * count from 1 to 50, submitted as a RoomServiceItem of type "custom". initView wires the views,
 * filters and watchers, then loadGiftOptions fills giftOptions and rebuilds the gift grid. Every
 * edit, focus change or gift tap funnels into updateInputState, which decides whether confirm is
 * active. On a successful submit the activity returns RESULT_OK, finishes, and posts a pending
 * review toast event from onDestroy.
 */
package com.cyvarel.live.roomsdk.room.biz.serviceplay.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.SystemClock
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.rxjava.bindLifecycle
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.progressSubscribe
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.base.infra.workers.currency.CurrencyWorker
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.bgmusic.util.HideSoftKeyboardUtil
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.serviceplay.data.RoomServicePlayRepository
import com.cyvarel.live.roomsdk.room.biz.serviceplay.event.RoomServiceCustomReviewToastEvent
import com.cyvarel.live.roomsdk.room.biz.serviceplay.model.RoomServiceGiftOption
import com.cyvarel.live.roomsdk.room.biz.serviceplay.model.RoomServiceItem
import org.greenrobot.eventbus.EventBus
import rx.schedulers.Schedulers

class RoomServiceCustomActivity : BaseActivity(), View.OnClickListener {
    companion object {
        private const val EXTRA_HOST_ROOM_ID = "extra_host_room_id"
        private const val EXTRA_HOST_ACTIVITY_TOKEN = "extra_host_activity_token"

        /**
         * Gifts are laid out in rows of this many cells; five options give rows of 2, 2 and 1, and
         * the short last row is padded with an empty spacer.
         */
        private const val GIFT_COLUMN_COUNT = 2
        /**
         * Minimum gap between two over-limit toasts, measured on elapsedRealtime so wall-clock
         * changes do not affect it.
         */
        private const val GIFT_COUNT_LIMIT_TOAST_INTERVAL_MS = 1000L

        /**
         * The room id and token are read only after a successful submit, to address the review
         * toast event; a non-positive id or blank token means no event is built.
         */
        fun openForResult(
            activity: Activity,
            requestCode: Int,
            hostRoomId: Long,
            hostActivityToken: String,
        ) {
            activity.startActivityForResult(
                Intent(activity, RoomServiceCustomActivity::class.java)
                    .putExtra(EXTRA_HOST_ROOM_ID, hostRoomId)
                    .putExtra(EXTRA_HOST_ACTIVITY_TOKEN, hostActivityToken),
                requestCode,
            )
        }
    }

    private lateinit var etTitle: EditText
    private lateinit var etDesc: EditText
    private lateinit var etGiftCount: EditText
    private lateinit var ivTitleClear: ImageView
    private lateinit var tvTitleCount: TextView
    private lateinit var tvDescCount: TextView
    private lateinit var tvConfirm: TextView
    private lateinit var llGifts: LinearLayout

    /**
     * giftOptions and giftViews are parallel lists: refreshGiftSelection pairs them by index, so
     * both must be rebuilt together through bindGifts.
     */
    private val giftOptions = arrayListOf<RoomServiceGiftOption>()
    private val giftViews = arrayListOf<View>()

    /**
     * Compared by giftId, not by instance, when marking cells selected.
     */
    private var selectedGift: RoomServiceGiftOption? = null
    /**
     * Set for the whole request; it is reset only on failure, because success finishes the
     * activity.
     */
    private var isSubmitting = false
    /**
     * Re-entrancy guard: setText inside afterTextChanged fires the same watcher again.
     */
    private var isNormalizingGiftCount = false
    /**
     * Null means the limit toast has not been shown yet, so the first one is never throttled.
     */
    private var lastGiftCountLimitToastAtMs: Long? = null
    /**
     * Held until onDestroy so the event is posted only as this screen goes away.
     */
    private var pendingReviewToastEvent: RoomServiceCustomReviewToastEvent? = null

    override fun getLayoutResId(): Int {
        return R_2.layout.wf_activity_room_service_custom
    }

    /**
     * Compares the event coordinates with the view's window-relative rectangle, edges included; a
     * view that is not shown never counts as touched.
     */
    private fun isTouchInside(
        view: View,
        event: MotionEvent,
    ): Boolean {
        if (!view.isShown) return false
        val location = IntArray(2)
        view.getLocationInWindow(location)
        return event.x >= location[0] &&
            event.x <= location[0] + view.width &&
            event.y >= location[1] &&
            event.y <= location[1] + view.height
    }

    /**
     * Only the three inputs can trigger keyboard hiding; any other focused view returns false.
     */
    override fun isShouldHideInput(
        v: View,
        event: MotionEvent,
    ): Boolean {
        if (v !== etTitle && v !== etDesc && v !== etGiftCount) {
            return false
        }
        val shouldHide = super.isShouldHideInput(v, event)
        // Dropping title focus hides the clear icon through the focus listener. A tap on the clear
        // icon keeps focus, so its click can still empty the field.
        if (v === etTitle && shouldHide && !isTouchInside(ivTitleClear, event)) {
            etTitle.clearFocus()
        }
        return shouldHide
    }

    override fun initView() {
        etTitle = findViewById(R_2.id.et_service_custom_title)
        etDesc = findViewById(R_2.id.et_service_custom_desc)
        etGiftCount = findViewById(R_2.id.et_service_custom_gift_count)
        ivTitleClear = findViewById(R_2.id.iv_service_custom_title_clear)
        tvTitleCount = findViewById(R_2.id.tv_service_custom_title_count)
        tvDescCount = findViewById(R_2.id.tv_service_custom_desc_count)
        tvConfirm = findViewById(R_2.id.tv_service_custom_confirm)
        llGifts = findViewById(R_2.id.ll_service_custom_gifts)

        val ivBack: ImageView = findViewById(R_2.id.iv_service_custom_back)
        // Mirrors the back arrow in right-to-left layouts.
        ivBack.setRotationY(if (RtlUtils.isRtl()) 180F else 0F)
        ivBack.setOnClickListener(this)
        tvConfirm.setOnClickListener(this)
        // Clearing goes through the text watcher, which refreshes the counter and the confirm
        // state.
        ivTitleClear.setOnClickListener {
            etTitle.setText("")
        }
        // Clear-icon visibility depends on focus as well as text, so focus changes must also
        // refresh the state.
        etTitle.setOnFocusChangeListener { _, _ ->
            updateInputState()
        }

        // These limits must match the "/10" and "/50" counters in updateInputState and the hints
        // below. Assigning replaces any filters set on title and description, whereas the gift
        // count field keeps its existing filters and appends one.
        etTitle.filters = arrayOf(InputFilter.LengthFilter(10))
        etDesc.filters = arrayOf(InputFilter.LengthFilter(50))
        etGiftCount.filters = etGiftCount.filters + createGiftCountInputFilter()
        setupCustomDescTouchPriority()
        etTitle.hint = getString(R_2.string.max_char_input_limit, 10)
        etDesc.hint = getString(R_2.string.max_char_input_limit, 50)

        // Posted so the keyboard is requested only after the title field is attached.
        etTitle.post {
            UIUtil.showSoftInput(etTitle, this@RoomServiceCustomActivity)
        }

        // giftOptions is still empty here, so this only clears the container; real cells arrive in
        // loadGiftOptions.
        bindGifts()

        // Watchers are attached before the first state refresh so later edits keep the confirm
        // button in sync.
        addTextWatchers()
        updateInputState()
        loadGiftOptions()
    }

    /**
     * On press, the description's parent is told not to intercept touches, so drags scroll the
     * field's own text; the claim is released on up or cancel. Returning false leaves normal
     * EditText handling intact.
     */
    private fun setupCustomDescTouchPriority() {
        etDesc.setOnTouchListener { view, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> view.parent?.requestDisallowInterceptTouchEvent(true)

                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL,
                -> view.parent?.requestDisallowInterceptTouchEvent(false)
            }
            false
        }
    }

    /**
     * Confirm reacts only while isSelected, meaning all fields are valid; isEnabled separately
     * blocks taps during submission.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R_2.id.iv_service_custom_back -> finish()
            R_2.id.tv_service_custom_confirm -> {
                if (tvConfirm.isSelected) {
                    confirm()
                }
            }
        }
    }

    override fun needHideSoft(): Boolean = true

    /**
     * The event is taken and cleared before super.onDestroy and posted after it, so it is posted
     * once, after this activity's own teardown.
     */
    override fun onDestroy() {
        val event = pendingReviewToastEvent
        pendingReviewToastEvent = null
        super.onDestroy()
        if (event != null) {
            EventBus.getDefault().post(event)
        }
    }

    /**
     * Rebuilds the grid from giftOptions. With options A, B and C, row 0 holds A and B, and row 1
     * holds C plus a spacer with an 8dp top margin.
     */
    private fun bindGifts() {
        llGifts.removeAllViews()
        giftViews.clear()
        giftOptions.chunked(GIFT_COLUMN_COUNT).forEachIndexed { rowIndex, rowOptions ->
            llGifts.addView(
                createGiftRow(
                    items = rowOptions,
                    isFirstRow = rowIndex == 0,
                ),
            )
        }
    }

    /**
     * Every cell has zero width and weight 1, so columns share the row equally; the spacer keeps a
     * lone last cell at half width instead of stretching it.
     */
    private fun createGiftRow(
        items: List<RoomServiceGiftOption>,
        isFirstRow: Boolean,
    ): LinearLayout {
        return LinearLayout(this).apply {
            orientation = LinearLayout.HORIZONTAL
            layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                ).apply {
                    if (!isFirstRow) {
                        topMargin = UIUtil.dpToPx(8F)
                    }
                }
            items.forEachIndexed { index, it ->
                addView(createGiftView(it), createGiftParams(index == 0))
            }
            if (items.size < GIFT_COLUMN_COUNT) {
                addView(View(this@RoomServiceCustomActivity), createGiftParams(false))
            }
        }
    }

    /**
     * Cells are created row by row in giftOptions order, so appending each one to giftViews keeps
     * the two lists index-aligned. Spacers are never added to giftViews.
     */
    private fun createGiftView(gift: RoomServiceGiftOption): LinearLayout {
        return LinearLayout(this).apply {
            gravity = Gravity.CENTER_VERTICAL
            orientation = LinearLayout.HORIZONTAL
            setPaddingRelative(
                UIUtil.dpToPx(16F),
                UIUtil.dpToPx(10F),
                UIUtil.dpToPx(12F),
                UIUtil.dpToPx(10F),
            )
            minimumHeight = UIUtil.dpToPx(60F)
            setBackgroundResource(R_2.drawable.wf_service_play_custom_gift_bg)
            isSelected = selectedGift?.giftId == gift.giftId
            // A tap selects this gift, repaints every cell's selected state and re-evaluates
            // confirm.
            setOnClickListener {
                selectedGift = gift
                refreshGiftSelection()
                updateInputState()
            }

            addView(
                ImageView(context).apply {
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    // The placeholder stays visible when the icon URL is blank; otherwise Glide
                    // replaces it.
                    setImageResource(R_2.drawable.xlvs_ic_live_gift_musician_round)
                    if (gift.giftIcon.isNotBlank()) {
                        WfGlide.load(this, url = gift.giftIcon)
                    }
                },
                LinearLayout.LayoutParams(UIUtil.dpToPx(40F), UIUtil.dpToPx(40F)),
            )

            addView(
                LinearLayout(context).apply {
                    orientation = LinearLayout.VERTICAL
                    addView(
                        TextView(context).apply {
                            text = gift.giftName
                            textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                            setTextColor(0xFF111216.toInt())
                            textSize = 14F
                            setTypeface(typeface, Typeface.BOLD)
                            includeFontPadding = false
                            maxLines = 1
                            ellipsize = TextUtils.TruncateAt.END
                        },
                    )
                    addView(
                        LinearLayout(context).apply {
                            gravity = Gravity.CENTER_VERTICAL
                            orientation = LinearLayout.HORIZONTAL
                            addView(
                                TextView(context).apply {
                                    text = gift.giftPrice.toString()
                                    setTextColor(0xFF111216.toInt())
                                    textSize = 12F
                                    includeFontPadding = false
                                },
                            )
                            addView(
                                ImageView(context).apply {
                                    // The coin icon comes from CurrencyWorker, which is placed
                                    // next to the price.
                                    CurrencyWorker.setGoldIcon(this)
                                },
                                LinearLayout.LayoutParams(
                                    UIUtil.dpToPx(12F),
                                    UIUtil.dpToPx(12F),
                                ).apply {
                                    marginStart = UIUtil.dpToPx(2F)
                                },
                            )
                        },
                    )
                },
                LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    1F,
                ).apply {
                    // The weighted text column takes the width left after the icon, so long names
                    // ellipsize instead of pushing the cell wider.
                    marginStart = UIUtil.dpToPx(8F)
                },
            )
        }.also {
            giftViews += it
        }
    }

    /**
     * The first column has no start margin, and later columns get an 8dp gap.
     */
    private fun createGiftParams(isFirstColumn: Boolean): LinearLayout.LayoutParams {
        return LinearLayout.LayoutParams(
            0,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            1F,
        ).apply {
            if (!isFirstColumn) {
                marginStart = UIUtil.dpToPx(8F)
            }
        }
    }

    /**
     * Index i of giftViews is matched with index i of giftOptions; a view with no matching option
     * is deselected.
     */
    private fun refreshGiftSelection() {
        giftViews.forEachIndexed { index, view ->
            view.isSelected = giftOptions.getOrNull(index)?.giftId == selectedGift?.giftId
        }
    }

    /**
     * Uses the current room id from RoomData, not the launch extra. On success the list is
     * replaced and the first option is preselected, which leaves it null and confirm inactive when
     * the list is empty. On error the previous list and selection remain.
     */
    private fun loadGiftOptions() {
        RoomServicePlayRepository
            .fetchGiftOptions(RoomData.getRoomIdV3())
            .subscribeOn(Schedulers.io())
            .mainThread()
            .bindLifecycle(this)
            .progressSubscribe(
                onNext = { options ->
                    giftOptions.clear()
                    giftOptions += options
                    selectedGift = options.firstOrNull()
                    bindGifts()
                    updateInputState()
                    if (options.isEmpty()) {
                        ToastUtil.showShort(R_2.string.gift_empty_display_text)
                    }
                },
                showDialog = false,
                onError = {
                    val message = it.message ?: getString(R_2.string.gift_list_load_failed)
                    ToastUtil.showShort(message)
                    updateInputState()
                },
            )
    }

    /**
     * One watcher serves both title and description and recomputes state on every change.
     */
    private fun addTextWatchers() {
        val watcher =
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {}

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    updateInputState()
                }

                override fun afterTextChanged(s: Editable?) {}
            }
        etTitle.addTextChangedListener(watcher)
        etDesc.addTextChangedListener(watcher)
        etGiftCount.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {}

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {}

                // Clamps out-of-range counts. Typing 7 after 5 gives "57", which is above 50, so
                // the field becomes "50" and a toast is shown. A digit string too large for Int,
                // such as ten nines, parses to null and is clamped the same way.
                override fun afterTextChanged(s: Editable?) {
                    if (isNormalizingGiftCount) return
                    val text = s?.toString().orEmpty()
                    val value = text.toIntOrNull()
                    if (text.isNotEmpty() && (value == null || value > 50)) {
                        try {
                            isNormalizingGiftCount = true
                            etGiftCount.setText("50")
                            // Puts the cursor after the clamped text so typing continues at the
                            // end.
                            etGiftCount.setSelection(etGiftCount.text.length)
                        } finally {
                            isNormalizingGiftCount = false
                        }
                        showGiftCountLimitToast()
                    }
                    // Runs after clamping as well; the nested callback triggered by setText
                    // returned early without refreshing.
                    updateInputState()
                }
            },
        )
    }

    /**
     * Throttles the limit toast. With a toast at 1000 ms, a second attempt at 1500 ms is
     * suppressed, and one at 2000 ms is shown because the check uses >=.
     */
    private fun showGiftCountLimitToast() {
        val now = SystemClock.elapsedRealtime()
        val lastAt = lastGiftCountLimitToastAtMs
        if (lastAt == null || now - lastAt >= GIFT_COUNT_LIMIT_TOAST_INTERVAL_MS) {
            lastGiftCountLimitToastAtMs = now
            ToastUtil.showShort("礼物数量不能超过50个")
        }
    }

    /**
     * Counters show the raw length including spaces, but validity trims, so a title of only spaces
     * counts 1/10 yet is not valid. Confirm is "selected" when title, description, gift and a
     * count of 1..50 are all present, and is enabled whenever no submit is running. Its text turns
     * dark or grey to match.
     */
    private fun updateInputState() {
        ivTitleClear.isVisible = etTitle.hasFocus() && !etTitle.text.isNullOrEmpty()
        tvTitleCount.text = "${etTitle.text?.length ?: 0}/10"
        tvDescCount.text = "${etDesc.text?.length ?: 0}/50"
        // An empty or unparsable count is treated as 0 and therefore invalid.
        val giftCount = etGiftCount.text?.toString()?.toIntOrNull() ?: 0
        val hasTitle = !etTitle.text?.toString()?.trim().isNullOrEmpty()
        val hasDesc = !etDesc.text?.toString()?.trim().isNullOrEmpty()
        val enabled = hasTitle && hasDesc && selectedGift != null && giftCount in 1..50
        tvConfirm.isSelected = enabled
        tvConfirm.isEnabled = !isSubmitting
        tvConfirm.setTextColor(
            if (enabled) {
                0xFF111216.toInt()
            } else {
                0xFFD7D9E0.toInt()
            },
        )
    }

    /**
     * Re-checks the same rules as updateInputState and shows a toast for the first failing one.
     * The keyboard is hidden even when a submit is already running.
     */
    private fun confirm() {
        HideSoftKeyboardUtil.hideSoftKeyboard(etTitle)
        if (isSubmitting) return
        val title = etTitle.text?.toString()?.trim().orEmpty()
        val desc = etDesc.text?.toString()?.trim().orEmpty()
        val giftCount = etGiftCount.text?.toString()?.trim()?.toIntOrNull() ?: 0
        val gift = selectedGift
        when {
            title.isEmpty() -> ToastUtil.showShort(R_2.string.service_content_input_text)
            desc.isEmpty() -> ToastUtil.showShort(R_2.string.service_detail_input_text)
            gift == null -> ToastUtil.showShort(R_2.string.xlvs_hy_gift_empty)
            giftCount < 1 -> ToastUtil.showShort(R_2.string.gift_count_input_text)
            // Reuses the throttled limit toast rather than a separate message.
            giftCount > 50 -> showGiftCountLimitToast()
            else -> {
                // The selected gift's id, name and icon are copied into the item, along with the
                // trimmed title and description.
                submitCustomService(
                    RoomServiceItem(
                        serviceType = "custom",
                        title = title,
                        desc = desc,
                        giftId = gift.giftId,
                        giftName = gift.giftName,
                        giftIcon = gift.giftIcon,
                        giftCount = giftCount,
                    ),
                )
            }
        }
    }

    /**
     * Marks the submit as running and refreshes state first, so confirm is disabled before the
     * request starts under a progress dialog. On success the review event is prepared only when
     * both host extras are usable, then the result is set and the activity finishes. On failure
     * the flag is cleared and the server message, or a fallback string, is shown.
     */
    private fun submitCustomService(item: RoomServiceItem) {
        isSubmitting = true
        updateInputState()
        RoomServicePlayRepository
            .addRoomService(RoomData.getRoomIdV3(), item)
            .subscribeOn(Schedulers.io())
            .mainThread()
            .bindLifecycle(this)
            .progressSubscribe(
                onNext = {
                    val roomId = intent.getLongExtra(EXTRA_HOST_ROOM_ID, 0L)
                    val token = intent.getStringExtra(EXTRA_HOST_ACTIVITY_TOKEN).orEmpty()
                    if (roomId > 0L && token.isNotBlank()) {
                        pendingReviewToastEvent =
                            RoomServiceCustomReviewToastEvent(
                                roomId = roomId,
                                hostActivityToken = token,
                                message = getString(R_2.string.upload_wait_review),
                            )
                    }
                    setResult(Activity.RESULT_OK)
                    finish()
                },
                context = this,
                showDialog = true,
                onError = {
                    isSubmitting = false
                    updateInputState()
                    val message = it.message ?: getString(R_2.string.service_add_fail_notice)
                    ToastUtil.showShort(message)
                },
            )
    }

    // Accepts digits only and rejects a leading zero.
    private fun createGiftCountInputFilter(): InputFilter {
        // Builds the text that would result from the edit. Returning null accepts the edit, and
        // returning the replaced dest range keeps the old text. Examples: "5" plus "a" gives "5a"
        // and is rejected; "0" typed into an empty field is rejected; deleting the 1 from "105"
        // would leave "05" and is blocked.
        return object : InputFilter {
            override fun filter(
                source: CharSequence,
                start: Int,
                end: Int,
                dest: Spanned,
                dstart: Int,
                dend: Int,
            ): CharSequence? {
                val insertText = source.subSequence(start, end).toString()
                val nextText =
                    dest
                        .toString()
                        .replaceRange(dstart, dend, insertText)
                        .toString()
                // Emptying the field is allowed; updateInputState then reads the count as 0.
                if (nextText.isEmpty()) return null
                if (nextText.all { it in '0'..'9' }) {
                    if (nextText.first() == '0') return dest.subSequence(dstart, dend)
                    return null
                }
                return dest.subSequence(dstart, dend)
            }
        }
    }
}
