/*
 * Gives an Activity or Fragment typed access to six views: a root LinearLayout, a CommonTitleView,
 * three PasswordEditText fields and a TextView. Each pair of public getters casts its receiver to
 * AndroidExtensionsBase and reads a private getter that calls findViewByIdCached with a numeric id
 * literal and the expected class. The receiver must implement AndroidExtensionsBase, or the cast
 * throws ClassCastException. The same literals appear in the View-based counterparts, so a changed
 * id must be changed in both places.
 */
package kotlinx.android.synthetic.main.xlvs_hy_layout_activity_coin_pwd_change

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.app.biz.pay.view.PasswordEditText
import com.cyvarel.live.base.biz.widget.CommonTitleView

/**
 * After the cast in the public getters, only this private extension matches the static type, so
 * those getters resolve here rather than calling themselves.
 */
private val AndroidExtensionsBase.rootView: LinearLayout get() = findViewByIdCached(this, 2131365699, LinearLayout::class.java)

public val Activity.rootView: LinearLayout get() = (this as AndroidExtensionsBase).rootView

public val Fragment.rootView: LinearLayout get() = (this as AndroidExtensionsBase).rootView

private val AndroidExtensionsBase.titleView: CommonTitleView get() = findViewByIdCached(this, 2131366083, CommonTitleView::class.java)

public val Activity.titleView: CommonTitleView get() = (this as AndroidExtensionsBase).titleView

public val Fragment.titleView: CommonTitleView get() = (this as AndroidExtensionsBase).titleView

private val AndroidExtensionsBase.etPwdOld: PasswordEditText get() = findViewByIdCached(this, 2131362787, PasswordEditText::class.java)

public val Activity.etPwdOld: PasswordEditText get() = (this as AndroidExtensionsBase).etPwdOld

public val Fragment.etPwdOld: PasswordEditText get() = (this as AndroidExtensionsBase).etPwdOld

private val AndroidExtensionsBase.etPwdNew1: PasswordEditText get() = findViewByIdCached(this, 2131362785, PasswordEditText::class.java)

public val Activity.etPwdNew1: PasswordEditText get() = (this as AndroidExtensionsBase).etPwdNew1

public val Fragment.etPwdNew1: PasswordEditText get() = (this as AndroidExtensionsBase).etPwdNew1

private val AndroidExtensionsBase.etPwdNew2: PasswordEditText get() = findViewByIdCached(this, 2131362786, PasswordEditText::class.java)

public val Activity.etPwdNew2: PasswordEditText get() = (this as AndroidExtensionsBase).etPwdNew2

public val Fragment.etPwdNew2: PasswordEditText get() = (this as AndroidExtensionsBase).etPwdNew2

private val AndroidExtensionsBase.tvBtnConfirm: TextView get() = findViewByIdCached(this, 2131366181, TextView::class.java)

public val Activity.tvBtnConfirm: TextView get() = (this as AndroidExtensionsBase).tvBtnConfirm

public val Fragment.tvBtnConfirm: TextView get() = (this as AndroidExtensionsBase).tvBtnConfirm
