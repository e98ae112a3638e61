package kotlinx.android.synthetic.main.xlvs_hy_sheet_bind_email.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.base.R_2

/**
 * These View accessors use the same com.cyvarel.live.roomsdk.base.R_2 ids as the Activity and
 * Fragment ones, but each read looks the child up under this view again.
 */
public val View.layout_sheet_dialog: FilletConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.layout_sheet_dialog, FilletConstraintLayout::class.java)

public val View.clContent: FilletConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.clContent, FilletConstraintLayout::class.java)

public val View.ivClose: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivClose, ImageView::class.java)

public val View.tvTitle: FilletTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvTitle, FilletTextView::class.java)

public val View.tvHint: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvHint, TextView::class.java)

public val View.tvGoBind: FilletTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvGoBind, FilletTextView::class.java)
