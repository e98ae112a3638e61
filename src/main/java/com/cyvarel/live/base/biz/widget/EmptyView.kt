/*
 * Switches a single inflated layout between a loading spinner, an empty-data message and a
 * network-error message. Each show method sets the visibility of the empty group, the error group
 * and the progress bar, then records the mode in state. Taps first pass a fast-click check, then
 * call onRefreshClick. The refresh button and the empty block always route taps this way, and in
 * text-only error mode the error text and its block do too. The companion's setView attaches a
 * hidden instance beside an existing view, so callers create it once and then call the show
 * methods on it.
 */
package com.cyvarel.live.base.biz.widget

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.widget.NestedScrollView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.infra.util.ui.FastClickUtils
import com.cyvarel.live.base.infra.util.ui.setTextColorRes
import com.cyvarel.live.roomsdk.base.R_2
import com.cyvarel.live.util.widget.banner.util.BannerUtils

/**
 * 空页面
 * empty data/Load fail view
 *
 * EmptyView.setView(view).showEmpty()
 * EmptyView.setView(view).showError()
 */
class EmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Exposed as a plain field for Java callers. While it is null, taps pass the fast-click check
     * and then do nothing.
     */
    @JvmField
    var onRefreshClick: (() -> Unit)? = null

    fun setOnRefreshClick(listener: () -> Unit) {
        onRefreshClick = listener
    }

    /**
     * Holds 0 after hideEmpty, 1 while loading, and 2 for the empty mode and both error modes;
     * nothing in this class reads it back.
     */
    var state = 0
    /**
     * The layout must be inflated into this FrameLayout first, because every later findViewById
     * depends on it. The refresh button and the empty block share onClick as their listener.
     */
    init {
        LayoutInflater.from(context).inflate(R_2.layout.xlvs_hy_layout_empty, this, true)
        val view = findViewById<FilletTextView>(R_2.id.tv_refresh)
        view.setOnClickListener(this)
        findViewById<LinearLayout>(R_2.id.ll_empty).setOnClickListener(this)
    }

    /**
     * Hides both message groups but leaves the error icon, refresh button and texts as they were,
     * so the next show call must reset whatever it needs.
     */
    fun showLoading() {
        visibility = View.VISIBLE
        findViewById<LinearLayout>(R_2.id.ll_empty).visibility = View.GONE
        findViewById<LinearLayout>(R_2.id.ll_error).visibility = View.GONE
        findViewById<ProgressBar>(R_2.id.loadingProgressBar).visibility = View.VISIBLE
        state = 1
    }

    /**
     * Both arguments have defaults, but a null tip passed explicitly, or from Java, still reaches
     * the fallback below. resId replaces the icon on every call.
     */
    fun showEmpty(
        tip: String? = this.context.getString(R_2.string.xlvs_hy_empty),
        @DrawableRes resId: Int = R_2.drawable.xlvs_hy_ic_empty_no_data
    ) {
        visibility = View.VISIBLE
        findViewById<LinearLayout>(R_2.id.ll_empty).visibility = View.VISIBLE
        findViewById<LinearLayout>(R_2.id.ll_error).visibility = View.GONE
        findViewById<ImageView>(R_2.id.iv_empty).setImageResource(resId)
        findViewById<ProgressBar>(R_2.id.loadingProgressBar).visibility = View.GONE
        // A null tip falls back to the default empty text.
        findViewById<TextView>(R_2.id.tv_text).text = tip ?: context.getString(R_2.string.xlvs_hy_empty)
        state = 2
    }

    /**
     * Restores the full error look: icon and refresh button visible, and the text reset to
     * unlimited lines, no ellipsis and no click handling. This undoes what showErrorTextOnly set,
     * so the two modes can alternate.
     */
    fun showError(tip: String = this.context.getString(R_2.string.xlvs_hy_Network_request_failed)) {
        visibility = View.VISIBLE
        findViewById<LinearLayout>(R_2.id.ll_empty).visibility = View.GONE
        findViewById<LinearLayout>(R_2.id.ll_error).visibility = View.VISIBLE
        findViewById<ImageView>(R_2.id.iv_error).visibility = View.VISIBLE
        findViewById<FilletTextView>(R_2.id.tv_refresh).visibility = View.VISIBLE
        findViewById<ProgressBar>(R_2.id.loadingProgressBar).visibility = View.GONE
        findViewById<TextView>(R_2.id.tv_error).text = tip
        findViewById<TextView>(R_2.id.tv_error).setOnClickListener(null)
        findViewById<TextView>(R_2.id.tv_error).isClickable = false
        findViewById<LinearLayout>(R_2.id.ll_error).setOnClickListener(null)
        findViewById<LinearLayout>(R_2.id.ll_error).isClickable = false
        findViewById<TextView>(R_2.id.tv_error).maxLines = Int.MAX_VALUE
        findViewById<TextView>(R_2.id.tv_error).ellipsize = null
        state = 2
    }
    fun showErrorTextOnly(tip: String = this.context.getString(R_2.string.xlvs_hy_Network_request_failed)) {
        // Clears the background to transparent so only the text shows over the content beneath.
        setBackgroundColor(0)
        visibility = View.VISIBLE
        findViewById<LinearLayout>(R_2.id.ll_empty).visibility = View.GONE
        findViewById<LinearLayout>(R_2.id.ll_error).visibility = View.VISIBLE
        findViewById<ImageView>(R_2.id.iv_error).visibility = View.GONE
        findViewById<FilletTextView>(R_2.id.tv_refresh).visibility = View.GONE
        findViewById<ProgressBar>(R_2.id.loadingProgressBar).visibility = View.GONE
        findViewById<TextView>(R_2.id.tv_error).text = tip
        // The refresh button is gone in this mode, so the text and its container take over refresh
        // taps, each gated by the same fast-click check.
        findViewById<TextView>(R_2.id.tv_error).isClickable = true
        findViewById<TextView>(R_2.id.tv_error).maxLines = 1
        findViewById<TextView>(R_2.id.tv_error).ellipsize = TextUtils.TruncateAt.END
        findViewById<TextView>(R_2.id.tv_error).setOnClickListener {
            if (FastClickUtils.isNotFastClick()) {
                onRefreshClick?.invoke()
            }
        }
        findViewById<LinearLayout>(R_2.id.ll_error).isClickable = true
        findViewById<LinearLayout>(R_2.id.ll_error).setOnClickListener {
            if (FastClickUtils.isNotFastClick()) {
                onRefreshClick?.invoke()
            }
        }
        state = 2
    }

    fun hideEmpty() {
        visibility = View.GONE
        state = 0
    }

    override fun onClick(v: View?) {
        if (FastClickUtils.isNotFastClick()) {
            // Views are matched by identity against fresh lookups; any other view passed here is
            // ignored.
            if (v == findViewById<FilletTextView>(R_2.id.tv_refresh)) {
                //refresh by manual
                onRefreshClick?.invoke()
            } else if (v == findViewById<LinearLayout>(R_2.id.ll_empty)) {
                onRefreshClick?.invoke()
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    /**
     * Both branches apply the same grey text color. Only dark=true also sets a white background;
     * false leaves the current background.
     */
    fun setLightStatusBar(dark: Boolean) {
        if (dark) {
            findViewById<TextView>(R_2.id.tv_text).setTextColorRes(R_2.color.xlvs_font_grey_60)
            findViewById<TextView>(R_2.id.tv_error).setTextColorRes(R_2.color.xlvs_font_grey_60)
            findViewById<FilletTextView>(R_2.id.tv_refresh).setTextColorRes(R_2.color.xlvs_font_grey_60)
            setBackgroundColor(Color.WHITE)
        } else {
            findViewById<TextView>(R_2.id.tv_text).setTextColorRes(R_2.color.xlvs_font_grey_60)
            findViewById<TextView>(R_2.id.tv_error).setTextColorRes(R_2.color.xlvs_font_grey_60)
            findViewById<FilletTextView>(R_2.id.tv_refresh).setTextColorRes(R_2.color.xlvs_font_grey_60)
        }
    }

    /**
     * Drops the centered gravity of the scroll container and places it topMargin dp from the top,
     * converted to pixels with BannerUtils.dp2px.
     */
    fun setGravityTop(topMargin: Float) {
        // 获取 NestedScrollView 的 LayoutParams 并强制类型转换
        val nestedScroll = findViewById<NestedScrollView>(R_2.id.nestedScroll)
        val params = nestedScroll.layoutParams as FrameLayout.LayoutParams

        // 修改 gravity
        params.gravity = Gravity.NO_GRAVITY

        // 再次获取 LayoutParams 以设置 topMargin
        val finalParams = findViewById<NestedScrollView>(R_2.id.nestedScroll).layoutParams as FrameLayout.LayoutParams
        finalParams.topMargin = BannerUtils.dp2px(topMargin).toInt()
        // finalParams is the same params object fetched again, so both edits land on it.
        // Reassigning it applies the new gravity and margin on the next layout pass.
        nestedScroll.layoutParams = finalParams
    }

    companion object {
        fun getView(context: Context): EmptyView {
            val emptyView = EmptyView(context)
            // Fills its parent in both directions.
            emptyView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            return emptyView
        }

        /**
         * Adds a hidden EmptyView to the parent of [view]
         */
        fun setView(view: View): EmptyView {
            // view must already sit in a ViewGroup, or this cast throws. The empty view is
            // appended as the parent's last child.
            val viewGroup = view.parent as ViewGroup
            val emptyView = getView(view.context)
            viewGroup.addView(emptyView)
            // Hidden at once, so nothing shows until a show method is called.
            emptyView.hideEmpty()
            return emptyView
        }
    }
}
