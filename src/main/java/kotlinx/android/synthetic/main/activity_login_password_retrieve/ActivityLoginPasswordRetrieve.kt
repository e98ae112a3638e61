/*
 * Gives Activity and Fragment typed accessors for the widgets of the password retrieve screen.
 * Each widget has one private inline getter on AndroidExtensionsBase, which calls
 * findViewByIdCached with a fixed integer key and the expected class. Two public getters cast the
 * receiver to AndroidExtensionsBase and read that private getter. The host Activity or Fragment
 * must therefore implement AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.activity_login_password_retrieve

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

// ---------------------------------------------------------------------------------------------
// Cached synthetic extension properties for views
// ---------------------------------------------------------------------------------------------

private inline val AndroidExtensionsBase.rootView: ConstraintLayout
    get() = findViewByIdCached(this, 2131365699, ConstraintLayout::class.java)

/**
 * The cast is not checked at compile time. Reading this from an Activity that is not an
 * AndroidExtensionsBase throws ClassCastException before any lookup happens.
 */
val Activity.rootView: ConstraintLayout get() = (this as AndroidExtensionsBase).rootView
val Fragment.rootView: ConstraintLayout get() = (this as AndroidExtensionsBase).rootView

/**
 * Because these getters are private and inline, each body is copied into its Activity and Fragment
 * getters. Changing a key or class in one private getter updates both public versions together.
 */
private inline val AndroidExtensionsBase.titleView: CommonTitleView
    get() = findViewByIdCached(this, 2131366083, CommonTitleView::class.java)

val Activity.titleView: CommonTitleView get() = (this as AndroidExtensionsBase).titleView
val Fragment.titleView: CommonTitleView get() = (this as AndroidExtensionsBase).titleView

private inline val AndroidExtensionsBase.tvModeTitle: TextView
    get() = findViewByIdCached(this, 2131366365, TextView::class.java)

val Activity.tvModeTitle: TextView get() = (this as AndroidExtensionsBase).tvModeTitle
val Fragment.tvModeTitle: TextView get() = (this as AndroidExtensionsBase).tvModeTitle

private inline val AndroidExtensionsBase.llContent: LinearLayout
    get() = findViewByIdCached(this, 2131364821, LinearLayout::class.java)

/**
 * rootView, titleView and llContent use the same integer keys and classes as the View accessors of
 * the same names for the password reset screen.
 */
val Activity.llContent: LinearLayout get() = (this as AndroidExtensionsBase).llContent
val Fragment.llContent: LinearLayout get() = (this as AndroidExtensionsBase).llContent

private inline val AndroidExtensionsBase.tvAccountPrefix: TextView
    get() = findViewByIdCached(this, 2131366120, TextView::class.java)

val Activity.tvAccountPrefix: TextView get() = (this as AndroidExtensionsBase).tvAccountPrefix
val Fragment.tvAccountPrefix: TextView get() = (this as AndroidExtensionsBase).tvAccountPrefix

private inline val AndroidExtensionsBase.ivRegionExpansion: ImageView
    get() = findViewByIdCached(this, 2131363900, ImageView::class.java)

/**
 * Every accessor here runs findViewByIdCached on each read, because the property has a getter and
 * no backing field. Any reuse of an earlier result depends on that call.
 */
val Activity.ivRegionExpansion: ImageView get() = (this as AndroidExtensionsBase).ivRegionExpansion
val Fragment.ivRegionExpansion: ImageView get() = (this as AndroidExtensionsBase).ivRegionExpansion

private inline val AndroidExtensionsBase.etAccount: EditText
    get() = findViewByIdCached(this, 2131362773, EditText::class.java)

/**
 * etAccount and etVerifyCode have separate keys but the same class. Swapping their numbers would
 * return the other field with no type error.
 */
val Activity.etAccount: EditText get() = (this as AndroidExtensionsBase).etAccount
val Fragment.etAccount: EditText get() = (this as AndroidExtensionsBase).etAccount

private inline val AndroidExtensionsBase.etVerifyCode: EditText
    get() = findViewByIdCached(this, 2131362791, EditText::class.java)

val Activity.etVerifyCode: EditText get() = (this as AndroidExtensionsBase).etVerifyCode
val Fragment.etVerifyCode: EditText get() = (this as AndroidExtensionsBase).etVerifyCode

private inline val AndroidExtensionsBase.tvSendCode: TextView
    get() = findViewByIdCached(this, 2131366549, TextView::class.java)

val Activity.tvSendCode: TextView get() = (this as AndroidExtensionsBase).tvSendCode
val Fragment.tvSendCode: TextView get() = (this as AndroidExtensionsBase).tvSendCode

private inline val AndroidExtensionsBase.tvConfirm: FilletTextView
    get() = findViewByIdCached(this, 2131366205, FilletTextView::class.java)

/**
 * tvConfirm is the only widget in this set typed as FilletTextView. Its key matches the View-based
 * tvConfirm of the reset screen.
 */
val Activity.tvConfirm: FilletTextView get() = (this as AndroidExtensionsBase).tvConfirm
val Fragment.tvConfirm: FilletTextView get() = (this as AndroidExtensionsBase).tvConfirm
