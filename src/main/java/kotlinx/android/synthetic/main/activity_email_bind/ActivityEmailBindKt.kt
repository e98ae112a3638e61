/*
 * Binds the email-binding screen's views to Activity and Fragment extension properties. These are
 * a title bar, a hint label, two FilletConstraintLayout containers, label and EditText pairs for
 * email and vcode, and two FilletTextView views. Every public getter casts its receiver to
 * AndroidExtensionsBase, so calling one on a type that doesn't implement it throws
 * ClassCastException. It then delegates to a private inline getter that passes the R.id and
 * expected class to findViewByIdCached.
 */
package kotlinx.android.synthetic.main.activity_email_bind

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView

/**
 * This property is named title_view with an underscore, unlike titleView in the other layouts, so
 * code moved between screens must switch names.
 */
private val AndroidExtensionsBase.title_view: CommonTitleView
    inline get() = findViewByIdCached(this, R.id.title_view, CommonTitleView::class.java)

val Activity.title_view: CommonTitleView
    get() = (this as AndroidExtensionsBase).title_view

val Fragment.title_view: CommonTitleView
    get() = (this as AndroidExtensionsBase).title_view

private val AndroidExtensionsBase.tv_input_hint: TextView
    inline get() = findViewByIdCached(this, R.id.tv_input_hint, TextView::class.java)

val Activity.tv_input_hint: TextView
    get() = (this as AndroidExtensionsBase).tv_input_hint

val Fragment.tv_input_hint: TextView
    get() = (this as AndroidExtensionsBase).tv_input_hint

/**
 * cl_email and cl_vcode share the FilletConstraintLayout type. The Class argument passed to
 * findViewByIdCached decides the static type returned.
 */
private val AndroidExtensionsBase.cl_email: FilletConstraintLayout
    inline get() = findViewByIdCached(this, R.id.cl_email, FilletConstraintLayout::class.java)

val Activity.cl_email: FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_email

val Fragment.cl_email: FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_email

private val AndroidExtensionsBase.tv_email_title: TextView
    inline get() = findViewByIdCached(this, R.id.tv_email_title, TextView::class.java)

val Activity.tv_email_title: TextView
    get() = (this as AndroidExtensionsBase).tv_email_title

val Fragment.tv_email_title: TextView
    get() = (this as AndroidExtensionsBase).tv_email_title

/**
 * tv_send is a plain TextView, while tv_email and tv_login further down are FilletTextView. Code
 * that needs FilletTextView members must use those two.
 */
private val AndroidExtensionsBase.tv_send: TextView
    inline get() = findViewByIdCached(this, R.id.tv_send, TextView::class.java)

val Activity.tv_send: TextView
    get() = (this as AndroidExtensionsBase).tv_send

val Fragment.tv_send: TextView
    get() = (this as AndroidExtensionsBase).tv_send

/**
 * edt_email and edt_vcode are typed as the platform EditText, not the RtlEditText used by the
 * signature layout.
 */
private val AndroidExtensionsBase.edt_email: EditText
    inline get() = findViewByIdCached(this, R.id.edt_email, EditText::class.java)

val Activity.edt_email: EditText
    get() = (this as AndroidExtensionsBase).edt_email

val Fragment.edt_email: EditText
    get() = (this as AndroidExtensionsBase).edt_email

private val AndroidExtensionsBase.cl_vcode: FilletConstraintLayout
    inline get() = findViewByIdCached(this, R.id.cl_vcode, FilletConstraintLayout::class.java)

val Activity.cl_vcode: FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_vcode

val Fragment.cl_vcode: FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_vcode

private val AndroidExtensionsBase.tv_vcode: TextView
    inline get() = findViewByIdCached(this, R.id.tv_vcode, TextView::class.java)

val Activity.tv_vcode: TextView
    get() = (this as AndroidExtensionsBase).tv_vcode

val Fragment.tv_vcode: TextView
    get() = (this as AndroidExtensionsBase).tv_vcode

/**
 * Each access runs the lookup again through findViewByIdCached, so a caller reading the view many
 * times can hold it in a local.
 */
private val AndroidExtensionsBase.edt_vcode: EditText
    inline get() = findViewByIdCached(this, R.id.edt_vcode, EditText::class.java)

val Activity.edt_vcode: EditText
    get() = (this as AndroidExtensionsBase).edt_vcode

val Fragment.edt_vcode: EditText
    get() = (this as AndroidExtensionsBase).edt_vcode

private val AndroidExtensionsBase.tv_email: FilletTextView
    inline get() = findViewByIdCached(this, R.id.tv_email, FilletTextView::class.java)

val Activity.tv_email: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_email

val Fragment.tv_email: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_email

/**
 * This is the layout's last view. Adding a view means adding a private AndroidExtensionsBase
 * getter plus matching Activity and Fragment getters in the same pattern.
 */
private val AndroidExtensionsBase.tv_login: FilletTextView
    inline get() = findViewByIdCached(this, R.id.tv_login, FilletTextView::class.java)

val Activity.tv_login: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_login

val Fragment.tv_login: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_login
