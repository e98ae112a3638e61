/*
 * Gives Activity and Fragment typed properties for five views, each named after its property, for
 * the layout this package is named after. Each public getter casts its receiver to
 * AndroidExtensionsBase and reads a private inline extension. That extension passes a fixed
 * integer and the expected class to findViewByIdCached. A receiver that does not implement
 * AndroidExtensionsBase makes the cast throw ClassCastException.
 */
package kotlinx.android.synthetic.main.xlvs_hy_layout_activity_coin_pwd_set

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.app.biz.pay.view.PasswordEditText
import com.cyvarel.live.base.biz.widget.CommonTitleView

public val Activity.rootView: LinearLayout
    get() = (this as AndroidExtensionsBase).rootView

/**
 * The Fragment itself, not its host Activity, must implement AndroidExtensionsBase, or the cast
 * throws.
 */
public val Fragment.rootView: LinearLayout
    get() = (this as AndroidExtensionsBase).rootView

/**
 * Being private, only the public getters above can reach it, and being inline, its body is copied
 * into each of them; it passes the same integer that View.rootView uses in the view package.
 */
private inline val AndroidExtensionsBase.rootView: LinearLayout
    get() = findViewByIdCached(this, 2131365699, LinearLayout::class.java)

public val Activity.titleView: CommonTitleView
    get() = (this as AndroidExtensionsBase).titleView

public val Fragment.titleView: CommonTitleView
    get() = (this as AndroidExtensionsBase).titleView

private inline val AndroidExtensionsBase.titleView: CommonTitleView
    get() = findViewByIdCached(this, 2131366083, CommonTitleView::class.java)

public val Activity.etPwd1: PasswordEditText
    get() = (this as AndroidExtensionsBase).etPwd1

public val Fragment.etPwd1: PasswordEditText
    get() = (this as AndroidExtensionsBase).etPwd1

/**
 * etPwd1 and etPwd2 differ only in their integers, which are one apart, and both come back as
 * PasswordEditText.
 */
private inline val AndroidExtensionsBase.etPwd1: PasswordEditText
    get() = findViewByIdCached(this, 2131362783, PasswordEditText::class.java)

public val Activity.etPwd2: PasswordEditText
    get() = (this as AndroidExtensionsBase).etPwd2

public val Fragment.etPwd2: PasswordEditText
    get() = (this as AndroidExtensionsBase).etPwd2

private inline val AndroidExtensionsBase.etPwd2: PasswordEditText
    get() = findViewByIdCached(this, 2131362784, PasswordEditText::class.java)

public val Activity.tvBtnConfirm: TextView
    get() = (this as AndroidExtensionsBase).tvBtnConfirm

public val Fragment.tvBtnConfirm: TextView
    get() = (this as AndroidExtensionsBase).tvBtnConfirm

/**
 * The confirm control is typed as a plain TextView, so callers get TextView methods only.
 */
private inline val AndroidExtensionsBase.tvBtnConfirm: TextView
    get() = findViewByIdCached(this, 2131366181, TextView::class.java)
