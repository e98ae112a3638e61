/*
 * Gives Activity and Fragment classes typed access to the widgets of the email password-retrieval
 * screen through extension properties. Each widget name has three getters. A public Activity
 * getter and a public Fragment getter both cast the receiver to AndroidExtensionsBase. A private
 * inline getter on AndroidExtensionsBase then calls findViewByIdCached with a fixed id and the
 * expected class. Because the two public getters share that one private getter, the id and type
 * for each name are written once in this file.
 */
package kotlinx.android.synthetic.main.activity_email_retrieve_password

/**
 * The Activity must also implement AndroidExtensionsBase. For any other Activity the unchecked
 * 'as' throws ClassCastException when the property is first read, which shows up at run time
 * rather than compile time.
 */
public val android.app.Activity.rootView: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).rootView

/**
 * Fragment and Activity are unrelated types, so the Fragment itself, not its host Activity, must
 * implement AndroidExtensionsBase for this cast to succeed.
 */
public val androidx.fragment.app.Fragment.rootView: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).rootView

/**
 * Because it is private and inline, each public getter compiles to a direct findViewByIdCached
 * call with this id and class. Editing the id or widget type here updates the Activity and
 * Fragment forms together.
 */
private inline val com.cytavel.kace.AndroidExtensionsBase.rootView: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewByIdCached(this, 2131365699, androidx.constraintlayout.widget.ConstraintLayout::class.java)

public val android.app.Activity.title_view: com.cyvarel.live.base.biz.widget.CommonTitleView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).title_view

public val androidx.fragment.app.Fragment.title_view: com.cyvarel.live.base.biz.widget.CommonTitleView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).title_view

/**
 * Same id and class as title_view in the email-bind file, which reaches the widget from a View
 * receiver through KaceViewUtils instead.
 */
private inline val com.cytavel.kace.AndroidExtensionsBase.title_view: com.cyvarel.live.base.biz.widget.CommonTitleView
    get() = findViewByIdCached(this, 2131366087, com.cyvarel.live.base.biz.widget.CommonTitleView::class.java)

public val android.app.Activity.tv_input_title: androidx.appcompat.widget.AppCompatTextView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).tv_input_title

public val androidx.fragment.app.Fragment.tv_input_title: androidx.appcompat.widget.AppCompatTextView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).tv_input_title

private inline val com.cytavel.kace.AndroidExtensionsBase.tv_input_title: androidx.appcompat.widget.AppCompatTextView
    get() = findViewByIdCached(this, 2131366993, androidx.appcompat.widget.AppCompatTextView::class.java)

public val android.app.Activity.tv_hint: android.widget.TextView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).tv_hint

public val androidx.fragment.app.Fragment.tv_hint: android.widget.TextView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).tv_hint

/**
 * tv_hint uses a different id from tv_input_hint in the email-bind file, so the two names look up
 * different ids.
 */
private inline val com.cytavel.kace.AndroidExtensionsBase.tv_hint: android.widget.TextView
    get() = findViewByIdCached(this, 2131366957, android.widget.TextView::class.java)

public val android.app.Activity.cl_email: com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).cl_email

public val androidx.fragment.app.Fragment.cl_email: com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).cl_email

private inline val com.cytavel.kace.AndroidExtensionsBase.cl_email: com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
    get() = findViewByIdCached(this, 2131362464, com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout::class.java)

public val android.app.Activity.tv_email_title: android.widget.TextView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).tv_email_title

public val androidx.fragment.app.Fragment.tv_email_title: android.widget.TextView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).tv_email_title

private inline val com.cytavel.kace.AndroidExtensionsBase.tv_email_title: android.widget.TextView
    get() = findViewByIdCached(this, 2131366873, android.widget.TextView::class.java)

public val android.app.Activity.edt_email: android.widget.EditText
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).edt_email

public val androidx.fragment.app.Fragment.edt_email: android.widget.EditText
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).edt_email

/**
 * Same id as edt_email in the email-bind file. The two files hold separate copies of the id, so
 * changing one does not change the other.
 */
private inline val com.cytavel.kace.AndroidExtensionsBase.edt_email: android.widget.EditText
    get() = findViewByIdCached(this, 2131362747, android.widget.EditText::class.java)

public val android.app.Activity.cl_vcode: com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).cl_vcode

public val androidx.fragment.app.Fragment.cl_vcode: com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).cl_vcode

private inline val com.cytavel.kace.AndroidExtensionsBase.cl_vcode: com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
    get() = findViewByIdCached(this, 2131362558, com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout::class.java)

public val android.app.Activity.tv_vcode: android.widget.TextView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).tv_vcode

public val androidx.fragment.app.Fragment.tv_vcode: android.widget.TextView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).tv_vcode

/**
 * tv_vcode, like every accessor here, calls findViewByIdCached again on each read. A caller
 * reading it repeatedly repeats the call.
 */
private inline val com.cytavel.kace.AndroidExtensionsBase.tv_vcode: android.widget.TextView
    get() = findViewByIdCached(this, 2131367483, android.widget.TextView::class.java)

public val android.app.Activity.edt_vcode: android.widget.EditText
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).edt_vcode

public val androidx.fragment.app.Fragment.edt_vcode: android.widget.EditText
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).edt_vcode

private inline val com.cytavel.kace.AndroidExtensionsBase.edt_vcode: android.widget.EditText
    get() = findViewByIdCached(this, 2131362751, android.widget.EditText::class.java)

public val android.app.Activity.tv_send_email_verify_code: android.widget.TextView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).tv_send_email_verify_code

public val androidx.fragment.app.Fragment.tv_send_email_verify_code: android.widget.TextView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).tv_send_email_verify_code

/**
 * The id here differs from the one tv_send uses in the email-bind file, so this name and tv_send
 * look up different ids.
 */
private inline val com.cytavel.kace.AndroidExtensionsBase.tv_send_email_verify_code: android.widget.TextView
    get() = findViewByIdCached(this, 2131367307, android.widget.TextView::class.java)

public val android.app.Activity.fl_password: com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).fl_password

public val androidx.fragment.app.Fragment.fl_password: com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).fl_password

/**
 * fl_password is declared as FilletConstraintLayout, like cl_email and cl_vcode, despite its
 * different prefix. The class argument, not the name, sets the returned type.
 */
private inline val com.cytavel.kace.AndroidExtensionsBase.fl_password: com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
    get() = findViewByIdCached(this, 2131363247, com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout::class.java)

public val android.app.Activity.et_password: android.widget.EditText
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).et_password

public val androidx.fragment.app.Fragment.et_password: android.widget.EditText
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).et_password

/**
 * et_password has an et_ prefix, unlike edt_email and edt_vcode. Callers must use each name
 * exactly as declared, since each name maps to its own id.
 */
private inline val com.cytavel.kace.AndroidExtensionsBase.et_password: android.widget.EditText
    get() = findViewByIdCached(this, 2131362809, android.widget.EditText::class.java)

public val android.app.Activity.tv_password: com.cyvarel.live.base.biz.widget.FakeBoldTextView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).tv_password

public val androidx.fragment.app.Fragment.tv_password: com.cyvarel.live.base.biz.widget.FakeBoldTextView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).tv_password

/**
 * Returned as FakeBoldTextView, so callers get that subtype without casting. The class passed to
 * findViewByIdCached is what fixes this type.
 */
private inline val com.cytavel.kace.AndroidExtensionsBase.tv_password: com.cyvarel.live.base.biz.widget.FakeBoldTextView
    get() = findViewByIdCached(this, 2131367180, com.cyvarel.live.base.biz.widget.FakeBoldTextView::class.java)

public val android.app.Activity.iv_password_show: android.widget.ImageView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).iv_password_show

public val androidx.fragment.app.Fragment.iv_password_show: android.widget.ImageView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).iv_password_show

/**
 * iv_password_show is the only ImageView accessor in this file.
 */
private inline val com.cytavel.kace.AndroidExtensionsBase.iv_password_show: android.widget.ImageView
    get() = findViewByIdCached(this, 2131364409, android.widget.ImageView::class.java)

public val android.app.Activity.tv_password_tips: android.widget.TextView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).tv_password_tips

public val androidx.fragment.app.Fragment.tv_password_tips: android.widget.TextView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).tv_password_tips

private inline val com.cytavel.kace.AndroidExtensionsBase.tv_password_tips: android.widget.TextView
    get() = findViewByIdCached(this, 2131367183, android.widget.TextView::class.java)

public val android.app.Activity.tv_email: com.cyvarel.live.base.biz.widget.fillet.FilletTextView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).tv_email

public val androidx.fragment.app.Fragment.tv_email: com.cyvarel.live.base.biz.widget.fillet.FilletTextView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).tv_email

/**
 * Same id and FilletTextView type as tv_email in the email-bind file.
 */
private inline val com.cytavel.kace.AndroidExtensionsBase.tv_email: com.cyvarel.live.base.biz.widget.fillet.FilletTextView
    get() = findViewByIdCached(this, 2131366872, com.cyvarel.live.base.biz.widget.fillet.FilletTextView::class.java)

public val android.app.Activity.tv_ok: com.cyvarel.live.base.biz.widget.fillet.FilletTextView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).tv_ok

public val androidx.fragment.app.Fragment.tv_ok: com.cyvarel.live.base.biz.widget.fillet.FilletTextView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).tv_ok

/**
 * tv_ok has no counterpart in the email-bind file, whose last FilletTextView accessor is tv_login
 * with a different id.
 */
private inline val com.cytavel.kace.AndroidExtensionsBase.tv_ok: com.cyvarel.live.base.biz.widget.fillet.FilletTextView
    get() = findViewByIdCached(this, 2131367156, com.cyvarel.live.base.biz.widget.fillet.FilletTextView::class.java)
