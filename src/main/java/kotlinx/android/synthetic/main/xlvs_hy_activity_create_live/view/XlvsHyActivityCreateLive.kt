/*
 * Offers the same four create-live lookups on any View. Each one hands the receiving view, the R_2
 * id and the expected class to KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.xlvs_hy_activity_create_live.view

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.room.R_2

public val View.rootView: LinearLayout
  get() {
    return KaceViewUtils.findViewById(this, R_2.id.rootView, LinearLayout::class.java)
  }

public val View.wiv_cover: WebImageView
  get() {
    return KaceViewUtils.findViewById(this, R_2.id.wiv_cover, WebImageView::class.java)
  }

public val View.et_title: EditText
  get() {
    return KaceViewUtils.findViewById(this, R_2.id.et_title, EditText::class.java)
  }

/**
 * Unlike the Activity and Fragment getters, none of these casts its receiver, so any View can call
 * them.
 */
public val View.tv_start: TextView
  get() {
    return KaceViewUtils.findViewById(this, R_2.id.tv_start, TextView::class.java)
  }
