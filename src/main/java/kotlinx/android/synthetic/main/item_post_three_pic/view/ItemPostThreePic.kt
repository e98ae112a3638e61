/*
 * Gives any View typed properties for the same item_post_three_pic child views, for use on an
 * inflated item view rather than through an Activity or Fragment. Each getter calls
 * KaceViewUtils.findViewById with the receiver, the R.id constant and the expected class, and
 * keeps no state of its own.
 */
package kotlinx.android.synthetic.main.item_post_three_pic.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.cardview.widget.CardView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R
import com.cyvarel.live.app.biz.post.view.PostBottomLayout
import com.cyvarel.live.app.biz.post.view.PostMemberLayout
import com.cyvarel.live.app.biz.post.view.PostTextLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletWebImageView

public val View.`rootView`: LinearLayout
    /**
     * Fixes the getter name Java callers see as a static method on this file's facade class, which
     * takes the View as its first argument.
     */
    @JvmName(name = "getRootView")
    get() = KaceViewUtils.findViewById(this, R.id.rootView, LinearLayout::class.java)

public val View.`postMemberLayout`: PostMemberLayout
    @JvmName(name = "getPostMemberLayout")
    get() = KaceViewUtils.findViewById(this, R.id.postMemberLayout, PostMemberLayout::class.java)

public val View.`postTextLayout`: PostTextLayout
    @JvmName(name = "getPostTextLayout")
    get() = KaceViewUtils.findViewById(this, R.id.postTextLayout, PostTextLayout::class.java)

public val View.`cardView`: CardView
    @JvmName(name = "getCardView")
    get() = KaceViewUtils.findViewById(this, R.id.cardView, CardView::class.java)

/**
 * As in the Activity and Fragment forms, a change to a view's id or type in the layout must be
 * mirrored in both the R.id and the class argument here.
 */
public val View.`flwivAlbum1`: FilletWebImageView
    @JvmName(name = "getFlwivAlbum1")
    get() = KaceViewUtils.findViewById(this, R.id.flwivAlbum1, FilletWebImageView::class.java)

public val View.`flwivAlbum2`: FilletWebImageView
    @JvmName(name = "getFlwivAlbum2")
    get() = KaceViewUtils.findViewById(this, R.id.flwivAlbum2, FilletWebImageView::class.java)

public val View.`flwivAlbum3`: FilletWebImageView
    @JvmName(name = "getFlwivAlbum3")
    get() = KaceViewUtils.findViewById(this, R.id.flwivAlbum3, FilletWebImageView::class.java)

public val View.`ivTagLeftTop`: ImageView
    @JvmName(name = "getIvTagLeftTop")
    get() = KaceViewUtils.findViewById(this, R.id.ivTagLeftTop, ImageView::class.java)

public val View.`postBottomLayout`: PostBottomLayout
    @JvmName(name = "getPostBottomLayout")
    get() = KaceViewUtils.findViewById(this, R.id.postBottomLayout, PostBottomLayout::class.java)
