/*
 * Provides the same widget names as extension properties on any View, for code that holds a view
 * rather than an Activity or Fragment. Each getter passes the receiver, the R.id and the expected
 * class to KaceViewUtils.findViewById. No cast to AndroidExtensionsBase is involved here. Nothing
 * is stored, so each access repeats the call.
 */
package kotlinx.android.synthetic.main.activity_forget_password.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView

/**
 * These properties share their names with the Activity and Fragment properties in the parent
 * package; which one a caller gets depends on the import and on the receiver type.
 */
public val View.titleView: CommonTitleView
    get() = KaceViewUtils.findViewById(this, R.id.titleView, CommonTitleView::class.java)

public val View.tvInputTitle: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.tvInputTitle, AppCompatTextView::class.java)

public val View.cl_content: FilletConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.cl_content, FilletConstraintLayout::class.java)

public val View.iv_ic: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_ic, ImageView::class.java)

public val View.tv_title: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_title, TextView::class.java)

public val View.iv_go: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_go, ImageView::class.java)

/**
 * As in the parent package, tv_email and tv_phone resolve to FilletTextView, while the title views
 * are plain TextView.
 */
public val View.tv_email: FilletTextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_email, FilletTextView::class.java)

public val View.cl_phone_content: FilletConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.cl_phone_content, FilletConstraintLayout::class.java)

public val View.iv_phone_ic: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_phone_ic, ImageView::class.java)

public val View.tv_phone_title: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_phone_title, TextView::class.java)

public val View.iv_phone_go: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_phone_go, ImageView::class.java)

/**
 * Only the id and the class are passed in, so the getter does not check which layout the receiver
 * view came from.
 */
public val View.tv_phone: FilletTextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_phone, FilletTextView::class.java)
