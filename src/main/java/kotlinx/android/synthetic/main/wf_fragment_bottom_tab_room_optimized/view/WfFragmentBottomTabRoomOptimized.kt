/*
 * Gives any View typed properties for five child views. Each property passes the receiver, an id
 * from the room module's R class and the expected class to KaceViewUtils.findViewById, and it does
 * so on every read.
 */
package kotlinx.android.synthetic.main.wf_fragment_bottom_tab_room_optimized.view

import android.view.View
import android.view.ViewStub

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.EmptyView
import com.cyvarel.live.roomsdk.room.sdk.entrance.widget.HomeSubTabLayout2

/**
 * Standard Android ViewStub behavior is to remove itself from its parent when inflated, so read
 * this property before calling inflate on the stub.
 */
public val View.wf_room_top_background_stub: ViewStub
    get() = KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.room.R.id.wf_room_top_background_stub, ViewStub::class.java)

public val View.wf_room_content_stub: ViewStub
    get() = KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.room.R.id.wf_room_content_stub, ViewStub::class.java)

public val View.wf_room_chrome_stub: ViewStub
    get() = KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.room.R.id.wf_room_chrome_stub, ViewStub::class.java)

public val View.wf_room_content_loading: EmptyView
    get() = KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.room.R.id.wf_room_content_loading, EmptyView::class.java)

public val View.wf_room_top_tab_layout: HomeSubTabLayout2
    get() = KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.room.R.id.wf_room_top_tab_layout, HomeSubTabLayout2::class.java)
