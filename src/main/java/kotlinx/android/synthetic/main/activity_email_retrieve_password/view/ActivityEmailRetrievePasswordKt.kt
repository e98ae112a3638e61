@file:JvmName("ActivityEmailRetrievePasswordKt")

package kotlinx.android.synthetic.main.activity_email_retrieve_password.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView

/**
 * Data binding for id 'rootView'. This View has type ConstraintLayout.
 */
public val View.rootView: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, 2131365699, ConstraintLayout::class.java)

/**
 * Data binding for id 'title_view'. This View has type CommonTitleView.
 */
public val View.title_view: CommonTitleView
    get() = KaceViewUtils.findViewById(this, 2131366087, CommonTitleView::class.java)

/**
 * Data binding for id 'tv_input_title'. This View has type AppCompatTextView.
 */
public val View.tv_input_title: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, 2131366993, AppCompatTextView::class.java)

/**
 * Data binding for id 'tv_hint'. This View has type TextView.
 */
public val View.tv_hint: TextView
    get() = KaceViewUtils.findViewById(this, 2131366957, TextView::class.java)

/**
 * Data binding for id 'cl_email'. This View has type FilletConstraintLayout.
 */
public val View.cl_email: FilletConstraintLayout
    get() = KaceViewUtils.findViewById(this, 2131362464, FilletConstraintLayout::class.java)

/**
 * Data binding for id 'tv_email_title'. This View has type TextView.
 */
public val View.tv_email_title: TextView
    get() = KaceViewUtils.findViewById(this, 2131366873, TextView::class.java)

/**
 * Data binding for id 'edt_email'. This View has type EditText.
 */
public val View.edt_email: EditText
    get() = KaceViewUtils.findViewById(this, 2131362747, EditText::class.java)

/**
 * Data binding for id 'cl_vcode'. This View has type FilletConstraintLayout.
 */
public val View.cl_vcode: FilletConstraintLayout
    get() = KaceViewUtils.findViewById(this, 2131362558, FilletConstraintLayout::class.java)

/**
 * Data binding for id 'tv_vcode'. This View has type TextView.
 */
public val View.tv_vcode: TextView
    get() = KaceViewUtils.findViewById(this, 2131367483, TextView::class.java)

/**
 * Data binding for id 'edt_vcode'. This View has type EditText.
 */
public val View.edt_vcode: EditText
    get() = KaceViewUtils.findViewById(this, 2131362751, EditText::class.java)

/**
 * Data binding for id 'tv_send_email_verify_code'. This View has type TextView.
 */
public val View.tv_send_email_verify_code: TextView
    get() = KaceViewUtils.findViewById(this, 2131367307, TextView::class.java)

/**
 * Data binding for id 'fl_password'. This View has type FilletConstraintLayout.
 */
public val View.fl_password: FilletConstraintLayout
    get() = KaceViewUtils.findViewById(this, 2131363247, FilletConstraintLayout::class.java)

/**
 * Data binding for id 'et_password'. This View has type EditText.
 */
public val View.et_password: EditText
    get() = KaceViewUtils.findViewById(this, 2131362809, EditText::class.java)

/**
 * Data binding for id 'tv_password'. This View has type FakeBoldTextView.
 */
public val View.tv_password: FakeBoldTextView
    get() = KaceViewUtils.findViewById(this, 2131367180, FakeBoldTextView::class.java)

/**
 * Data binding for id 'iv_password_show'. This View has type ImageView.
 */
public val View.iv_password_show: ImageView
    get() = KaceViewUtils.findViewById(this, 2131364409, ImageView::class.java)

/**
 * Data binding for id 'tv_password_tips'. This View has type TextView.
 */
public val View.tv_password_tips: TextView
    get() = KaceViewUtils.findViewById(this, 2131367183, TextView::class.java)

/**
 * Data binding for id 'tv_email'. This View has type FilletTextView.
 */
public val View.tv_email: FilletTextView
    get() = KaceViewUtils.findViewById(this, 2131366872, FilletTextView::class.java)

/**
 * Data binding for id 'tv_ok'. This View has type FilletTextView.
 */
public val View.tv_ok: FilletTextView
    get() = KaceViewUtils.findViewById(this, 2131367156, FilletTextView::class.java)
