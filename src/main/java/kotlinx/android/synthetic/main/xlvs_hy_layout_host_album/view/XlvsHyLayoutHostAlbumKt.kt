/*
 * Gives any View typed access to the children of the host album layout. Each extension property
 * asks KaceViewUtils.findViewById for the child with one R_2 id and passes the class the caller
 * expects back. No state is kept here. Each property is a getter with no backing field, so every
 * read runs the lookup again from the receiver, and code that reads the same view often can hold
 * it in a local. The receiver must be a view whose hierarchy holds these ids.
 */
package kotlinx.android.synthetic.main.xlvs_hy_layout_host_album.view

import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.biz.widget.user.GenderLinearLayout
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.album.AlbumViewPagerIndicator

public val View.view_top: View
    get() = KaceViewUtils.findViewById(this, R_2.id.view_top, View::class.java)
public val View.layout_container: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.layout_container, ConstraintLayout::class.java)
public val View.card_view_photo: CardView
    get() = KaceViewUtils.findViewById(this, R_2.id.card_view_photo, CardView::class.java)
/**
 * Typed as ViewPager2 rather than View, so pager calls such as setting an adapter need no cast
 * where they are used.
 */
public val View.vp_photo: ViewPager2
    get() = KaceViewUtils.findViewById(this, R_2.id.vp_photo, ViewPager2::class.java)
public val View.tv_photo_count: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_photo_count, TextView::class.java)
public val View.tv_name: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_name, TextView::class.java)
public val View.layout_gender: GenderLinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.layout_gender, GenderLinearLayout::class.java)
/**
 * The requested class is AlbumViewPagerIndicator, so the view behind this id in the layout is
 * expected to be that widget.
 */
public val View.album_view_page_indicator: AlbumViewPagerIndicator
    get() = KaceViewUtils.findViewById(this, R_2.id.album_view_page_indicator, AlbumViewPagerIndicator::class.java)
public val View.view_click_user: View
    get() = KaceViewUtils.findViewById(this, R_2.id.view_click_user, View::class.java)
public val View.tv_like: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_like, TextView::class.java)
public val View.like_guide_anim_view: SafeLottieAnimationView
    get() = KaceViewUtils.findViewById(this, R_2.id.like_guide_anim_view, SafeLottieAnimationView::class.java)
/**
 * From here on the ids are camelCase while the ones above are snake_case. Each property name
 * matches its id exactly, so renaming an id in the layout means renaming the property too.
 */
public val View.flUserJump: FilletLinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.flUserJump, FilletLinearLayout::class.java)
public val View.tvUserDesc: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvUserDesc, TextView::class.java)
public val View.tvJumpBtn: FilletTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvJumpBtn, FilletTextView::class.java)
public val View.layout_me: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.layout_me, ConstraintLayout::class.java)
public val View.view_divider: View
    get() = KaceViewUtils.findViewById(this, R_2.id.view_divider, View::class.java)
public val View.tv_edit: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_edit, TextView::class.java)
public val View.tv_visit: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_visit, TextView::class.java)
public val View.tv_visit_count: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_visit_count, TextView::class.java)
