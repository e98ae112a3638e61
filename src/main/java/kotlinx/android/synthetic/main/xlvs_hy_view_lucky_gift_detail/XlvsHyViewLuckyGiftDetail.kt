/*
 * Exposes each view of the lucky gift detail layout as a read-only property on any Activity or
 * Fragment, and every property name matches the RoomResources.id it reads. Each view gets three
 * declarations: a private inline getter on AndroidExtensionsBase that calls findViewByIdCached
 * with the id and the view's class, plus public Activity and Fragment getters that cast the
 * receiver to AndroidExtensionsBase and delegate to that getter. Because the private getter is
 * inline, its body is copied into both public getters at compile time. The public getters share no
 * state with one another, so the order in which properties are read does not matter.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_lucky_gift_detail

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.CannotHScrollView
import com.cyvarel.live.base.biz.widget.ClockCountdownView
import com.cyvarel.live.base.biz.widget.HorizontalAutoscrollLayout
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.util.widget.banner.Banner

/**
 * Kotlin extension properties for the views of the lucky gift detail layout.
 * Activities and fragments are expected to implement [AndroidExtensionsBase],
 * which caches the looked-up views.
 */

private inline val AndroidExtensionsBase.cl_cd: ConstraintLayout
    get() = findViewByIdCached(this, RoomResources.id.cl_cd, ConstraintLayout::class.java)

/**
 * The unchecked `as` cast means an Activity that does not implement AndroidExtensionsBase compiles
 * fine but throws ClassCastException the first time this property is read. Every other Activity
 * getter below uses the same cast, so the same rule applies to all of them.
 */
val Activity.cl_cd: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_cd

/**
 * The cast applies to the Fragment itself, not to its host activity. A fragment whose activity
 * implements AndroidExtensionsBase but which does not implement it itself still fails here with
 * ClassCastException.
 */
val Fragment.cl_cd: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_cd

/**
 * The class literal passed to findViewByIdCached names the same type as the declared property. If
 * the layout switches this view to another widget, change both together, since neither is derived
 * from the other.
 */
private inline val AndroidExtensionsBase.cd_view: ClockCountdownView
    get() = findViewByIdCached(this, RoomResources.id.cd_view, ClockCountdownView::class.java)

/**
 * ClockCountdownView is a project widget, so callers get its own API from this property directly,
 * without casting a plain View.
 */
val Activity.cd_view: ClockCountdownView
    get() = (this as AndroidExtensionsBase).cd_view

val Fragment.cd_view: ClockCountdownView
    get() = (this as AndroidExtensionsBase).cd_view

/**
 * tv_cd_update and iv_illustrate_cd read their own ids. They are separate from tv_detail and
 * iv_illustrate further down, even though the names are similar.
 */
private inline val AndroidExtensionsBase.tv_cd_update: TextView
    get() = findViewByIdCached(this, RoomResources.id.tv_cd_update, TextView::class.java)

val Activity.tv_cd_update: TextView
    get() = (this as AndroidExtensionsBase).tv_cd_update

val Fragment.tv_cd_update: TextView
    get() = (this as AndroidExtensionsBase).tv_cd_update

private inline val AndroidExtensionsBase.iv_illustrate_cd: ImageView
    get() = findViewByIdCached(this, RoomResources.id.iv_illustrate_cd, ImageView::class.java)

val Activity.iv_illustrate_cd: ImageView
    get() = (this as AndroidExtensionsBase).iv_illustrate_cd

val Fragment.iv_illustrate_cd: ImageView
    get() = (this as AndroidExtensionsBase).iv_illustrate_cd

/**
 * cl_normal_new and cl_normal, lower down, are distinct ids that are both typed ConstraintLayout.
 * Picking the wrong one still compiles, so only the id name tells them apart.
 */
private inline val AndroidExtensionsBase.cl_normal_new: ConstraintLayout
    get() = findViewByIdCached(this, RoomResources.id.cl_normal_new, ConstraintLayout::class.java)

val Activity.cl_normal_new: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_normal_new

val Fragment.cl_normal_new: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_normal_new

/**
 * tv_detail_new is declared as a plain TextView, while tv_detail below is a FilletTextView. Code
 * moved from one to the other can only use the methods of the type declared for each.
 */
private inline val AndroidExtensionsBase.tv_detail_new: TextView
    get() = findViewByIdCached(this, RoomResources.id.tv_detail_new, TextView::class.java)

val Activity.tv_detail_new: TextView
    get() = (this as AndroidExtensionsBase).tv_detail_new

val Fragment.tv_detail_new: TextView
    get() = (this as AndroidExtensionsBase).tv_detail_new

/**
 * iv_big is typed WebImageView rather than ImageView. The project widget's API is therefore
 * available to callers directly, and the class argument has to name that widget.
 */
private inline val AndroidExtensionsBase.iv_big: WebImageView
    get() = findViewByIdCached(this, RoomResources.id.iv_big, WebImageView::class.java)

val Activity.iv_big: WebImageView
    get() = (this as AndroidExtensionsBase).iv_big

val Fragment.iv_big: WebImageView
    get() = (this as AndroidExtensionsBase).iv_big

/**
 * fllGiftValue comes from the fillet widget package. Its counterpart fllCoin, declared further
 * down, is a separate id of the same type.
 */
private inline val AndroidExtensionsBase.fllGiftValue: FilletLinearLayout
    get() = findViewByIdCached(this, RoomResources.id.fllGiftValue, FilletLinearLayout::class.java)

val Activity.fllGiftValue: FilletLinearLayout
    get() = (this as AndroidExtensionsBase).fllGiftValue

val Fragment.fllGiftValue: FilletLinearLayout
    get() = (this as AndroidExtensionsBase).fllGiftValue

/**
 * ivGoldBig and tv_gold_big are separate ids from ivGold and tv_gold, declared later. Mixing up
 * the two pairs would not be caught by the compiler, because the types are identical.
 */
private inline val AndroidExtensionsBase.ivGoldBig: ImageView
    get() = findViewByIdCached(this, RoomResources.id.ivGoldBig, ImageView::class.java)

val Activity.ivGoldBig: ImageView
    get() = (this as AndroidExtensionsBase).ivGoldBig

val Fragment.ivGoldBig: ImageView
    get() = (this as AndroidExtensionsBase).ivGoldBig

private inline val AndroidExtensionsBase.tv_gold_big: TextView
    get() = findViewByIdCached(this, RoomResources.id.tv_gold_big, TextView::class.java)

val Activity.tv_gold_big: TextView
    get() = (this as AndroidExtensionsBase).tv_gold_big

val Fragment.tv_gold_big: TextView
    get() = (this as AndroidExtensionsBase).tv_gold_big

/**
 * ivRingLevel and ivRingLevelWillBean are two different ImageView ids. Each getter reads only its
 * own id.
 */
private inline val AndroidExtensionsBase.ivRingLevel: ImageView
    get() = findViewByIdCached(this, RoomResources.id.ivRingLevel, ImageView::class.java)

val Activity.ivRingLevel: ImageView
    get() = (this as AndroidExtensionsBase).ivRingLevel

val Fragment.ivRingLevel: ImageView
    get() = (this as AndroidExtensionsBase).ivRingLevel

/**
 * hasl and scorll2 are both typed HorizontalAutoscrollLayout but read different ids, so each
 * returns its own instance of that widget.
 */
private inline val AndroidExtensionsBase.hasl: HorizontalAutoscrollLayout
    get() = findViewByIdCached(this, RoomResources.id.hasl, HorizontalAutoscrollLayout::class.java)

val Activity.hasl: HorizontalAutoscrollLayout
    get() = (this as AndroidExtensionsBase).hasl

val Fragment.hasl: HorizontalAutoscrollLayout
    get() = (this as AndroidExtensionsBase).hasl

private inline val AndroidExtensionsBase.tv_name_big: TextView
    get() = findViewByIdCached(this, RoomResources.id.tv_name_big, TextView::class.java)

val Activity.tv_name_big: TextView
    get() = (this as AndroidExtensionsBase).tv_name_big

val Fragment.tv_name_big: TextView
    get() = (this as AndroidExtensionsBase).tv_name_big

/**
 * recycler_new and recyclerView are two RecyclerView ids in the same layout. Both properties have
 * the same type, so swapping them compiles and only shows up at run time.
 */
private inline val AndroidExtensionsBase.recycler_new: RecyclerView
    get() = findViewByIdCached(this, RoomResources.id.recycler_new, RecyclerView::class.java)

val Activity.recycler_new: RecyclerView
    get() = (this as AndroidExtensionsBase).recycler_new

val Fragment.recycler_new: RecyclerView
    get() = (this as AndroidExtensionsBase).recycler_new

private inline val AndroidExtensionsBase.cl_normal: ConstraintLayout
    get() = findViewByIdCached(this, RoomResources.id.cl_normal, ConstraintLayout::class.java)

val Activity.cl_normal: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_normal

val Fragment.cl_normal: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_normal

/**
 * topView is a ConstraintLayout property declared on Activity and Fragment in this package. It
 * resolves to RoomResources.id.topView only where this package's extensions are imported.
 */
private inline val AndroidExtensionsBase.topView: ConstraintLayout
    get() = findViewByIdCached(this, RoomResources.id.topView, ConstraintLayout::class.java)

val Activity.topView: ConstraintLayout
    get() = (this as AndroidExtensionsBase).topView

val Fragment.topView: ConstraintLayout
    get() = (this as AndroidExtensionsBase).topView

private inline val AndroidExtensionsBase.giftListTitle: TextView
    get() = findViewByIdCached(this, RoomResources.id.giftListTitle, TextView::class.java)

val Activity.giftListTitle: TextView
    get() = (this as AndroidExtensionsBase).giftListTitle

val Fragment.giftListTitle: TextView
    get() = (this as AndroidExtensionsBase).giftListTitle

private inline val AndroidExtensionsBase.recyclerView: RecyclerView
    get() = findViewByIdCached(this, RoomResources.id.recyclerView, RecyclerView::class.java)

val Activity.recyclerView: RecyclerView
    get() = (this as AndroidExtensionsBase).recyclerView

val Fragment.recyclerView: RecyclerView
    get() = (this as AndroidExtensionsBase).recyclerView

/**
 * tvGotoDetail uses camel case while tv_detail uses snake case. Each property name copies its id
 * exactly, so keep that spelling when referring to either one.
 */
private inline val AndroidExtensionsBase.tvGotoDetail: TextView
    get() = findViewByIdCached(this, RoomResources.id.tvGotoDetail, TextView::class.java)

val Activity.tvGotoDetail: TextView
    get() = (this as AndroidExtensionsBase).tvGotoDetail

val Fragment.tvGotoDetail: TextView
    get() = (this as AndroidExtensionsBase).tvGotoDetail

private inline val AndroidExtensionsBase.ivBroadcast: ImageView
    get() = findViewByIdCached(this, RoomResources.id.ivBroadcast, ImageView::class.java)

val Activity.ivBroadcast: ImageView
    get() = (this as AndroidExtensionsBase).ivBroadcast

val Fragment.ivBroadcast: ImageView
    get() = (this as AndroidExtensionsBase).ivBroadcast

/**
 * A Java class literal cannot carry type arguments, so Banner::class.java is raw and the property
 * is star-projected as Banner<*, *>. Callers that need concrete type arguments must cast the
 * result themselves.
 */
private inline val AndroidExtensionsBase.broadCastBanner: Banner<*, *>
    get() = findViewByIdCached(this, RoomResources.id.broadCastBanner, Banner::class.java)

/**
 * The Activity getter keeps the star projection from the private getter, so no type arguments for
 * the banner are fixed at this level either.
 */
val Activity.broadCastBanner: Banner<*, *>
    get() = (this as AndroidExtensionsBase).broadCastBanner

val Fragment.broadCastBanner: Banner<*, *>
    get() = (this as AndroidExtensionsBase).broadCastBanner

private inline val AndroidExtensionsBase.tvLuckyRank: TextView
    get() = findViewByIdCached(this, RoomResources.id.tvLuckyRank, TextView::class.java)

val Activity.tvLuckyRank: TextView
    get() = (this as AndroidExtensionsBase).tvLuckyRank

val Fragment.tvLuckyRank: TextView
    get() = (this as AndroidExtensionsBase).tvLuckyRank

/**
 * tvSpecialPackBigAnimOff and tvSpecialPackBannerAnimOff, further down, read different ids, as do
 * their ImageView partners. The names differ only in the middle word.
 */
private inline val AndroidExtensionsBase.tvSpecialPackBigAnimOff: TextView
    get() = findViewByIdCached(this, RoomResources.id.tvSpecialPackBigAnimOff, TextView::class.java)

val Activity.tvSpecialPackBigAnimOff: TextView
    get() = (this as AndroidExtensionsBase).tvSpecialPackBigAnimOff

val Fragment.tvSpecialPackBigAnimOff: TextView
    get() = (this as AndroidExtensionsBase).tvSpecialPackBigAnimOff

private inline val AndroidExtensionsBase.ivSpecialPackBigAnimOff: ImageView
    get() = findViewByIdCached(this, RoomResources.id.ivSpecialPackBigAnimOff, ImageView::class.java)

val Activity.ivSpecialPackBigAnimOff: ImageView
    get() = (this as AndroidExtensionsBase).ivSpecialPackBigAnimOff

val Fragment.ivSpecialPackBigAnimOff: ImageView
    get() = (this as AndroidExtensionsBase).ivSpecialPackBigAnimOff

/**
 * vDividerLine is declared as a plain View. Only the base View API is reachable through it unless
 * a caller casts.
 */
private inline val AndroidExtensionsBase.vDividerLine: View
    get() = findViewByIdCached(this, RoomResources.id.vDividerLine, View::class.java)

val Activity.vDividerLine: View
    get() = (this as AndroidExtensionsBase).vDividerLine

val Fragment.vDividerLine: View
    get() = (this as AndroidExtensionsBase).vDividerLine

private inline val AndroidExtensionsBase.tvSpecialPackBannerAnimOff: TextView
    get() = findViewByIdCached(this, RoomResources.id.tvSpecialPackBannerAnimOff, TextView::class.java)

val Activity.tvSpecialPackBannerAnimOff: TextView
    get() = (this as AndroidExtensionsBase).tvSpecialPackBannerAnimOff

val Fragment.tvSpecialPackBannerAnimOff: TextView
    get() = (this as AndroidExtensionsBase).tvSpecialPackBannerAnimOff

private inline val AndroidExtensionsBase.ivSpecialPackBannerAnimOff: ImageView
    get() = findViewByIdCached(this, RoomResources.id.ivSpecialPackBannerAnimOff, ImageView::class.java)

val Activity.ivSpecialPackBannerAnimOff: ImageView
    get() = (this as AndroidExtensionsBase).ivSpecialPackBannerAnimOff

val Fragment.ivSpecialPackBannerAnimOff: ImageView
    get() = (this as AndroidExtensionsBase).ivSpecialPackBannerAnimOff

/**
 * The cl_willbein name is spelled as the id is spelled. Renaming the property without renaming the
 * id breaks the name-equals-id pattern that every other property here follows.
 */
private inline val AndroidExtensionsBase.cl_willbein: ConstraintLayout
    get() = findViewByIdCached(this, RoomResources.id.cl_willbein, ConstraintLayout::class.java)

val Activity.cl_willbein: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_willbein

val Fragment.cl_willbein: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_willbein

private inline val AndroidExtensionsBase.tv_time: TextView
    get() = findViewByIdCached(this, RoomResources.id.tv_time, TextView::class.java)

val Activity.tv_time: TextView
    get() = (this as AndroidExtensionsBase).tv_time

val Fragment.tv_time: TextView
    get() = (this as AndroidExtensionsBase).tv_time

/**
 * iv_icon, iv_gift and iv_history are three separate WebImageView ids, each looked up
 * independently through its own getter.
 */
private inline val AndroidExtensionsBase.iv_icon: WebImageView
    get() = findViewByIdCached(this, RoomResources.id.iv_icon, WebImageView::class.java)

val Activity.iv_icon: WebImageView
    get() = (this as AndroidExtensionsBase).iv_icon

val Fragment.iv_icon: WebImageView
    get() = (this as AndroidExtensionsBase).iv_icon

private inline val AndroidExtensionsBase.fllCoin: FilletLinearLayout
    get() = findViewByIdCached(this, RoomResources.id.fllCoin, FilletLinearLayout::class.java)

val Activity.fllCoin: FilletLinearLayout
    get() = (this as AndroidExtensionsBase).fllCoin

val Fragment.fllCoin: FilletLinearLayout
    get() = (this as AndroidExtensionsBase).fllCoin

private inline val AndroidExtensionsBase.ivGold: ImageView
    get() = findViewByIdCached(this, RoomResources.id.ivGold, ImageView::class.java)

val Activity.ivGold: ImageView
    get() = (this as AndroidExtensionsBase).ivGold

val Fragment.ivGold: ImageView
    get() = (this as AndroidExtensionsBase).ivGold

/**
 * tv_gold is a plain TextView, while tv_gift, tv_tips and the other tv_ properties from here on
 * are mostly FilletTextView. The declared type has to be checked for each name rather than assumed
 * from the prefix.
 */
private inline val AndroidExtensionsBase.tv_gold: TextView
    get() = findViewByIdCached(this, RoomResources.id.tv_gold, TextView::class.java)

val Activity.tv_gold: TextView
    get() = (this as AndroidExtensionsBase).tv_gold

val Fragment.tv_gold: TextView
    get() = (this as AndroidExtensionsBase).tv_gold

private inline val AndroidExtensionsBase.ivRingLevelWillBean: ImageView
    get() = findViewByIdCached(this, RoomResources.id.ivRingLevelWillBean, ImageView::class.java)

val Activity.ivRingLevelWillBean: ImageView
    get() = (this as AndroidExtensionsBase).ivRingLevelWillBean

val Fragment.ivRingLevelWillBean: ImageView
    get() = (this as AndroidExtensionsBase).ivRingLevelWillBean

/**
 * tv_detail is a FilletTextView; the class argument and the declared type must both stay
 * FilletTextView while the layout uses that widget.
 */
private inline val AndroidExtensionsBase.tv_detail: FilletTextView
    get() = findViewByIdCached(this, RoomResources.id.tv_detail, FilletTextView::class.java)

val Activity.tv_detail: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_detail

val Fragment.tv_detail: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_detail

/**
 * scorll and scorll2 have similar names but different types: CannotHScrollView here and
 * HorizontalAutoscrollLayout for scorll2. They read separate ids.
 */
private inline val AndroidExtensionsBase.scorll: CannotHScrollView
    get() = findViewByIdCached(this, RoomResources.id.scorll, CannotHScrollView::class.java)

val Activity.scorll: CannotHScrollView
    get() = (this as AndroidExtensionsBase).scorll

val Fragment.scorll: CannotHScrollView
    get() = (this as AndroidExtensionsBase).scorll

private inline val AndroidExtensionsBase.ll_top: LinearLayout
    get() = findViewByIdCached(this, RoomResources.id.ll_top, LinearLayout::class.java)

val Activity.ll_top: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_top

val Fragment.ll_top: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_top

/**
 * tv_tips and tv_tips2, like tv_gift and tv_gift2, are pairs of distinct ids of the same type.
 * Each numbered property reads only its own numbered id.
 */
private inline val AndroidExtensionsBase.tv_tips: FilletTextView
    get() = findViewByIdCached(this, RoomResources.id.tv_tips, FilletTextView::class.java)

val Activity.tv_tips: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_tips

val Fragment.tv_tips: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_tips

private inline val AndroidExtensionsBase.iv_gift: WebImageView
    get() = findViewByIdCached(this, RoomResources.id.iv_gift, WebImageView::class.java)

val Activity.iv_gift: WebImageView
    get() = (this as AndroidExtensionsBase).iv_gift

val Fragment.iv_gift: WebImageView
    get() = (this as AndroidExtensionsBase).iv_gift

private inline val AndroidExtensionsBase.tv_gift: FilletTextView
    get() = findViewByIdCached(this, RoomResources.id.tv_gift, FilletTextView::class.java)

val Activity.tv_gift: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_gift

val Fragment.tv_gift: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_gift

private inline val AndroidExtensionsBase.tv_tips2: FilletTextView
    get() = findViewByIdCached(this, RoomResources.id.tv_tips2, FilletTextView::class.java)

val Activity.tv_tips2: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_tips2

val Fragment.tv_tips2: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_tips2

private inline val AndroidExtensionsBase.tv_gift2: FilletTextView
    get() = findViewByIdCached(this, RoomResources.id.tv_gift2, FilletTextView::class.java)

val Activity.tv_gift2: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_gift2

val Fragment.tv_gift2: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_gift2

/**
 * iv_illustrate is a separate id from iv_illustrate_cd above, even though both are typed
 * ImageView.
 */
private inline val AndroidExtensionsBase.iv_illustrate: ImageView
    get() = findViewByIdCached(this, RoomResources.id.iv_illustrate, ImageView::class.java)

val Activity.iv_illustrate: ImageView
    get() = (this as AndroidExtensionsBase).iv_illustrate

val Fragment.iv_illustrate: ImageView
    get() = (this as AndroidExtensionsBase).iv_illustrate

/**
 * progress is a standard ProgressBar. The tv_progress and iv_progress_amin properties that follow
 * are independent lookups, so nothing in this code keeps them in step with the bar.
 */
private inline val AndroidExtensionsBase.progress: ProgressBar
    get() = findViewByIdCached(this, RoomResources.id.progress, ProgressBar::class.java)

val Activity.progress: ProgressBar
    get() = (this as AndroidExtensionsBase).progress

val Fragment.progress: ProgressBar
    get() = (this as AndroidExtensionsBase).progress

private inline val AndroidExtensionsBase.tv_progress: TextView
    get() = findViewByIdCached(this, RoomResources.id.tv_progress, TextView::class.java)

val Activity.tv_progress: TextView
    get() = (this as AndroidExtensionsBase).tv_progress

val Fragment.tv_progress: TextView
    get() = (this as AndroidExtensionsBase).tv_progress

/**
 * The name iv_progress_amin is spelled as it stands, to match its id; correcting the spelling in
 * only one place would break the match.
 */
private inline val AndroidExtensionsBase.iv_progress_amin: ImageView
    get() = findViewByIdCached(this, RoomResources.id.iv_progress_amin, ImageView::class.java)

val Activity.iv_progress_amin: ImageView
    get() = (this as AndroidExtensionsBase).iv_progress_amin

val Fragment.iv_progress_amin: ImageView
    get() = (this as AndroidExtensionsBase).iv_progress_amin

private inline val AndroidExtensionsBase.scorll2: HorizontalAutoscrollLayout
    get() = findViewByIdCached(this, RoomResources.id.scorll2, HorizontalAutoscrollLayout::class.java)

val Activity.scorll2: HorizontalAutoscrollLayout
    get() = (this as AndroidExtensionsBase).scorll2

val Fragment.scorll2: HorizontalAutoscrollLayout
    get() = (this as AndroidExtensionsBase).scorll2

/**
 * ll_history, tv_history, iv_history and tv_history_gift each resolve their own id. Reading one of
 * them does not look up the others.
 */
private inline val AndroidExtensionsBase.ll_history: LinearLayout
    get() = findViewByIdCached(this, RoomResources.id.ll_history, LinearLayout::class.java)

val Activity.ll_history: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_history

val Fragment.ll_history: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_history

private inline val AndroidExtensionsBase.tv_history: TextView
    get() = findViewByIdCached(this, RoomResources.id.tv_history, TextView::class.java)

val Activity.tv_history: TextView
    get() = (this as AndroidExtensionsBase).tv_history

val Fragment.tv_history: TextView
    get() = (this as AndroidExtensionsBase).tv_history

private inline val AndroidExtensionsBase.iv_history: WebImageView
    get() = findViewByIdCached(this, RoomResources.id.iv_history, WebImageView::class.java)

val Activity.iv_history: WebImageView
    get() = (this as AndroidExtensionsBase).iv_history

val Fragment.iv_history: WebImageView
    get() = (this as AndroidExtensionsBase).iv_history

private inline val AndroidExtensionsBase.tv_history_gift: FilletTextView
    get() = findViewByIdCached(this, RoomResources.id.tv_history_gift, FilletTextView::class.java)

val Activity.tv_history_gift: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_history_gift

val Fragment.tv_history_gift: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_history_gift

/**
 * To add a view from the layout, add all three declarations in this same pattern. Without the
 * public Activity and Fragment getters, the view cannot be reached, because the
 * AndroidExtensionsBase getter is private to this file.
 */
private inline val AndroidExtensionsBase.tv_more: FilletTextView
    get() = findViewByIdCached(this, RoomResources.id.tv_more, FilletTextView::class.java)

val Activity.tv_more: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_more

/**
 * The Fragment getter repeats the Activity getter's cast and delegation. The two public getters
 * differ only in receiver type, so any change to one should be made to the other.
 */
val Fragment.tv_more: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_more
