/*
 * Gives Activity and Fragment typed access to twelve views of one screen, from the root layout and
 * title bar to the input fields and the controls below them. Each view is declared three times: a
 * private getter on AndroidExtensionsBase passes itself, a fixed id and the expected class to
 * findViewByIdCached, and public Activity and Fragment getters cast their receiver and reuse that
 * getter. Only the id and class differ from view to view, so a wrong id or class affects just that
 * one property.
 */
package kotlinx.android.synthetic.main.activity_login_device_id

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.app.biz.acct.login.BindEmailReminderCardView
import com.cyvarel.live.app.infra.widget.user.AlphaLinearLayout
import com.cyvarel.live.base.biz.widget.CleanableEditText
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.RtlEditText
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout

/**
 * Private and inline, so its body is copied into the two public getters below and cannot be called
 * from outside this file.
 */
private inline val AndroidExtensionsBase.rootView: ConstraintLayout
  get() = findViewByIdCached(this, 2131365699, ConstraintLayout::class.java)

/**
 * The cast is unchecked at compile time: an Activity that does not implement AndroidExtensionsBase
 * throws ClassCastException on the first read instead of returning null.
 */
public val Activity.rootView: ConstraintLayout
  get() = (this as AndroidExtensionsBase).rootView

/**
 * Same cast as the Activity version; the Fragment itself, not its host activity, must implement
 * AndroidExtensionsBase.
 */
public val Fragment.rootView: ConstraintLayout
  get() = (this as AndroidExtensionsBase).rootView

/**
 * Uses the same id number as the View titleView in the live log details file, so both properties
 * look up the same id.
 */
private inline val AndroidExtensionsBase.titleView: CommonTitleView
  get() = findViewByIdCached(this, 2131366083, CommonTitleView::class.java)

public val Activity.titleView: CommonTitleView
  get() = (this as AndroidExtensionsBase).titleView

public val Fragment.titleView: CommonTitleView
  get() = (this as AndroidExtensionsBase).titleView

private inline val AndroidExtensionsBase.bindEmailReminderCardView: BindEmailReminderCardView
  get() = findViewByIdCached(this, 2131362097, BindEmailReminderCardView::class.java)

public val Activity.bindEmailReminderCardView: BindEmailReminderCardView
  get() = (this as AndroidExtensionsBase).bindEmailReminderCardView

public val Fragment.bindEmailReminderCardView: BindEmailReminderCardView
  get() = (this as AndroidExtensionsBase).bindEmailReminderCardView

private inline val AndroidExtensionsBase.tvInputTitle: AppCompatTextView
  get() = findViewByIdCached(this, 2131366325, AppCompatTextView::class.java)

public val Activity.tvInputTitle: AppCompatTextView
  get() = (this as AndroidExtensionsBase).tvInputTitle

public val Fragment.tvInputTitle: AppCompatTextView
  get() = (this as AndroidExtensionsBase).tvInputTitle

private inline val AndroidExtensionsBase.flPhoneInputView: FilletLinearLayout
  get() = findViewByIdCached(this, 2131363160, FilletLinearLayout::class.java)

public val Activity.flPhoneInputView: FilletLinearLayout
  get() = (this as AndroidExtensionsBase).flPhoneInputView

public val Fragment.flPhoneInputView: FilletLinearLayout
  get() = (this as AndroidExtensionsBase).flPhoneInputView

/**
 * The phone field is a CleanableEditText while the password field below is an RtlEditText, so code
 * written against one field's type does not carry over to the other.
 */
private inline val AndroidExtensionsBase.et_phone: CleanableEditText
  get() = findViewByIdCached(this, 2131362810, CleanableEditText::class.java)

public val Activity.et_phone: CleanableEditText
  get() = (this as AndroidExtensionsBase).et_phone

public val Fragment.et_phone: CleanableEditText
  get() = (this as AndroidExtensionsBase).et_phone

private inline val AndroidExtensionsBase.fl_password: FilletConstraintLayout
  get() = findViewByIdCached(this, 2131363247, FilletConstraintLayout::class.java)

public val Activity.fl_password: FilletConstraintLayout
  get() = (this as AndroidExtensionsBase).fl_password

public val Fragment.fl_password: FilletConstraintLayout
  get() = (this as AndroidExtensionsBase).fl_password

private inline val AndroidExtensionsBase.et_password: RtlEditText
  get() = findViewByIdCached(this, 2131362809, RtlEditText::class.java)

public val Activity.et_password: RtlEditText
  get() = (this as AndroidExtensionsBase).et_password

public val Fragment.et_password: RtlEditText
  get() = (this as AndroidExtensionsBase).et_password

/**
 * This property really is an ImageView, unlike iv_login_next further down.
 */
private inline val AndroidExtensionsBase.iv_password_show: ImageView
  get() = findViewByIdCached(this, 2131364409, ImageView::class.java)

public val Activity.iv_password_show: ImageView
  get() = (this as AndroidExtensionsBase).iv_password_show

public val Fragment.iv_password_show: ImageView
  get() = (this as AndroidExtensionsBase).iv_password_show

private inline val AndroidExtensionsBase.tv_forget_password: TextView
  get() = findViewByIdCached(this, 2131366903, TextView::class.java)

public val Activity.tv_forget_password: TextView
  get() = (this as AndroidExtensionsBase).tv_forget_password

public val Fragment.tv_forget_password: TextView
  get() = (this as AndroidExtensionsBase).tv_forget_password

/**
 * Despite the iv prefix this is an AlphaLinearLayout, not an ImageView; the property's type
 * follows the class argument, not the name.
 */
private inline val AndroidExtensionsBase.iv_login_next: AlphaLinearLayout
  get() = findViewByIdCached(this, 2131364350, AlphaLinearLayout::class.java)

public val Activity.iv_login_next: AlphaLinearLayout
  get() = (this as AndroidExtensionsBase).iv_login_next

public val Fragment.iv_login_next: AlphaLinearLayout
  get() = (this as AndroidExtensionsBase).iv_login_next

private inline val AndroidExtensionsBase.tv_login: FakeBoldTextView
  get() = findViewByIdCached(this, 2131367050, FakeBoldTextView::class.java)

public val Activity.tv_login: FakeBoldTextView
  get() = (this as AndroidExtensionsBase).tv_login

/**
 * Last of the twelve triples; adding a view means repeating the private getter and both public
 * getters with their own id and matching class.
 */
public val Fragment.tv_login: FakeBoldTextView
  get() = (this as AndroidExtensionsBase).tv_login
