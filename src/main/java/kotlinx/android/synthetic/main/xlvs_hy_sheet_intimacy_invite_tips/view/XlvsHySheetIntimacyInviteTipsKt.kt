/*
 * Exposes the views of one sheet layout as extension properties on any View, so code holding the
 * inflated sheet root, or a parent that contains it, can read them by name. Each getter passes the
 * receiver view, an R_2.id value and the expected class to KaceViewUtils.findViewById. Nothing is
 * stored, so every read does a new lookup.
 */
package kotlinx.android.synthetic.main.xlvs_hy_sheet_intimacy_invite_tips.view

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.base.R_2

/**
 * The same property names and R_2 ids appear in the other sheet packages, so the imported package
 * decides which property a call resolves to.
 */
public inline val android.view.View.dim_view: android.view.View
    get() = KaceViewUtils.findViewById(this, R_2.id.dim_view, android.view.View::class.java)

public inline val android.view.View.layout_sheet_dialog: com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.layout_sheet_dialog, com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout::class.java)

public inline val android.view.View.iv_close: android.widget.ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_close, android.widget.ImageView::class.java)

public inline val android.view.View.tv_tips: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_tips, android.widget.TextView::class.java)

public inline val android.view.View.cl_relation: com.cyvarel.live.base.biz.widget.intimacy.IntimacyRelationTokenLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.cl_relation, com.cyvarel.live.base.biz.widget.intimacy.IntimacyRelationTokenLayout::class.java)

public inline val android.view.View.dialog_cancel: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.dialog_cancel, android.widget.TextView::class.java)

public inline val android.view.View.dialog_confirm: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.dialog_confirm, android.widget.TextView::class.java)

public inline val android.view.View.iv_header: com.cyvarel.live.base.biz.widget.UserAvatarView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_header, com.cyvarel.live.base.biz.widget.UserAvatarView::class.java)
