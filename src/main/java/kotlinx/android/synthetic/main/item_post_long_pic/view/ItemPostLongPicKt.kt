/*
 * Mirrors the long-picture accessors for any View, so an inflated item row can reach its member,
 * text and bottom layouts, thumbnail and tag image directly. Each getter calls
 * KaceViewUtils.findViewById with the row, the id and the expected class.
 */
package kotlinx.android.synthetic.main.item_post_long_pic.view

import android.view.View
import android.widget.ImageView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R
import com.cyvarel.live.app.biz.post.view.PostBottomLayout
import com.cyvarel.live.app.biz.post.view.PostMemberLayout
import com.cyvarel.live.app.biz.post.view.PostTextLayout
import com.cyvarel.live.base.biz.widget.WebImageView

public val View.postMemberLayout: com.cyvarel.live.app.biz.post.view.PostMemberLayout
        get() = KaceViewUtils.findViewById(this, R.id.postMemberLayout, PostMemberLayout::class.java)

public val View.postTextLayout: com.cyvarel.live.app.biz.post.view.PostTextLayout
        get() = KaceViewUtils.findViewById(this, R.id.postTextLayout, PostTextLayout::class.java)

/**
 * win_thum is looked up anew on each access, and nothing is stored between reads.
 */
public val View.win_thum: com.cyvarel.live.base.biz.widget.WebImageView
        get() = KaceViewUtils.findViewById(this, R.id.win_thum, WebImageView::class.java)

public val View.ivTagLeftTop: ImageView
        get() = KaceViewUtils.findViewById(this, R.id.ivTagLeftTop, ImageView::class.java)

public val View.postBottomLayout: com.cyvarel.live.app.biz.post.view.PostBottomLayout
        get() = KaceViewUtils.findViewById(this, R.id.postBottomLayout, PostBottomLayout::class.java)
