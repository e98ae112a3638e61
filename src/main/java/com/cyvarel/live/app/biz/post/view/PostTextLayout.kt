/*
 * Shows a post's text body and its topic tag. setData branches on the post kind from
 * BasePostLayout. Normal posts get clickable @mention spans and a "#topic" label. Fans posts get
 * plain text and no tag. Tapping the tag opens the topic's URL, and tapping a mention opens that
 * user's detail page; both taps are throttled by FastClickUtils. The setters at the end pass
 * styling through to the collapsible text view.
 */
package com.cyvarel.live.app.biz.post.view

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.app.R
import com.cyvarel.live.app.biz.lovefans.data.PostViewData
import com.cyvarel.live.app.biz.post.bean.FeedJson
import com.cyvarel.live.app.biz.webview.SchemeUtils
import com.cyvarel.live.app.infra.widget.collapse.CollapseLayout
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.infra.util.ui.FastClickUtils

class PostTextLayout : BasePostLayout, View.OnClickListener {

    /**
     * Kept from the last setData so onClick can read the topic URL later.
     */
    private var feedJson: FeedJson? = null
    var isDetail = false

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.xlvs_hy_layout_post_text, this)
        // The text starts collapsed.
        findViewById<CollapseLayout>(R.id.tv_clpLayout).setOpen(false)
        findViewById<FakeBoldTextView>(R.id.tv_tag_name).setOnClickListener(this)
    }

    override fun setData(postViewData: PostViewData?) {
        super.setData(postViewData)

        if (isNormalPost()) {
            val feedJson = getNormalPostData()
            this.feedJson = feedJson
            val text = feedJson?.post?.text
            // Null or empty text hides the whole text block.
            if (feedJson == null || text == null || text.isEmpty()) {
                findViewById<CollapseLayout>(R.id.tv_clpLayout).visibility = View.GONE
            } else {
                findViewById<CollapseLayout>(R.id.tv_clpLayout).visibility = View.VISIBLE
                val sp = SpannableString(feedJson.post?.text)
                feedJson.post?.mentions_user_list?.forEach {
                    val mention = "@${it.name}"
                    if (sp.contains(mention)) {
                        val span = AtMemberSpan(it.mid)
                        // Only the first occurrence of each "@name" gets a span. For example, in
                        // "hi @Ann" the mention "@Ann" is found at index 3, so the span covers 3
                        // to 7. Two users with the same name get spans on the same range.
                        sp.setSpan(span, feedJson.post?.text?.indexOf(mention) ?: 0, (feedJson.post?.text?.indexOf(mention)
                            ?: 0) + mention.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
                findViewById<CollapseLayout>(R.id.tv_clpLayout).setMovementMethod()
                findViewById<CollapseLayout>(R.id.tv_clpLayout).setText(sp)
            }

            val topicName = feedJson?.post?.simple_topic?.name
            if (feedJson == null || topicName == null || topicName.isEmpty()) {
                findViewById<FakeBoldTextView>(R.id.tv_tag_name).visibility = View.GONE
            } else {
                findViewById<FakeBoldTextView>(R.id.tv_tag_name).visibility = View.VISIBLE
                // A topic named Music is shown as "#Music".
                findViewById<FakeBoldTextView>(R.id.tv_tag_name).text = "#${feedJson?.post?.simple_topic?.name}"
            }

            // The bottom spacer follows the text block alone: it is visible only when the text is
            // visible.
            if (findViewById<CollapseLayout>(R.id.tv_clpLayout).visibility == VISIBLE &&
                findViewById<CollapseLayout>(R.id.tv_clpLayout).visibility == VISIBLE) {
                findViewById<View>(R.id.space_bottom).visibility = View.VISIBLE
            } else {
                findViewById<View>(R.id.space_bottom).visibility = View.GONE
            }

        } else if (isFansPost()) {
            val fansPostData = getFansPostData()
            // Fans posts show their text as is, with no mention spans.
            if (fansPostData == null || fansPostData.text.isNullOrEmpty()) {
                findViewById<CollapseLayout>(R.id.tv_clpLayout).visibility = View.GONE
            } else {
                findViewById<CollapseLayout>(R.id.tv_clpLayout).visibility = View.VISIBLE
                val sp = SpannableString(fansPostData?.text)
                findViewById<CollapseLayout>(R.id.tv_clpLayout).setMovementMethod()
                findViewById<CollapseLayout>(R.id.tv_clpLayout).setText(sp)
            }
            // Fans posts never show a topic tag, whatever state the tag was in before.
            findViewById<FakeBoldTextView>(R.id.tv_tag_name).visibility = View.GONE
            if (findViewById<CollapseLayout>(R.id.tv_clpLayout).visibility == VISIBLE &&
                findViewById<CollapseLayout>(R.id.tv_clpLayout).visibility == VISIBLE) {
                findViewById<View>(R.id.space_bottom).visibility = View.VISIBLE
            } else {
                findViewById<View>(R.id.space_bottom).visibility = View.GONE
            }
        }
    }

    override fun onClick(v: View?) {
        // Taps that come too fast after the last one are ignored.
        if (!FastClickUtils.isNotFastClick()) return
        when(v) {
            findViewById<FakeBoldTextView>(R.id.tv_tag_name) -> {
                // The URL comes from the post saved by the last normal-post setData and may be
                // null.
                SchemeUtils.openActivityByUrl(context, feedJson?.post?.simple_topic?.url)
            }
        }
    }

    fun setTextColor(color: Int) {
        findViewById<CollapseLayout>(R.id.tv_clpLayout).setTextColor(color)
    }

    fun setTextSize(size: Float) {
        findViewById<CollapseLayout>(R.id.tv_clpLayout).setTextSize(size)
    }

    fun setCollapseTextColor(color: Int) {
        findViewById<CollapseLayout>(R.id.tv_clpLayout).setCollapseTextColor(color)
    }

    fun setTextTrimLines(line: Int) {
        findViewById<CollapseLayout>(R.id.tv_clpLayout).setTextMaxLines(line)
    }

    fun setTextClickListener(onClick: () -> Unit) {
        findViewById<CollapseLayout>(R.id.tv_clpLayout).setTextClickListener(onClick)
    }

    /**
     * A span over one mentioned name. A null userId makes a tap do nothing.
     */
    inner class AtMemberSpan(var userId: Long?) : ClickableSpan() {

        override fun onClick(widget: View) {
            if (!FastClickUtils.isNotFastClick()) return
            userId?.let {
                SchemeUtilsProxy.getInstance().openUserDetailActivity(context, it, "post")
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false // 无下划线
            // Mentions are drawn in the app color instead of the default link style.
            ds.color = context.resources.getColor(R.color.app_color)
        }
    }
}
