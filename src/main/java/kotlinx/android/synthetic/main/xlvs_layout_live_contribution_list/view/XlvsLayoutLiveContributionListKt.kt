/*
 * Gives any View typed, read-only properties for the widgets of the live contribution list layout.
 * Each getter passes the receiver, one R_2.id and the expected widget class to
 * KaceViewUtils.findViewById, and returns the result as that class. Nothing is stored in the
 * getters, so every read runs the lookup again; keep the result in a local when a widget is
 * touched many times in a row. The properties are inline, so the lookup call and the R_2.id
 * reference land at each call site. The suppression silences the compiler warning that inlining a
 * getter without lambda parameters gains nothing.
 */
package kotlinx.android.synthetic.main.xlvs_layout_live_contribution_list.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLayout
import com.cyvarel.live.base.biz.widget.EmptyView
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.LiveAvatarView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletLabelTextView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * The class argument must stay in step with the declared type BaseSmartRefreshLayout, because the
 * getter hands back the lookup result as that type.
 */
@Suppress("NOTHING_TO_INLINE")
public inline val View.refreshLayout: BaseSmartRefreshLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.refreshLayout, BaseSmartRefreshLayout::class.java)

@Suppress("NOTHING_TO_INLINE")
public inline val View.fll_top: FilletLabelTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.fll_top, FilletLabelTextView::class.java)

@Suppress("NOTHING_TO_INLINE")
public inline val View.ll_my_rank: LinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.ll_my_rank, LinearLayout::class.java)

@Suppress("NOTHING_TO_INLINE")
public inline val View.ll_index: FrameLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.ll_index, FrameLayout::class.java)

@Suppress("NOTHING_TO_INLINE")
public inline val View.iv_index: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_index, ImageView::class.java)

@Suppress("NOTHING_TO_INLINE")
public inline val View.tv_index: FakeBoldTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_index, FakeBoldTextView::class.java)

/**
 * anim_avatar and wiv_avatar_ext are separate ids read by separate lookups, so using both costs
 * two searches from the receiver.
 */
@Suppress("NOTHING_TO_INLINE")
public inline val View.anim_avatar: LiveAvatarView
    get() = KaceViewUtils.findViewById(this, R_2.id.anim_avatar, LiveAvatarView::class.java)

@Suppress("NOTHING_TO_INLINE")
public inline val View.wiv_avatar_ext: WebImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.wiv_avatar_ext, WebImageView::class.java)

@Suppress("NOTHING_TO_INLINE")
public inline val View.iv_gender: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_gender, ImageView::class.java)

@Suppress("NOTHING_TO_INLINE")
public inline val View.tv_nick: FakeBoldTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_nick, FakeBoldTextView::class.java)

@Suppress("NOTHING_TO_INLINE")
public inline val View.ll_god: LinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.ll_god, LinearLayout::class.java)

@Suppress("NOTHING_TO_INLINE")
public inline val View.tv_gold: FakeBoldTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_gold, FakeBoldTextView::class.java)

@Suppress("NOTHING_TO_INLINE")
public inline val View.emptyView: EmptyView
    get() = KaceViewUtils.findViewById(this, R_2.id.emptyView, EmptyView::class.java)
