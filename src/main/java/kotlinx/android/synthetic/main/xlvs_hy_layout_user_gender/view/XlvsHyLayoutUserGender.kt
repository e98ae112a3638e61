/*
 * Adds the four gender layout views as getters on any View, each passing the receiver and a
 * roomsdk base R.id to KaceViewUtils.findViewById with no cast. Their names match the Activity and
 * Fragment getters in the sibling package without clashing, since Kotlin picks the extension by
 * receiver type.
 */
package kotlinx.android.synthetic.main.xlvs_hy_layout_user_gender.view

import android.view.View
import com.cyvarel.live.R

public inline val View.cl_gender_bg: android.widget.LinearLayout
    get() = com.cytavel.kace.KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.base.R.id.`cl_gender_bg`, android.widget.LinearLayout::class.java)

public inline val View.iv_gender: android.widget.ImageView
    get() = com.cytavel.kace.KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.base.R.id.`iv_gender`, android.widget.ImageView::class.java)

public inline val View.tv_gender: android.widget.TextView
    get() = com.cytavel.kace.KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.base.R.id.`tv_gender`, android.widget.TextView::class.java)

public inline val View.iv_thumbnail: android.widget.ImageView
    get() = com.cytavel.kace.KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.base.R.id.`iv_thumbnail`, android.widget.ImageView::class.java)
