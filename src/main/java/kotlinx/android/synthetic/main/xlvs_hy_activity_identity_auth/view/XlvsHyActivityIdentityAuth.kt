/*
 * Offers the same four identity-auth views on any View receiver through
 * KaceViewUtils.findViewById. The names match the Activity and Fragment properties but live in a
 * separate package, so the import decides which receiver form applies.
 */
package kotlinx.android.synthetic.main.xlvs_hy_activity_identity_auth.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.CleanableEditText
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.base.biz.widget.fillet.FilletLabelTextView
import com.cyvarel.live.roomsdk.room.R_2

val View.titleView get() = KaceViewUtils.findViewById(this, R_2.id.titleView, CommonTitleView::class.java)

val View.et_name get() = KaceViewUtils.findViewById(this, R_2.id.et_name, CleanableEditText::class.java)

val View.et_id_card get() = KaceViewUtils.findViewById(this, R_2.id.et_id_card, CleanableEditText::class.java)

val View.tv_next_step get() = KaceViewUtils.findViewById(this, R_2.id.tv_next_step, FilletLabelTextView::class.java)
