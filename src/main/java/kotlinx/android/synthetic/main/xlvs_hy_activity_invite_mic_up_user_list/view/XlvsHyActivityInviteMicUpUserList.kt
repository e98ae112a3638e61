/*
 * Exposes typed extension properties on View that find the children of one layout by their ids in
 * RoomResources.id. Each getter passes the receiver view, an id and the expected class to
 * KaceViewUtils.findViewById. No field keeps the result, so every read runs a new lookup from the
 * receiver, and a caller that uses a view often can hold it in a local.
 */
package kotlinx.android.synthetic.main.xlvs_hy_activity_invite_mic_up_user_list.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLayout
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.base.biz.widget.EmptyView
import com.cyvarel.live.roomsdk.room.RoomResources

public val View.layout_root: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, RoomResources.id.layout_root, ConstraintLayout::class.java)

public val View.titleView: CommonTitleView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.titleView, CommonTitleView::class.java)

public val View.et_search: EditText
    get() = KaceViewUtils.findViewById(this, RoomResources.id.et_search, EditText::class.java)

public val View.iv_clear: ImageView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.iv_clear, ImageView::class.java)

/**
 * Typed as BaseSmartRefreshLayout, while the kick-out list properties type the same id name as
 * BaseSmartRefreshLoadLayout.
 */
public val View.refreshLayout: BaseSmartRefreshLayout
    get() = KaceViewUtils.findViewById(this, RoomResources.id.refreshLayout, BaseSmartRefreshLayout::class.java)

public val View.empty_view: EmptyView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.empty_view, EmptyView::class.java)
