/*
 * Exposes the views of the password-login layout as extension properties on View. Each getter
 * passes the receiver, one layout id and the expected class to KaceViewUtils.findViewById. No
 * field is kept here, so every read of a property calls that lookup again. Code that reads the
 * same view several times in a row can keep the result in a local variable.
 */
package kotlinx.android.synthetic.main.activity_login_password.view

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R
import com.cyvarel.live.app.biz.acct.form.phone.widget.OtherLoginOptionsLayout
import com.cyvarel.live.base.biz.widget.AdjustableMarqueeTextView
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout

/**
 * Typed as ConstraintLayout, so the lookup is asked for that class, and the search starts from the
 * receiver view for R.id.root_view.
 */
public val View.rootView: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.root_view, ConstraintLayout::class.java)

public val View.titleView: CommonTitleView
    get() = KaceViewUtils.findViewById(this, R.id.title_view, CommonTitleView::class.java)

public val View.flAccountInputView: FilletLinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.fl_account_input_view, FilletLinearLayout::class.java)

public val View.tvAccountDesc: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_account_desc, TextView::class.java)

public val View.flAccountContent: FrameLayout
    get() = KaceViewUtils.findViewById(this, R.id.fl_account_content, FrameLayout::class.java)

/**
 * Account text field. It and its siblings tvAccountDesc and flAccountContent are separate lookups,
 * each starting from the same receiver.
 */
public val View.etAccount: EditText
    get() = KaceViewUtils.findViewById(this, R.id.et_account, EditText::class.java)

public val View.tvRecentLoginTag: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_recent_login_tag, TextView::class.java)

public val View.ivAccountClear: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_account_clear, ImageView::class.java)

public val View.tvAccountHintMarquee: AdjustableMarqueeTextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_account_hint_marquee, AdjustableMarqueeTextView::class.java)

/**
 * Requested as AppCompatImageView rather than ImageView, so the property exposes the AppCompat
 * subtype to callers.
 */
public val View.ivRecentAccountToggle: AppCompatImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_recent_account_toggle, AppCompatImageView::class.java)

public val View.llRecentAccountDropdown: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_recent_account_dropdown, LinearLayout::class.java)

public val View.fclPassword: FilletConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.fcl_password, FilletConstraintLayout::class.java)

public val View.tvPasswordDesc: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_password_desc, TextView::class.java)

/**
 * Password field. Like every property here, it repeats the lookup on each read.
 */
public val View.etPassword: EditText
    get() = KaceViewUtils.findViewById(this, R.id.et_password, EditText::class.java)

public val View.tvPasswordHintMarquee: AdjustableMarqueeTextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_password_hint_marquee, AdjustableMarqueeTextView::class.java)

public val View.ivPasswordClear: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_password_clear, ImageView::class.java)

public val View.ivPasswordShow: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_password_show, ImageView::class.java)

public val View.tvForgetPassword: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_forget_password, TextView::class.java)

public val View.btnLogin: Button
    get() = KaceViewUtils.findViewById(this, R.id.btn_login, Button::class.java)

public val View.loginBottomContainer: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.login_bottom_container, LinearLayout::class.java)

/**
 * Passing OtherLoginOptionsLayout's class makes the lookup ask for that widget type rather than a
 * plain View.
 */
public val View.otherLoginOptionsView: OtherLoginOptionsLayout
    get() = KaceViewUtils.findViewById(this, R.id.other_login_options_view, OtherLoginOptionsLayout::class.java)
