/*
 * Exposes the widgets of one layout as Kotlin extension properties, so screen code can read a view
 * such as the close button by name instead of looking it up by id. Every widget gets a group of
 * three getters: a private one on AndroidExtensionsBase, and public ones on Activity and Fragment.
 * The public getters cast their receiver to AndroidExtensionsBase, then pass the receiver, the R_2
 * id and the expected widget class to findViewByIdCached, which does the actual lookup. No
 * property here stores a value, so any reuse of a found view happens inside findViewByIdCached.
 */
package kotlinx.android.synthetic.main.wf_live_room_top_area2

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.infra.widget.MaxWidthRecyclerView

/**
 * The private variant needs no cast because its receiver already is an AndroidExtensionsBase. It
 * passes itself twice: once as the object the method is called on and once as the first argument.
 */
private val AndroidExtensionsBase.fl_live_user_top: ConstraintLayout get() = findViewByIdCached(this, R_2.id.fl_live_user_top, ConstraintLayout::class.java)
/**
 * This compiles for any Activity because Activity is an open class and AndroidExtensionsBase is a
 * type the compiler cannot rule out. At runtime, an Activity that does not implement
 * AndroidExtensionsBase makes the `as` cast throw ClassCastException before any lookup runs.
 */
val Activity.fl_live_user_top: ConstraintLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.fl_live_user_top, ConstraintLayout::class.java)
/**
 * The same precondition holds for fragments: the Fragment itself, not its host Activity, is the
 * object that is cast and passed along. The Fragment subclass therefore has to implement
 * AndroidExtensionsBase, or every read throws ClassCastException.
 */
val Fragment.fl_live_user_top: ConstraintLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.fl_live_user_top, ConstraintLayout::class.java)

/**
 * None of these getters has a backing field, so each read of ccvProfile calls findViewByIdCached
 * again. Reading it twice in a row makes two calls, which is worth keeping in mind inside loops or
 * frequent callbacks.
 */
private val AndroidExtensionsBase.ccvProfile: CardView get() = findViewByIdCached(this, R_2.id.ccvProfile, CardView::class.java)
val Activity.ccvProfile: CardView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.ccvProfile, CardView::class.java)
val Fragment.ccvProfile: CardView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.ccvProfile, CardView::class.java)

/**
 * All three getters in a group repeat the same id and the same class literal. If the widget type
 * under iv_profile changes in the layout, update the declared type and the class argument on all
 * three lines together.
 */
private val AndroidExtensionsBase.iv_profile: WebImageView get() = findViewByIdCached(this, R_2.id.iv_profile, WebImageView::class.java)
val Activity.iv_profile: WebImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.iv_profile, WebImageView::class.java)
val Fragment.iv_profile: WebImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.iv_profile, WebImageView::class.java)

private val AndroidExtensionsBase.ll_user_title: LinearLayout get() = findViewByIdCached(this, R_2.id.ll_user_title, LinearLayout::class.java)
val Activity.ll_user_title: LinearLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.ll_user_title, LinearLayout::class.java)
val Fragment.ll_user_title: LinearLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.ll_user_title, LinearLayout::class.java)

private val AndroidExtensionsBase.tv_title: TextView get() = findViewByIdCached(this, R_2.id.tv_title, TextView::class.java)
val Activity.tv_title: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_title, TextView::class.java)
val Fragment.tv_title: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_title, TextView::class.java)

/**
 * tv_room_id and tv_title are both TextView lookups that differ only in their R_2 id. Swapping the
 * ids would still compile and would silently return the other text view.
 */
private val AndroidExtensionsBase.tv_room_id: TextView get() = findViewByIdCached(this, R_2.id.tv_room_id, TextView::class.java)
val Activity.tv_room_id: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_room_id, TextView::class.java)
val Fragment.tv_room_id: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_room_id, TextView::class.java)

/**
 * The ConstraintLayout containers are returned as the layout itself, not as their children.
 * Callers that need a child widget use that child's own property further down rather than
 * searching the container.
 */
private val AndroidExtensionsBase.clActionArea: ConstraintLayout get() = findViewByIdCached(this, R_2.id.clActionArea, ConstraintLayout::class.java)
val Activity.clActionArea: ConstraintLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.clActionArea, ConstraintLayout::class.java)
val Fragment.clActionArea: ConstraintLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.clActionArea, ConstraintLayout::class.java)

private val AndroidExtensionsBase.clUserPerspective: ConstraintLayout get() = findViewByIdCached(this, R_2.id.clUserPerspective, ConstraintLayout::class.java)
val Activity.clUserPerspective: ConstraintLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.clUserPerspective, ConstraintLayout::class.java)
val Fragment.clUserPerspective: ConstraintLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.clUserPerspective, ConstraintLayout::class.java)

private val AndroidExtensionsBase.ivCollect: ImageView get() = findViewByIdCached(this, R_2.id.ivCollect, ImageView::class.java)
val Activity.ivCollect: ImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.ivCollect, ImageView::class.java)
val Fragment.ivCollect: ImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.ivCollect, ImageView::class.java)

private val AndroidExtensionsBase.ivSettledIn: ImageView get() = findViewByIdCached(this, R_2.id.ivSettledIn, ImageView::class.java)
val Activity.ivSettledIn: ImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.ivSettledIn, ImageView::class.java)
val Fragment.ivSettledIn: ImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.ivSettledIn, ImageView::class.java)

private val AndroidExtensionsBase.tvSettledIn: TextView get() = findViewByIdCached(this, R_2.id.tvSettledIn, TextView::class.java)
val Activity.tvSettledIn: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tvSettledIn, TextView::class.java)
val Fragment.tvSettledIn: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tvSettledIn, TextView::class.java)

private val AndroidExtensionsBase.clAnchorPerspective: ConstraintLayout get() = findViewByIdCached(this, R_2.id.clAnchorPerspective, ConstraintLayout::class.java)
val Activity.clAnchorPerspective: ConstraintLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.clAnchorPerspective, ConstraintLayout::class.java)
val Fragment.clAnchorPerspective: ConstraintLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.clAnchorPerspective, ConstraintLayout::class.java)

private val AndroidExtensionsBase.tv_room_tag: TextView get() = findViewByIdCached(this, R_2.id.tv_room_tag, TextView::class.java)
val Activity.tv_room_tag: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_room_tag, TextView::class.java)
val Fragment.tv_room_tag: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_room_tag, TextView::class.java)

/**
 * red_dot_new_template and viewGap are typed as plain View, so callers get only View members such
 * as visibility and layout params. Narrowing the type here only makes sense if it matches the
 * widget the layout actually declares for that id.
 */
private val AndroidExtensionsBase.red_dot_new_template: View get() = findViewByIdCached(this, R_2.id.red_dot_new_template, View::class.java)
val Activity.red_dot_new_template: View get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.red_dot_new_template, View::class.java)
val Fragment.red_dot_new_template: View get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.red_dot_new_template, View::class.java)

/**
 * Barrier is a ConstraintLayout helper that takes part in constraint solving but draws nothing
 * itself. The getter returns it typed as Barrier, so callers can use Barrier-specific methods
 * without casting.
 */
private val AndroidExtensionsBase.barrier: Barrier get() = findViewByIdCached(this, R_2.id.barrier, Barrier::class.java)
val Activity.barrier: Barrier get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.barrier, Barrier::class.java)
val Fragment.barrier: Barrier get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.barrier, Barrier::class.java)

private val AndroidExtensionsBase.viewGap: View get() = findViewByIdCached(this, R_2.id.viewGap, View::class.java)
val Activity.viewGap: View get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.viewGap, View::class.java)
val Fragment.viewGap: View get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.viewGap, View::class.java)

private val AndroidExtensionsBase.clNobleEntranceForList: ConstraintLayout get() = findViewByIdCached(this, R_2.id.clNobleEntranceForList, ConstraintLayout::class.java)
val Activity.clNobleEntranceForList: ConstraintLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.clNobleEntranceForList, ConstraintLayout::class.java)
val Fragment.clNobleEntranceForList: ConstraintLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.clNobleEntranceForList, ConstraintLayout::class.java)

private val AndroidExtensionsBase.ivNobleEntranceForList: ImageView get() = findViewByIdCached(this, R_2.id.ivNobleEntranceForList, ImageView::class.java)
val Activity.ivNobleEntranceForList: ImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.ivNobleEntranceForList, ImageView::class.java)
val Fragment.ivNobleEntranceForList: ImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.ivNobleEntranceForList, ImageView::class.java)

/**
 * tvNobleOnlineCnt is a TextView like the other labels. Any count shown in it has to be converted
 * to text by the caller before it is set, because nothing in this getter formats values.
 */
private val AndroidExtensionsBase.tvNobleOnlineCnt: TextView get() = findViewByIdCached(this, R_2.id.tvNobleOnlineCnt, TextView::class.java)
val Activity.tvNobleOnlineCnt: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tvNobleOnlineCnt, TextView::class.java)
val Fragment.tvNobleOnlineCnt: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tvNobleOnlineCnt, TextView::class.java)

/**
 * The declared type is MaxWidthRecyclerView rather than a more general list type. Callers
 * therefore reach that class's own members directly, and the layout must declare that same widget
 * class under rv_live_rank.
 */
private val AndroidExtensionsBase.rv_live_rank: MaxWidthRecyclerView get() = findViewByIdCached(this, R_2.id.rv_live_rank, MaxWidthRecyclerView::class.java)
val Activity.rv_live_rank: MaxWidthRecyclerView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.rv_live_rank, MaxWidthRecyclerView::class.java)
val Fragment.rv_live_rank: MaxWidthRecyclerView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.rv_live_rank, MaxWidthRecyclerView::class.java)

private val AndroidExtensionsBase.iv_live_more: ImageView get() = findViewByIdCached(this, R_2.id.iv_live_more, ImageView::class.java)
val Activity.iv_live_more: ImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.iv_live_more, ImageView::class.java)
val Fragment.iv_live_more: ImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.iv_live_more, ImageView::class.java)

/**
 * To expose another widget from this layout, copy a three-line group like this one with the new
 * R_2 id and class. Keep the private AndroidExtensionsBase variant alongside the Activity and
 * Fragment ones, as every group here does.
 */
private val AndroidExtensionsBase.iv_live_close: ImageView get() = findViewByIdCached(this, R_2.id.iv_live_close, ImageView::class.java)
val Activity.iv_live_close: ImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.iv_live_close, ImageView::class.java)
val Fragment.iv_live_close: ImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.iv_live_close, ImageView::class.java)
