/*
 * Adds four typed, non-null properties to any View for child widgets named by ids from the
 * roomsdk.room R_2. Each read calls KaceViewUtils.findViewById again, because the getters have no
 * backing field.
 */
package kotlinx.android.synthetic.main.xlvs_view_tips_family.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.biz.widget.textview.WfTextView
import com.cyvarel.live.roomsdk.room.R_2

val View.iv_icon: WebImageView get() = KaceViewUtils.findViewById(this, R_2.id.iv_icon, WebImageView::class.java)

val View.tv_go: FilletTextView get() = KaceViewUtils.findViewById(this, R_2.id.tv_go, FilletTextView::class.java)

val View.tv_content: WfTextView get() = KaceViewUtils.findViewById(this, R_2.id.tv_content, WfTextView::class.java)

/**
 * tv_content2 has the same WfTextView type as tv_content but looks up a different id.
 */
val View.tv_content2: WfTextView get() = KaceViewUtils.findViewById(this, R_2.id.tv_content2, WfTextView::class.java)
