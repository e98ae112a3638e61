/*
 * Extension properties that look up the child views of the post bottom bar under any View
 * receiver. Each getter passes the receiver, an id from cn.chatlnkplustn.idea.live.R and the
 * expected class to KaceViewUtils.findViewById. The properties have no backing field, so the
 * lookup runs again on every read. The caller chooses which part of the hierarchy is searched by
 * choosing the receiver.
 */
package kotlinx.android.synthetic.main.layout_post_bottom.view

import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView

public val View.ll_like: LinearLayout
    get() = KaceViewUtils.findViewById<LinearLayout>(this,
            cn.chatlnkplustn.idea.live.R.id.ll_like, LinearLayout::class.java)

public val View.iv_feed_icon_like: ImageView
    get() = KaceViewUtils.findViewById<ImageView>(this,
            cn.chatlnkplustn.idea.live.R.id.iv_feed_icon_like, ImageView::class.java)

public val View.iv_lottie_like: SafeLottieAnimationView
    get() = KaceViewUtils.findViewById<SafeLottieAnimationView>(this,
            cn.chatlnkplustn.idea.live.R.id.iv_lottie_like, SafeLottieAnimationView::class.java)

public val View.tv_like_count: FakeBoldTextView
    get() = KaceViewUtils.findViewById<FakeBoldTextView>(this,
            cn.chatlnkplustn.idea.live.R.id.tv_like_count, FakeBoldTextView::class.java)

public val View.ll_comment: LinearLayout
    get() = KaceViewUtils.findViewById<LinearLayout>(this,
            cn.chatlnkplustn.idea.live.R.id.ll_comment, LinearLayout::class.java)

public val View.iv_comment: ImageView
    get() = KaceViewUtils.findViewById<ImageView>(this,
            cn.chatlnkplustn.idea.live.R.id.iv_comment, ImageView::class.java)

public val View.tv_comment_count: FakeBoldTextView
    get() = KaceViewUtils.findViewById<FakeBoldTextView>(this,
            cn.chatlnkplustn.idea.live.R.id.tv_comment_count, FakeBoldTextView::class.java)

public val View.ll_accost: FrameLayout
    get() = KaceViewUtils.findViewById<FrameLayout>(this,
            cn.chatlnkplustn.idea.live.R.id.ll_accost, FrameLayout::class.java)

/**
 * The property name differs from the layout id it reads, iv_report_block, so search by that id
 * when tracing where this view is declared.
 */
public val View.ivReportAndBlock: ImageView
    get() = KaceViewUtils.findViewById<ImageView>(this,
            cn.chatlnkplustn.idea.live.R.id.iv_report_block, ImageView::class.java)

/**
 * Android removes a ViewStub from its parent when it is inflated, so this lookup only finds the
 * stub before inflate has been called on it.
 */
public val View.view_stub_likes: ViewStub
    get() = KaceViewUtils.findViewById<ViewStub>(this,
            cn.chatlnkplustn.idea.live.R.id.view_stub_likes, ViewStub::class.java)
