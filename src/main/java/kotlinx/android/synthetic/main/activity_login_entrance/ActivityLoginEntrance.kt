/*
 * Exposes the login-entrance screen's widgets as extension properties on both Activity and
 * Fragment, each forwarding to a private property on AndroidExtensionsBase. For every widget, the
 * private getter calls findViewByIdCached with this, the R.id constant and the expected class. The
 * two internal getters cast their receiver to AndroidExtensionsBase and delegate to it, so each
 * widget's lookup is written once. None of the properties has a backing field, so each read calls
 * findViewByIdCached again, and any reuse between reads is up to that function. Being internal,
 * these are visible only within the same module.
 */
package kotlinx.android.synthetic.main.activity_login_entrance

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.FakeBoldTextView

/**
 * Private, so this form is reached only through the Fragment and Activity wrappers below. The
 * class argument makes the result ConstraintLayout? directly.
 */
@Suppress("NOTHING_TO_INLINE")
private inline val AndroidExtensionsBase.rootView: ConstraintLayout?
    get() = findViewByIdCached(this, R.id.rootView, ConstraintLayout::class.java)

/**
 * The receiver must implement AndroidExtensionsBase. Otherwise the as cast throws
 * ClassCastException on the first read instead of yielding null.
 */
internal inline val Fragment.rootView: ConstraintLayout?
    get() = (this as AndroidExtensionsBase).rootView

/**
 * Same precondition as the Fragment form: an Activity that does not implement
 * AndroidExtensionsBase makes this read throw ClassCastException.
 */
internal inline val Activity.rootView: ConstraintLayout?
    get() = (this as AndroidExtensionsBase).rootView

private inline val AndroidExtensionsBase.tv_login_feedback: TextView?
    get() = findViewByIdCached(this, R.id.tv_login_feedback, TextView::class.java)

internal inline val Fragment.tv_login_feedback: TextView?
    get() = (this as AndroidExtensionsBase).tv_login_feedback

internal inline val Activity.tv_login_feedback: TextView?
    get() = (this as AndroidExtensionsBase).tv_login_feedback

private inline val AndroidExtensionsBase.iv_login_feedback_en: ImageView?
    get() = findViewByIdCached(this, R.id.iv_login_feedback_en, ImageView::class.java)

internal inline val Fragment.iv_login_feedback_en: ImageView?
    get() = (this as AndroidExtensionsBase).iv_login_feedback_en

internal inline val Activity.iv_login_feedback_en: ImageView?
    get() = (this as AndroidExtensionsBase).iv_login_feedback_en

private inline val AndroidExtensionsBase.clLoginArea: ConstraintLayout?
    get() = findViewByIdCached(this, R.id.clLoginArea, ConstraintLayout::class.java)

internal inline val Fragment.clLoginArea: ConstraintLayout?
    get() = (this as AndroidExtensionsBase).clLoginArea

internal inline val Activity.clLoginArea: ConstraintLayout?
    get() = (this as AndroidExtensionsBase).clLoginArea

private inline val AndroidExtensionsBase.cl_user_agreement: ConstraintLayout?
    get() = findViewByIdCached(this, R.id.cl_user_agreement, ConstraintLayout::class.java)

internal inline val Fragment.cl_user_agreement: ConstraintLayout?
    get() = (this as AndroidExtensionsBase).cl_user_agreement

internal inline val Activity.cl_user_agreement: ConstraintLayout?
    get() = (this as AndroidExtensionsBase).cl_user_agreement

/**
 * Returned as AppCompatCheckBox?, so code reading whether the agreement is checked must first
 * handle a null result.
 */
private inline val AndroidExtensionsBase.cb_user_agreement: AppCompatCheckBox?
    get() = findViewByIdCached(this, R.id.cb_user_agreement, AppCompatCheckBox::class.java)

internal inline val Fragment.cb_user_agreement: AppCompatCheckBox?
    get() = (this as AndroidExtensionsBase).cb_user_agreement

internal inline val Activity.cb_user_agreement: AppCompatCheckBox?
    get() = (this as AndroidExtensionsBase).cb_user_agreement

private inline val AndroidExtensionsBase.tv_user_agreement: TextView?
    get() = findViewByIdCached(this, R.id.tv_user_agreement, TextView::class.java)

internal inline val Fragment.tv_user_agreement: TextView?
    get() = (this as AndroidExtensionsBase).tv_user_agreement

internal inline val Activity.tv_user_agreement: TextView?
    get() = (this as AndroidExtensionsBase).tv_user_agreement

private inline val AndroidExtensionsBase.llThirdLogin: LinearLayout?
    get() = findViewByIdCached(this, R.id.llThirdLogin, LinearLayout::class.java)

internal inline val Fragment.llThirdLogin: LinearLayout?
    get() = (this as AndroidExtensionsBase).llThirdLogin

internal inline val Activity.llThirdLogin: LinearLayout?
    get() = (this as AndroidExtensionsBase).llThirdLogin

/**
 * Uses its own id, R.id.llThirdLogin2, so it resolves a different view from llThirdLogin rather
 * than an alias of it.
 */
private inline val AndroidExtensionsBase.llThirdLogin2: LinearLayout?
    get() = findViewByIdCached(this, R.id.llThirdLogin2, LinearLayout::class.java)

internal inline val Fragment.llThirdLogin2: LinearLayout?
    get() = (this as AndroidExtensionsBase).llThirdLogin2

internal inline val Activity.llThirdLogin2: LinearLayout?
    get() = (this as AndroidExtensionsBase).llThirdLogin2

private inline val AndroidExtensionsBase.ll_top_feedback: LinearLayout?
    get() = findViewByIdCached(this, R.id.ll_top_feedback, LinearLayout::class.java)

internal inline val Fragment.ll_top_feedback: LinearLayout?
    get() = (this as AndroidExtensionsBase).ll_top_feedback

internal inline val Activity.ll_top_feedback: LinearLayout?
    get() = (this as AndroidExtensionsBase).ll_top_feedback

/**
 * Typed as FakeBoldTextView rather than TextView, so its own members are available without a cast.
 */
private inline val AndroidExtensionsBase.tv_feedback: FakeBoldTextView?
    get() = findViewByIdCached(this, R.id.tv_feedback, FakeBoldTextView::class.java)

internal inline val Fragment.tv_feedback: FakeBoldTextView?
    get() = (this as AndroidExtensionsBase).tv_feedback

internal inline val Activity.tv_feedback: FakeBoldTextView?
    get() = (this as AndroidExtensionsBase).tv_feedback

private inline val AndroidExtensionsBase.clLogoText: ConstraintLayout?
    get() = findViewByIdCached(this, R.id.clLogoText, ConstraintLayout::class.java)

internal inline val Fragment.clLogoText: ConstraintLayout?
    get() = (this as AndroidExtensionsBase).clLogoText

internal inline val Activity.clLogoText: ConstraintLayout?
    get() = (this as AndroidExtensionsBase).clLogoText

/**
 * Typed as AppCompatImageView, whereas iv_login_feedback_en above is requested as a plain
 * ImageView.
 */
private inline val AndroidExtensionsBase.ivLoginLogo: AppCompatImageView?
    get() = findViewByIdCached(this, R.id.ivLoginLogo, AppCompatImageView::class.java)

internal inline val Fragment.ivLoginLogo: AppCompatImageView?
    get() = (this as AndroidExtensionsBase).ivLoginLogo

internal inline val Activity.ivLoginLogo: AppCompatImageView?
    get() = (this as AndroidExtensionsBase).ivLoginLogo
