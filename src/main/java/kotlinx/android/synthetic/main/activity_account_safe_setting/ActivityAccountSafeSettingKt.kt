/*
 * Exposes the views of the account safe setting layout as properties on Activity and Fragment.
 * Each property is backed by a private accessor on AndroidExtensionsBase that calls
 * findViewByIdCached with the receiver, an R.id constant and the expected class. The public
 * getters cast the Activity or Fragment to AndroidExtensionsBase, so the host must implement that
 * type or the read throws ClassCastException. Every widget repeats the same three-declaration
 * pattern.
 */
package kotlinx.android.synthetic.main.activity_account_safe_setting

import android.app.Activity

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.app.biz.acct.login.BindEmailReminderCardView
import com.cyvarel.live.app.infra.widget.MenuItemView3
import com.cyvarel.live.base.biz.widget.CommonTitleView

/**
 * Private and inline, so the lookup body is placed into the two public getters below and cannot be
 * reached from outside this file.
 */
private val AndroidExtensionsBase.`titleView`: CommonTitleView
    inline get() = findViewByIdCached(this, R.id.titleView, CommonTitleView::class.java)

/**
 * The Activity and Fragment variants share one private accessor, so both resolve R.id.titleView
 * through the same cached lookup.
 */
public val Activity.`titleView`: CommonTitleView
    get() = (this as AndroidExtensionsBase).titleView

public val Fragment.`titleView`: CommonTitleView
    get() = (this as AndroidExtensionsBase).titleView

private val AndroidExtensionsBase.`bindEmailReminderCardView`: BindEmailReminderCardView
    inline get() = findViewByIdCached(this, R.id.bindEmailReminderCardView, BindEmailReminderCardView::class.java)

public val Activity.`bindEmailReminderCardView`: BindEmailReminderCardView
    get() = (this as AndroidExtensionsBase).bindEmailReminderCardView

public val Fragment.`bindEmailReminderCardView`: BindEmailReminderCardView
    get() = (this as AndroidExtensionsBase).bindEmailReminderCardView

/**
 * The five MenuItemView3 entries differ only in their id. Adding a menu row means adding one
 * private accessor plus its Activity and Fragment getters.
 */
private val AndroidExtensionsBase.`menu_bind_phone`: MenuItemView3
    inline get() = findViewByIdCached(this, R.id.menu_bind_phone, MenuItemView3::class.java)

public val Activity.`menu_bind_phone`: MenuItemView3
    get() = (this as AndroidExtensionsBase).menu_bind_phone

public val Fragment.`menu_bind_phone`: MenuItemView3
    get() = (this as AndroidExtensionsBase).menu_bind_phone

private val AndroidExtensionsBase.`menu_bind_email`: MenuItemView3
    inline get() = findViewByIdCached(this, R.id.menu_bind_email, MenuItemView3::class.java)

public val Activity.`menu_bind_email`: MenuItemView3
    get() = (this as AndroidExtensionsBase).menu_bind_email

public val Fragment.`menu_bind_email`: MenuItemView3
    get() = (this as AndroidExtensionsBase).menu_bind_email

private val AndroidExtensionsBase.`menu_identity_auth`: MenuItemView3
    inline get() = findViewByIdCached(this, R.id.menu_identity_auth, MenuItemView3::class.java)

public val Activity.`menu_identity_auth`: MenuItemView3
    get() = (this as AndroidExtensionsBase).menu_identity_auth

public val Fragment.`menu_identity_auth`: MenuItemView3
    get() = (this as AndroidExtensionsBase).menu_identity_auth

private val AndroidExtensionsBase.`menu_login_password`: MenuItemView3
    inline get() = findViewByIdCached(this, R.id.menu_login_password, MenuItemView3::class.java)

public val Activity.`menu_login_password`: MenuItemView3
    get() = (this as AndroidExtensionsBase).menu_login_password

public val Fragment.`menu_login_password`: MenuItemView3
    get() = (this as AndroidExtensionsBase).menu_login_password

/**
 * As with the others, a Fragment read calls findViewByIdCached on the Fragment itself, not on a
 * View passed in.
 */
private val AndroidExtensionsBase.`menu_account_cancellation`: MenuItemView3
    inline get() = findViewByIdCached(this, R.id.menu_account_cancellation, MenuItemView3::class.java)

public val Activity.`menu_account_cancellation`: MenuItemView3
    get() = (this as AndroidExtensionsBase).menu_account_cancellation

public val Fragment.`menu_account_cancellation`: MenuItemView3
    get() = (this as AndroidExtensionsBase).menu_account_cancellation
