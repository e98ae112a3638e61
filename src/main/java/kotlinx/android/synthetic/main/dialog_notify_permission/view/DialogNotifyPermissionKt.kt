/*
 * Gives typed access to the child views of the notify-permission dialog layout, as extension
 * properties on any View that serves as the search root. Each getter has no backing field, so
 * every read calls KaceViewUtils.findViewById with the receiver, the R.id constant and the
 * expected class. Nothing is stored between reads, so each access repeats the lookup.
 */
package kotlinx.android.synthetic.main.dialog_notify_permission.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cyvarel.live.R
import com.google.android.material.imageview.ShapeableImageView
import com.cytavel.kace.KaceViewUtils

public val View.dim_view: View get() = KaceViewUtils.findViewById(this, R.id.dim_view,
    android.view.View::class.java)

/**
 * The same id is typed as FilletLinearLayout in the teen-mode and privacy-policy files. Which
 * package a caller imports therefore decides the class it gets back for layout_sheet_dialog.
 */
public val View.layout_sheet_dialog: ConstraintLayout get() = KaceViewUtils.findViewById(this,
    R.id.layout_sheet_dialog, androidx.constraintlayout.widget.ConstraintLayout::class.java)

public val View.iv_bg: ShapeableImageView get() = KaceViewUtils.findViewById(this, R.id.iv_bg,
    com.google.android.material.imageview.ShapeableImageView::class.java)

public val View.iv_ring_bg: ShapeableImageView get() = KaceViewUtils.findViewById(this,
    R.id.iv_ring_bg, com.google.android.material.imageview.ShapeableImageView::class.java)

public val View.iv_close: ImageView get() = KaceViewUtils.findViewById(this, R.id.iv_close,
    android.widget.ImageView::class.java)

public val View.iv_ring_icon: ImageView get() = KaceViewUtils.findViewById(this,
    R.id.iv_ring_icon, android.widget.ImageView::class.java)

public val View.tv_title: TextView get() = KaceViewUtils.findViewById(this, R.id.tv_title,
    android.widget.TextView::class.java)

public val View.tv_desc: TextView get() = KaceViewUtils.findViewById(this, R.id.tv_desc,
    android.widget.TextView::class.java)

public val View.tv_agree: TextView get() = KaceViewUtils.findViewById(this, R.id.tv_agree,
    android.widget.TextView::class.java)

public val View.view_line_bottom: View get() = KaceViewUtils.findViewById(this,
    R.id.view_line_bottom, android.view.View::class.java)
