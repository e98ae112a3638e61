package kotlinx.android.synthetic.main.xlvs_hy_item_post_video_fans.view

import android.view.View
import android.widget.ImageView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.app.biz.post.view.PostBottomLayout
import com.cyvarel.live.app.biz.post.view.PostMemberLayout
import com.cyvarel.live.app.biz.post.view.PostTextLayout
import com.cyvarel.live.app.biz.post.view.PostVideoItemView

/**
 * view: xlvs_hy_item_post_video_fans.xml
 * member: postMemberLayout(com.cyvarel.live.app.biz.post.view.PostMemberLayout)
 */
val View.postMemberLayout: PostMemberLayout
    get() = KaceViewUtils.findViewById(this, 2131365495, PostMemberLayout::class.java)

/**
 * view: xlvs_hy_item_post_video_fans.xml
 * member: postTextLayout(com.cyvarel.live.app.biz.post.view.PostTextLayout)
 */
val View.postTextLayout: PostTextLayout
    get() = KaceViewUtils.findViewById(this, 2131365497, PostTextLayout::class.java)

/**
 * view: xlvs_hy_item_post_video_fans.xml
 * member: postVideoItemView(com.cyvarel.live.app.biz.post.view.PostVideoItemView)
 */
val View.postVideoItemView: PostVideoItemView
    get() = KaceViewUtils.findViewById(this, 2131365498, PostVideoItemView::class.java)

/**
 * view: xlvs_hy_item_post_video_fans.xml
 * member: ivTagLeftTop(android.widget.ImageView)
 */
val View.ivTagLeftTop: ImageView
    get() = KaceViewUtils.findViewById(this, 2131363993, ImageView::class.java)

/**
 * view: xlvs_hy_item_post_video_fans.xml
 * member: postBottomLayout(com.cyvarel.live.app.biz.post.view.PostBottomLayout)
 */
val View.postBottomLayout: PostBottomLayout
    get() = KaceViewUtils.findViewById(this, 2131365493, PostBottomLayout::class.java)
