/*
 * Exposes each view of the login-password screen as an extension property on both Activity and
 * Fragment, so screen code can write, for example, etPassword.text without a lookup call. Every
 * view follows one pattern. A private inline getter on AndroidExtensionsBase passes the owner, the
 * view's R.id and its expected class to findViewByIdCached. Two public getters cast the Activity
 * or Fragment to AndroidExtensionsBase and read that private getter. Nothing is stored in this
 * file, and the only rule callers must keep is that the receiver actually implements
 * AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.activity_login_password

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.app.biz.acct.form.phone.widget.OtherLoginOptionsLayout
import com.cyvarel.live.base.biz.widget.AdjustableMarqueeTextView
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout

// Views are looked up through the owner's AndroidExtensionsBase cache.
private inline val AndroidExtensionsBase.rootView: ConstraintLayout
  get() = findViewByIdCached(this, R.id.rootView, ConstraintLayout::class.java)

/**
 * The cast is not checked at compile time, so this compiles on any Activity, but reading it on one
 * that does not implement AndroidExtensionsBase throws ClassCastException. The same applies to
 * every public getter below.
 */
public val Activity.rootView: ConstraintLayout
  get() = (this as AndroidExtensionsBase).rootView

/**
 * The Fragment itself is cast, not its host Activity. A Fragment that does not implement
 * AndroidExtensionsBase fails here even when its Activity does.
 */
public val Fragment.rootView: ConstraintLayout
  get() = (this as AndroidExtensionsBase).rootView

/**
 * Because the private getter is inline, each public getter compiles to a direct findViewByIdCached
 * call with this id and class, with no extra function call between them.
 */
private inline val AndroidExtensionsBase.titleView: CommonTitleView
  get() = findViewByIdCached(this, R.id.titleView, CommonTitleView::class.java)

public val Activity.titleView: CommonTitleView
  get() = (this as AndroidExtensionsBase).titleView

public val Fragment.titleView: CommonTitleView
  get() = (this as AndroidExtensionsBase).titleView

/**
 * The class literal passed as the third argument must match the declared property type. Changing
 * the widget used for this id means changing both together.
 */
private inline val AndroidExtensionsBase.flAccountInputView: FilletLinearLayout
  get() = findViewByIdCached(this, R.id.flAccountInputView, FilletLinearLayout::class.java)

public val Activity.flAccountInputView: FilletLinearLayout
  get() = (this as AndroidExtensionsBase).flAccountInputView

public val Fragment.flAccountInputView: FilletLinearLayout
  get() = (this as AndroidExtensionsBase).flAccountInputView

private inline val AndroidExtensionsBase.tvAccountDesc: TextView
  get() = findViewByIdCached(this, R.id.tvAccountDesc, TextView::class.java)

public val Activity.tvAccountDesc: TextView
  get() = (this as AndroidExtensionsBase).tvAccountDesc

public val Fragment.tvAccountDesc: TextView
  get() = (this as AndroidExtensionsBase).tvAccountDesc

private inline val AndroidExtensionsBase.flAccountContent: FrameLayout
  get() = findViewByIdCached(this, R.id.flAccountContent, FrameLayout::class.java)

public val Activity.flAccountContent: FrameLayout
  get() = (this as AndroidExtensionsBase).flAccountContent

public val Fragment.flAccountContent: FrameLayout
  get() = (this as AndroidExtensionsBase).flAccountContent

/**
 * No reference is kept here, so each read of etAccount, such as reading its text twice, goes
 * through findViewByIdCached again.
 */
private inline val AndroidExtensionsBase.etAccount: EditText
  get() = findViewByIdCached(this, R.id.etAccount, EditText::class.java)

public val Activity.etAccount: EditText
  get() = (this as AndroidExtensionsBase).etAccount

public val Fragment.etAccount: EditText
  get() = (this as AndroidExtensionsBase).etAccount

private inline val AndroidExtensionsBase.tvRecentLoginTag: TextView
  get() = findViewByIdCached(this, R.id.tvRecentLoginTag, TextView::class.java)

public val Activity.tvRecentLoginTag: TextView
  get() = (this as AndroidExtensionsBase).tvRecentLoginTag

public val Fragment.tvRecentLoginTag: TextView
  get() = (this as AndroidExtensionsBase).tvRecentLoginTag

private inline val AndroidExtensionsBase.ivAccountClear: ImageView
  get() = findViewByIdCached(this, R.id.ivAccountClear, ImageView::class.java)

public val Activity.ivAccountClear: ImageView
  get() = (this as AndroidExtensionsBase).ivAccountClear

public val Fragment.ivAccountClear: ImageView
  get() = (this as AndroidExtensionsBase).ivAccountClear

/**
 * Declaring the exact AdjustableMarqueeTextView type lets callers use that widget's own members
 * without a further cast.
 */
private inline val AndroidExtensionsBase.tvAccountHintMarquee: AdjustableMarqueeTextView
  get() = findViewByIdCached(this, R.id.tvAccountHintMarquee, AdjustableMarqueeTextView::class.java)

public val Activity.tvAccountHintMarquee: AdjustableMarqueeTextView
  get() = (this as AndroidExtensionsBase).tvAccountHintMarquee

public val Fragment.tvAccountHintMarquee: AdjustableMarqueeTextView
  get() = (this as AndroidExtensionsBase).tvAccountHintMarquee

/**
 * This property is typed AppCompatImageView, while the clear buttons use ImageView. The class
 * literal must stay AppCompatImageView to agree with the declared type.
 */
private inline val AndroidExtensionsBase.ivRecentAccountToggle: AppCompatImageView
  get() = findViewByIdCached(this, R.id.ivRecentAccountToggle, AppCompatImageView::class.java)

public val Activity.ivRecentAccountToggle: AppCompatImageView
  get() = (this as AndroidExtensionsBase).ivRecentAccountToggle

public val Fragment.ivRecentAccountToggle: AppCompatImageView
  get() = (this as AndroidExtensionsBase).ivRecentAccountToggle

private inline val AndroidExtensionsBase.llRecentAccountDropdown: LinearLayout
  get() = findViewByIdCached(this, R.id.llRecentAccountDropdown, LinearLayout::class.java)

public val Activity.llRecentAccountDropdown: LinearLayout
  get() = (this as AndroidExtensionsBase).llRecentAccountDropdown

public val Fragment.llRecentAccountDropdown: LinearLayout
  get() = (this as AndroidExtensionsBase).llRecentAccountDropdown

/**
 * The password group starts here. It is built the same way as the account group: one private
 * inline getter plus Activity and Fragment wrappers per view.
 */
private inline val AndroidExtensionsBase.fclPassword: FilletConstraintLayout
  get() = findViewByIdCached(this, R.id.fclPassword, FilletConstraintLayout::class.java)

public val Activity.fclPassword: FilletConstraintLayout
  get() = (this as AndroidExtensionsBase).fclPassword

public val Fragment.fclPassword: FilletConstraintLayout
  get() = (this as AndroidExtensionsBase).fclPassword

private inline val AndroidExtensionsBase.tvPasswordDesc: TextView
  get() = findViewByIdCached(this, R.id.tvPasswordDesc, TextView::class.java)

public val Activity.tvPasswordDesc: TextView
  get() = (this as AndroidExtensionsBase).tvPasswordDesc

public val Fragment.tvPasswordDesc: TextView
  get() = (this as AndroidExtensionsBase).tvPasswordDesc

private inline val AndroidExtensionsBase.etPassword: EditText
  get() = findViewByIdCached(this, R.id.etPassword, EditText::class.java)

public val Activity.etPassword: EditText
  get() = (this as AndroidExtensionsBase).etPassword

public val Fragment.etPassword: EditText
  get() = (this as AndroidExtensionsBase).etPassword

private inline val AndroidExtensionsBase.tvPasswordHintMarquee: AdjustableMarqueeTextView
  get() = findViewByIdCached(this, R.id.tvPasswordHintMarquee, AdjustableMarqueeTextView::class.java)

public val Activity.tvPasswordHintMarquee: AdjustableMarqueeTextView
  get() = (this as AndroidExtensionsBase).tvPasswordHintMarquee

public val Fragment.tvPasswordHintMarquee: AdjustableMarqueeTextView
  get() = (this as AndroidExtensionsBase).tvPasswordHintMarquee

/**
 * ivPasswordClear and ivAccountClear are separate ids, so each resolves its own view even though
 * both are typed ImageView.
 */
private inline val AndroidExtensionsBase.ivPasswordClear: ImageView
  get() = findViewByIdCached(this, R.id.ivPasswordClear, ImageView::class.java)

public val Activity.ivPasswordClear: ImageView
  get() = (this as AndroidExtensionsBase).ivPasswordClear

public val Fragment.ivPasswordClear: ImageView
  get() = (this as AndroidExtensionsBase).ivPasswordClear

private inline val AndroidExtensionsBase.ivPasswordShow: ImageView
  get() = findViewByIdCached(this, R.id.ivPasswordShow, ImageView::class.java)

public val Activity.ivPasswordShow: ImageView
  get() = (this as AndroidExtensionsBase).ivPasswordShow

public val Fragment.ivPasswordShow: ImageView
  get() = (this as AndroidExtensionsBase).ivPasswordShow

private inline val AndroidExtensionsBase.tvForgetPassword: TextView
  get() = findViewByIdCached(this, R.id.tvForgetPassword, TextView::class.java)

public val Activity.tvForgetPassword: TextView
  get() = (this as AndroidExtensionsBase).tvForgetPassword

public val Fragment.tvForgetPassword: TextView
  get() = (this as AndroidExtensionsBase).tvForgetPassword

/**
 * The declared type and the class literal are both Button. If a different widget class is used
 * under this id, they must be changed together.
 */
private inline val AndroidExtensionsBase.btnLogin: Button
  get() = findViewByIdCached(this, R.id.btnLogin, Button::class.java)

public val Activity.btnLogin: Button
  get() = (this as AndroidExtensionsBase).btnLogin

public val Fragment.btnLogin: Button
  get() = (this as AndroidExtensionsBase).btnLogin

private inline val AndroidExtensionsBase.loginBottomContainer: LinearLayout
  get() = findViewByIdCached(this, R.id.loginBottomContainer, LinearLayout::class.java)

public val Activity.loginBottomContainer: LinearLayout
  get() = (this as AndroidExtensionsBase).loginBottomContainer

public val Fragment.loginBottomContainer: LinearLayout
  get() = (this as AndroidExtensionsBase).loginBottomContainer

/**
 * OtherLoginOptionsLayout is imported from the phone-form widget package, while the other custom
 * views come from the base widget packages, so this file depends on both.
 */
private inline val AndroidExtensionsBase.otherLoginOptionsView: OtherLoginOptionsLayout
  get() = findViewByIdCached(this, R.id.otherLoginOptionsView, OtherLoginOptionsLayout::class.java)

public val Activity.otherLoginOptionsView: OtherLoginOptionsLayout
  get() = (this as AndroidExtensionsBase).otherLoginOptionsView

/**
 * Like every Fragment getter here, this one makes no attempt to fall back to the Fragment's own
 * view hierarchy. It relies entirely on the cast and on findViewByIdCached.
 */
public val Fragment.otherLoginOptionsView: OtherLoginOptionsLayout
  get() = (this as AndroidExtensionsBase).otherLoginOptionsView
