/*
 * Extension properties that let code holding any View reach typed child views named in this
 * package's layout. Each getter passes its receiver, a numeric id written as a literal and the
 * expected view class to KaceViewUtils.findViewById, and returns the result. Nothing is stored
 * here, so every read repeats the call, and the receiver decides where the search starts.
 */
package kotlinx.android.synthetic.main.activity_login_entrance.view

import android.view.View

/**
 * The class argument matches the declared type, so change both together. The literal id is not
 * tied to R.id, so it holds only while the generated id keeps this value.
 */
val View.rootView: androidx.constraintlayout.widget.ConstraintLayout
	get() = com.cytavel.kace.KaceViewUtils.findViewById(this, 2131365699, androidx.constraintlayout.widget.ConstraintLayout::class.java)

val View.tv_login_feedback: android.widget.TextView
	get() = com.cytavel.kace.KaceViewUtils.findViewById(this, 2131367052, android.widget.TextView::class.java)

val View.iv_login_feedback_en: android.widget.ImageView
	get() = com.cytavel.kace.KaceViewUtils.findViewById(this, 2131364346, android.widget.ImageView::class.java)

val View.clLoginArea: androidx.constraintlayout.widget.ConstraintLayout
	get() = com.cytavel.kace.KaceViewUtils.findViewById(this, 2131362367, androidx.constraintlayout.widget.ConstraintLayout::class.java)

val View.cl_user_agreement: androidx.constraintlayout.widget.ConstraintLayout
	get() = com.cytavel.kace.KaceViewUtils.findViewById(this, 2131362555, androidx.constraintlayout.widget.ConstraintLayout::class.java)

val View.cb_user_agreement: androidx.appcompat.widget.AppCompatCheckBox
	get() = com.cytavel.kace.KaceViewUtils.findViewById(this, 2131362280, androidx.appcompat.widget.AppCompatCheckBox::class.java)

val View.tv_user_agreement: android.widget.TextView
	get() = com.cytavel.kace.KaceViewUtils.findViewById(this, 2131367470, android.widget.TextView::class.java)

/**
 * llThirdLogin and llThirdLogin2 use adjacent ids, 2131364903 and 2131364904, yet each getter does
 * its own lookup and neither depends on the other.
 */
val View.llThirdLogin: android.widget.LinearLayout
	get() = com.cytavel.kace.KaceViewUtils.findViewById(this, 2131364903, android.widget.LinearLayout::class.java)

val View.llThirdLogin2: android.widget.LinearLayout
	get() = com.cytavel.kace.KaceViewUtils.findViewById(this, 2131364904, android.widget.LinearLayout::class.java)

val View.ll_top_feedback: android.widget.LinearLayout
	get() = com.cytavel.kace.KaceViewUtils.findViewById(this, 2131365057, android.widget.LinearLayout::class.java)

/**
 * FakeBoldTextView is a project widget, so this getter depends on that class as well as on the id.
 */
val View.tv_feedback: com.cyvarel.live.base.biz.widget.FakeBoldTextView
	get() = com.cytavel.kace.KaceViewUtils.findViewById(this, 2131366892, com.cyvarel.live.base.biz.widget.FakeBoldTextView::class.java)

val View.clLogoText: androidx.constraintlayout.widget.ConstraintLayout
	get() = com.cytavel.kace.KaceViewUtils.findViewById(this, 2131362368, androidx.constraintlayout.widget.ConstraintLayout::class.java)

val View.ivLoginLogo: androidx.appcompat.widget.AppCompatImageView
	get() = com.cytavel.kace.KaceViewUtils.findViewById(this, 2131363805, androidx.appcompat.widget.AppCompatImageView::class.java)
