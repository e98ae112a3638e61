/*
 * Exposes typed child lookups on any View for a vertical video post item. Each property searches
 * under the receiver view by a fixed integer id and gets the declared widget class through
 * KaceViewUtils. It has no backing field, so the search runs again on every read.
 */
package kotlinx.android.synthetic.main.xlvs_hy_item_post_video_vertical.view

import android.view.View
import android.widget.ImageView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.app.biz.post.view.PostBottomLayout
import com.cyvarel.live.app.biz.post.view.PostMemberLayout
import com.cyvarel.live.app.biz.post.view.PostTextLayout
import com.cyvarel.live.app.biz.post.view.PostVideoItemView

public val View.postMemberLayout: PostMemberLayout
    get() = KaceViewUtils.findViewById(this, 2131365495, PostMemberLayout::class.java)

public val View.postTextLayout: PostTextLayout
    get() = KaceViewUtils.findViewById(this, 2131365497, PostTextLayout::class.java)

public val View.postVideoItemView: PostVideoItemView
    get() = KaceViewUtils.findViewById(this, 2131365498, PostVideoItemView::class.java)

/**
 * This is the only plain ImageView here; the other four properties return post view classes.
 */
public val View.ivTagLeftTop: ImageView
    get() = KaceViewUtils.findViewById(this, 2131363993, ImageView::class.java)

public val View.postBottomLayout: PostBottomLayout
    get() = KaceViewUtils.findViewById(this, 2131365493, PostBottomLayout::class.java)
