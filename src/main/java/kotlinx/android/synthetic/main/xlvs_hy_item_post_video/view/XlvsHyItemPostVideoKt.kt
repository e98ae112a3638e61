/*
 * Exposes five child views of an item View as typed read-only properties. Each getter passes the
 * receiver, a fixed id and the expected class to KaceViewUtils.findViewById on every read and
 * stores nothing between reads, so code that reads these properties often repeats the lookup each
 * time.
 */
package kotlinx.android.synthetic.main.xlvs_hy_item_post_video.view

import android.view.View
import android.widget.ImageView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.app.biz.post.view.PostBottomLayout
import com.cyvarel.live.app.biz.post.view.PostMemberLayout
import com.cyvarel.live.app.biz.post.view.PostTextLayout
import com.cyvarel.live.app.biz.post.view.PostVideoItemView

val View.postMemberLayout: PostMemberLayout
    get() = KaceViewUtils.findViewById(this, 2131365495, PostMemberLayout::class.java)

val View.postTextLayout: PostTextLayout
    get() = KaceViewUtils.findViewById(this, 2131365497, PostTextLayout::class.java)

val View.postVideoItemView: PostVideoItemView
    get() = KaceViewUtils.findViewById(this, 2131365498, PostVideoItemView::class.java)

val View.ivTagLeftTop: ImageView
    get() = KaceViewUtils.findViewById(this, 2131363993, ImageView::class.java)

val View.postBottomLayout: PostBottomLayout
    get() = KaceViewUtils.findViewById(this, 2131365493, PostBottomLayout::class.java)
