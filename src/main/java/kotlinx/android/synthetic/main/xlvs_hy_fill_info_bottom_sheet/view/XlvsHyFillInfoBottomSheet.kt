/*
 * Adds nullable, typed view lookups to any View for the parts of a fill-info bottom sheet. Each
 * property passes its receiver, an R.id constant and the expected class to
 * KaceViewUtils.findViewById, then returns whatever that call gives back.
 */
package kotlinx.android.synthetic.main.xlvs_hy_fill_info_bottom_sheet.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R

public val View.rootView: ConstraintLayout?
    get() = KaceViewUtils.findViewById(this, R.id.rootView, ConstraintLayout::class.java)

public val View.dim_view: View?
    get() = KaceViewUtils.findViewById(this, R.id.dim_view, View::class.java)

public val View.layout_sheet_dialog: ConstraintLayout?
    get() = KaceViewUtils.findViewById(this, R.id.layout_sheet_dialog, ConstraintLayout::class.java)

/**
 * These properties store nothing, so each read runs the lookup again; callers that touch a view
 * often can keep the result in a local.
 */
public val View.tvTitle: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.tvTitle, TextView::class.java)

public val View.tvDesc: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.tvDesc, TextView::class.java)

public val View.layout_preview_card: ImageView?
    get() = KaceViewUtils.findViewById(this, R.id.layout_preview_card, ImageView::class.java)

public val View.tvGoEdit: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.tvGoEdit, TextView::class.java)

public val View.viewHomeIndicator: View?
    get() = KaceViewUtils.findViewById(this, R.id.viewHomeIndicator, View::class.java)
