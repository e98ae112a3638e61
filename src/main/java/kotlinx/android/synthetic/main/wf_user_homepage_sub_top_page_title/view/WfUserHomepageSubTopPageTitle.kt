/*
 * Adds read-only extension properties to any View, each of which finds one descendant by a fixed
 * integer id and returns it as a nullable widget type. The properties share no state. Every read
 * calls KaceViewUtils.findViewById again with the receiver, the id and a class token, so nothing
 * is cached and no call order is needed.
 */
package kotlinx.android.synthetic.main.wf_user_homepage_sub_top_page_title.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils

/**
 * The receiver is the view that gets searched. Because the declared type is nullable, every caller
 * must handle a null result, for example when the receiver's hierarchy lacks this id.
 */
public inline val View.fl_title_nav: androidx.constraintlayout.widget.ConstraintLayout?
  get() = KaceViewUtils.findViewById(this, 2131363266, androidx.constraintlayout.widget.ConstraintLayout::class.java)

/**
 * The expand-prefixed properties from here and the collapse-prefixed ones below form matching
 * pairs (ArrowLeft, NavEdit, Badge, More). Each pair uses two different ids, so each member
 * reaches a separate view, and changing one leaves its partner untouched.
 */
public inline val View.expandClArrowLeftStatusNormal:
    androidx.constraintlayout.widget.ConstraintLayout?
  get() = KaceViewUtils.findViewById(this, 2131362850,
      androidx.constraintlayout.widget.ConstraintLayout::class.java)

/**
 * This is an inline property with a getter body, so every read repeats the lookup. Keep the result
 * in a local variable when it is used several times in one pass.
 */
public inline val View.expandIcArrowLeftStatusNormal: com.cyvarel.live.base.biz.widget.RtlImageView?
  get() = KaceViewUtils.findViewById(this, 2131362852, com.cyvarel.live.base.biz.widget.RtlImageView::class.java)

public inline val View.expandTvAlbumIndex: TextView?
  get() = KaceViewUtils.findViewById(this, 2131362855, TextView::class.java)

public inline val View.expandClNavEdit: androidx.constraintlayout.widget.ConstraintLayout?
  get() = KaceViewUtils.findViewById(this, 2131362851,
      androidx.constraintlayout.widget.ConstraintLayout::class.java)

public inline val View.expandIvNavEdit: ImageView?
  get() = KaceViewUtils.findViewById(this, 2131362854, ImageView::class.java)

public inline val View.expandTvBadge: TextView?
  get() = KaceViewUtils.findViewById(this, 2131362856, TextView::class.java)

public inline val View.expandIvMore: com.cyvarel.live.base.biz.widget.RtlImageView?
  get() = KaceViewUtils.findViewById(this, 2131362853, com.cyvarel.live.base.biz.widget.RtlImageView::class.java)

/**
 * Keep the declared type and the class token passed to the lookup identical when editing either
 * one, since the result is returned as that type.
 */
public inline val View.collapseFlTitle: LinearLayout?
  get() = KaceViewUtils.findViewById(this, 2131362589, LinearLayout::class.java)

public inline val View.collapseIvArrowLeft: com.cyvarel.live.base.biz.widget.RtlImageView?
  get() = KaceViewUtils.findViewById(this, 2131362590, com.cyvarel.live.base.biz.widget.RtlImageView::class.java)

/**
 * This property is typed as FakeBoldTextView, so its API is available without a cast, unlike the
 * plain TextView properties in this file.
 */
public inline val View.collapseTvUsername:
    com.cyvarel.live.base.biz.widget.FakeBoldTextView?
  get() = KaceViewUtils.findViewById(this, 2131362595, com.cyvarel.live.base.biz.widget.FakeBoldTextView::class.java)

public inline val View.collapseTvTopFollow: com.cyvarel.live.base.biz.widget.fillet.FilletTextView?
  get() = KaceViewUtils.findViewById(this, 2131362594, com.cyvarel.live.base.biz.widget.fillet.FilletTextView::class.java)

public inline val View.collapseIvMore: com.cyvarel.live.base.biz.widget.RtlImageView?
  get() = KaceViewUtils.findViewById(this, 2131362591, com.cyvarel.live.base.biz.widget.RtlImageView::class.java)

public inline val View.collapseIvNavEdit: ImageView?
  get() = KaceViewUtils.findViewById(this, 2131362592, ImageView::class.java)

/**
 * Like expandTvBadge, this is a plain TextView, but it is looked up by a different id.
 */
public inline val View.collapseTvBadge: TextView?
  get() = KaceViewUtils.findViewById(this, 2131362593, TextView::class.java)
