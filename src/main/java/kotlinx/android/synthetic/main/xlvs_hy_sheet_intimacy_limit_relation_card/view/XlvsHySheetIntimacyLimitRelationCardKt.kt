/*
 * Gives the limit relation card views as extension properties on a View, for code that holds the
 * inflated sheet root rather than an Activity or Fragment. Each inline getter passes the receiver
 * view, an R_2.id value and the target class to KaceViewUtils.findViewById and keeps no reference,
 * so repeated reads repeat the lookup.
 */
package kotlinx.android.synthetic.main.xlvs_hy_sheet_intimacy_limit_relation_card.view

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.base.R_2

public inline val android.view.View.intimacy_limit_relation_card_root: androidx.constraintlayout.widget.ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.intimacy_limit_relation_card_root, androidx.constraintlayout.widget.ConstraintLayout::class.java)

public inline val android.view.View.dim_view: android.view.View
    get() = KaceViewUtils.findViewById(this, R_2.id.dim_view, android.view.View::class.java)

public inline val android.view.View.layout_sheet_dialog: com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.layout_sheet_dialog, com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout::class.java)

/**
 * Unlike the Activity and Fragment package, this one needs no AndroidExtensionsBase cast, so any
 * View receiver works.
 */
public inline val android.view.View.anim_view: com.cyvarel.live.base.biz.animation.WfAnimView
    get() = KaceViewUtils.findViewById(this, R_2.id.anim_view, com.cyvarel.live.base.biz.animation.WfAnimView::class.java)

public inline val android.view.View.frame: androidx.constraintlayout.widget.ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.frame, androidx.constraintlayout.widget.ConstraintLayout::class.java)

public inline val android.view.View.tv_get: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_get, android.widget.TextView::class.java)
