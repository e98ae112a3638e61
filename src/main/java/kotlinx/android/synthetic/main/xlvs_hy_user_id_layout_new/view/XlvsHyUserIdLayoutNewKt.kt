/*
 * Gives any View two properties for children of the same layout, handing
 * KaceViewUtils.findViewById the receiver view, the R_2 id and the class the result is typed as.
 */
package kotlinx.android.synthetic.main.xlvs_hy_user_id_layout_new.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.UserGradeTextLayout
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.base.R_2

val View.iv_pretty: WebImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_pretty, WebImageView::class.java)

val View.tv_user_id: UserGradeTextLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_user_id, UserGradeTextLayout::class.java)
