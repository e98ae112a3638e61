/*
 * Looks up the title view under any View by passing the receiver, the tvTitle id and the
 * FakeBoldTextView class to KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_play_together_title.view

import android.view.View

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.roomsdk.room.RoomResources

public inline val View.tvTitle: FakeBoldTextView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.tvTitle, FakeBoldTextView::class.java)
