/*
 * Exposes each view of the email registration layout as a typed extension property on Activity and
 * Fragment, so screen code can write etEmail or btnReg instead of looking views up by id. Every
 * view gets three properties. A private one on AndroidExtensionsBase passes the receiver, the
 * view's R.id and its expected class to findViewByIdCached. Public Activity and Fragment ones cast
 * their receiver to AndroidExtensionsBase and delegate to that private property. Any Activity or
 * Fragment that reads these properties must therefore also implement AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.activity_reg_account_by_email

import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.CleanableEditText
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.textview.WfAppCompatTextView
import com.cyvarel.live.base.biz.widget.textview.WfTextView

/**
 * Only the private property names the id and class, and both public properties below route through
 * it. Changing a view's id or type here therefore updates Activity and Fragment access together.
 * The class argument matches the declared property type, so the value comes back already typed as
 * ConstraintLayout.
 */
private val AndroidExtensionsBase.rootView: ConstraintLayout
    get() = findViewByIdCached(this, R.id.rootView, ConstraintLayout::class.java)

/**
 * The cast is not checked at compile time. An Activity that does not implement
 * AndroidExtensionsBase compiles fine but throws ClassCastException on first access.
 */
val Activity.rootView: ConstraintLayout
    get() = (this as AndroidExtensionsBase).rootView

/**
 * The cast applies to the Fragment receiver itself, so the Fragment, not only its host Activity,
 * must implement AndroidExtensionsBase.
 */
val Fragment.rootView: ConstraintLayout
    get() = (this as AndroidExtensionsBase).rootView


/**
 * Typed as CommonTitleView, so callers reach that widget's own members without casting.
 */
private val AndroidExtensionsBase.titleView: CommonTitleView
    get() = findViewByIdCached(this, R.id.titleView, CommonTitleView::class.java)

val Activity.titleView: CommonTitleView
    get() = (this as AndroidExtensionsBase).titleView

val Fragment.titleView: CommonTitleView
    get() = (this as AndroidExtensionsBase).titleView


/**
 * Typed as WfAppCompatTextView, unlike the plain TextView labels further down. Code that reads
 * this property gets that subclass directly.
 */
private val AndroidExtensionsBase.tvEmailLoginTitle: WfAppCompatTextView
    get() = findViewByIdCached(this, R.id.tvEmailLoginTitle, WfAppCompatTextView::class.java)

val Activity.tvEmailLoginTitle: WfAppCompatTextView
    get() = (this as AndroidExtensionsBase).tvEmailLoginTitle

val Fragment.tvEmailLoginTitle: WfAppCompatTextView
    get() = (this as AndroidExtensionsBase).tvEmailLoginTitle


/**
 * Typed as NestedScrollView, so callers can use its scrolling methods directly without a cast.
 */
private val AndroidExtensionsBase.nsv_root: NestedScrollView
    get() = findViewByIdCached(this, R.id.nsv_root, NestedScrollView::class.java)

val Activity.nsv_root: NestedScrollView
    get() = (this as AndroidExtensionsBase).nsv_root

val Fragment.nsv_root: NestedScrollView
    get() = (this as AndroidExtensionsBase).nsv_root


/**
 * flPhoneInputView, fclVerifyCode, fclPasswordSet and fclPasswordConfirm all share the type
 * FilletConstraintLayout and differ only by R.id. Passing the wrong id here would quietly return
 * another container of the same type.
 */
private val AndroidExtensionsBase.flPhoneInputView: FilletConstraintLayout
    get() = findViewByIdCached(this, R.id.flPhoneInputView, FilletConstraintLayout::class.java)

val Activity.flPhoneInputView: FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).flPhoneInputView

val Fragment.flPhoneInputView: FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).flPhoneInputView


/**
 * Declared as plain TextView, so only TextView members are reachable through this property,
 * whatever subclass the layout uses.
 */
private val AndroidExtensionsBase.tvEmailDesc: TextView
    get() = findViewByIdCached(this, R.id.tvEmailDesc, TextView::class.java)

val Activity.tvEmailDesc: TextView
    get() = (this as AndroidExtensionsBase).tvEmailDesc

val Fragment.tvEmailDesc: TextView
    get() = (this as AndroidExtensionsBase).tvEmailDesc


/**
 * etEmail, etVerifyCode, etPassword and etPasswordConfirm are all CleanableEditText, so a mixed-up
 * id still type-checks. The id passed to each getter is the only thing that tells them apart.
 */
private val AndroidExtensionsBase.etEmail: CleanableEditText
    get() = findViewByIdCached(this, R.id.etEmail, CleanableEditText::class.java)

val Activity.etEmail: CleanableEditText
    get() = (this as AndroidExtensionsBase).etEmail

val Fragment.etEmail: CleanableEditText
    get() = (this as AndroidExtensionsBase).etEmail


private val AndroidExtensionsBase.fclVerifyCode: FilletConstraintLayout
    get() = findViewByIdCached(this, R.id.fclVerifyCode, FilletConstraintLayout::class.java)

val Activity.fclVerifyCode: FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).fclVerifyCode

val Fragment.fclVerifyCode: FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).fclVerifyCode


/**
 * Paired with etVerifyCode by the same pattern of one private getter and two public delegates per
 * view.
 */
private val AndroidExtensionsBase.tvVerifyCode: TextView
    get() = findViewByIdCached(this, R.id.tvVerifyCode, TextView::class.java)

val Activity.tvVerifyCode: TextView
    get() = (this as AndroidExtensionsBase).tvVerifyCode

val Fragment.tvVerifyCode: TextView
    get() = (this as AndroidExtensionsBase).tvVerifyCode


private val AndroidExtensionsBase.etVerifyCode: CleanableEditText
    get() = findViewByIdCached(this, R.id.etVerifyCode, CleanableEditText::class.java)

val Activity.etVerifyCode: CleanableEditText
    get() = (this as AndroidExtensionsBase).etVerifyCode

val Fragment.etVerifyCode: CleanableEditText
    get() = (this as AndroidExtensionsBase).etVerifyCode


/**
 * Typed as TextView even though its name starts with ftv. The declared type, not the prefix,
 * decides what callers can use.
 */
private val AndroidExtensionsBase.ftvSendVerifyCode: TextView
    get() = findViewByIdCached(this, R.id.ftvSendVerifyCode, TextView::class.java)

val Activity.ftvSendVerifyCode: TextView
    get() = (this as AndroidExtensionsBase).ftvSendVerifyCode

val Fragment.ftvSendVerifyCode: TextView
    get() = (this as AndroidExtensionsBase).ftvSendVerifyCode


private val AndroidExtensionsBase.fclPasswordSet: FilletConstraintLayout
    get() = findViewByIdCached(this, R.id.fclPasswordSet, FilletConstraintLayout::class.java)

val Activity.fclPasswordSet: FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).fclPasswordSet

val Fragment.fclPasswordSet: FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).fclPasswordSet


/**
 * Label for the first password field. It follows the same three-property pattern as every other
 * view here.
 */
private val AndroidExtensionsBase.tvPasswordDesc: TextView
    get() = findViewByIdCached(this, R.id.tvPasswordDesc, TextView::class.java)

val Activity.tvPasswordDesc: TextView
    get() = (this as AndroidExtensionsBase).tvPasswordDesc

val Fragment.tvPasswordDesc: TextView
    get() = (this as AndroidExtensionsBase).tvPasswordDesc


private val AndroidExtensionsBase.etPassword: CleanableEditText
    get() = findViewByIdCached(this, R.id.etPassword, CleanableEditText::class.java)

val Activity.etPassword: CleanableEditText
    get() = (this as AndroidExtensionsBase).etPassword

val Fragment.etPassword: CleanableEditText
    get() = (this as AndroidExtensionsBase).etPassword


/**
 * ivPasswordShow and ivPasswordShowConfirm are both ImageView and differ only by R.id. Each must
 * use its own id so that each acts on the field it sits next to.
 */
private val AndroidExtensionsBase.ivPasswordShow: ImageView
    get() = findViewByIdCached(this, R.id.ivPasswordShow, ImageView::class.java)

val Activity.ivPasswordShow: ImageView
    get() = (this as AndroidExtensionsBase).ivPasswordShow

val Fragment.ivPasswordShow: ImageView
    get() = (this as AndroidExtensionsBase).ivPasswordShow


/**
 * Typed as WfTextView, a different class from the WfAppCompatTextView used for tvEmailLoginTitle.
 * The two are not interchangeable at the call site.
 */
private val AndroidExtensionsBase.tvPasswordSetTips: WfTextView
    get() = findViewByIdCached(this, R.id.tvPasswordSetTips, WfTextView::class.java)

val Activity.tvPasswordSetTips: WfTextView
    get() = (this as AndroidExtensionsBase).tvPasswordSetTips

val Fragment.tvPasswordSetTips: WfTextView
    get() = (this as AndroidExtensionsBase).tvPasswordSetTips


/**
 * Container for the confirmation field. It mirrors fclPasswordSet with its own id.
 */
private val AndroidExtensionsBase.fclPasswordConfirm: FilletConstraintLayout
    get() = findViewByIdCached(this, R.id.fclPasswordConfirm, FilletConstraintLayout::class.java)

val Activity.fclPasswordConfirm: FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).fclPasswordConfirm

val Fragment.fclPasswordConfirm: FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).fclPasswordConfirm


private val AndroidExtensionsBase.tvPasswordDescConfirm: TextView
    get() = findViewByIdCached(this, R.id.tvPasswordDescConfirm, TextView::class.java)

val Activity.tvPasswordDescConfirm: TextView
    get() = (this as AndroidExtensionsBase).tvPasswordDescConfirm

val Fragment.tvPasswordDescConfirm: TextView
    get() = (this as AndroidExtensionsBase).tvPasswordDescConfirm


/**
 * Second password input. It is looked up independently of etPassword, so the two fields never
 * share a view.
 */
private val AndroidExtensionsBase.etPasswordConfirm: CleanableEditText
    get() = findViewByIdCached(this, R.id.etPasswordConfirm, CleanableEditText::class.java)

val Activity.etPasswordConfirm: CleanableEditText
    get() = (this as AndroidExtensionsBase).etPasswordConfirm

val Fragment.etPasswordConfirm: CleanableEditText
    get() = (this as AndroidExtensionsBase).etPasswordConfirm


private val AndroidExtensionsBase.ivPasswordShowConfirm: ImageView
    get() = findViewByIdCached(this, R.id.ivPasswordShowConfirm, ImageView::class.java)

val Activity.ivPasswordShowConfirm: ImageView
    get() = (this as AndroidExtensionsBase).ivPasswordShowConfirm

val Fragment.ivPasswordShowConfirm: ImageView
    get() = (this as AndroidExtensionsBase).ivPasswordShowConfirm


/**
 * WfTextView like tvPasswordSetTips. Each keeps its own id so the two tip views stay separate.
 */
private val AndroidExtensionsBase.tvPasswordConfirmTips: WfTextView
    get() = findViewByIdCached(this, R.id.tvPasswordConfirmTips, WfTextView::class.java)

val Activity.tvPasswordConfirmTips: WfTextView
    get() = (this as AndroidExtensionsBase).tvPasswordConfirmTips

val Fragment.tvPasswordConfirmTips: WfTextView
    get() = (this as AndroidExtensionsBase).tvPasswordConfirmTips


/**
 * Typed as TextView, so any click handling goes through the standard View listener methods.
 */
private val AndroidExtensionsBase.tvGoToLogin: TextView
    get() = findViewByIdCached(this, R.id.tvGoToLogin, TextView::class.java)

val Activity.tvGoToLogin: TextView
    get() = (this as AndroidExtensionsBase).tvGoToLogin

val Fragment.tvGoToLogin: TextView
    get() = (this as AndroidExtensionsBase).tvGoToLogin


/**
 * Typed as Button, the only Button in this set. A layout view of another type under this id would
 * not match the class passed here.
 */
private val AndroidExtensionsBase.btnReg: Button
    get() = findViewByIdCached(this, R.id.btnReg, Button::class.java)

val Activity.btnReg: Button
    get() = (this as AndroidExtensionsBase).btnReg

/**
 * Like every Fragment property here, this one casts the Fragment receiver. The view is only
 * available while findViewByIdCached can resolve it for that Fragment.
 */
val Fragment.btnReg: Button
    get() = (this as AndroidExtensionsBase).btnReg
