/*
 * Declares read-only extension properties on any android.view.View that look up child widgets of
 * the email-binding screen by a fixed numeric id. Each getter passes its receiver, the id and the
 * expected widget class to KaceViewUtils.findViewById and returns that result as the declared
 * type. Nothing is stored here, so every read repeats the lookup. The receiver can be any View,
 * such as an inflated layout root, and no call order is required.
 */
package kotlinx.android.synthetic.main.activity_email_bind.view

/**
 * The id and class here match title_view in the retrieve-password file, so both files resolve the
 * same id for this name.
 */
public val android.view.View.title_view: com.cyvarel.live.base.biz.widget.CommonTitleView
    get() = com.cytavel.kace.KaceViewUtils.findViewById(this, 2131366087, com.cyvarel.live.base.biz.widget.CommonTitleView::class.java)

public val android.view.View.tv_input_hint: android.widget.TextView
    get() = com.cytavel.kace.KaceViewUtils.findViewById(this, 2131366992, android.widget.TextView::class.java)

public val android.view.View.cl_email: com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
    get() = com.cytavel.kace.KaceViewUtils.findViewById(this, 2131362464, com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout::class.java)

public val android.view.View.tv_email_title: android.widget.TextView
    get() = com.cytavel.kace.KaceViewUtils.findViewById(this, 2131366873, android.widget.TextView::class.java)

public val android.view.View.tv_send: android.widget.TextView
    get() = com.cytavel.kace.KaceViewUtils.findViewById(this, 2131367304, android.widget.TextView::class.java)

/**
 * Same id as edt_email in the retrieve-password file. Each file keeps its own copy of the id, so
 * changing it in one leaves the other as it was.
 */
public val android.view.View.edt_email: android.widget.EditText
    get() = com.cytavel.kace.KaceViewUtils.findViewById(this, 2131362747, android.widget.EditText::class.java)

public val android.view.View.cl_vcode: com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
    get() = com.cytavel.kace.KaceViewUtils.findViewById(this, 2131362558, com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout::class.java)

public val android.view.View.tv_vcode: android.widget.TextView
    get() = com.cytavel.kace.KaceViewUtils.findViewById(this, 2131367483, android.widget.TextView::class.java)

public val android.view.View.edt_vcode: android.widget.EditText
    get() = com.cytavel.kace.KaceViewUtils.findViewById(this, 2131362751, android.widget.EditText::class.java)

public val android.view.View.tv_email: com.cyvarel.live.base.biz.widget.fillet.FilletTextView
    get() = com.cytavel.kace.KaceViewUtils.findViewById(this, 2131366872, com.cyvarel.live.base.biz.widget.fillet.FilletTextView::class.java)

public val android.view.View.tv_login: com.cyvarel.live.base.biz.widget.fillet.FilletTextView
    get() = com.cytavel.kace.KaceViewUtils.findViewById(this, 2131367050, com.cyvarel.live.base.biz.widget.fillet.FilletTextView::class.java)
