/*
 * Extension properties on View that return typed child views, each read calling
 * KaceViewUtils.findViewById with the receiver, an integer id literal and the expected class. The
 * properties are inline, so every read repeats that call at the call site and nothing is stored in
 * this file. The receiver must be a view whose hierarchy holds these children. The @get:JvmName
 * annotations give the getters fixed JVM names, such as getEtPassword, for Java callers.
 */
package kotlinx.android.synthetic.main.activity_login_password_setting.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView

/**
 * The annotation fixes the getter's JVM name, so Java code calls getRootView(view) on the file
 * class instead of relying on the default extension name.
 */
@get:JvmName(name = "getRootView")
inline val View.rootView: ConstraintLayout
    get() = KaceViewUtils.findViewById<ConstraintLayout>(this, 2131365699, ConstraintLayout::class.java)

@get:JvmName(name = "getTitleView")
inline val View.titleView: CommonTitleView
    get() = KaceViewUtils.findViewById<CommonTitleView>(this, 2131366083, CommonTitleView::class.java)

@get:JvmName(name = "getEditContent")
inline val View.editContent: LinearLayout
    get() = KaceViewUtils.findViewById<LinearLayout>(this, 2131362743, LinearLayout::class.java)

@get:JvmName(name = "getTvPasswordTitle")
inline val View.tvPasswordTitle: TextView
    get() = KaceViewUtils.findViewById<TextView>(this, 2131366453, TextView::class.java)

/**
 * etPassword and etConfirmPassword each have their own show icon and tips text, looked up by
 * separate ids; reading one field never resolves the other.
 */
@get:JvmName(name = "getEtPassword")
inline val View.etPassword: EditText
    get() = KaceViewUtils.findViewById<EditText>(this, 2131362781, EditText::class.java)

@get:JvmName(name = "getIvPasswordShow")
inline val View.ivPasswordShow: ImageView
    get() = KaceViewUtils.findViewById<ImageView>(this, 2131363869, ImageView::class.java)

@get:JvmName(name = "getTvPasswordTips")
inline val View.tvPasswordTips: TextView
    get() = KaceViewUtils.findViewById<TextView>(this, 2131366452, TextView::class.java)

@get:JvmName(name = "getTvConfirmTitle")
inline val View.tvConfirmTitle: TextView
    get() = KaceViewUtils.findViewById<TextView>(this, 2131366208, TextView::class.java)

@get:JvmName(name = "getEtConfirmPassword")
inline val View.etConfirmPassword: EditText
    get() = KaceViewUtils.findViewById<EditText>(this, 2131362775, EditText::class.java)

@get:JvmName(name = "getIvConfirmPasswordShow")
inline val View.ivConfirmPasswordShow: ImageView
    get() = KaceViewUtils.findViewById<ImageView>(this, 2131363674, ImageView::class.java)

@get:JvmName(name = "getTvConfirmTips")
inline val View.tvConfirmTips: TextView
    get() = KaceViewUtils.findViewById<TextView>(this, 2131366207, TextView::class.java)

/**
 * successContent is looked up the same way as editContent; this file holds no state about which of
 * the two is shown.
 */
@get:JvmName(name = "getSuccessContent")
inline val View.successContent: LinearLayout
    get() = KaceViewUtils.findViewById<LinearLayout>(this, 2131365942, LinearLayout::class.java)

@get:JvmName(name = "getTvForgotPassword")
inline val View.tvForgotPassword: TextView
    get() = KaceViewUtils.findViewById<TextView>(this, 2131366268, TextView::class.java)

/**
 * The class argument must match the declared FilletTextView type, so changing the view type in one
 * place means changing it in the other too.
 */
@get:JvmName(name = "getTvConfirm")
inline val View.tvConfirm: FilletTextView
    get() = KaceViewUtils.findViewById<FilletTextView>(this, 2131366205, FilletTextView::class.java)
