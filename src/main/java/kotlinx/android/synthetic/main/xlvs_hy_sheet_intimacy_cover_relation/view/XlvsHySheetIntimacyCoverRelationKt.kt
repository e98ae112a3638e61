/*
 * Gives any View typed properties for the same six ids as the Activity and Fragment set. Each
 * getter calls KaceViewUtils.findViewById with the receiver, the id and the expected class. Having
 * no backing field, it does this on every read. No AndroidExtensionsBase cast is involved, so any
 * View can be the receiver.
 */
package kotlinx.android.synthetic.main.xlvs_hy_sheet_intimacy_cover_relation.view

import android.view.View
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.intimacy.IntimacyRelationTokenLayout
import com.cyvarel.live.roomsdk.base.R_2

/**
 * The suppressions only silence compiler warnings about the casts and change nothing at run time.
 */
@Suppress("UNCHECKED_CAST", "USELESS_CAST")
public val View.`dim_view`: View
    get() = KaceViewUtils.findViewById(this, R_2.id.dim_view, View::class.java)

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
public val View.`layout_sheet_dialog`: FilletConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.layout_sheet_dialog, FilletConstraintLayout::class.java)

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
public val View.`tv_tips`: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_tips, TextView::class.java)

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
public val View.`cl_relation`: IntimacyRelationTokenLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.cl_relation, IntimacyRelationTokenLayout::class.java)

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
public val View.`dialog_cancel`: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.dialog_cancel, TextView::class.java)

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
public val View.`dialog_confirm`: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.dialog_confirm, TextView::class.java)
