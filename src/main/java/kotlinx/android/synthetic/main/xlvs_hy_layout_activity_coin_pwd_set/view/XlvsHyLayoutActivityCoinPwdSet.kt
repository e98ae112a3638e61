/*
 * Lets any View look up the same five children by calling KaceViewUtils.findViewById on itself. It
 * passes the same integers and classes as the Activity and Fragment extensions, with no
 * AndroidExtensionsBase cast.
 */
package kotlinx.android.synthetic.main.xlvs_hy_layout_activity_coin_pwd_set.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.app.biz.pay.view.PasswordEditText
import com.cyvarel.live.base.biz.widget.CommonTitleView

public val View.rootView: LinearLayout
    get() = KaceViewUtils.findViewById(this, 2131365699, LinearLayout::class.java)

public val View.titleView: CommonTitleView
    get() = KaceViewUtils.findViewById(this, 2131366083, CommonTitleView::class.java)

/**
 * Passes the same arguments as the etPwd1 in the parent package.
 */
public val View.etPwd1: PasswordEditText
    get() = KaceViewUtils.findViewById(this, 2131362783, PasswordEditText::class.java)

public val View.etPwd2: PasswordEditText
    get() = KaceViewUtils.findViewById(this, 2131362784, PasswordEditText::class.java)

public val View.tvBtnConfirm: TextView
    get() = KaceViewUtils.findViewById(this, 2131366181, TextView::class.java)
