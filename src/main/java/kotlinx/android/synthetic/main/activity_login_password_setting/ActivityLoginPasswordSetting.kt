/*
 * Exposes the views of a password-setting screen to activities and fragments as extension
 * properties. Each one resolves a fixed integer id to a typed view through findViewByIdCached on
 * AndroidExtensionsBase. Every view gets three properties with the same id and class: a private
 * one on AndroidExtensionsBase, and public Activity and Fragment ones that cast the receiver to
 * AndroidExtensionsBase before making the identical call. No field or state lives in this file,
 * and any caching is up to findViewByIdCached.
 */
package kotlinx.android.synthetic.main.activity_login_password_setting

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView

/**
 * Needs no cast because the receiver already is an AndroidExtensionsBase; being private, it can
 * only be read from within this file.
 */
private val AndroidExtensionsBase.rootView: ConstraintLayout
    get() = findViewByIdCached(this, 2131365699, ConstraintLayout::class.java)

/**
 * The unchecked as cast throws ClassCastException on the first read from any Activity that does
 * not implement AndroidExtensionsBase, so only such activities can use these properties.
 */
public val Activity.rootView: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131365699, ConstraintLayout::class.java)

/**
 * The same rule holds for fragments: a Fragment that does not implement AndroidExtensionsBase
 * fails the cast when the property is read, not at compile time.
 */
public val Fragment.rootView: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131365699, ConstraintLayout::class.java)

private val AndroidExtensionsBase.titleView: CommonTitleView
    get() = findViewByIdCached(this, 2131366083, CommonTitleView::class.java)

public val Activity.titleView: CommonTitleView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131366083, CommonTitleView::class.java)

public val Fragment.titleView: CommonTitleView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131366083, CommonTitleView::class.java)

private val AndroidExtensionsBase.editContent: LinearLayout
    get() = findViewByIdCached(this, 2131362743, LinearLayout::class.java)

public val Activity.editContent: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131362743, LinearLayout::class.java)

public val Fragment.editContent: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131362743, LinearLayout::class.java)

private val AndroidExtensionsBase.tvPasswordTitle: TextView
    get() = findViewByIdCached(this, 2131366453, TextView::class.java)

public val Activity.tvPasswordTitle: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131366453, TextView::class.java)

public val Fragment.tvPasswordTitle: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131366453, TextView::class.java)

/**
 * etPassword and etConfirmPassword use distinct ids, so the two fields are read independently.
 * Comparing their text is left to the caller.
 */
private val AndroidExtensionsBase.etPassword: EditText
    get() = findViewByIdCached(this, 2131362781, EditText::class.java)

public val Activity.etPassword: EditText
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131362781, EditText::class.java)

public val Fragment.etPassword: EditText
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131362781, EditText::class.java)

private val AndroidExtensionsBase.ivPasswordShow: ImageView
    get() = findViewByIdCached(this, 2131363869, ImageView::class.java)

public val Activity.ivPasswordShow: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131363869, ImageView::class.java)

public val Fragment.ivPasswordShow: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131363869, ImageView::class.java)

/**
 * Each title and tips TextView is fetched on its own, and nothing in this file sets their text or
 * visibility.
 */
private val AndroidExtensionsBase.tvPasswordTips: TextView
    get() = findViewByIdCached(this, 2131366452, TextView::class.java)

public val Activity.tvPasswordTips: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131366452, TextView::class.java)

public val Fragment.tvPasswordTips: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131366452, TextView::class.java)

private val AndroidExtensionsBase.tvConfirmTitle: TextView
    get() = findViewByIdCached(this, 2131366208, TextView::class.java)

public val Activity.tvConfirmTitle: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131366208, TextView::class.java)

public val Fragment.tvConfirmTitle: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131366208, TextView::class.java)

private val AndroidExtensionsBase.etConfirmPassword: EditText
    get() = findViewByIdCached(this, 2131362775, EditText::class.java)

public val Activity.etConfirmPassword: EditText
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131362775, EditText::class.java)

public val Fragment.etConfirmPassword: EditText
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131362775, EditText::class.java)

private val AndroidExtensionsBase.ivConfirmPasswordShow: ImageView
    get() = findViewByIdCached(this, 2131363674, ImageView::class.java)

public val Activity.ivConfirmPasswordShow: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131363674, ImageView::class.java)

public val Fragment.ivConfirmPasswordShow: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131363674, ImageView::class.java)

private val AndroidExtensionsBase.tvConfirmTips: TextView
    get() = findViewByIdCached(this, 2131366207, TextView::class.java)

public val Activity.tvConfirmTips: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131366207, TextView::class.java)

public val Fragment.tvConfirmTips: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131366207, TextView::class.java)

private val AndroidExtensionsBase.successContent: LinearLayout
    get() = findViewByIdCached(this, 2131365942, LinearLayout::class.java)

public val Activity.successContent: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131365942, LinearLayout::class.java)

public val Fragment.successContent: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131365942, LinearLayout::class.java)

/**
 * tvForgotPassword is typed as a plain TextView, while tvConfirm below asks for FilletTextView. In
 * every getter the class argument matches the property's declared type.
 */
private val AndroidExtensionsBase.tvForgotPassword: TextView
    get() = findViewByIdCached(this, 2131366268, TextView::class.java)

public val Activity.tvForgotPassword: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131366268, TextView::class.java)

public val Fragment.tvForgotPassword: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131366268, TextView::class.java)

/**
 * tvConfirm, rootView and titleView reuse the ids and classes of the same-named View extensions in
 * the activity_login_password_retrieve.view package. Because the two sets live in different
 * packages, the import at a call site decides which one a name refers to.
 */
private val AndroidExtensionsBase.tvConfirm: FilletTextView
    get() = findViewByIdCached(this, 2131366205, FilletTextView::class.java)

public val Activity.tvConfirm: FilletTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131366205, FilletTextView::class.java)

/**
 * This is the last Fragment variant; like the others, it makes a new findViewByIdCached call on
 * every read instead of holding the view.
 */
public val Fragment.tvConfirm: FilletTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131366205, FilletTextView::class.java)
