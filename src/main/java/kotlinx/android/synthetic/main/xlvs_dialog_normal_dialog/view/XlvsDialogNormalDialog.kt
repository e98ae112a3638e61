/*
 * Exposes the same dialog views as extension properties on any View, for use on an inflated layout
 * rather than on an Activity or Fragment. On every read, each getter passes its receiver, an R_2
 * id and the expected class to KaceViewUtils.findViewById, with no cast to any interface.
 */
package kotlinx.android.synthetic.main.xlvs_dialog_normal_dialog.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.base.R_2

public val View.iv_bg: ImageView
  get() = KaceViewUtils.findViewById(this, R_2.id.iv_bg, ImageView::class.java)

public val View.tv_title: TextView
  get() = KaceViewUtils.findViewById(this, R_2.id.tv_title, TextView::class.java)

public val View.dialog_msg: TextView
  get() = KaceViewUtils.findViewById(this, R_2.id.dialog_msg, TextView::class.java)

public val View.dialog_msg_only: TextView
  get() = KaceViewUtils.findViewById(this, R_2.id.dialog_msg_only, TextView::class.java)

/**
 * This one is typed as ConstraintLayout, unlike the TextView and ImageView properties around it.
 */
public val View.clAction: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.clAction, ConstraintLayout::class.java)

public val View.dialog_cancel: TextView
  get() = KaceViewUtils.findViewById(this, R_2.id.dialog_cancel, TextView::class.java)

public val View.dialog_confirm: TextView
  get() = KaceViewUtils.findViewById(this, R_2.id.dialog_confirm, TextView::class.java)

public val View.iv_close: ImageView
  get() = KaceViewUtils.findViewById(this, R_2.id.iv_close, ImageView::class.java)
