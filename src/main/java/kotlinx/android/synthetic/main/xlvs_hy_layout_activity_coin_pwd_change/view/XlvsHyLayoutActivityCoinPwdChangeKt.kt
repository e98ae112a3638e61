/*
 * Lets any View reach the same six children by the same numeric id literals, each read calling
 * KaceViewUtils.findViewById with the receiver and expected class instead of going through
 * AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.xlvs_hy_layout_activity_coin_pwd_change.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.app.biz.pay.view.PasswordEditText
import com.cyvarel.live.base.biz.widget.CommonTitleView

public val View.rootView: LinearLayout get() = KaceViewUtils.findViewById(this, 2131365699, LinearLayout::class.java)

public val View.titleView: CommonTitleView get() = KaceViewUtils.findViewById(this, 2131366083, CommonTitleView::class.java)

/**
 * etPwdOld, etPwdNew1 and etPwdNew2 differ only in their id literal, so a wrong literal returns
 * another PasswordEditText without any type error.
 */
public val View.etPwdOld: PasswordEditText get() = KaceViewUtils.findViewById(this, 2131362787, PasswordEditText::class.java)

public val View.etPwdNew1: PasswordEditText get() = KaceViewUtils.findViewById(this, 2131362785, PasswordEditText::class.java)

public val View.etPwdNew2: PasswordEditText get() = KaceViewUtils.findViewById(this, 2131362786, PasswordEditText::class.java)

public val View.tvBtnConfirm: TextView get() = KaceViewUtils.findViewById(this, 2131366181, TextView::class.java)
