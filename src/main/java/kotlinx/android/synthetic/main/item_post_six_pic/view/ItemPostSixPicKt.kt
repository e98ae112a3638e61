/*
 * Gives any View typed getters for the same six children. Each getter passes the receiver, a fixed
 * number and the expected class to KaceViewUtils.findViewById. No host cast is involved here, so
 * these work on any View.
 */
package kotlinx.android.synthetic.main.item_post_six_pic.view

import android.view.View
import android.widget.ImageView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.app.biz.post.view.PostBottomLayout
import com.cyvarel.live.app.biz.post.view.PostMemberLayout
import com.cyvarel.live.app.biz.post.view.PostTextLayout

inline val View.postMemberLayout: PostMemberLayout
    get() = KaceViewUtils.findViewById(this, 2131365495, PostMemberLayout::class.java)

inline val View.postTextLayout: PostTextLayout
    get() = KaceViewUtils.findViewById(this, 2131365497, PostTextLayout::class.java)

inline val View.cardView: CardView
    get() = KaceViewUtils.findViewById(this, 2131362254, CardView::class.java)

/**
 * The getter is inline, so the lookup call is copied into each use site.
 */
inline val View.rvPhotoList: RecyclerView
    get() = KaceViewUtils.findViewById(this, 2131365724, RecyclerView::class.java)

inline val View.ivTagLeftTop: ImageView
    get() = KaceViewUtils.findViewById(this, 2131363993, ImageView::class.java)

inline val View.postBottomLayout: PostBottomLayout
    get() = KaceViewUtils.findViewById(this, 2131365493, PostBottomLayout::class.java)
