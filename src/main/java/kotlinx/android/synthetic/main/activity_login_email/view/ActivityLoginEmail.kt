/*
 * Adds nullable extension properties to any View, one per widget on the email-login layout, each
 * found by its R.id constant. Each getter has no backing field, so every read calls
 * KaceViewUtils.findViewById again with the receiver, the id and the expected class. Nothing is
 * stored between reads, and the result depends on the view the property is read from. Callers must
 * handle null on every access.
 */
package kotlinx.android.synthetic.main.activity_login_email.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.CleanableEditText
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.base.biz.widget.RtlEditText
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout
import com.cyvarel.live.base.biz.widget.textview.WfAppCompatTextView

/**
 * The class argument fixes the static type, so callers get ConstraintLayout? without casting.
 */
@Suppress("NOTHING_TO_INLINE")
inline val View.rootView: ConstraintLayout?
    get() = KaceViewUtils.findViewById(this, R.id.rootView, ConstraintLayout::class.java)

inline val View.titleView: CommonTitleView?
    get() = KaceViewUtils.findViewById(this, R.id.titleView, CommonTitleView::class.java)

inline val View.tvEmailLoginTitle: WfAppCompatTextView?
    get() = KaceViewUtils.findViewById(this, R.id.tvEmailLoginTitle, WfAppCompatTextView::class.java)

inline val View.flPhoneInputView: FilletLinearLayout?
    get() = KaceViewUtils.findViewById(this, R.id.flPhoneInputView, FilletLinearLayout::class.java)

inline val View.tvEmailDesc: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.tvEmailDesc, TextView::class.java)

/**
 * Typed as CleanableEditText, so callers reach that widget's own members without a cast, after a
 * null check.
 */
inline val View.etEmail: CleanableEditText?
    get() = KaceViewUtils.findViewById(this, R.id.etEmail, CleanableEditText::class.java)

inline val View.fclPassword: FilletConstraintLayout?
    get() = KaceViewUtils.findViewById(this, R.id.fclPassword, FilletConstraintLayout::class.java)

inline val View.tvPasswordDesc: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.tvPasswordDesc, TextView::class.java)

/**
 * The password field is an RtlEditText, while the email field above is a CleanableEditText, so the
 * two inputs expose different APIs.
 */
inline val View.etPassword: RtlEditText?
    get() = KaceViewUtils.findViewById(this, R.id.etPassword, RtlEditText::class.java)

inline val View.ivPasswordShow: ImageView?
    get() = KaceViewUtils.findViewById(this, R.id.ivPasswordShow, ImageView::class.java)

inline val View.tvGoToReg: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.tvGoToReg, TextView::class.java)

inline val View.tvForgetPassword: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.tvForgetPassword, TextView::class.java)

/**
 * Reading this twice performs two lookups, so a caller wiring a click listener should keep the
 * result in a local value.
 */
inline val View.btnLogin: Button?
    get() = KaceViewUtils.findViewById(this, R.id.btnLogin, Button::class.java)
