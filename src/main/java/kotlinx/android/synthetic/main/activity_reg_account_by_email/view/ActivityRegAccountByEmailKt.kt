/*
 * Adds typed properties on any View for the widgets of the email registration layout, so code
 * holding a parent view can reach its children by name. Each getter passes the receiver, one R.id
 * and the expected class to KaceViewUtils.findViewById. None of them stores the result, so every
 * read does the lookup again, and a caller that uses a widget often can keep it in a local.
 */
package kotlinx.android.synthetic.main.activity_reg_account_by_email.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.CleanableEditText
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.textview.WfAppCompatTextView
import com.cyvarel.live.base.biz.widget.textview.WfTextView

public val View.rootView: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.rootView, ConstraintLayout::class.java)

public val View.titleView: CommonTitleView
    get() = KaceViewUtils.findViewById(this, R.id.titleView, CommonTitleView::class.java)

public val View.tvEmailLoginTitle: WfAppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.tvEmailLoginTitle, WfAppCompatTextView::class.java)

public val View.nsv_root: NestedScrollView
    get() = KaceViewUtils.findViewById(this, R.id.nsv_root, NestedScrollView::class.java)

/**
 * Returns the outer FilletConstraintLayout around the email field, not the field itself, so the
 * frame and the text are reached through separate getters (etEmail holds the text).
 */
public val View.flPhoneInputView: FilletConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.flPhoneInputView, FilletConstraintLayout::class.java)

public val View.tvEmailDesc: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvEmailDesc, TextView::class.java)

public val View.etEmail: CleanableEditText
    get() = KaceViewUtils.findViewById(this, R.id.etEmail, CleanableEditText::class.java)

/**
 * Starts the verification-code group: the container here, then its label, input and send control,
 * each looked up on its own by its own id.
 */
public val View.fclVerifyCode: FilletConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.fclVerifyCode, FilletConstraintLayout::class.java)

public val View.tvVerifyCode: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvVerifyCode, TextView::class.java)

public val View.etVerifyCode: CleanableEditText
    get() = KaceViewUtils.findViewById(this, R.id.etVerifyCode, CleanableEditText::class.java)

/**
 * Declared as a plain TextView, so only TextView members can be reached through it; if the widget
 * type in the layout changes, the declared type and the class argument must change together.
 */
public val View.ftvSendVerifyCode: TextView
    get() = KaceViewUtils.findViewById(this, R.id.ftvSendVerifyCode, TextView::class.java)

public val View.fclPasswordSet: FilletConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.fclPasswordSet, FilletConstraintLayout::class.java)

public val View.tvPasswordDesc: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvPasswordDesc, TextView::class.java)

/**
 * The password input and the ImageView after it are looked up separately, and nothing here links
 * them, so any show or hide behaviour must be wired by the caller.
 */
public val View.etPassword: CleanableEditText
    get() = KaceViewUtils.findViewById(this, R.id.etPassword, CleanableEditText::class.java)

public val View.ivPasswordShow: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivPasswordShow, ImageView::class.java)

public val View.tvPasswordSetTips: WfTextView
    get() = KaceViewUtils.findViewById(this, R.id.tvPasswordSetTips, WfTextView::class.java)

public val View.fclPasswordConfirm: FilletConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.fclPasswordConfirm, FilletConstraintLayout::class.java)

public val View.tvPasswordDescConfirm: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvPasswordDescConfirm, TextView::class.java)

/**
 * The confirmation row repeats the password row id for id with a Confirm suffix, so a type change
 * in one row has a matching line to edit in the other.
 */
public val View.etPasswordConfirm: CleanableEditText
    get() = KaceViewUtils.findViewById(this, R.id.etPasswordConfirm, CleanableEditText::class.java)

public val View.ivPasswordShowConfirm: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivPasswordShowConfirm, ImageView::class.java)

public val View.tvPasswordConfirmTips: WfTextView
    get() = KaceViewUtils.findViewById(this, R.id.tvPasswordConfirmTips, WfTextView::class.java)

public val View.tvGoToLogin: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvGoToLogin, TextView::class.java)

public val View.btnReg: Button
    get() = KaceViewUtils.findViewById(this, R.id.btnReg, Button::class.java)
