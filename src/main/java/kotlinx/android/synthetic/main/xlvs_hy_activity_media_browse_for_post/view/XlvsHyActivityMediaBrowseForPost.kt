/*
 * Exposes the views of one layout as read-only extension properties on any View, so code holding
 * the inflated view can write view.tvPos instead of a manual lookup. Every getter passes its
 * receiver, a fixed integer id and the expected class to KaceViewUtils.findViewById and returns
 * the result typed as that class. Nothing is stored in this file, so each property read repeats
 * the call, and callers that touch a view often may keep it in a local.
 */
package kotlinx.android.synthetic.main.xlvs_hy_activity_media_browse_for_post.view

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.app.biz.lovefans.view.AlbumLikeView
import com.cyvarel.live.app.biz.post.view.PostBottomLayout
import com.cyvarel.live.app.biz.post.view.PostTextLayout
import com.cyvarel.live.base.biz.widget.RtlImageView
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.roomsdk.room.infra.widget.ViewPagerFixed

public val View.rootView: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, 2131365699, ConstraintLayout::class.java)

/**
 * The class literal passed matches the declared property type, as in every getter of this file. If
 * a view's type changes in the layout, update both together.
 */
public val View.viewPager: ViewPagerFixed
    get() = KaceViewUtils.findViewById(this, 2131367680, ViewPagerFixed::class.java)

public val View.clTopPostInfo: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, 2131362424, ConstraintLayout::class.java)

public val View.iv_back: RtlImageView
    get() = KaceViewUtils.findViewById(this, 2131364079, RtlImageView::class.java)

public val View.tvPos: TextView
    get() = KaceViewUtils.findViewById(this, 2131366459, TextView::class.java)

public val View.userAvatar: UserAvatarView
    get() = KaceViewUtils.findViewById(this, 2131367551, UserAvatarView::class.java)

public val View.tvUserName: TextView
    get() = KaceViewUtils.findViewById(this, 2131366651, TextView::class.java)

public val View.tvFollow: TextView
    get() = KaceViewUtils.findViewById(this, 2131366265, TextView::class.java)

/**
 * Typed as plain View, so only base View members are available without a cast.
 */
public val View.view_alpha: View
    get() = KaceViewUtils.findViewById(this, 2131367691, View::class.java)

public val View.clBottomPostInfo: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, 2131362332, ConstraintLayout::class.java)

public val View.postTextLayout: PostTextLayout
    get() = KaceViewUtils.findViewById(this, 2131365497, PostTextLayout::class.java)

public val View.postBottomLayout: PostBottomLayout
    get() = KaceViewUtils.findViewById(this, 2131365493, PostBottomLayout::class.java)

public val View.clVideoProgress: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, 2131362431, ConstraintLayout::class.java)

public val View.ivPlay: ImageView
    get() = KaceViewUtils.findViewById(this, 2131363873, ImageView::class.java)

public val View.tvCurrent: TextView
    get() = KaceViewUtils.findViewById(this, 2131366226, TextView::class.java)

public val View.tvFinal: TextView
    get() = KaceViewUtils.findViewById(this, 2131366257, TextView::class.java)

public val View.pbVideo: ProgressBar
    get() = KaceViewUtils.findViewById(this, 2131365461, ProgressBar::class.java)

public val View.albumLikeView: AlbumLikeView
    get() = KaceViewUtils.findViewById(this, 2131361918, AlbumLikeView::class.java)
