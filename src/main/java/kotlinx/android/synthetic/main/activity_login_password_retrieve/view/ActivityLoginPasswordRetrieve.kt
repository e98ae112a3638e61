/*
 * Exposes the views of a password-retrieval screen as extension properties on any View. Each
 * getter asks KaceViewUtils.findViewById for a fixed integer id and the expected class. Nothing is
 * stored here, so every read repeats the lookup from the receiver. What an absent id produces is
 * left to KaceViewUtils.
 */
package kotlinx.android.synthetic.main.activity_login_password_retrieve.view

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
 * Three properties here, rootView, titleView and tvConfirm, are also declared in the
 * password-setting file with the same ids and classes. These ones extend View rather than Activity
 * or Fragment and sit in a different package.
 */
public val View.rootView: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, 2131365699, ConstraintLayout::class.java)

public val View.titleView: CommonTitleView
    get() = KaceViewUtils.findViewById(this, 2131366083, CommonTitleView::class.java)

public val View.tvModeTitle: TextView
    get() = KaceViewUtils.findViewById(this, 2131366365, TextView::class.java)

public val View.llContent: LinearLayout
    get() = KaceViewUtils.findViewById(this, 2131364821, LinearLayout::class.java)

public val View.tvAccountPrefix: TextView
    get() = KaceViewUtils.findViewById(this, 2131366120, TextView::class.java)

public val View.ivRegionExpansion: ImageView
    get() = KaceViewUtils.findViewById(this, 2131363900, ImageView::class.java)

public val View.etAccount: EditText
    get() = KaceViewUtils.findViewById(this, 2131362773, EditText::class.java)

public val View.etVerifyCode: EditText
    get() = KaceViewUtils.findViewById(this, 2131362791, EditText::class.java)

public val View.tvSendCode: TextView
    get() = KaceViewUtils.findViewById(this, 2131366549, TextView::class.java)

public val View.tvConfirm: FilletTextView
    get() = KaceViewUtils.findViewById(this, 2131366205, FilletTextView::class.java)
