/*
 * Gives any View typed accessors for the widgets of the password reset screen. Each getter passes
 * the receiver, a fixed integer key and the expected class to KaceViewUtils.findViewById, and
 * returns the result under the declared type.
 */
package kotlinx.android.synthetic.main.activity_login_password_reset.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.AdjustableMarqueeTextView
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView

// Synthetic extension properties for views

val View.rootView: ConstraintLayout get() = KaceViewUtils.findViewById(this, 2131365699, ConstraintLayout::class.java)
/**
 * Each property has only a getter and no backing field, so the lookup runs again on every read.
 * Keep a local reference when one widget is used many times in a row.
 */
val View.titleView: CommonTitleView get() = KaceViewUtils.findViewById(this, 2131366083, CommonTitleView::class.java)
val View.llContent: LinearLayout get() = KaceViewUtils.findViewById(this, 2131364821, LinearLayout::class.java)
val View.tvOldPasswordTitle: TextView get() = KaceViewUtils.findViewById(this, 2131366406, TextView::class.java)
val View.etOldPassword: EditText get() = KaceViewUtils.findViewById(this, 2131362780, EditText::class.java)
val View.tvOldPasswordHintMarquee: AdjustableMarqueeTextView get() = KaceViewUtils.findViewById(this, 2131366405, AdjustableMarqueeTextView::class.java)
val View.ivOldPasswordShow: ImageView get() = KaceViewUtils.findViewById(this, 2131363845, ImageView::class.java)
/**
 * Uses the same key and class as the retrieve screen's tvConfirm, but searches from a View
 * receiver rather than from an Activity or Fragment.
 */
val View.tvConfirm: FilletTextView get() = KaceViewUtils.findViewById(this, 2131366205, FilletTextView::class.java)
val View.tvForgotPassword: TextView get() = KaceViewUtils.findViewById(this, 2131366268, TextView::class.java)
