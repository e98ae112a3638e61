/*
 * Gives any View a title property, found by KaceViewUtils.findViewById with the receiver and
 * RoomResources.id.title.
 */
package kotlinx.android.synthetic.main.xlvs_view_indicator_title.view

import android.view.View

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.roomsdk.room.RoomResources

val View.title: FakeBoldTextView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.title, FakeBoldTextView::class.java)
