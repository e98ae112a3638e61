/*
 * Exposes child views of a sheet layout as typed, read-only extension properties on any View. Each
 * getter passes its receiver as the lookup root, with an R_2 id and the expected class, to
 * KaceViewUtils.findViewById. No field holds a result, so every read repeats the lookup; a caller
 * that touches a view often can keep it in a local.
 */
package kotlinx.android.synthetic.main.xlvs_hy_sheet_push_retention_permission.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.base.R_2

/**
 * The class argument, not the property name, sets the static type the caller gets, here
 * ConstraintLayout.
 */
public val View.rtContent: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.rtContent, ConstraintLayout::class.java)

public val View.dim_view: View
  get() = KaceViewUtils.findViewById(this, R_2.id.dim_view, View::class.java)

public val View.layoutSheetDialog: FilletConstraintLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.layoutSheetDialog, FilletConstraintLayout::class.java)

public val View.tvTitle: TextView
  get() = KaceViewUtils.findViewById(this, R_2.id.tvTitle, TextView::class.java)

/**
 * Typed as FilletTextView, so callers reach that widget's own API without a cast.
 */
public val View.ftvKeepOpen: FilletTextView
  get() = KaceViewUtils.findViewById(this, R_2.id.ftvKeepOpen, FilletTextView::class.java)

public val View.tvClosePush: TextView
  get() = KaceViewUtils.findViewById(this, R_2.id.tvClosePush, TextView::class.java)

/**
 * Snake-case and camel-case names sit side by side; each property is named exactly as its R_2 id.
 */
public val View.iv_header: ImageView
  get() = KaceViewUtils.findViewById(this, R_2.id.iv_header, ImageView::class.java)

public val View.ivClose: ImageView
  get() = KaceViewUtils.findViewById(this, R_2.id.ivClose, ImageView::class.java)
