/*
 * Gives any View a label_view getter that runs KaceViewUtils.findViewById on that view, with no
 * cast and no stored result.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_bullet_label.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.common.biz.label.LabelView
import com.cyvarel.live.roomsdk.room.RoomResources

val View.label_view: LabelView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.label_view, LabelView::class.java)
