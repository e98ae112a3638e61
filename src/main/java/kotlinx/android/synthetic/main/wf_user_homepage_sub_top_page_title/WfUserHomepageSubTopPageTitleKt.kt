/*
 * Exposes the views of one title-bar layout as typed properties on Activity and Fragment. Each
 * view has three properties: a private inline one on AndroidExtensionsBase that calls
 * findViewByIdCached with the receiver, a numeric id and the expected view class, plus public
 * Activity and Fragment properties that cast their receiver to AndroidExtensionsBase and delegate
 * to it. No state is held here, so reads can happen in any order. The views form two parallel
 * sets, one with expand names and one with collapse names, and each set has an arrow, a nav-edit
 * icon, a badge and a more icon.
 */
package kotlinx.android.synthetic.main.wf_user_homepage_sub_top_page_title

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.RtlImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView

/**
 * The class argument sets the type the lookup result is handled as, so it has to match the
 * declared ConstraintLayout property type.
 */
private inline val AndroidExtensionsBase.fl_title_nav: ConstraintLayout
    get() = findViewByIdCached(this, 2131363266, ConstraintLayout::class.java)

/**
 * The cast is unchecked at compile time, so reading this from an Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException.
 */
public val Activity.fl_title_nav: ConstraintLayout
    get() = (this as AndroidExtensionsBase).fl_title_nav

/**
 * The Fragment variant has the same cast rule as the Activity one. The lookup runs against the
 * fragment itself, not against its host activity.
 */
public val Fragment.fl_title_nav: ConstraintLayout
    get() = (this as AndroidExtensionsBase).fl_title_nav

/**
 * Every expand-prefixed property follows this same pattern. Only the id and the view class differ.
 */
private inline val AndroidExtensionsBase.expandClArrowLeftStatusNormal: ConstraintLayout
    get() = findViewByIdCached(this, 2131362850, ConstraintLayout::class.java)

public val Activity.expandClArrowLeftStatusNormal: ConstraintLayout
    get() = (this as AndroidExtensionsBase).expandClArrowLeftStatusNormal

public val Fragment.expandClArrowLeftStatusNormal: ConstraintLayout
    get() = (this as AndroidExtensionsBase).expandClArrowLeftStatusNormal

/**
 * RtlImageView is requested here rather than plain ImageView, so the property exposes the widget
 * type from the project's own biz.widget package.
 */
private inline val AndroidExtensionsBase.expandIcArrowLeftStatusNormal: RtlImageView
    get() = findViewByIdCached(this, 2131362852, RtlImageView::class.java)

public val Activity.expandIcArrowLeftStatusNormal: RtlImageView
    get() = (this as AndroidExtensionsBase).expandIcArrowLeftStatusNormal

public val Fragment.expandIcArrowLeftStatusNormal: RtlImageView
    get() = (this as AndroidExtensionsBase).expandIcArrowLeftStatusNormal

/**
 * This is a plain TextView lookup. The caller gets the view itself and fills in any text.
 */
private inline val AndroidExtensionsBase.expandTvAlbumIndex: TextView
    get() = findViewByIdCached(this, 2131362855, TextView::class.java)

public val Activity.expandTvAlbumIndex: TextView
    get() = (this as AndroidExtensionsBase).expandTvAlbumIndex

public val Fragment.expandTvAlbumIndex: TextView
    get() = (this as AndroidExtensionsBase).expandTvAlbumIndex

/**
 * This is the container for the expand nav-edit icon looked up just below. Both are fetched
 * separately by their own ids.
 */
private inline val AndroidExtensionsBase.expandClNavEdit: ConstraintLayout
    get() = findViewByIdCached(this, 2131362851, ConstraintLayout::class.java)

public val Activity.expandClNavEdit: ConstraintLayout
    get() = (this as AndroidExtensionsBase).expandClNavEdit

public val Fragment.expandClNavEdit: ConstraintLayout
    get() = (this as AndroidExtensionsBase).expandClNavEdit

private inline val AndroidExtensionsBase.expandIvNavEdit: ImageView
    get() = findViewByIdCached(this, 2131362854, ImageView::class.java)

public val Activity.expandIvNavEdit: ImageView
    get() = (this as AndroidExtensionsBase).expandIvNavEdit

public val Fragment.expandIvNavEdit: ImageView
    get() = (this as AndroidExtensionsBase).expandIvNavEdit

/**
 * The expand badge is a separate view from collapseTvBadge further down. Updating one does not
 * touch the other.
 */
private inline val AndroidExtensionsBase.expandTvBadge: TextView
    get() = findViewByIdCached(this, 2131362856, TextView::class.java)

public val Activity.expandTvBadge: TextView
    get() = (this as AndroidExtensionsBase).expandTvBadge

public val Fragment.expandTvBadge: TextView
    get() = (this as AndroidExtensionsBase).expandTvBadge

/**
 * This is the expand-side more icon. Its collapse counterpart is collapseIvMore.
 */
private inline val AndroidExtensionsBase.expandIvMore: RtlImageView
    get() = findViewByIdCached(this, 2131362853, RtlImageView::class.java)

public val Activity.expandIvMore: RtlImageView
    get() = (this as AndroidExtensionsBase).expandIvMore

public val Fragment.expandIvMore: RtlImageView
    get() = (this as AndroidExtensionsBase).expandIvMore

/**
 * The collapse set is headed by a LinearLayout, while the expand set uses ConstraintLayout
 * containers. Code that treats the two headers alike must use a shared supertype.
 */
private inline val AndroidExtensionsBase.collapseFlTitle: LinearLayout
    get() = findViewByIdCached(this, 2131362589, LinearLayout::class.java)

public val Activity.collapseFlTitle: LinearLayout
    get() = (this as AndroidExtensionsBase).collapseFlTitle

public val Fragment.collapseFlTitle: LinearLayout
    get() = (this as AndroidExtensionsBase).collapseFlTitle

/**
 * This has the same RtlImageView type as expandIcArrowLeftStatusNormal but looks up its own id.
 */
private inline val AndroidExtensionsBase.collapseIvArrowLeft: RtlImageView
    get() = findViewByIdCached(this, 2131362590, RtlImageView::class.java)

public val Activity.collapseIvArrowLeft: RtlImageView
    get() = (this as AndroidExtensionsBase).collapseIvArrowLeft

public val Fragment.collapseIvArrowLeft: RtlImageView
    get() = (this as AndroidExtensionsBase).collapseIvArrowLeft

/**
 * The view type is FakeBoldTextView, so callers get that widget's API rather than only TextView's.
 */
private inline val AndroidExtensionsBase.collapseTvUsername: FakeBoldTextView
    get() = findViewByIdCached(this, 2131362595, FakeBoldTextView::class.java)

public val Activity.collapseTvUsername: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).collapseTvUsername

public val Fragment.collapseTvUsername: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).collapseTvUsername

/**
 * FilletTextView comes from the fillet widget package. The property exposes that type directly.
 */
private inline val AndroidExtensionsBase.collapseTvTopFollow: FilletTextView
    get() = findViewByIdCached(this, 2131362594, FilletTextView::class.java)

public val Activity.collapseTvTopFollow: FilletTextView
    get() = (this as AndroidExtensionsBase).collapseTvTopFollow

public val Fragment.collapseTvTopFollow: FilletTextView
    get() = (this as AndroidExtensionsBase).collapseTvTopFollow

/**
 * This is the collapse-side counterpart of expandIvMore, with the same RtlImageView type.
 */
private inline val AndroidExtensionsBase.collapseIvMore: RtlImageView
    get() = findViewByIdCached(this, 2131362591, RtlImageView::class.java)

public val Activity.collapseIvMore: RtlImageView
    get() = (this as AndroidExtensionsBase).collapseIvMore

public val Fragment.collapseIvMore: RtlImageView
    get() = (this as AndroidExtensionsBase).collapseIvMore

/**
 * This is declared as a plain ImageView, matching expandIvNavEdit but with a different id.
 */
private inline val AndroidExtensionsBase.collapseIvNavEdit: ImageView
    get() = findViewByIdCached(this, 2131362592, ImageView::class.java)

public val Activity.collapseIvNavEdit: ImageView
    get() = (this as AndroidExtensionsBase).collapseIvNavEdit

public val Fragment.collapseIvNavEdit: ImageView
    get() = (this as AndroidExtensionsBase).collapseIvNavEdit

/**
 * This is the last view in the collapse set. Like every public property in this file, it throws
 * ClassCastException when the receiver is not an AndroidExtensionsBase.
 */
private inline val AndroidExtensionsBase.collapseTvBadge: TextView
    get() = findViewByIdCached(this, 2131362593, TextView::class.java)

public val Activity.collapseTvBadge: TextView
    get() = (this as AndroidExtensionsBase).collapseTvBadge

public val Fragment.collapseTvBadge: TextView
    get() = (this as AndroidExtensionsBase).collapseTvBadge
