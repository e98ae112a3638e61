/*
 * Exposes the gift dialog layout's child views as extension properties on View. Each getter passes
 * the receiver, an id from the base module's R_2 and the expected class to
 * KaceViewUtils.findViewById, so code holding the inflated dialog root reaches each child by
 * property name.
 */
package kotlinx.android.synthetic.main.xlvs_hy_dialog_gift.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.base.R_2

/**
 * With no backing field, every read of this property runs the lookup again.
 */
public val View.flTopView: FrameLayout
  get() = KaceViewUtils.findViewById<FrameLayout>(this,R_2.id.flTopView, FrameLayout::class.java)

public val View.icon: ImageView
  get() = KaceViewUtils.findViewById<ImageView>(this,R_2.id.icon, ImageView::class.java)

/**
 * Typed FilletTextView here, while the guard coupon view package declares a View.tv_title typed
 * TextView, so the import in scope decides the returned type.
 */
public val View.tv_title: FilletTextView
  get() = KaceViewUtils.findViewById<FilletTextView>(this,R_2.id.tv_title, FilletTextView::class.java)

public val View.dialog_msg: TextView
  get() = KaceViewUtils.findViewById<TextView>(this,R_2.id.dialog_msg, TextView::class.java)

public val View.recyclerView: RecyclerView
  get() = KaceViewUtils.findViewById<RecyclerView>(this,R_2.id.recyclerView, RecyclerView::class.java)

public val View.dialog_cancel: TextView
  get() = KaceViewUtils.findViewById<TextView>(this,R_2.id.dialog_cancel, TextView::class.java)

public val View.dialog_confirm: TextView
  get() = KaceViewUtils.findViewById<TextView>(this,R_2.id.dialog_confirm, TextView::class.java)
