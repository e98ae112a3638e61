/*
 * Exposes the views of the personal-info layout as extension properties on any View, so code
 * holding the inflated layout or a parent of it can reach each child by property name. Each getter
 * passes the receiver, the layout id and the expected class to KaceViewUtils.findViewById and
 * returns the result. No backing field is stored, so the lookup runs again on every read.
 */
package kotlinx.android.synthetic.main.wf_user_homepage_sub_my_personal_info.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.textview.WfTextView

public val View.clPersonalInfo: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.clPersonalInfo, ConstraintLayout::class.java)

public val View.tvPersonalInfo: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvPersonalInfo, TextView::class.java)

/**
 * Typed as WfTextView rather than TextView, so the element under R.id.tvBirthday is expected to be
 * that class.
 */
public val View.tvBirthday: WfTextView
  get() = KaceViewUtils.findViewById(this, R.id.tvBirthday, WfTextView::class.java)

public val View.ivSign: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.ivSign, ImageView::class.java)

public val View.tvSign: WfTextView
  get() = KaceViewUtils.findViewById(this, R.id.tvSign, WfTextView::class.java)

public val View.llCreateSign: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.llCreateSign, LinearLayout::class.java)

public val View.tv_intimacy_num: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_intimacy_num, TextView::class.java)

public val View.iv_intimacy_num: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_intimacy_num, ImageView::class.java)
