/*
 * An overlay that shows one of three placeholder states over content: a loading spinner, an
 * empty-data message with an image, or an error message. Each show call makes the overlay visible,
 * sets the visibility of all three inner groups and records the matching state code. hideEmpty
 * hides the whole overlay and resets the code. Taps on the refresh view go to onRefreshClick,
 * throttled by FastClickUtils. setView attaches a new hidden instance beside an existing view so
 * the caller can toggle it later.
 */
package com.cyvarel.live.app.infra.widget

import com.cyvarel.live.app.R
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.infra.util.ui.FastClickUtils
import com.cyvarel.live.base.infra.util.ui.setTextColorRes

class EmptyCommentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener {

    //0：View隐藏 1：Loading 2:数据为空 3：错误页
    var state: Int = 0
    /**
     * Called on refresh taps. While it is null, taps do nothing.
     */
    var onRefreshClick: (() -> Unit)? = null

    companion object {

        /**
         * Creates an instance sized to match its parent in both directions.
         */
        fun getView(context: Context): EmptyCommentView {
            var emptyView: EmptyCommentView = EmptyCommentView(context)
            emptyView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            return emptyView
        }

        /**
         * Adds the new instance as the last child of the view's parent, so it is drawn after its
         * siblings. It returns the instance hidden, with state 0.
         */
        fun setView(view: View): EmptyCommentView {
            // Throws if the view has no ViewGroup parent, before any instance is created.
            view.parent as ViewGroup
            var emptyView: EmptyCommentView = getView(view.context)
            (view.parent as ViewGroup).addView(emptyView)
            emptyView?.hideEmpty()
            return emptyView
        }
    }

    init {
        // Inflates the layout into this frame. Every later findViewById here relies on the ids
        // that layout provides.
        LayoutInflater.from(context).inflate(R.layout.layout_empty_comment_view, this, true)
        var tvRefresh = findViewById<FilletTextView>(R.id.tv_refresh)
        tvRefresh.setOnClickListener(this)
    }

    /**
     * Leaves both text views unchanged; only the spinner becomes visible.
     */
    fun showLoading() {
        visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.ll_empty_view).visibility = View.GONE
        findViewById<LinearLayout>(R.id.ll_error_view).visibility = View.GONE
        findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
        state = 1
    }

    /**
     * Defaults to the no-data text and image when called with no arguments.
     */
    fun showEmpty(
        tip: String = context.getString(R.string.chat_arstar_liveapp_global_tip_no_data_available),
        resId: Int = R.drawable.ic_no_data_available_comment
    ) {
        visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.ll_empty_view).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.ll_error_view).visibility = View.GONE
        findViewById<ImageView>(R.id.iv_img).setImageResource(resId)
        findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
        findViewById<TextView>(R.id.tv_text).text = tip
        state = 2
    }

    fun showError(tip: String = context.getString(R.string.chat_arstar_liveapp_global_tip_network_error)) {
        visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.ll_empty_view).visibility = View.GONE
        findViewById<LinearLayout>(R.id.ll_error_view).visibility = View.VISIBLE
        findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
        findViewById<TextView>(R.id.tv_error).text = tip
        state = 3
    }

    /**
     * The inner groups keep their visibility, which is safe because the next show call sets all of
     * them again.
     */
    fun hideEmpty() {
        visibility = View.GONE
        state = 0
    }


    override fun onClick(v: View?) {
        // Ignores a tap that FastClickUtils reports as coming too soon after the last one.
        if (!FastClickUtils.isNotFastClick()) {
            return
        }
        var tvRefresh = findViewById<FilletTextView>(R.id.tv_refresh)
        when (v) {
            tvRefresh -> {
                onRefreshClick?.invoke()
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    /**
     * true gives black text on a white background. false gives white text on a transparent
     * background, so darker content behind stays visible.
     */
    fun setLightStatusBar(dark: Boolean) {
        if (dark) {
            val tvText = findViewById<TextView>(R.id.tv_text)
            tvText.setTextColorRes(R.color.chat_color_ff000000)
            val tvError = findViewById<TextView>(R.id.tv_error)
            tvError.setTextColorRes(R.color.chat_color_ff000000)
            val tvRefresh = findViewById<FilletTextView>(R.id.tv_refresh)
            tvRefresh.setTextColorRes(R.color.chat_color_ff000000)
            setBackgroundColor(Color.WHITE)
        }else{
            val tvText = findViewById<TextView>(R.id.tv_text)
            tvText.setTextColorRes(android.R.color.white)
            val tvError = findViewById<TextView>(R.id.tv_error)
            tvError.setTextColorRes(android.R.color.white)
            val tvRefresh = findViewById<FilletTextView>(R.id.tv_refresh)
            tvRefresh.setTextColorRes(android.R.color.white)
            setBackgroundColor(Color.TRANSPARENT)
        }
    }
}
