/*
 * Gives Activity and Fragment code typed, nullable access to the views of one sheet layout, each
 * looked up by its resource id from R_2. Every view uses the same three properties. A private
 * inline getter on AndroidExtensionsBase calls findViewByIdCached with the receiver, the id and
 * the expected class. Two public getters cast an Activity or a Fragment to AndroidExtensionsBase
 * and delegate to that private getter. Nothing here holds state; whatever the lookup keeps belongs
 * to the receiver handed to findViewByIdCached. Callers need a receiver that implements
 * AndroidExtensionsBase and must handle a null result from every property.
 */
package kotlinx.android.synthetic.main.xlvs_hy_sheet_account_transfer

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.NoPaddingTextView
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletWebImageView
import com.cyvarel.live.base.biz.widget.image.CircleCardView
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.infra.widget.SafeNumberKeyboardView

/**
 * Because it is private and inline, its body is copied into the two public getters below and
 * cannot be reached from outside this file. The class literal in the third argument must agree
 * with the declared type ConstraintLayout, so changing the view's class means editing both
 * together.
 */
private inline val AndroidExtensionsBase.rootView: ConstraintLayout?
    get() = findViewByIdCached(this, R_2.id.rootView, ConstraintLayout::class.java)

/**
 * The cast is unchecked at compile time. An Activity that does not implement AndroidExtensionsBase
 * makes this getter throw ClassCastException at run time instead of returning null. After the cast
 * the static receiver type is AndroidExtensionsBase, so the call resolves to the private getter
 * above and does not recurse into this one.
 */
val Activity.rootView: ConstraintLayout?
    get() = (this as AndroidExtensionsBase).rootView

/**
 * This does the same delegation as the Activity version. Kotlin chooses between extensions of the
 * same name by the static type of the receiver, so a Fragment reference always reaches this
 * getter.
 */
val Fragment.rootView: ConstraintLayout?
    get() = (this as AndroidExtensionsBase).rootView

/**
 * This is typed only as View, so callers get no subclass methods from it. A narrower return type
 * would also need the same narrower class literal in the call.
 */
private inline val AndroidExtensionsBase.dim_view: View?
    get() = findViewByIdCached(this, R_2.id.dim_view, View::class.java)

val Activity.dim_view: View?
    get() = (this as AndroidExtensionsBase).dim_view

val Fragment.dim_view: View?
    get() = (this as AndroidExtensionsBase).dim_view

/**
 * The declared type and the class literal both name FilletConstraintLayout, so callers get that
 * class's own methods without casting.
 */
private inline val AndroidExtensionsBase.layout_sheet_dialog: FilletConstraintLayout?
    get() = findViewByIdCached(this, R_2.id.layout_sheet_dialog, FilletConstraintLayout::class.java)

val Activity.layout_sheet_dialog: FilletConstraintLayout?
    get() = (this as AndroidExtensionsBase).layout_sheet_dialog

val Fragment.layout_sheet_dialog: FilletConstraintLayout?
    get() = (this as AndroidExtensionsBase).layout_sheet_dialog

private inline val AndroidExtensionsBase.ivClose: ImageView?
    get() = findViewByIdCached(this, R_2.id.ivClose, ImageView::class.java)

val Activity.ivClose: ImageView?
    get() = (this as AndroidExtensionsBase).ivClose

val Fragment.ivClose: ImageView?
    get() = (this as AndroidExtensionsBase).ivClose

/**
 * The nullable TextView result means a caller writing tvTitle?.text = value skips the assignment
 * entirely whenever the lookup yields null.
 */
private inline val AndroidExtensionsBase.tvTitle: TextView?
    get() = findViewByIdCached(this, R_2.id.tvTitle, TextView::class.java)

val Activity.tvTitle: TextView?
    get() = (this as AndroidExtensionsBase).tvTitle

val Fragment.tvTitle: TextView?
    get() = (this as AndroidExtensionsBase).tvTitle

private inline val AndroidExtensionsBase.tvCoinsCountTitle: TextView?
    get() = findViewByIdCached(this, R_2.id.tvCoinsCountTitle, TextView::class.java)

val Activity.tvCoinsCountTitle: TextView?
    get() = (this as AndroidExtensionsBase).tvCoinsCountTitle

val Fragment.tvCoinsCountTitle: TextView?
    get() = (this as AndroidExtensionsBase).tvCoinsCountTitle

private inline val AndroidExtensionsBase.ivGold: ImageView?
    get() = findViewByIdCached(this, R_2.id.ivGold, ImageView::class.java)

val Activity.ivGold: ImageView?
    get() = (this as AndroidExtensionsBase).ivGold

val Fragment.ivGold: ImageView?
    get() = (this as AndroidExtensionsBase).ivGold

private inline val AndroidExtensionsBase.tvCoinsCount: TextView?
    get() = findViewByIdCached(this, R_2.id.tvCoinsCount, TextView::class.java)

/**
 * Each public getter runs the lookup again on every access. Whether repeated reads are cheap
 * depends on findViewByIdCached, not on anything stored in this file.
 */
val Activity.tvCoinsCount: TextView?
    get() = (this as AndroidExtensionsBase).tvCoinsCount

val Fragment.tvCoinsCount: TextView?
    get() = (this as AndroidExtensionsBase).tvCoinsCount

private inline val AndroidExtensionsBase.tvCoinsUserTitle: TextView?
    get() = findViewByIdCached(this, R_2.id.tvCoinsUserTitle, TextView::class.java)

val Activity.tvCoinsUserTitle: TextView?
    get() = (this as AndroidExtensionsBase).tvCoinsUserTitle

val Fragment.tvCoinsUserTitle: TextView?
    get() = (this as AndroidExtensionsBase).tvCoinsUserTitle

private inline val AndroidExtensionsBase.tvUserId: TextView?
    get() = findViewByIdCached(this, R_2.id.tvUserId, TextView::class.java)

val Activity.tvUserId: TextView?
    get() = (this as AndroidExtensionsBase).tvUserId

val Fragment.tvUserId: TextView?
    get() = (this as AndroidExtensionsBase).tvUserId

private inline val AndroidExtensionsBase.tvUserName: TextView?
    get() = findViewByIdCached(this, R_2.id.tvUserName, TextView::class.java)

val Activity.tvUserName: TextView?
    get() = (this as AndroidExtensionsBase).tvUserName

val Fragment.tvUserName: TextView?
    get() = (this as AndroidExtensionsBase).tvUserName

/**
 * card_view and wivAvatar are looked up independently by their own ids. Neither getter derives one
 * view from the other, so code that needs both reads two properties.
 */
private inline val AndroidExtensionsBase.card_view: CircleCardView?
    get() = findViewByIdCached(this, R_2.id.card_view, CircleCardView::class.java)

val Activity.card_view: CircleCardView?
    get() = (this as AndroidExtensionsBase).card_view

val Fragment.card_view: CircleCardView?
    get() = (this as AndroidExtensionsBase).card_view

private inline val AndroidExtensionsBase.wivAvatar: FilletWebImageView?
    get() = findViewByIdCached(this, R_2.id.wivAvatar, FilletWebImageView::class.java)

val Activity.wivAvatar: FilletWebImageView?
    get() = (this as AndroidExtensionsBase).wivAvatar

val Fragment.wivAvatar: FilletWebImageView?
    get() = (this as AndroidExtensionsBase).wivAvatar

private inline val AndroidExtensionsBase.vDividerLine: View?
    get() = findViewByIdCached(this, R_2.id.vDividerLine, View::class.java)

val Activity.vDividerLine: View?
    get() = (this as AndroidExtensionsBase).vDividerLine

val Fragment.vDividerLine: View?
    get() = (this as AndroidExtensionsBase).vDividerLine

/**
 * flEtdata is only the FrameLayout found by its own id. The text field below is not reached
 * through it, so callers can use either property without touching the other.
 */
private inline val AndroidExtensionsBase.flEtdata: FrameLayout?
    get() = findViewByIdCached(this, R_2.id.flEtdata, FrameLayout::class.java)

val Activity.flEtdata: FrameLayout?
    get() = (this as AndroidExtensionsBase).flEtdata

val Fragment.flEtdata: FrameLayout?
    get() = (this as AndroidExtensionsBase).flEtdata

/**
 * This is the only getter here typed as AppCompatEditText. Text entry or editing calls belong on
 * this property, not on the NoPaddingTextView getters further down.
 */
private inline val AndroidExtensionsBase.et_data: AppCompatEditText?
    get() = findViewByIdCached(this, R_2.id.et_data, AppCompatEditText::class.java)

val Activity.et_data: AppCompatEditText?
    get() = (this as AndroidExtensionsBase).et_data

val Fragment.et_data: AppCompatEditText?
    get() = (this as AndroidExtensionsBase).et_data

/**
 * Each of the numbered groups _1 to _6 has a FilletLayout, a SafeLottieAnimationView and a
 * NoPaddingTextView, and every one has its own separate id. Nothing here offers indexed access, so
 * code that walks the groups by number must map the number to a property itself. For example, the
 * fourth group is reached through layout_4, animation_4 and et_4.
 */
private inline val AndroidExtensionsBase.layout_1: FilletLayout?
    get() = findViewByIdCached(this, R_2.id.layout_1, FilletLayout::class.java)

val Activity.layout_1: FilletLayout?
    get() = (this as AndroidExtensionsBase).layout_1

val Fragment.layout_1: FilletLayout?
    get() = (this as AndroidExtensionsBase).layout_1

/**
 * The return type and class literal both name SafeLottieAnimationView, so they must change
 * together if the layout uses a different animation view.
 */
private inline val AndroidExtensionsBase.animation_1: SafeLottieAnimationView?
    get() = findViewByIdCached(this, R_2.id.animation_1, SafeLottieAnimationView::class.java)

val Activity.animation_1: SafeLottieAnimationView?
    get() = (this as AndroidExtensionsBase).animation_1

val Fragment.animation_1: SafeLottieAnimationView?
    get() = (this as AndroidExtensionsBase).animation_1

/**
 * Despite the et prefix, the declared type is NoPaddingTextView, not an edit text. Calls that
 * exist only on AppCompatEditText will not compile against this property.
 */
private inline val AndroidExtensionsBase.et_1: NoPaddingTextView?
    get() = findViewByIdCached(this, R_2.id.et_1, NoPaddingTextView::class.java)

val Activity.et_1: NoPaddingTextView?
    get() = (this as AndroidExtensionsBase).et_1

val Fragment.et_1: NoPaddingTextView?
    get() = (this as AndroidExtensionsBase).et_1

private inline val AndroidExtensionsBase.layout_2: FilletLayout?
    get() = findViewByIdCached(this, R_2.id.layout_2, FilletLayout::class.java)

val Activity.layout_2: FilletLayout?
    get() = (this as AndroidExtensionsBase).layout_2

val Fragment.layout_2: FilletLayout?
    get() = (this as AndroidExtensionsBase).layout_2

private inline val AndroidExtensionsBase.animation_2: SafeLottieAnimationView?
    get() = findViewByIdCached(this, R_2.id.animation_2, SafeLottieAnimationView::class.java)

val Activity.animation_2: SafeLottieAnimationView?
    get() = (this as AndroidExtensionsBase).animation_2

val Fragment.animation_2: SafeLottieAnimationView?
    get() = (this as AndroidExtensionsBase).animation_2

private inline val AndroidExtensionsBase.et_2: NoPaddingTextView?
    get() = findViewByIdCached(this, R_2.id.et_2, NoPaddingTextView::class.java)

val Activity.et_2: NoPaddingTextView?
    get() = (this as AndroidExtensionsBase).et_2

val Fragment.et_2: NoPaddingTextView?
    get() = (this as AndroidExtensionsBase).et_2

private inline val AndroidExtensionsBase.layout_3: FilletLayout?
    get() = findViewByIdCached(this, R_2.id.layout_3, FilletLayout::class.java)

val Activity.layout_3: FilletLayout?
    get() = (this as AndroidExtensionsBase).layout_3

val Fragment.layout_3: FilletLayout?
    get() = (this as AndroidExtensionsBase).layout_3

private inline val AndroidExtensionsBase.animation_3: SafeLottieAnimationView?
    get() = findViewByIdCached(this, R_2.id.animation_3, SafeLottieAnimationView::class.java)

val Activity.animation_3: SafeLottieAnimationView?
    get() = (this as AndroidExtensionsBase).animation_3

val Fragment.animation_3: SafeLottieAnimationView?
    get() = (this as AndroidExtensionsBase).animation_3

private inline val AndroidExtensionsBase.et_3: NoPaddingTextView?
    get() = findViewByIdCached(this, R_2.id.et_3, NoPaddingTextView::class.java)

val Activity.et_3: NoPaddingTextView?
    get() = (this as AndroidExtensionsBase).et_3

val Fragment.et_3: NoPaddingTextView?
    get() = (this as AndroidExtensionsBase).et_3

/**
 * This follows the same shape as the earlier groups. Adding another group means a new id in R_2
 * and three more properties in this form: one private and two public.
 */
private inline val AndroidExtensionsBase.layout_4: FilletLayout?
    get() = findViewByIdCached(this, R_2.id.layout_4, FilletLayout::class.java)

val Activity.layout_4: FilletLayout?
    get() = (this as AndroidExtensionsBase).layout_4

val Fragment.layout_4: FilletLayout?
    get() = (this as AndroidExtensionsBase).layout_4

private inline val AndroidExtensionsBase.animation_4: SafeLottieAnimationView?
    get() = findViewByIdCached(this, R_2.id.animation_4, SafeLottieAnimationView::class.java)

val Activity.animation_4: SafeLottieAnimationView?
    get() = (this as AndroidExtensionsBase).animation_4

val Fragment.animation_4: SafeLottieAnimationView?
    get() = (this as AndroidExtensionsBase).animation_4

private inline val AndroidExtensionsBase.et_4: NoPaddingTextView?
    get() = findViewByIdCached(this, R_2.id.et_4, NoPaddingTextView::class.java)

val Activity.et_4: NoPaddingTextView?
    get() = (this as AndroidExtensionsBase).et_4

val Fragment.et_4: NoPaddingTextView?
    get() = (this as AndroidExtensionsBase).et_4

private inline val AndroidExtensionsBase.layout_5: FilletLayout?
    get() = findViewByIdCached(this, R_2.id.layout_5, FilletLayout::class.java)

val Activity.layout_5: FilletLayout?
    get() = (this as AndroidExtensionsBase).layout_5

val Fragment.layout_5: FilletLayout?
    get() = (this as AndroidExtensionsBase).layout_5

private inline val AndroidExtensionsBase.animation_5: SafeLottieAnimationView?
    get() = findViewByIdCached(this, R_2.id.animation_5, SafeLottieAnimationView::class.java)

val Activity.animation_5: SafeLottieAnimationView?
    get() = (this as AndroidExtensionsBase).animation_5

val Fragment.animation_5: SafeLottieAnimationView?
    get() = (this as AndroidExtensionsBase).animation_5

private inline val AndroidExtensionsBase.et_5: NoPaddingTextView?
    get() = findViewByIdCached(this, R_2.id.et_5, NoPaddingTextView::class.java)

val Activity.et_5: NoPaddingTextView?
    get() = (this as AndroidExtensionsBase).et_5

val Fragment.et_5: NoPaddingTextView?
    get() = (this as AndroidExtensionsBase).et_5

private inline val AndroidExtensionsBase.layout_6: FilletLayout?
    get() = findViewByIdCached(this, R_2.id.layout_6, FilletLayout::class.java)

val Activity.layout_6: FilletLayout?
    get() = (this as AndroidExtensionsBase).layout_6

val Fragment.layout_6: FilletLayout?
    get() = (this as AndroidExtensionsBase).layout_6

private inline val AndroidExtensionsBase.animation_6: SafeLottieAnimationView?
    get() = findViewByIdCached(this, R_2.id.animation_6, SafeLottieAnimationView::class.java)

val Activity.animation_6: SafeLottieAnimationView?
    get() = (this as AndroidExtensionsBase).animation_6

val Fragment.animation_6: SafeLottieAnimationView?
    get() = (this as AndroidExtensionsBase).animation_6

/**
 * This is the last numbered group, and et_6 has the same NoPaddingTextView type as et_1 through
 * et_5.
 */
private inline val AndroidExtensionsBase.et_6: NoPaddingTextView?
    get() = findViewByIdCached(this, R_2.id.et_6, NoPaddingTextView::class.java)

val Activity.et_6: NoPaddingTextView?
    get() = (this as AndroidExtensionsBase).et_6

val Fragment.et_6: NoPaddingTextView?
    get() = (this as AndroidExtensionsBase).et_6

/**
 * The keyboard view is looked up like every other view here. Any link between it and the text
 * views above is set up by callers, not by these getters.
 */
private inline val AndroidExtensionsBase.safeNumberKeyboardView: SafeNumberKeyboardView?
    get() = findViewByIdCached(this, R_2.id.safeNumberKeyboardView, SafeNumberKeyboardView::class.java)

val Activity.safeNumberKeyboardView: SafeNumberKeyboardView?
    get() = (this as AndroidExtensionsBase).safeNumberKeyboardView

/**
 * For a Fragment, the object passed to findViewByIdCached is the Fragment itself after the cast.
 * What the lookup returns before the Fragment has created its view depends on that function, so
 * callers should expect null there.
 */
val Fragment.safeNumberKeyboardView: SafeNumberKeyboardView?
    get() = (this as AndroidExtensionsBase).safeNumberKeyboardView
