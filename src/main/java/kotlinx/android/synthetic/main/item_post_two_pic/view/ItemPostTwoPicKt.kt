/*
 * Gives any View six typed properties. Each one calls KaceViewUtils.findViewById with the
 * receiver, a fixed ID and the expected class on every read, without casting the receiver. They
 * can be used on an inflated item view where no Activity or Fragment is involved.
 */
package kotlinx.android.synthetic.main.item_post_two_pic.view

import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.app.biz.post.view.PostBottomLayout
import com.cyvarel.live.app.biz.post.view.PostMemberLayout
import com.cyvarel.live.app.biz.post.view.PostTextLayout

public val View.postMemberLayout: PostMemberLayout
    get() = KaceViewUtils.findViewById(this, 2131365495, PostMemberLayout::class.java)

public val View.postTextLayout: PostTextLayout
    get() = KaceViewUtils.findViewById(this, 2131365497, PostTextLayout::class.java)

public val View.cardView: CardView
    get() = KaceViewUtils.findViewById(this, 2131362254, CardView::class.java)

public val View.rvPhotoList: RecyclerView
    get() = KaceViewUtils.findViewById(this, 2131365724, RecyclerView::class.java)

public val View.ivTagLeftTop: ImageView
    get() = KaceViewUtils.findViewById(this, 2131363993, ImageView::class.java)

/**
 * The ID matches the Activity and Fragment postBottomLayout getters, so every variant resolves the
 * same element.
 */
public val View.postBottomLayout: PostBottomLayout
    get() = KaceViewUtils.findViewById(this, 2131365493, PostBottomLayout::class.java)
