/*
 * Gives an Activity or Fragment typed access to the views of the email login screen by name. Each
 * view has three properties: a private one on AndroidExtensionsBase that calls findViewByIdCached
 * with the receiver, a fixed integer id and the expected class, and public Activity and Fragment
 * ones that cast their receiver and read the private one. All lookups therefore go through that
 * one call. The Activity or Fragment must implement AndroidExtensionsBase before any of these
 * properties is read.
 */
package kotlinx.android.synthetic.main.activity_login_email

import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.CleanableEditText
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.base.biz.widget.RtlEditText
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout
import com.cyvarel.live.base.biz.widget.textview.WfAppCompatTextView

/**
 * 根据布局文件ActivityLoginEmail生成
 */
private val AndroidExtensionsBase.rootView: ConstraintLayout
    get() = findViewByIdCached(this, 2131365699, ConstraintLayout::class.java)

/**
 * The cast is not checked at compile time, so reading this on an Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException. After the cast the static type is
 * AndroidExtensionsBase, so the call resolves to the private property above and does not recurse
 * into this one.
 */
val Activity.rootView: ConstraintLayout
    get() = (this as AndroidExtensionsBase).rootView

/**
 * A Fragment follows the same route, and one that is not an AndroidExtensionsBase fails the cast
 * on first read.
 */
val Fragment.rootView: ConstraintLayout
    get() = (this as AndroidExtensionsBase).rootView

private val AndroidExtensionsBase.titleView: CommonTitleView
    get() = findViewByIdCached(this, 2131366083, CommonTitleView::class.java)

val Activity.titleView: CommonTitleView
    get() = (this as AndroidExtensionsBase).titleView

val Fragment.titleView: CommonTitleView
    get() = (this as AndroidExtensionsBase).titleView

/**
 * Within this file each id appears only in its private getter, so changing a view's id or class
 * means editing that getter alone.
 */
private val AndroidExtensionsBase.tvEmailLoginTitle: WfAppCompatTextView
    get() = findViewByIdCached(this, 2131366251, WfAppCompatTextView::class.java)

val Activity.tvEmailLoginTitle: WfAppCompatTextView
    get() = (this as AndroidExtensionsBase).tvEmailLoginTitle

val Fragment.tvEmailLoginTitle: WfAppCompatTextView
    get() = (this as AndroidExtensionsBase).tvEmailLoginTitle

/**
 * The name and id match the device-id view file, but there the lookup uses a View receiver and
 * KaceViewUtils.findViewById.
 */
private val AndroidExtensionsBase.flPhoneInputView: FilletLinearLayout
    get() = findViewByIdCached(this, 2131363160, FilletLinearLayout::class.java)

val Activity.flPhoneInputView: FilletLinearLayout
    get() = (this as AndroidExtensionsBase).flPhoneInputView

val Fragment.flPhoneInputView: FilletLinearLayout
    get() = (this as AndroidExtensionsBase).flPhoneInputView

private val AndroidExtensionsBase.tvEmailDesc: TextView
    get() = findViewByIdCached(this, 2131366250, TextView::class.java)

val Activity.tvEmailDesc: TextView
    get() = (this as AndroidExtensionsBase).tvEmailDesc

val Fragment.tvEmailDesc: TextView
    get() = (this as AndroidExtensionsBase).tvEmailDesc

private val AndroidExtensionsBase.etEmail: CleanableEditText
    get() = findViewByIdCached(this, 2131362777, CleanableEditText::class.java)

val Activity.etEmail: CleanableEditText
    get() = (this as AndroidExtensionsBase).etEmail

val Fragment.etEmail: CleanableEditText
    get() = (this as AndroidExtensionsBase).etEmail

private val AndroidExtensionsBase.fclPassword: FilletConstraintLayout
    get() = findViewByIdCached(this, 2131362873, FilletConstraintLayout::class.java)

val Activity.fclPassword: FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).fclPassword

val Fragment.fclPassword: FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).fclPassword

private val AndroidExtensionsBase.tvPasswordDesc: TextView
    get() = findViewByIdCached(this, 2131366448, TextView::class.java)

val Activity.tvPasswordDesc: TextView
    get() = (this as AndroidExtensionsBase).tvPasswordDesc

val Fragment.tvPasswordDesc: TextView
    get() = (this as AndroidExtensionsBase).tvPasswordDesc

/**
 * Every read calls findViewByIdCached again, and whether an earlier result is reused is decided
 * there, not here.
 */
private val AndroidExtensionsBase.etPassword: RtlEditText
    get() = findViewByIdCached(this, 2131362781, RtlEditText::class.java)

val Activity.etPassword: RtlEditText
    get() = (this as AndroidExtensionsBase).etPassword

val Fragment.etPassword: RtlEditText
    get() = (this as AndroidExtensionsBase).etPassword

private val AndroidExtensionsBase.ivPasswordShow: ImageView
    get() = findViewByIdCached(this, 2131363869, ImageView::class.java)

val Activity.ivPasswordShow: ImageView
    get() = (this as AndroidExtensionsBase).ivPasswordShow

val Fragment.ivPasswordShow: ImageView
    get() = (this as AndroidExtensionsBase).ivPasswordShow

private val AndroidExtensionsBase.tvGoToReg: TextView
    get() = findViewByIdCached(this, 2131366291, TextView::class.java)

val Activity.tvGoToReg: TextView
    get() = (this as AndroidExtensionsBase).tvGoToReg

val Fragment.tvGoToReg: TextView
    get() = (this as AndroidExtensionsBase).tvGoToReg

private val AndroidExtensionsBase.tvForgetPassword: TextView
    get() = findViewByIdCached(this, 2131366267, TextView::class.java)

val Activity.tvForgetPassword: TextView
    get() = (this as AndroidExtensionsBase).tvForgetPassword

val Fragment.tvForgetPassword: TextView
    get() = (this as AndroidExtensionsBase).tvForgetPassword

/**
 * Callers get only Button members unless they cast further.
 */
private val AndroidExtensionsBase.btnLogin: Button
    get() = findViewByIdCached(this, 2131362193, Button::class.java)

val Activity.btnLogin: Button
    get() = (this as AndroidExtensionsBase).btnLogin

val Fragment.btnLogin: Button
    get() = (this as AndroidExtensionsBase).btnLogin
