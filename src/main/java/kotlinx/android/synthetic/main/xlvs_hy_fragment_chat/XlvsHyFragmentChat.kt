/*
 * Exposes the views of a chat screen layout as read-only properties on Activity and Fragment. Each
 * view gets three properties: a private inline one on AndroidExtensionsBase that asks
 * findViewByIdCached for the view by its R_2 id and expected class, and public Activity and
 * Fragment ones that cast their receiver to AndroidExtensionsBase and return that private
 * property. Nothing here holds state, so any caching or lookup logic lives entirely in
 * findViewByIdCached. Every public property needs a receiver that also implements
 * AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.xlvs_hy_fragment_chat

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.google.android.material.imageview.ShapeableImageView
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.roomsdk.chat.ui.chat.view.FemaleNegativeOnlineReminderView

/**
 * Being inline, this getter puts the findViewByIdCached call straight into each public caller
 * below. The class token passed beside the id states the type this property promises, so the id,
 * the class token and the declared ImageView type must be changed together if the layout changes
 * this view.
 */
private inline val AndroidExtensionsBase.ivTopBg: ImageView
  get() = findViewByIdCached(this, R_2.id.ivTopBg, ImageView::class.java)

/**
 * The cast is checked only at run time: an Activity that does not implement AndroidExtensionsBase
 * throws ClassCastException the first time any of these properties is read.
 */
public val Activity.ivTopBg: ImageView
  get() = (this as AndroidExtensionsBase).ivTopBg

/**
 * The cast applies to the fragment itself, so the Fragment subclass must implement
 * AndroidExtensionsBase; a host Activity that implements it does not make this cast succeed.
 */
public val Fragment.ivTopBg: ImageView
  get() = (this as AndroidExtensionsBase).ivTopBg

/**
 * ll_chat_root and cl_title_area share the ConstraintLayout type and differ only by id, so
 * swapping their ids would still compile and silently return the other view.
 */
private inline val AndroidExtensionsBase.ll_chat_root: ConstraintLayout
  get() = findViewByIdCached(this, R_2.id.ll_chat_root, ConstraintLayout::class.java)

public val Activity.ll_chat_root: ConstraintLayout
  get() = (this as AndroidExtensionsBase).ll_chat_root

public val Fragment.ll_chat_root: ConstraintLayout
  get() = (this as AndroidExtensionsBase).ll_chat_root

private inline val AndroidExtensionsBase.cl_title_area: ConstraintLayout
  get() = findViewByIdCached(this, R_2.id.cl_title_area, ConstraintLayout::class.java)

public val Activity.cl_title_area: ConstraintLayout
  get() = (this as AndroidExtensionsBase).cl_title_area

public val Fragment.cl_title_area: ConstraintLayout
  get() = (this as AndroidExtensionsBase).cl_title_area

/**
 * CommonTitleView is a project widget rather than a platform one, so a change of widget class in
 * the layout must be mirrored in both the class token and the property type here.
 */
private inline val AndroidExtensionsBase.common_title: CommonTitleView
  get() = findViewByIdCached(this, R_2.id.common_title, CommonTitleView::class.java)

public val Activity.common_title: CommonTitleView
  get() = (this as AndroidExtensionsBase).common_title

public val Fragment.common_title: CommonTitleView
  get() = (this as AndroidExtensionsBase).common_title

private inline val AndroidExtensionsBase.ivTabTitleIcon: ImageView
  get() = findViewByIdCached(this, R_2.id.ivTabTitleIcon, ImageView::class.java)

public val Activity.ivTabTitleIcon: ImageView
  get() = (this as AndroidExtensionsBase).ivTabTitleIcon

public val Fragment.ivTabTitleIcon: ImageView
  get() = (this as AndroidExtensionsBase).ivTabTitleIcon

private inline val AndroidExtensionsBase.tabTitle: TextView
  get() = findViewByIdCached(this, R_2.id.tabTitle, TextView::class.java)

public val Activity.tabTitle: TextView
  get() = (this as AndroidExtensionsBase).tabTitle

public val Fragment.tabTitle: TextView
  get() = (this as AndroidExtensionsBase).tabTitle

private inline val AndroidExtensionsBase.ivNotify: ImageView
  get() = findViewByIdCached(this, R_2.id.ivNotify, ImageView::class.java)

public val Activity.ivNotify: ImageView
  get() = (this as AndroidExtensionsBase).ivNotify

public val Fragment.ivNotify: ImageView
  get() = (this as AndroidExtensionsBase).ivNotify

/**
 * The property type is FilletTextView, not TextView, so callers get that widget's own members
 * directly without casting.
 */
private inline val AndroidExtensionsBase.viewNotifyRedDot: FilletTextView
  get() = findViewByIdCached(this, R_2.id.viewNotifyRedDot, FilletTextView::class.java)

public val Activity.viewNotifyRedDot: FilletTextView
  get() = (this as AndroidExtensionsBase).viewNotifyRedDot

public val Fragment.viewNotifyRedDot: FilletTextView
  get() = (this as AndroidExtensionsBase).viewNotifyRedDot

private inline val AndroidExtensionsBase.llNotifyBubble: LinearLayout
  get() = findViewByIdCached(this, R_2.id.llNotifyBubble, LinearLayout::class.java)

public val Activity.llNotifyBubble: LinearLayout
  get() = (this as AndroidExtensionsBase).llNotifyBubble

public val Fragment.llNotifyBubble: LinearLayout
  get() = (this as AndroidExtensionsBase).llNotifyBubble

private inline val AndroidExtensionsBase.ivNotifyBubbleAvatar: ShapeableImageView
  get() = findViewByIdCached(this, R_2.id.ivNotifyBubbleAvatar, ShapeableImageView::class.java)

public val Activity.ivNotifyBubbleAvatar: ShapeableImageView
  get() = (this as AndroidExtensionsBase).ivNotifyBubbleAvatar

public val Fragment.ivNotifyBubbleAvatar: ShapeableImageView
  get() = (this as AndroidExtensionsBase).ivNotifyBubbleAvatar

private inline val AndroidExtensionsBase.tvNotifyBubble: TextView
  get() = findViewByIdCached(this, R_2.id.tvNotifyBubble, TextView::class.java)

public val Activity.tvNotifyBubble: TextView
  get() = (this as AndroidExtensionsBase).tvNotifyBubble

public val Fragment.tvNotifyBubble: TextView
  get() = (this as AndroidExtensionsBase).tvNotifyBubble

/**
 * Each property keeps exactly the name of its R_2 id, including notifyButtleRect as spelled;
 * renaming the id in resources means renaming all three properties built on it.
 */
private inline val AndroidExtensionsBase.notifyButtleRect: ImageView
  get() = findViewByIdCached(this, R_2.id.notifyButtleRect, ImageView::class.java)

public val Activity.notifyButtleRect: ImageView
  get() = (this as AndroidExtensionsBase).notifyButtleRect

public val Fragment.notifyButtleRect: ImageView
  get() = (this as AndroidExtensionsBase).notifyButtleRect

private inline val AndroidExtensionsBase.ivAddressBook: ImageView
  get() = findViewByIdCached(this, R_2.id.ivAddressBook, ImageView::class.java)

public val Activity.ivAddressBook: ImageView
  get() = (this as AndroidExtensionsBase).ivAddressBook

public val Fragment.ivAddressBook: ImageView
  get() = (this as AndroidExtensionsBase).ivAddressBook

private inline val AndroidExtensionsBase.bannerArea: LinearLayout
  get() = findViewByIdCached(this, R_2.id.bannerArea, LinearLayout::class.java)

public val Activity.bannerArea: LinearLayout
  get() = (this as AndroidExtensionsBase).bannerArea

public val Fragment.bannerArea: LinearLayout
  get() = (this as AndroidExtensionsBase).bannerArea

/**
 * The same rule as every entry: the class token FemaleNegativeOnlineReminderView must match the
 * widget the layout declares for this id, or the declared type no longer holds.
 */
private inline val AndroidExtensionsBase.femaleNegativeOnlineReminderView: FemaleNegativeOnlineReminderView
  get() = findViewByIdCached(this, R_2.id.femaleNegativeOnlineReminderView, FemaleNegativeOnlineReminderView::class.java)

public val Activity.femaleNegativeOnlineReminderView: FemaleNegativeOnlineReminderView
  get() = (this as AndroidExtensionsBase).femaleNegativeOnlineReminderView

public val Fragment.femaleNegativeOnlineReminderView: FemaleNegativeOnlineReminderView
  get() = (this as AndroidExtensionsBase).femaleNegativeOnlineReminderView

private inline val AndroidExtensionsBase.flListContainer: FrameLayout
  get() = findViewByIdCached(this, R_2.id.flListContainer, FrameLayout::class.java)

public val Activity.flListContainer: FrameLayout
  get() = (this as AndroidExtensionsBase).flListContainer

public val Fragment.flListContainer: FrameLayout
  get() = (this as AndroidExtensionsBase).flListContainer

/**
 * refreshLayout is typed as BaseSmartRefreshLoadLayout, so callers reach its refresh and load
 * members without a cast.
 */
private inline val AndroidExtensionsBase.refreshLayout: BaseSmartRefreshLoadLayout
  get() = findViewByIdCached(this, R_2.id.refreshLayout, BaseSmartRefreshLoadLayout::class.java)

public val Activity.refreshLayout: BaseSmartRefreshLoadLayout
  get() = (this as AndroidExtensionsBase).refreshLayout

public val Fragment.refreshLayout: BaseSmartRefreshLoadLayout
  get() = (this as AndroidExtensionsBase).refreshLayout

/**
 * As with every entry, only the Activity and Fragment properties are public, so outside code
 * reaches layoutStartupPlaceholder through one of those two receivers and never through
 * AndroidExtensionsBase directly.
 */
private inline val AndroidExtensionsBase.layoutStartupPlaceholder: LinearLayout
  get() = findViewByIdCached(this, R_2.id.layoutStartupPlaceholder, LinearLayout::class.java)

public val Activity.layoutStartupPlaceholder: LinearLayout
  get() = (this as AndroidExtensionsBase).layoutStartupPlaceholder

/**
 * Reading this from a fragment runs the same cast and lookup on every access, with no local field
 * storing the result.
 */
public val Fragment.layoutStartupPlaceholder: LinearLayout
  get() = (this as AndroidExtensionsBase).layoutStartupPlaceholder
