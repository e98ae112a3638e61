/*
 * Provides typed lookups of the intimacy invite coupon sheet's child views as extension properties
 * on View, so code holding the sheet's root view can write root.tv_money instead of calling a
 * lookup by hand. Every getter is inline and keeps no field. Each access calls
 * KaceViewUtils.findViewById again, passing the receiver view, an R_2 id and the class the
 * property is declared as. Code that reads one property many times, such as inside a bind loop,
 * should keep the result in a local.
 */
package kotlinx.android.synthetic.main.xlvs_sheet_intimacy_invite_coupon.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.base.R_2

internal val View.rtContent: ConstraintLayout
  /**
   * The class argument always matches the declared return type, so if the layout changes the
   * widget type for this id, both must change together.
   */
  inline get() = KaceViewUtils.findViewById(this,R_2.id.rtContent,ConstraintLayout::class.java)

internal val View.dim_view: android.view.View
  /**
   * Typed as plain android.view.View, so callers get only base View methods unless they cast.
   */
  inline get() = KaceViewUtils.findViewById(this,R_2.id.dim_view,android.view.View::class.java)

/**
 * Ids resolve through com.cyvarel.live.roomsdk.base.R_2; the KTV sheet's same-named ids go through
 * the room module's R_2 and declare a different container class.
 */
internal val View.layout_sheet_dialog: FilletConstraintLayout
  inline get() = KaceViewUtils.findViewById(this,R_2.id.layout_sheet_dialog,FilletConstraintLayout::class.java)

internal val View.iv_header: WebImageView
  inline get() = KaceViewUtils.findViewById(this,R_2.id.iv_header,WebImageView::class.java)

internal val View.tv_name: FilletTextView
  /**
   * tv_name and tv_open are declared as FilletTextView while tv_hint is a plain TextView, so only
   * the first two give access to the Fillet widget's own API.
   */
  inline get() = KaceViewUtils.findViewById(this,R_2.id.tv_name,FilletTextView::class.java)

internal val View.tv_hint: TextView
  inline get() = KaceViewUtils.findViewById(this,R_2.id.tv_hint,TextView::class.java)

internal val View.recycler: RecyclerView
  inline get() = KaceViewUtils.findViewById(this,R_2.id.recycler,RecyclerView::class.java)

internal val View.tv_open: FilletTextView
  inline get() = KaceViewUtils.findViewById(this,R_2.id.tv_open,FilletTextView::class.java)

internal val View.ll_money: FilletLinearLayout
  inline get() = KaceViewUtils.findViewById(this,R_2.id.ll_money,FilletLinearLayout::class.java)

internal val View.tv_money_prefix: TextView
  inline get() = KaceViewUtils.findViewById(this,R_2.id.tv_money_prefix,TextView::class.java)

internal val View.ivGold: ImageView
  inline get() = KaceViewUtils.findViewById(this,R_2.id.ivGold,ImageView::class.java)

internal val View.tv_money: TextView
  inline get() = KaceViewUtils.findViewById(this,R_2.id.tv_money,TextView::class.java)
