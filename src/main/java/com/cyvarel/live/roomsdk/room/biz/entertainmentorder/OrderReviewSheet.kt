/*
 * Shows a bottom sheet that collects a one-to-five star rating and optional text for an order, or
 * shows an existing review read-only. Tapping a star stores the rating, reveals the input panel
 * and, on the first pick only, posts a keyboard request. Submit builds an OrderReviewSubmission
 * and hands it to the submitter with a callback. That callback reposts to the view and applies the
 * result only if it belongs to the latest attempt and the sheet is still open. The closed,
 * submitting and attempt fields gate every handler. An account check compares the user id and
 * push-store generation captured at construction, and a mismatch tears the sheet down and reports
 * false through onFinished.
 */
package com.cyvarel.live.roomsdk.room.biz.entertainmentorder

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.text.BidiFormatter
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.cyvarel.live.base.biz.entertainmentorder.OrderStatusPushStore
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseBottomSheet
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.base.net.exception.ClientErrorException
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.databinding.WfItemOrderReviewRatingBinding
import com.cyvarel.live.roomsdk.room.databinding.WfSheetOrderReviewBinding
import com.cyvarel.live.util.android.EdgeToEdgeHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * onAttempt receives the attempt number and result of each applied submission. onFinished receives
 * true after a successful submit, and false on an account change or detach. An initialRating of 0
 * means no star is chosen, which keeps the input panel hidden unless readOnly.
 */
class OrderReviewSheet(
    activity: Activity,
    private val orderId: String,
    hostName: String,
    serviceName: String,
    private val submitter: OrderReviewSubmitter?,
    private var onAttempt: ((Int, OrderReviewResult) -> Unit)?,
    private var onFinished: ((Boolean) -> Unit)?,
    private val readOnly: Boolean = false,
    initialRating: Int = 0,
    initialContent: String = "",
) : BaseBottomSheet(activity) {
    private companion object {
        const val MAX_CONTENT = 500
    }

    /**
     * Binds to child 0, so the base sheet must already hold the inflated layout when this
     * initializer runs.
     */
    private val binding = WfSheetOrderReviewBinding.bind(getChildAt(0))
    private val stars = mutableListOf<WfItemOrderReviewRatingBinding>()
    /**
     * 0 means nothing chosen, and 1 to 5 match star index plus one.
     */
    private var rating = initialRating
    private val ownerMid = AccountManager.getInstance().getCurrentUserId()
    /**
     * Snapshot compared by isAccountCurrent; a later generation counts as a different session even
     * for the same user id.
     */
    private val generation = OrderStatusPushStore.sessionGeneration()
    /**
     * Runs on the main thread. It is cancelled both in onDetachedFromWindow and in release.
     */
    private val sessionScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    private var closed = false
    private var submitting = false
    /**
     * Incremented by every submit; the completion compares its captured value so results of older
     * attempts are dropped.
     */
    private var attempt = 0
    /**
     * Scratch buffers reused by updateSafeArea; position is written twice there, first with the
     * root location and then the decor location.
     */
    private val bounds = Rect()
    private val position = IntArray(2)
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener { updateSafeArea() }
    private val edgeToEdgeSpec = EdgeToEdgeHelper.Spec()
    override fun getEdgeToEdgeSpec(): EdgeToEdgeHelper.Spec = edgeToEdgeSpec
    override fun getLayoutResId(): Int? = RoomResources.layout.wf_sheet_order_review
    /**
     * Rechecks state when it runs, since the sheet may close or start submitting between the post
     * and the run.
     */
    private val showKeyboard = Runnable {
        if (readOnly || !isAdded() || isDismiss() || closed || submitting) return@Runnable
        binding.etContent.requestFocus()
        inputMethod()?.showSoftInput(binding.etContent, InputMethodManager.SHOW_IMPLICIT)
    }

    init {
        binding.root.layoutDirection = if (RtlUtils.isRtl()) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        binding.ivBack.rotationY = if (RtlUtils.isRtl()) 180f else 0f
        binding.ivBack.setOnClickListener { dismiss() }
        val bidiFormatter = BidiFormatter.getInstance(RtlUtils.isRtl())
        // Wrapping each name keeps text in the opposite direction from reordering the rest of the
        // title.
        binding.tvTitle.text = context.getString(
            RoomResources.string.server_satisfaction_survey,
            bidiFormatter.unicodeWrap(hostName),
            bidiFormatter.unicodeWrap(serviceName),
        )
        val descriptions = listOf(
            RoomResources.string.very_dissatisfied,
            RoomResources.string.dissatisfied,
            RoomResources.string.neutral,
            RoomResources.string.satisfied,
            RoomResources.string.very_satisfied,
        ).map { context.getString(it) }
        // Stars are added in list order, so index 0 is rating 1 with the very-dissatisfied label,
        // up to index 4 as rating 5.
        descriptions.forEachIndexed { index, label ->
            val star = WfItemOrderReviewRatingBinding.inflate(
                LayoutInflater.from(context),
                binding.ratingRow,
                false,
            )
            star.tvLabel.text = label
            star.root.contentDescription = label
            star.root.setOnClickListener {
                selectRating(index + 1)
            }
            binding.ratingRow.addView(star.root)
            stars += star
        }

        // Limits the content to MAX_CONTENT code points.
        binding.etContent.filters = arrayOf(InputFilter { source, start, end, dest, dstart, dend ->
            val remaining = MAX_CONTENT - Character.codePointCount(dest, 0, dest.length) +
                Character.codePointCount(dest, dstart, dend)
            // An empty source is a deletion and is always kept. Example: dest holds 498 code
            // points and the replaced range covers 2, so remaining is 4.
            if (start == end) {
                null
            } else if (remaining <= 0) {
                ""
            } else if (Character.codePointCount(source, start, end) <= remaining) {
                null
            } else {
                // Pasting 6 code points with 4 remaining keeps the first 4. Cutting by code point
                // offset never splits a surrogate pair.
                source.subSequence(start, Character.offsetByCodePoints(source, start, remaining))
            }
        })
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                // Counts code points to match the filter, so an emoji made of two chars counts as
                // 1.
                binding.tvCount.text = "${s?.let { Character.codePointCount(it, 0, it.length) } ?: 0}/$MAX_CONTENT"
            }
        })
        binding.tvCount.text = "0/$MAX_CONTENT"
        binding.etContent.setHint(
            if (readOnly) RoomResources.string.no_specific_evaluation_content
            else RoomResources.string.specify_reasons,
        )
        // setText fires the watcher, replacing the 0 count set above with the initial content's
        // length.
        binding.etContent.setText(initialContent)
        // Hidden until a rating exists, unless reviewing read-only or opened with a prior rating.
        binding.inputPanel.visibility = if (readOnly || rating > 0) View.VISIBLE else View.GONE
        binding.tvCount.visibility = if (readOnly) View.GONE else View.VISIBLE
        binding.etContent.isFocusable = !readOnly
        binding.etContent.isFocusableInTouchMode = !readOnly
        binding.etContent.isCursorVisible = !readOnly
        if (readOnly) {
            // A null key listener makes the text uneditable while still displaying it, and
            // unlimited lines show the whole review.
            binding.etContent.keyListener = null
            binding.etContent.isClickable = false
            binding.etContent.isLongClickable = false
            binding.etContent.maxLines = Int.MAX_VALUE
        }
        setupContentTouchPriority()
        binding.tvSubmit.setText(
            if (readOnly) RoomResources.string.ok else RoomResources.string.submit,
        )
        // In read-only mode the button only closes the sheet.
        binding.tvSubmit.setOnClickListener { if (readOnly) dismiss() else submit() }
        renderRating()
    }

    // Lets the content field keep vertical drags while it can scroll itself.
    private fun setupContentTouchPriority() {
        binding.etContent.setOnTouchListener { view, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    // The parent is blocked from intercepting only when the field has room to
                    // scroll. Returning false leaves normal EditText handling intact.
                    val canScroll = view.canScrollVertically(-1) || view.canScrollVertically(1)
                    view.parent?.requestDisallowInterceptTouchEvent(canScroll)
                }
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> view.parent?.requestDisallowInterceptTouchEvent(false)
            }
            false
        }
    }

    private fun selectRating(value: Int) {
        if (readOnly || closed || submitting || isDismiss()) return
        // Captured before assignment so the keyboard is requested only on the first pick, not when
        // changing stars.
        val first = rating == 0
        rating = value
        binding.inputPanel.visibility = View.VISIBLE
        renderRating()
        // Posted so it runs after the newly visible panel is laid out.
        if (first) binding.etContent.post(showKeyboard)
    }

    private fun renderRating() {
        stars.forEachIndexed { index, star ->
            val selected = index + 1 == rating
            renderStar(star.ivStar, index)
            star.root.isSelected = selected
            // Stars are disabled while a submit is in flight, so the rating cannot change
            // mid-request.
            star.root.isEnabled = !readOnly && !submitting
            star.tvLabel.setTextAppearance(
                if (selected) RoomResources.style.WfFontLabel2Bold
                else RoomResources.style.WfFontLabel2,
            )
            star.tvLabel.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (selected) RoomResources.color.wf_entertainment_order_price
                    else RoomResources.color.text_secondary,
                ),
            )
        }
        // Read-only always enables the button; otherwise it needs a rating and no pending submit.
        binding.tvSubmit.isEnabled = readOnly || (rating > 0 && !submitting)
        binding.tvSubmit.setTextColor(
            ContextCompat.getColor(
                context,
                if (binding.tvSubmit.isEnabled) RoomResources.color.wf_entertainment_order_text_primary
                else RoomResources.color.text_button_disabled,
            ),
        )
        binding.etContent.isEnabled = !submitting
        binding.ivBack.isEnabled = !submitting
        // Ties cancelability to submitting, alongside the guard in dismiss.
        setCancelable(!submitting)
    }

    private fun renderStar(view: ImageView, index: Int) {
        // Only the chosen star gets its numbered drawable; lower stars are filled and higher ones
        // empty. With rating 3, indexes 0 and 1 are filled, index 2 uses star_three, and 3 and 4
        // are empty.
        val selected = rating.takeIf { it == index + 1 } ?: 0
        view.setImageResource(
            when (selected) {
                1 -> RoomResources.drawable.wf_review_star_one
                2 -> RoomResources.drawable.wf_review_star_two
                3 -> RoomResources.drawable.wf_review_star_three
                4 -> RoomResources.drawable.wf_review_star_four
                5 -> RoomResources.drawable.wf_review_star_five
                else -> if (index < rating) RoomResources.drawable.wf_review_star_filled
                else RoomResources.drawable.wf_review_star_empty
            },
        )
    }

    private fun submit() {
        // Local copy allows the null check below to smart-cast.
        val submitter = submitter
        if (readOnly || rating == 0 || submitting || closed || isDismiss() || submitter == null) return
        // Checked before sending so a review is never submitted under a different account or
        // session.
        if (!isAccountCurrent()) {
            closeForAccountChange()
            return
        }
        submitting = true
        renderRating()
        // Captured so the completion can tell whether a newer attempt or a release happened since.
        val current = ++attempt
        val submission = OrderReviewSubmission(
            orderId = orderId,
            rating = rating,
            content = binding.etContent.text.toString().trim(),
        )
        val complete: (OrderReviewResult) -> Unit = { result ->
            post {
                if (!isAccountCurrent()) {
                    closeForAccountChange()
                    return@post
                }
                // Ignores results once closed, dismissed, detached or superseded; release clears
                // submitting, so its late results are dropped too.
                if (!closed && !isDismiss() && isAdded() && submitting && current == attempt) {
                    // submitting must be false before dismiss below, or the dismiss override
                    // returns early.
                    submitting = false
                    renderRating()
                    if (!result.success) showSubmitError(result.error)
                    // Set before onAttempt runs, so the sheet already counts as closed during that
                    // callback.
                    if (result.success) closed = true
                    onAttempt?.invoke(current, result)
                    if (result.success) {
                        finishSession(true)
                        dismiss()
                    }
                }
            }
        }
        // A synchronous throw becomes a failed SUBMIT_FAILED result and follows the same posted
        // path as any other result.
        try {
            submitter.submit(submission, complete)
        } catch (error: Exception) {
            complete(OrderReviewResult(false, "SUBMIT_FAILED", error))
        }
    }


    private fun showSubmitError(error: Throwable?) {
        // Only ClientErrorException produces a toast. The message comes from errData's err_msg,
        // else from err_msg or msg in the exception message parsed as JSON. Blank values are
        // skipped, and a parse failure yields no toast.
        val exception = error as? ClientErrorException ?: return
        val message = exception.errData()
            ?.opt("err_msg")
            ?.let { it as? String }
            ?.takeIf { it.isNotBlank() }
            ?: runCatching {
                JSONObject(exception.message.orEmpty()).let {
                    (it.opt("err_msg") as? String)?.takeIf(String::isNotBlank)
                        ?: (it.opt("msg") as? String)?.takeIf(String::isNotBlank)
                }
            }.getOrNull()
        message?.let(ToastUtil::showShort)
    }

    override fun dismiss(animate: Boolean, listener: Animation.AnimationListener?) {
        // Refused while a submit is pending; release clears submitting first so it can still
        // close.
        if (submitting) return
        binding.etContent.removeCallbacks(showKeyboard)
        inputMethod()?.hideSoftInputFromWindow(binding.etContent.windowToken, 0)
        super.dismiss(animate, listener)
    }

    /**
     * Clears both callbacks before dismissing, so nothing is reported from here;
     * closeForAccountChange reports on its own.
     */
    fun release() {
        onAttempt = null
        onFinished = null
        closed = true
        submitting = false
        submitter?.release()
        sessionScope.cancel()
        dismiss(false)
    }

    internal fun isAccountCurrent(): Boolean {
        // A non-positive id captured at construction makes this always false.
        return ownerMid > 0 &&
            ownerMid == AccountManager.getInstance().getCurrentUserId() &&
            generation == OrderStatusPushStore.sessionGeneration()
    }

    internal fun closeForAccountChange() {
        // Read before release nulls it, so false is still delivered after teardown.
        val callback = onFinished
        release()
        callback?.invoke(false)
    }

    private fun finishSession(success: Boolean) {
        val callback = onFinished
        // Nulling first makes any later finishSession, such as the one on detach, report nothing.
        onFinished = null
        onAttempt = null
        closed = true
        callback?.invoke(success)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        // Every store emission triggers the account check; the emitted value itself is not read.
        sessionScope.launch {
            OrderStatusPushStore.state.collect {
                if (!isAccountCurrent()) closeForAccountChange()
            }
        }
    }

    override fun onDetachedFromWindow() {
        submitter?.release()
        sessionScope.cancel()
        viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        binding.etContent.removeCallbacks(showKeyboard)
        inputMethod()?.hideSoftInputFromWindow(binding.etContent.windowToken, 0)
        // Reports false only if no earlier finish or release already cleared the callback.
        finishSession(false)
        super.onDetachedFromWindow()
    }

    // Keeps the sheet above the navigation bar and the keyboard.
    private fun updateSafeArea() {
        val root = binding.root
        root.getWindowVisibleDisplayFrame(bounds)
        root.getLocationOnScreen(position)
        val rootTop = position[1]
        val rootBottom = rootTop + root.height
        val decor = mActivity.window.decorView
        decor.getLocationOnScreen(position)
        val insets = ViewCompat.getRootWindowInsets(decor)
        val navigation = insets?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom ?: 0
        val ime = insets?.getInsets(WindowInsetsCompat.Type.ime())?.bottom ?: 0
        // Example: decor at 0 with height 2400, navigation 48 and no keyboard gives min(visible
        // bottom 2352, 2352) = 2352; a root ending at 2400 then gets a 48 bottom inset.
        val decorBottom = minOf(
            bounds.bottom,
            position[1] + decor.height - maxOf(navigation, ime),
        )
        val bottomInset = (rootBottom - decorBottom).coerceAtLeast(0)
        val sheetParams = binding.layoutSheetDialog.layoutParams as FrameLayout.LayoutParams
        // Keeps at least 32dp of top margin, and more if the visible frame starts below the root.
        val topMargin = maxOf(dp(32), bounds.top - rootTop + dp(12))
        // Reassigning params requests layout, which fires this listener again, so params change
        // only when the values differ.
        if (sheetParams.bottomMargin != bottomInset || sheetParams.topMargin != topMargin) {
            sheetParams.bottomMargin = bottomInset
            sheetParams.topMargin = topMargin
            binding.layoutSheetDialog.layoutParams = sheetParams
        }
        // The navigation background fills the inset only when the keyboard is not taller than the
        // bar; with the keyboard up it collapses to 0.
        val navigationOverlap = if (ime <= navigation) bottomInset else 0
        binding.viewNavigationBarBackground.layoutParams.also {
            if (it.height != navigationOverlap) {
                it.height = navigationOverlap
                binding.viewNavigationBarBackground.layoutParams = it
            }
        }
    }

    private fun inputMethod(): InputMethodManager? =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager

    /**
     * Rounds to nearest pixel, for example 32 at density 2.75 gives 88.5, truncated to 88.
     */
    private fun dp(value: Int) =
        (value * resources.displayMetrics.density + 0.5f).toInt()
}
