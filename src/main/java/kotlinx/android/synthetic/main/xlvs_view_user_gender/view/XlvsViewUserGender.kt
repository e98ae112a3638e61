/*
 * Typed accessors for four child views of any View, keyed by R_2.id values. Each getter passes the
 * receiver, the id and the expected class to KaceViewUtils.findViewById on every read, and nothing
 * is stored here.
 */
package kotlinx.android.synthetic.main.xlvs_view_user_gender.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.base.R_2

public val View.llContent: LinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.llContent, LinearLayout::class.java)

public val View.ivGender: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivGender, ImageView::class.java)

/**
 * tvAge is typed as FilletTextView, not plain TextView, so callers get that widget's API.
 */
public val View.tvAge: FilletTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvAge, FilletTextView::class.java)

public val View.tvConstellation: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvConstellation, TextView::class.java)
