/*
 * Exposes the views of one screen layout as typed Kotlin properties, so callers can write
 * activity.tv_detail instead of looking a view up by id. Every view gets three getters with the
 * same body: a private one on AndroidExtensionsBase and public ones on Activity and Fragment. Each
 * getter hands the view's R_2 id and its expected class to findViewByIdCached, passes the receiver
 * itself as the owner, and returns the result unchanged. The file holds no state of its own, and
 * every read of a property calls the helper again.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_musician_detail

import android.app.Activity
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Barrier
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.HorizontalAutoscrollLayout
import com.cyvarel.live.base.biz.widget.RtlImageView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.infra.widget.RightFadingRecyclerView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * This getter is private, so only this file can use it. Its receiver is already an
 * AndroidExtensionsBase, so findViewByIdCached is called on it directly, and the same object is
 * also passed as the first argument.
 */
private val AndroidExtensionsBase.tv_detail: TextView get() = findViewByIdCached(this, R_2.id.tv_detail, TextView::class.java)

/**
 * The unchecked cast means the Activity must implement AndroidExtensionsBase. For an Activity that
 * does not, reading this property throws ClassCastException before any lookup happens. The
 * Activity is both the cast receiver and the first argument, so the helper and the owner are one
 * object.
 */
public val Activity.tv_detail: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_detail, TextView::class.java)

/**
 * The same rule as the Activity getter applies: a Fragment that is not an AndroidExtensionsBase
 * fails at the cast. The Fragment itself is passed as the owner, not a view, so the helper decides
 * which view hierarchy is searched.
 */
public val Fragment.tv_detail: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_detail, TextView::class.java)

private val AndroidExtensionsBase.iv_musician_round: ImageView get() = findViewByIdCached(this, R_2.id.iv_musician_round, ImageView::class.java)

public val Activity.iv_musician_round: ImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.iv_musician_round, ImageView::class.java)

public val Fragment.iv_musician_round: ImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.iv_musician_round, ImageView::class.java)

/**
 * The class token matches the declared property type, WebImageView. The helper is asked for that
 * subclass rather than a plain ImageView, so callers get its extra members without casting.
 */
private val AndroidExtensionsBase.iv_big: WebImageView get() = findViewByIdCached(this, R_2.id.iv_big, WebImageView::class.java)

public val Activity.iv_big: WebImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.iv_big, WebImageView::class.java)

public val Fragment.iv_big: WebImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.iv_big, WebImageView::class.java)

/**
 * cdProgress and progress are separate ids. cdProgress is typed as the CardView container and
 * progress as the ProgressBar, so the two return different views even though both names mention
 * progress.
 */
private val AndroidExtensionsBase.cdProgress: CardView get() = findViewByIdCached(this, R_2.id.cdProgress, CardView::class.java)

public val Activity.cdProgress: CardView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.cdProgress, CardView::class.java)

public val Fragment.cdProgress: CardView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.cdProgress, CardView::class.java)

private val AndroidExtensionsBase.progress: ProgressBar get() = findViewByIdCached(this, R_2.id.progress, ProgressBar::class.java)

public val Activity.progress: ProgressBar get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.progress, ProgressBar::class.java)

public val Fragment.progress: ProgressBar get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.progress, ProgressBar::class.java)

/**
 * iconLight and iv_rule_tips both use RtlImageView from the base widget package. The getter only
 * fixes the returned type and does not set the image or how it is drawn.
 */
private val AndroidExtensionsBase.iconLight: RtlImageView get() = findViewByIdCached(this, R_2.id.iconLight, RtlImageView::class.java)

public val Activity.iconLight: RtlImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.iconLight, RtlImageView::class.java)

public val Fragment.iconLight: RtlImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.iconLight, RtlImageView::class.java)

private val AndroidExtensionsBase.tv_progress: TextView get() = findViewByIdCached(this, R_2.id.tv_progress, TextView::class.java)

public val Activity.tv_progress: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_progress, TextView::class.java)

public val Fragment.tv_progress: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_progress, TextView::class.java)

/**
 * hasl_must and hasl are two distinct ids with the same HorizontalAutoscrollLayout type. Using one
 * in place of the other still compiles, so only the name tells them apart.
 */
private val AndroidExtensionsBase.hasl_must: HorizontalAutoscrollLayout get() = findViewByIdCached(this, R_2.id.hasl_must, HorizontalAutoscrollLayout::class.java)

public val Activity.hasl_must: HorizontalAutoscrollLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.hasl_must, HorizontalAutoscrollLayout::class.java)

public val Fragment.hasl_must: HorizontalAutoscrollLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.hasl_must, HorizontalAutoscrollLayout::class.java)

private val AndroidExtensionsBase.tv_must_win_desc: FilletTextView get() = findViewByIdCached(this, R_2.id.tv_must_win_desc, FilletTextView::class.java)

public val Activity.tv_must_win_desc: FilletTextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_must_win_desc, FilletTextView::class.java)

public val Fragment.tv_must_win_desc: FilletTextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_must_win_desc, FilletTextView::class.java)

private val AndroidExtensionsBase.iv_rule_tips: RtlImageView get() = findViewByIdCached(this, R_2.id.iv_rule_tips, RtlImageView::class.java)

public val Activity.iv_rule_tips: RtlImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.iv_rule_tips, RtlImageView::class.java)

public val Fragment.iv_rule_tips: RtlImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.iv_rule_tips, RtlImageView::class.java)

/**
 * tv_header_count and tv_must_win_desc are declared as FilletTextView, not TextView. Callers that
 * rely on FilletTextView members break if this type is narrowed.
 */
private val AndroidExtensionsBase.tv_header_count: FilletTextView get() = findViewByIdCached(this, R_2.id.tv_header_count, FilletTextView::class.java)

public val Activity.tv_header_count: FilletTextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_header_count, FilletTextView::class.java)

public val Fragment.tv_header_count: FilletTextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_header_count, FilletTextView::class.java)

private val AndroidExtensionsBase.tvGiftTag: TextView get() = findViewByIdCached(this, R_2.id.tvGiftTag, TextView::class.java)

public val Activity.tvGiftTag: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tvGiftTag, TextView::class.java)

public val Fragment.tvGiftTag: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tvGiftTag, TextView::class.java)

private val AndroidExtensionsBase.ivGold: ImageView get() = findViewByIdCached(this, R_2.id.ivGold, ImageView::class.java)

public val Activity.ivGold: ImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.ivGold, ImageView::class.java)

public val Fragment.ivGold: ImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.ivGold, ImageView::class.java)

/**
 * tv_gold_big and tv_name_big are plain TextView getters. Reading them fetches the view but leaves
 * its text and visibility exactly as they are.
 */
private val AndroidExtensionsBase.tv_gold_big: TextView get() = findViewByIdCached(this, R_2.id.tv_gold_big, TextView::class.java)

public val Activity.tv_gold_big: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_gold_big, TextView::class.java)

public val Fragment.tv_gold_big: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_gold_big, TextView::class.java)

private val AndroidExtensionsBase.hasl: HorizontalAutoscrollLayout get() = findViewByIdCached(this, R_2.id.hasl, HorizontalAutoscrollLayout::class.java)

public val Activity.hasl: HorizontalAutoscrollLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.hasl, HorizontalAutoscrollLayout::class.java)

public val Fragment.hasl: HorizontalAutoscrollLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.hasl, HorizontalAutoscrollLayout::class.java)

private val AndroidExtensionsBase.tv_name_big: TextView get() = findViewByIdCached(this, R_2.id.tv_name_big, TextView::class.java)

public val Activity.tv_name_big: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_name_big, TextView::class.java)

public val Fragment.tv_name_big: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_name_big, TextView::class.java)

/**
 * Barrier is a ConstraintLayout helper view that positions other views from their edges. It is
 * fetched like any other view, and reading it gives access to its settings rather than to visible
 * content.
 */
private val AndroidExtensionsBase.barrier: Barrier get() = findViewByIdCached(this, R_2.id.barrier, Barrier::class.java)

public val Activity.barrier: Barrier get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.barrier, Barrier::class.java)

public val Fragment.barrier: Barrier get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.barrier, Barrier::class.java)

/**
 * The getter returns only the RightFadingRecyclerView. It sets neither an adapter nor a layout
 * manager, so the caller has to attach those before the list shows items.
 */
private val AndroidExtensionsBase.rvGiftList: RightFadingRecyclerView get() = findViewByIdCached(this, R_2.id.rvGiftList, RightFadingRecyclerView::class.java)

public val Activity.rvGiftList: RightFadingRecyclerView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.rvGiftList, RightFadingRecyclerView::class.java)

/**
 * This is the last Fragment getter. Adding a view means adding all three variants with a matching
 * id and class, because the Activity, Fragment and private receivers are each resolved separately,
 * and a missing variant leaves that receiver without the property.
 */
public val Fragment.rvGiftList: RightFadingRecyclerView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.rvGiftList, RightFadingRecyclerView::class.java)
