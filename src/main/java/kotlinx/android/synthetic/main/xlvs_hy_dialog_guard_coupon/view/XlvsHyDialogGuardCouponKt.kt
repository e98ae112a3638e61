/*
 * Mirrors the guard coupon dialog's ids as extension properties on any View, so code holding an
 * inflated dialog root can reach its children without an Activity or Fragment. Each getter hands
 * the receiver, an id from the room module's R_2 and the target class to
 * KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.xlvs_hy_dialog_guard_coupon.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * Shares its name with the Activity and Fragment dim_view in the parent package, so the import
 * decides which receiver form resolves.
 */
public val View.dim_view: View
  get() = KaceViewUtils.findViewById<View>(this,R_2.id.dim_view, View::class.java)

public val View.layout_sheet_dialog: FrameLayout
  get() = KaceViewUtils.findViewById<FrameLayout>(this,R_2.id.layout_sheet_dialog, FrameLayout::class.java)

public val View.iv_close: ImageView
  get() = KaceViewUtils.findViewById<ImageView>(this,R_2.id.iv_close, ImageView::class.java)

public val View.tv_title: TextView
  get() = KaceViewUtils.findViewById<TextView>(this,R_2.id.tv_title, TextView::class.java)

public val View.iv_icon: WebImageView
  get() = KaceViewUtils.findViewById<WebImageView>(this,R_2.id.iv_icon, WebImageView::class.java)

public val View.tv_day: TextView
  get() = KaceViewUtils.findViewById<TextView>(this,R_2.id.tv_day, TextView::class.java)

public val View.tv_hint: TextView
  get() = KaceViewUtils.findViewById<TextView>(this,R_2.id.tv_hint, TextView::class.java)

/**
 * Here tv_ok resolves to FilletTextView, matching the Activity and Fragment forms.
 */
public val View.tv_ok: FilletTextView
  get() = KaceViewUtils.findViewById<FilletTextView>(this,R_2.id.tv_ok, FilletTextView::class.java)
