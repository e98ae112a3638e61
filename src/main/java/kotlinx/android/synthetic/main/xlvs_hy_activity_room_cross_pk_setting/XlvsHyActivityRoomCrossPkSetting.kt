/*
 * Binds the cross-room PK settings screen's views to Activity and Fragment properties. These are a
 * root LinearLayout, a title bar, and two rows of the same shape, auto-match and refuse-invite.
 * Each row is a ConstraintLayout container with title and description TextViews and an AppSwitch.
 * Every private inline getter calls findViewByIdCached on AndroidExtensionsBase. The public pair
 * for each view casts its receiver to that interface, so the host must implement it.
 */
package kotlinx.android.synthetic.main.xlvs_hy_activity_room_cross_pk_setting

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.infra.widget.AppSwitch

/**
 * These ids are read from com.cyvarel.live.roomsdk.room.R_2. Importing the chat module's R_2 instead
 * would point the same names at that module's ids.
 */
private inline val AndroidExtensionsBase.rootView: LinearLayout
    get() = findViewByIdCached(this, R_2.id.rootView, LinearLayout::class.java)
/**
 * The notify package also declares rootView, typed as RelativeLayout. The chosen import decides
 * both the module the id comes from and the declared return type.
 */
val Activity.rootView: LinearLayout
    get() = (this as AndroidExtensionsBase).rootView
/**
 * The cast applies to the Fragment itself, not to its activity, so the Fragment class must
 * implement AndroidExtensionsBase as well.
 */
val Fragment.rootView: LinearLayout
    get() = (this as AndroidExtensionsBase).rootView

/**
 * Typed as the project's CommonTitleView, so callers get its API without casting.
 */
private inline val AndroidExtensionsBase.titleView: CommonTitleView
    get() = findViewByIdCached(this, R_2.id.titleView, CommonTitleView::class.java)
val Activity.titleView: CommonTitleView
    get() = (this as AndroidExtensionsBase).titleView
val Fragment.titleView: CommonTitleView
    get() = (this as AndroidExtensionsBase).titleView

/**
 * This is the container for the auto-match row. The three getters after it find the title,
 * description and switch by their own ids, each searched from the host rather than from this
 * container.
 */
private inline val AndroidExtensionsBase.clAutoMatch: ConstraintLayout
    get() = findViewByIdCached(this, R_2.id.clAutoMatch, ConstraintLayout::class.java)
val Activity.clAutoMatch: ConstraintLayout
    get() = (this as AndroidExtensionsBase).clAutoMatch
val Fragment.clAutoMatch: ConstraintLayout
    get() = (this as AndroidExtensionsBase).clAutoMatch

private inline val AndroidExtensionsBase.tvTitleAutoMatch: TextView
    get() = findViewByIdCached(this, R_2.id.tvTitleAutoMatch, TextView::class.java)
val Activity.tvTitleAutoMatch: TextView
    get() = (this as AndroidExtensionsBase).tvTitleAutoMatch
val Fragment.tvTitleAutoMatch: TextView
    get() = (this as AndroidExtensionsBase).tvTitleAutoMatch

private inline val AndroidExtensionsBase.tvDescAutoMatch: TextView
    get() = findViewByIdCached(this, R_2.id.tvDescAutoMatch, TextView::class.java)
val Activity.tvDescAutoMatch: TextView
    get() = (this as AndroidExtensionsBase).tvDescAutoMatch
val Fragment.tvDescAutoMatch: TextView
    get() = (this as AndroidExtensionsBase).tvDescAutoMatch

/**
 * This getter only returns the AppSwitch. Reading or changing its checked state is left to
 * callers.
 */
private inline val AndroidExtensionsBase.switchAutoMatch: AppSwitch
    get() = findViewByIdCached(this, R_2.id.switchAutoMatch, AppSwitch::class.java)
val Activity.switchAutoMatch: AppSwitch
    get() = (this as AndroidExtensionsBase).switchAutoMatch
val Fragment.switchAutoMatch: AppSwitch
    get() = (this as AndroidExtensionsBase).switchAutoMatch

/**
 * The refuse-invite row repeats the auto-match row's four-view shape, using its own ids.
 */
private inline val AndroidExtensionsBase.clRefuseInvite: ConstraintLayout
    get() = findViewByIdCached(this, R_2.id.clRefuseInvite, ConstraintLayout::class.java)
val Activity.clRefuseInvite: ConstraintLayout
    get() = (this as AndroidExtensionsBase).clRefuseInvite
val Fragment.clRefuseInvite: ConstraintLayout
    get() = (this as AndroidExtensionsBase).clRefuseInvite

private inline val AndroidExtensionsBase.tvTitleRefuseInvite: TextView
    get() = findViewByIdCached(this, R_2.id.tvTitleRefuseInvite, TextView::class.java)
val Activity.tvTitleRefuseInvite: TextView
    get() = (this as AndroidExtensionsBase).tvTitleRefuseInvite
val Fragment.tvTitleRefuseInvite: TextView
    get() = (this as AndroidExtensionsBase).tvTitleRefuseInvite

private inline val AndroidExtensionsBase.tvDescRefuseInvite: TextView
    get() = findViewByIdCached(this, R_2.id.tvDescRefuseInvite, TextView::class.java)
val Activity.tvDescRefuseInvite: TextView
    get() = (this as AndroidExtensionsBase).tvDescRefuseInvite
val Fragment.tvDescRefuseInvite: TextView
    get() = (this as AndroidExtensionsBase).tvDescRefuseInvite

/**
 * This is the last lookup for this layout. A new view needs a private getter plus its Activity and
 * Fragment wrappers, like the pairs above.
 */
private inline val AndroidExtensionsBase.switchRefuseInvite: AppSwitch
    get() = findViewByIdCached(this, R_2.id.switchRefuseInvite, AppSwitch::class.java)
val Activity.switchRefuseInvite: AppSwitch
    get() = (this as AndroidExtensionsBase).switchRefuseInvite
val Fragment.switchRefuseInvite: AppSwitch
    get() = (this as AndroidExtensionsBase).switchRefuseInvite
